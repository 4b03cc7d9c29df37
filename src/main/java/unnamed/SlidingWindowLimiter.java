/*
 * Bounded FIFO of response holders whose entries expire windowMillis after their timestamp,
 * measured with CrashReporter's clock. tryAdd, poll and size first drop expired entries from the
 * head. tryAdd refuses new entries at maxSize, and the tracker counts accesses, evictions and
 * polls.
 */
package unnamed;

import java.util.LinkedList;

final class SlidingWindowLimiter {
   private final LinkedList<AdResponseHolder<?, ?>> holders = new LinkedList<>();
   private final int maxSize;
   private final int windowMillis;
   private final QueueTracker tracker;

   public SlidingWindowLimiter(int maxSize, int windowMillis) {
      this.maxSize = maxSize;
      this.windowMillis = windowMillis;
      this.tracker = new QueueTracker();
   }

   /**
    * Eviction stops at the first fresh head, so it assumes holders arrive in non-decreasing
    * timestamp order; an older entry behind a newer one stays.
    */
   private final void evictExpired() {
      while(!this.holders.isEmpty()) {
         AdResponseHolder<?, ?> first = this.holders.getFirst();
         // With a window of 1000 and a current time of 5000, a head stamped 4100 (age 900) stays,
         // while one stamped 4000 (age 1000) is evicted.
         if (CrashReporter.getClock().currentTimeMillis() - first.timestamp < this.windowMillis) {
            return;
         }

         this.tracker.recordEviction();
         this.holders.remove();
      }

   }

   public final boolean tryAdd(AdResponseHolder<?, ?> holder) {
      this.tracker.recordAccess();
      this.evictExpired();
      // Expired entries are purged first, so only live entries count toward the cap.
      if (this.holders.size() == this.maxSize) {
         return false;
      } else {
         this.holders.add(holder);
         return true;
      }
   }

   /**
    * Returns null when the queue is empty after eviction; the poll counter rises only when a
    * holder is returned.
    */
   public final AdResponseHolder<?, ?> poll() {
      this.tracker.recordAccess();
      this.evictExpired();
      if (this.holders.isEmpty()) {
         return null;
      } else {
         AdResponseHolder<?, ?> holder = this.holders.remove();
         if (holder != null) {
            this.tracker.recordPoll();
         }

         return holder;
      }
   }

   /**
    * Evicts like the other methods but, unlike them, does not record an access.
    */
   public final int size() {
      this.evictExpired();
      return this.holders.size();
   }

   public final String getTrackerName() {
      return this.tracker.getName();
   }

   public final TrackerStats getTrackerStats() {
      return this.tracker.getStats();
   }

   public final long getStartTime() {
      return this.tracker.getStartTime();
   }

   public final int getCounter() {
      return this.tracker.getCounter();
   }

   public final long getTotal() {
      return this.tracker.getTotal();
   }
}
