/*
 * Ordered sequence over the values 0 to size-1, where each derived permutation is a new object and
 * the current one stays unchanged.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public interface Permutation {
    Permutation removeRange(int fromIndex, int toIndex);
    int size();
    int first();
    int previous(int index);
    Permutation insertRandom(int pos, int n);
    int next(int index);
    int last();
    Permutation cloneAndClear();

    /**
     * Keeps the order in indices and each value's position in inverse, so next and previous run in
     * constant time. Every derived permutation gets its own Random seeded from this one.
     */
    class IndexPermutation implements Permutation {
        /**
         * Values in traversal order.
         */
        private final int[] indices;
        private final Random random;
        /**
         * inverse[v] is the position of value v in indices.
         */
        private final int[] inverse;

        public IndexPermutation(int size) {
            this(size, new Random());
        }

        /**
         * Inside-out shuffle: each new value i lands at a random slot, displacing that slot's
         * value to position i. Example for size 2: i=0 yields [0]; if random gives 0 at i=1, the
         * array becomes [1,0].
         */
        private static int[] createShuffledIndices(int size, Random random) {
            int[] shuffledIndices = new int[size];
            for (int i = 0; i < size; i++) {
                int swapWithPosition = random.nextInt(i + 1);
                shuffledIndices[i] = shuffledIndices[swapWithPosition];
                shuffledIndices[swapWithPosition] = i;
            }

            return shuffledIndices;
        }

        @Override
        public Permutation removeRange(int fromIndex, int toIndex) {
            int count = toIndex - fromIndex;
            int[] set = new int[indices.length - count];
            int subtract = 0;

            for (int i = 0; i < indices.length; i++) {
                int current = indices[i];
                if ((current < fromIndex) || (current >= toIndex)) {
                    // subtract counts the removed entries so far, closing the gaps in the output
                    // array.
                    set[i - subtract] = (current >= fromIndex ? current - count : current);
                } else {
                    subtract++;
                }
            }

            return new IndexPermutation(set, new Random(random.nextLong()));
        }

        @Override
        public int size() {
            return indices.length;
        }

        @Override
        public int first() {
            return indices.length > 0 ? indices[0] : -1;
        }

        @Override
        public int previous(int index) {
            // Value whose position comes just before the given value's, or -1 at the start.
            int previousIndex = inverse[index] - 1;

            return previousIndex >= 0 ? indices[previousIndex] : -1;
        }

        @Override
        public Permutation insertRandom(int offset, int count) {
            // Adds count new values offset to offset+count-1 at random positions in random order;
            // existing values at or above offset move up by count.
            int[] inserts = new int[count];
            int[] permutation = new int[count];
            for (int i = 0; i < count; i++) {
                // An insertion point equal to the length appends at the end.
                inserts[i] = random.nextInt(indices.length + 1);
                int swap = random.nextInt(i + 1);
                permutation[i] = permutation[swap];
                permutation[swap] = i + offset;
            }

            // Sorted points let one merge pass place them; equal points insert consecutively
            // before the original at that position.
            Arrays.sort(inserts);
            int[] merged = new int[indices.length + count];
            int insertIndex = 0;
            int origIndex = 0;

            for (int i = 0; i < merged.length; i++) {
                // Example: [0,1] with offset 1, count 1 and insertion point 1 gives 0, then the
                // new value 1, then the old 1 shifted to 2, i.e. [0,1,2].
                if (insertIndex >= count || origIndex != inserts[insertIndex]) {
                    int origValue = indices[origIndex++];
                    merged[i] = (origValue >= offset ? origValue + count : origValue);
                } else {
                    merged[i] = permutation[insertIndex++];
                }
            }

            return new IndexPermutation(merged, new Random(random.nextLong()));
        }

        @Override
        public int next(int index) {
            int nextIndex = inverse[index] + 1;

            return nextIndex < indices.length ? indices[nextIndex] : -1;
        }

        @Override
        public int last() {
            return indices.length > 0 ? indices[indices.length - 1] : -1;
        }

        @Override
        public Permutation cloneAndClear() {
            // Empty permutation with a freshly seeded Random; this one keeps its contents.
            return new IndexPermutation(0, new Random(random.nextLong()));
        }

        private IndexPermutation(int size, Random random) {
            this(createShuffledIndices(size, random), random);
        }

        /**
         * Precondition: indices holds each value from 0 to length-1 exactly once, otherwise
         * building inverse fails or yields wrong positions.
         */
        private IndexPermutation(int[] indices, Random random) {
            this.indices = indices;
            this.random = random;
            this.inverse = new int[indices.length];

            for (int i = 0; i < indices.length; i++) {
                this.inverse[indices[i]] = i;
            }
        }
    }

}
