/*
 * Keeps handler and callback pairs and, on notifyListeners, posts one DelayedTask per unreleased
 * entry to that entry's Handler, so each callback is run through its own handler. The
 * copy-on-write list lets add, remove and notify run from different threads and allows removal
 * during iteration, since iterators walk a snapshot.
 */
package unnamed;

import android.os.Handler;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
   private final CopyOnWriteArrayList<ListenerEntry> listeners = new CopyOnWriteArrayList();

   public final void addListener(Handler handler, ListenerCallback callback) {
      // Removing first keeps at most one entry per callback; adding the same callback again
      // replaces its old handler.
      this.removeListener(callback);
      this.listeners.add(new ListenerEntry(handler, callback));
   }

   public final void removeListener(ListenerCallback callback) {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ListenerEntry entry = (ListenerEntry)iterator.next();
         // Matching is by identity, not equals.
         if(entry.listener == callback) {
            entry.release();
            this.listeners.remove(entry);
         }
      }

   }

   public final void notifyListeners(int eventId, long firstValue, long secondValue) {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ListenerEntry entry = (ListenerEntry)iterator.next();
         // Entries whose released flag is set are skipped, so no task is posted for them.
         if(!entry.released) {
            entry.handler.post(new DelayedTask(entry, eventId, firstValue, secondValue));
         }
      }

   }
}
