/*
 * Abstract base for sets that builds a list view lazily, caches it, and gives Set-style equality
 * and hashing.
 */
package unnamed;

import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableSetBase extends AbstractCollectionBase implements Set {
   /**
    * Transient, so the cached list is not serialized and is rebuilt on the first asList call after
    * deserialization.
    */
   @CheckForNull
   private transient ImmutableList2 cachedAsList;

   ImmutableSetBase() {
   }

   @Override
   public ImmutableList2 asList() {
      ImmutableList2 result = this.cachedAsList;
      if (result == null) {
         result = this.cachedAsList = this.createAsList();
      }

      return result;
   }

   ImmutableList2 createAsList() {
      return ImmutableList2.copyOf(this.toArray());
   }

   @Override
   public final boolean equals(@CheckForNull Object object) {
      if (object == this) {
         return true;
      } else if (object != this && object instanceof Set) {
         Set<?> that = (Set<?>)object;

         // Equal sizes plus containing every element of the other set means equal; a
         // NullPointerException or ClassCastException from containsAll counts as unequal.
         try {
            return this.size() == that.size() && this.containsAll(that);
         } catch (NullPointerException | ClassCastException e) {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return SetUtil.sumHashCodes(this);
   }
}
