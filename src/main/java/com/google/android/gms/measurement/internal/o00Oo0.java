/*
 * Holds an immutable record of eleven values. Every construction checks that the name and origin
 * are non-empty and that four of the timestamps are not negative. Each copy method builds a new
 * instance with a few fields replaced, so the checks apply again.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.common.internal.Preconditions;


final class o00Oo0 {
   final Boolean OooOO0O;
   final long OooO0OO;
   final Long OooO;
   final long OooO0Oo;
   final Long OooOO0;
   final String OooO00o;
   final String OooO0O0;
   final long OooO0o;
   final long OooO0oO;
   final long OooO0o0;
   final Long OooO0oo;

   /**
    * Preconditions.checkNotEmpty throws on a null or empty string, and checkArgument throws
    * IllegalArgumentException; timeToLive is not range-checked and may be negative.
    */
   o00Oo0(String name, String origin, long creationTimestamp, long lastActiveTimestamp, long triggeredTimestamp, long timeToLive, long timedOutTimestamp, Long triggerValue, Long expirationValue, Long lastEventValue, Boolean active) {
      Preconditions.checkNotEmpty(name);
      Preconditions.checkNotEmpty(origin);
      boolean valid;
      if (creationTimestamp >= 0L) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions.checkArgument(valid);
      if (lastActiveTimestamp >= 0L) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions.checkArgument(valid);
      if (triggeredTimestamp >= 0L) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions.checkArgument(valid);
      if (timedOutTimestamp >= 0L) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions.checkArgument(valid);
      this.OooO00o = name;
      this.OooO0O0 = origin;
      this.OooO0OO = creationTimestamp;
      this.OooO0Oo = lastActiveTimestamp;
      this.OooO0o0 = triggeredTimestamp;
      this.OooO0o = timeToLive;
      this.OooO0oO = timedOutTimestamp;
      this.OooO0oo = triggerValue;
      this.OooO = expirationValue;
      this.OooOO0 = lastEventValue;
      this.OooOO0O = active;
   }

   // A false flag is stored as null.
   final o00Oo0 OooO00o(Long expirationValue, Long lastEventValue, Boolean active) {
      Boolean activeOrNull;
      // For example, FALSE becomes null, while TRUE and null pass through unchanged.
      if (active != null && !active) {
         activeOrNull = null;
      } else {
         activeOrNull = active;
      }

      return new o00Oo0(this.OooO00o, this.OooO0O0, this.OooO0OO, this.OooO0Oo, this.OooO0o0, this.OooO0o, this.OooO0oO, this.OooO0oo, expirationValue, lastEventValue, activeOrNull);
   }

   /**
    * The long trigger value is boxed, so OooO0oo is non-null in the copy.
    */
   final o00Oo0 OooO0O0(long timedOutTimestamp, long triggerValue) {
      return new o00Oo0(this.OooO00o, this.OooO0O0, this.OooO0OO, this.OooO0Oo, this.OooO0o0, this.OooO0o, timedOutTimestamp, triggerValue, this.OooO, this.OooOO0, this.OooOO0O);
   }

   /**
    * Only OooO0o changes; a negative value is accepted here too.
    */
   final o00Oo0 OooO0OO(long timeToLive) {
      return new o00Oo0(this.OooO00o, this.OooO0O0, this.OooO0OO, this.OooO0Oo, this.OooO0o0, timeToLive, this.OooO0oO, this.OooO0oo, this.OooO, this.OooOO0, this.OooOO0O);
   }
}
