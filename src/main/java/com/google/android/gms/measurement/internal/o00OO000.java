/*
 * Tracks how long ad units stay visible and logs the exposure as analytics events. OooO0oO and
 * OooO0oo reject a null or empty id, then wrap the id and timestamp in a task and hand it to
 * OooOo0 instead of changing state directly. The static access methods keep three pieces of shared
 * state: a view count per id, the first-visible time per id, and one overall start time. OooO logs
 * the exposure so far without changing the counts, then restarts every timer. Nothing is logged
 * when there is no current activity or the exposure is under 1000 ms.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

import unnamed.JsonMap;
import unnamed.Preconditions2;

public final class o00OO000 extends o0O000Oo {
   /**
    * Start time per ad unit id, written only when an id is first counted and removed when its
    * count reaches zero.
    */
   final Map OooO0O0 = new JsonMap();
   /**
    * Start time of the overall exposure; 0 means unset, which the end path treats as an error.
    */
   long OooO0Oo;
   /**
    * Outstanding begin calls per id; at most 100 distinct ids are held.
    */
   final Map OooO0OO = new JsonMap();

   public o00OO000(o0OO0oO0 component) {
      super(component);
   }

   // Counts a newly visible ad unit; the first visible ad also starts the overall exposure time.
   static void access$000(o00OO000 tracker, String adUnitId, long timestamp) {
      tracker.OooO0OO();
      Preconditions2.checkNotEmpty(adUnitId);
      if (tracker.OooO0OO.isEmpty()) {
         tracker.OooO0Oo = timestamp;
      }

      Integer count = (Integer)tracker.OooO0OO.get(adUnitId);
      if (count != null) {
         // A repeated begin only raises the count and keeps the first start time, e.g. begins at
         // 1000 and 3000 give count 2 with start 1000.
         tracker.OooO0OO.put(adUnitId, count.intValue() + 1);
      } else if (tracker.OooO0OO.size() >= 100) {
         tracker.OooO00o_4.Oooo000().OooOOo().OooO00o("Too many ads visible");
      } else {
         tracker.OooO0OO.put(adUnitId, 1);
         tracker.OooO0O0.put(adUnitId, timestamp);
      }

   }

   // Counts down a visible ad unit and logs its exposure once no view of it is left.
   static void access$100(o00OO000 tracker, String adUnitId, long timestamp) {
      tracker.OooO0OO();
      Preconditions2.checkNotEmpty(adUnitId);
      Integer count = (Integer)tracker.OooO0OO.get(adUnitId);
      if (count == null) {
         tracker.OooO00o_4.Oooo000().OooOOO0().OooO0O0("Call to endAdUnitExposure for unknown ad unit id", adUnitId);
         return;
      }

      oO0O00 activity = tracker.OooO00o_4.Oooo00o().OooOOO(false);
      int remaining = count.intValue() - 1;
      // With two begins, the first end leaves count 1 and logs nothing.
      if (remaining != 0) {
         tracker.OooO0OO.put(adUnitId, remaining);
         return;
      }

      tracker.OooO0OO.remove(adUnitId);
      Long startTime = (Long)tracker.OooO0O0.get(adUnitId);
      if (startTime == null) {
         tracker.OooO00o_4.Oooo000().OooOOO0().OooO00o("First ad unit exposure time was never set");
      } else {
         long start = startTime;
         tracker.OooO0O0.remove(adUnitId);
         // For example, a begin at 1000 and a last end at 4500 log 3500 ms.
         tracker.OooOO0O(adUnitId, timestamp - start, activity);
      }

      // The overall time is logged only when the last id leaves, and is then zeroed so the next
      // begin restarts it.
      if (tracker.OooO0OO.isEmpty()) {
         long firstExposure = tracker.OooO0Oo;
         if (firstExposure == 0L) {
            tracker.OooO00o_4.Oooo000().OooOOO0().OooO00o("First ad exposure time was never set");
            return;
         }

         tracker.OooOO0(timestamp - firstExposure, activity);
         tracker.OooO0Oo = 0L;
      }

   }

   /**
    * Restarts all per-id timers at the timestamp, and the overall timer too if any id is tracked.
    */
   private final void OooOO0o(long timestamp) {
      Iterator keys = this.OooO0O0.keySet().iterator();

      while(keys.hasNext()) {
         String adUnitId = (String)keys.next();
         this.OooO0O0.put(adUnitId, timestamp);
      }

      if (!this.OooO0O0.isEmpty()) {
         this.OooO0Oo = timestamp;
      }

   }

   final void OooOO0(long exposure, oO0O00 activity) {
      if (activity == null) {
         this.OooO00o_4.Oooo000().OooOOo0().OooO00o("Not logging ad exposure. No active activity");
      } else if (exposure < 1000L) {
         this.OooO00o_4.Oooo000().OooOOo0().OooO0O0("Not logging ad exposure. Less than 1000 ms. exposure", exposure);
      } else {
         // The exposure goes under _xt in milliseconds, the bundle and activity pass through
         // n.OooOo00, and the result is sent as _xa with origin am.
         Bundle bundle = new Bundle();
         bundle.putLong("_xt", exposure);
         n.OooOo00(activity, bundle, true);
         this.OooO00o_4.OooOooO().OooOOOo("am", "_xa", bundle);
      }

   }

   final void OooOO0O(String adUnitId, long exposure, oO0O00 activity) {
      if (activity == null) {
         this.OooO00o_4.Oooo000().OooOOo0().OooO00o("Not logging ad unit exposure. No active activity");
      } else if (exposure < 1000L) {
         this.OooO00o_4.Oooo000().OooOOo0().OooO0O0("Not logging ad unit exposure. Less than 1000 ms. exposure", exposure);
      } else {
         Bundle bundle = new Bundle();
         // Same rules as OooOO0, plus the id under _ai, sent as event _xu.
         bundle.putString("_ai", adUnitId);
         bundle.putLong("_xt", exposure);
         n.OooOo00(activity, bundle, true);
         this.OooO00o_4.OooOooO().OooOOOo("am", "_xu", bundle);
      }

   }

   // Logs the exposure so far of every visible ad unit and restarts their timers.
   public final void OooO(long timestamp) {
      oO0O00 activity = this.OooO00o_4.Oooo00o().OooOOO(false);
      Iterator keys = this.OooO0O0.keySet().iterator();

      while(keys.hasNext()) {
         String adUnitId = (String)keys.next();
         this.OooOO0O(adUnitId, timestamp - (Long)this.OooO0O0.get(adUnitId), activity);
      }

      // The overall exposure is measured from OooO0Oo only while some id has a start time.
      if (!this.OooO0O0.isEmpty()) {
         this.OooOO0(timestamp - this.OooO0Oo, activity);
      }

      // Resetting afterwards makes the next flush or end measure from this timestamp rather than
      // counting the same time twice.
      this.OooOO0o(timestamp);
   }

   public final void OooO0oO(String adUnitId, long timestamp) {
      if (adUnitId != null && adUnitId.length() != 0) {
         // The state change runs later, whenever the queued task is run.
         this.OooO00o_4.Oooo0oo().OooOo0(new OooO00o(this, adUnitId, timestamp));
      } else {
         this.OooO00o_4.Oooo000().OooOOO0().OooO00o("Ad unit id must be a non-empty string");
      }

   }

   public final void OooO0oo(String adUnitId, long timestamp) {
      if (adUnitId != null && adUnitId.length() != 0) {
         // Ends are queued through the same path as begins.
         this.OooO00o_4.Oooo0oo().OooOo0(new o0OO00O(this, adUnitId, timestamp));
      } else {
         this.OooO00o_4.Oooo000().OooOOO0().OooO00o("Ad unit id must be a non-empty string");
      }

   }

   /**
    * Lets code outside the instance restart the timers through the private method.
    */
   static void OooO0o(o00OO000 tracker, long timestamp) {
      tracker.OooOO0o(timestamp);
   }
}
