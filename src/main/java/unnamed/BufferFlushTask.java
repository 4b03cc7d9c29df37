/*
 * A Callable that waits for the source's load future, if there is one, then merges the source's
 * cached buffer bytes into the shared output and returns null.
 */
package unnamed;

import com.google.android.gms.internal.ads.oOO000;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class BufferFlushTask implements Callable {
   private final OwnerRef source;
   private final com.google.android.gms.internal.ads.z2 output;

   @Override
   public final Object call() throws InterruptedException, ExecutionException {
      // Blocks until loading ends; a failed load makes call() throw ExecutionException, and the
      // buffer step is skipped.
      if (this.source.getLoadFuture() != null) {
         this.source.getLoadFuture().get();
      }

      oOO000 buffer = this.source.getCachedBuffer();
      if (buffer != null) {
         try {
            if (false) {
               throw (com.google.android.gms.internal.ads.c) null;
            }
            // Locking output keeps tasks that share it from merging at once; the whole array
            // (offset 0, full length) goes in with the default Registry.
            synchronized (this.output) {
               com.google.android.gms.internal.ads.O0O0 target = this.output;
               byte[] bytes = buffer.OooOOoo();
               Registry registry = Registry.getDefault();
               target.OooOOOO(bytes, 0, bytes.length, registry);
            }
         } catch (com.google.android.gms.internal.ads.c | NullPointerException e) {
            // a failed merge of the cached bytes is ignored
         }
      }

      return null;
   }

   public BufferFlushTask(OwnerRef source, com.google.android.gms.internal.ads.z2 output) {
      this.source = source;
      this.output = output;
   }
}
