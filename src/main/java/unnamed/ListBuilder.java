package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * A {@link Set} whose contents will never change.
 *
 * @param <E> the element type of this set
 */
public abstract class ListBuilder<E> extends InputFutures<E> implements Set<E>
{
    /**
     * Package-private, so subclasses can only be declared in this package.
     */
    ListBuilder() {
    }

    /**
     * Returns the empty immutable set.
     *
     * <p><b>Performance note:</b> the instance returned is a singleton.
     */
    // Casting to any type is safe because the set will never hold any elements.
    @SuppressWarnings("unchecked")
    public static <E> ListBuilder<E> empty() {
      return (ListBuilder<E>) u76.OooOo00;
    }

    /**
     * Returns an immutable set containing the given elements, minus duplicates, in the order each
     * was first encountered. All elements of {@code others} follow the first six.
     */
    @SafeVarargs
    public static <E> ListBuilder<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
      // The first six elements are followed by every element of others.
      Object[] array = new Object[6 + others.length];
      array[0] = e1;
      array[1] = e2;
      array[2] = e3;
      array[3] = e4;
      array[4] = e5;
      array[5] = e6;
      System.arraycopy(others, 0, array, 6, others.length);
      return construct(array.length, array);
    }
    
  /**
   * Returns a new hash table size for the specified number of elements while keeping the load
   * factor less than or equal to 0.7, capped at {@link #MAX_TABLE_SIZE}.
   */
  static int chooseTableSize(int setSize) {
      // A floor of 2 keeps setSize - 1 at 1 or more. With 1, highestOneBit(0) << 1 would give a
      // table of 0, and the loop below would never end.
      setSize = Math.max(setSize, 2);
    // Correct the size for open addressing to match desired load factor. Cap it at 2^30.
    if (setSize < CUTOFF) {
      // Round up to the next highest power of 2.
      int tableSize = Integer.highestOneBit(setSize - 1) << 1;
      // Example: setSize 6 starts at 8; 8 * 0.7 = 5.6 < 6, so the result is 16. setSize 5 stays at
      // 8.
      while (tableSize * DESIRED_LOAD_FACTOR < setSize) {
        tableSize <<= 1;
      }
      return tableSize;
    }

    // The table can't be completely full or we'll get infinite reprobes
    Checks.checkArgument(setSize < MAX_TABLE_SIZE, "collection too large");
    // CUTOFF is (int) (2^30 * 0.7) = 751619276. Sets at or above it all share the maximum table.
    return MAX_TABLE_SIZE;
  }

  // We use power-of-2 tables, and this is the highest int that's a power of 2
  static final int MAX_TABLE_SIZE = 1 << 30;

  // Highest load factor the table may reach
  private static final double DESIRED_LOAD_FACTOR = 0.7;

  // If the set has this many elements, it will "max out" the table size
  private static final int CUTOFF = (int) (MAX_TABLE_SIZE * DESIRED_LOAD_FACTOR);

    /**
     * Constructs a set from the first {@code n} elements of {@code contents}. If
     * {@code k} is the size of the deduped elements, this method takes ownership of and mutates
     * {@code contents} so that the first {@code k} elements of {@code contents} contain exactly the
     * deduped elements.
     */
    static <E> ListBuilder<E> construct(int n, Object... contents) {
      switch (n) {
        case 0:
          return empty();
        case 1:
          @SuppressWarnings("unchecked") // safe; elements contains only E's
          E elem = (E) contents[0];
          return new z76<E>(elem);
        default:
          // continue below to handle the general case
      }
      // The load factor stays at or below 0.7, so the table always has an empty slot and the
      // linear probe below always ends.
      int tableSize = chooseTableSize(n);
      Object[] table = new Object[tableSize];
      int mask = tableSize - 1;
      int hashCode = 0;
      int uniques = 0;
      for (int i = 0; i < n; i++) {
        Object element = contents[i];
        // Nulls are rejected here, and the failing index i is reported.
        ArrayUtils.checkElementNotNull(element, i);
        int hash = element.hashCode();
        for (int j = q56.smearHash(hash); ; j++) {
          int index = j & mask;
          Object value = table[index];
          if (value == null) {
            // Came to an empty slot. Put the element here.
            contents[uniques++] = element;
            table[index] = element;
            // Summing element hashes matches the Set.hashCode rule, so the sum is passed on to the
            // set.
            hashCode += hash;
            break;
          } else if (value.equals(element)) {
            break;
          }
        }
      }
      // Clears the slots left behind after deduplication so they hold no stale references.
      Arrays.fill(contents, uniques, n, null);
      if (uniques == 1) {
        // There is only one element or elements are all duplicates
        @SuppressWarnings("unchecked")
        E element = (E) contents[0];
        return new z76<E>(element, hashCode);
      } else if (chooseTableSize(uniques) < tableSize / 2) {
        // Resize the table when the array includes too many duplicates.
        return construct(uniques, contents);
      } else {
        // Example with length 11: (11 >> 1) + (11 >> 2) = 7. With 6 uniques, a trimmed copy is
        // kept; with 8, contents itself is kept.
        Object[] uniqueElements =
            isDenseEnough(uniques, contents.length) ? Arrays.copyOf(contents, uniques) : contents;
        return new u76<E>(uniqueElements, hashCode, table, mask, uniques);
      }
    }
    
  /**
   * Returns a new builder.
   */
  public static <E> ListBuilderImpl<E> builder(final int n) {
    return new ListBuilderImpl<E>(n);
  }

  @Override
  public abstract c86<E> uncheckedIterator();

  /**
   * @serial cache of asList() for better performance.
   */
  @CheckForNull
  private transient ImmutableList3<E> asListCache;

  /**
   * Created on the first call and reused afterwards; transient, so it is rebuilt after
   * deserialization.
   */
  @Override
  public ImmutableList3<E> asList() {
    ImmutableList3<E> result = asListCache;
    return (result == null) ? (asListCache = createAsList()) : result;
  }

    ImmutableList3<E> createAsList() {
        return ImmutableList3.wrapArray(toArray());
    }

  boolean isHashCodeFast() {
    return false;
  }

  @Override
  public final boolean equals(@CheckForNull Object object) {
    if (object == this) {
      return true;
    }
    // The hash shortcut applies only when both sides report fast hash codes, which this base class
    // never does.
    if (object instanceof ListBuilder
        && isHashCodeFast()
        && ((ListBuilder<?>) object).isHashCodeFast()) {
      if (this.hashCode() != object.hashCode()) {
        return false;
      }
      // fall through if the hash codes match; equal hash codes do not imply equal sets
    }
    if (object instanceof Set) {
      Set<?> set = (Set<?>) object;
      // containsAll on another Set may throw for null or foreign elements; that case counts as not
      // equal.
      try {
        return this.size() == set.size() && this.containsAll(set);
      } catch (NullPointerException | ClassCastException ignored) {
        return false;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    return SetUtils.hashCodeOfSet(this);
  }

  @Override
  public Iterator iterator()
  {
    // Delegates to uncheckedIterator.
    return uncheckedIterator();
  }

  static boolean isDenseEnough(int uniques, int length)
  {
    return uniques < (length >> 1) + (length >> 2);
  }
}
