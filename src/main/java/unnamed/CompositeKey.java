/*
 * Immutable value key built from nine fields, usable in hash-based collections. Two keys are equal
 * only when both are exactly CompositeKey and every field matches, with the three object fields
 * compared through Equality.equal; CREATOR exposes the shared CompositeKeyCreator.INSTANCE.
 */
package unnamed;

import java.util.Arrays;

public final class CompositeKey {
   public static final Callback6<CompositeKey> CREATOR = CompositeKeyCreator.INSTANCE;
   public final int index;
   public final int count;
   public final long timeMillis;
   public final long durationMillis;
   public final int flags;
   public final int level;
   public final Object source;
   public final MediaConfig format;
   public final Object target;

   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         if (o != null) {
            Class otherClass = o.getClass();
            // Exact class comparison rather than instanceof, so only another CompositeKey can
            // match.
            if (CompositeKey.class == otherClass) {
               CompositeKey other = (CompositeKey)o;
               // Primitive fields are compared first and cheaply; the object comparisons run only
               // if all of them match.
               if (index == other.index
                  && count == other.count
                  && timeMillis == other.timeMillis
                  && durationMillis == other.durationMillis
                  && flags == other.flags
                  && level == other.level
                  && Equality.equal(source, other.source)
                  && Equality.equal(target, other.target)
                  && Equality.equal(format, other.format)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   public final int hashCode() {
      // Arrays.hashCode over boxed fields; every field that equals compares is included here, so
      // keys that are equal always produce equal hashes.
      return Arrays.hashCode(new Object[]{
            this.source,
            this.index,
            this.format,
            this.target,
            this.count,
            this.index,
            this.timeMillis,
            this.durationMillis,
            this.flags,
            this.level,
         });
   }

   /**
    * Parameter order (source, index, format, target, count, time, duration, flags, level) differs
    * from the field declaration order, so callers must follow this signature.
    */
   public CompositeKey(Object source, int index, MediaConfig format, Object target, int count, long timeMillis, long durationMillis, int flags, int level) {
      this.index = index;
      this.count = count;
      this.timeMillis = timeMillis;
      this.durationMillis = durationMillis;
      this.flags = flags;
      this.level = level;
      this.source = source;
      this.format = format;
      this.target = target;
   }
}
