/*
 * Starts a service while holding a wake lock and releases the lock when completion is reported.
 * startWakefulService tags the intent with a fresh id and stores the lock under it.
 * completeWakefulIntent reads that id back and releases the lock. Both steps lock the shared map.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

@Deprecated
public abstract class WakefulBroadcastReceiver extends BroadcastReceiver {
   private static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<>();
   private static int nextWakeLockId = 1;

   public static boolean completeWakefulIntent(Intent intent) {
      int id = intent.getIntExtra("androidx.contentpager.content.wakelockid", 0);
      // Id 0 marks an intent that startWakefulService did not tag, so nothing is released.
      if (id == 0) {
         return false;
      } else {
         SparseArray<PowerManager.WakeLock> locks = wakeLocks;
         synchronized(locks) {
            PowerManager.WakeLock lock = locks.get(id);
            if (lock != null) {
               lock.release();
               locks.remove(id);
               return true;
            } else {
               new StringBuilder().append("No active wake lock id #").append(id);
               return true;
            }
         }
      }
   }

   public static ComponentName startWakefulService(Context context, Intent intent) {
      SparseArray<PowerManager.WakeLock> locks = wakeLocks;
      synchronized(locks) {
         int id = nextWakeLockId;
         nextWakeLockId = id + 1;
         // Ids wrap back to 1 after overflow, so 0 stays reserved for untagged intents.
         if (nextWakeLockId <= 0) {
            nextWakeLockId = 1;
         }

         intent.putExtra("androidx.contentpager.content.wakelockid", id);
         ComponentName name = context.startService(intent);
         if (name == null) {
            return null;
         } else {
            PowerManager.WakeLock lock = ((PowerManager)context.getSystemService("power")).newWakeLock(1, "androidx.core:wake:" + name.flattenToShortString());
            // Not reference-counted and timed at 60 seconds, so one release frees it and it
            // expires on its own if completion is never reported.
            lock.setReferenceCounted(false);
            lock.acquire(60000L);
            locks.put(id, lock);
            return name;
         }
      }
   }
}
