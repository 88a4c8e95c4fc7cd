/*
 * Keeps a random visiting order over the indices 0..length-1 and lets callers walk it forward and
 * backward. RandomIndexPermutation holds two arrays that are inverses of each other: inverse lists
 * the indices in visiting order, and order gives each index's position in that order. Instances
 * never change. removeRange, insertRange and cleared each build a new instance, with a new Random
 * seeded from this instance's generator.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public interface IndexPermutation {
    IndexPermutation removeRange(int from, int to);
    IndexPermutation insertRange(int start, int count);
    IndexPermutation cleared();
    int getLength();
    int previousOf(int index);
    int nextOf(int index);
    int first();
    int last();

    class RandomIndexPermutation implements IndexPermutation {
        /**
         * The indices in visiting order: inverse[k] is the index visited k-th.
         */
        private final int[] inverse;
        /**
         * The position of each index in the visiting order, so order[inverse[k]] == k.
         */
        private final int[] order;
        private final Random random;

        public RandomIndexPermutation(int length) {
            this(length, new Random());
        }

        // Inside-out Fisher-Yates shuffle of the indices 0..length-1
        private static int[] shuffleIndices(int length, Random random) {
            int[] indices = new int[length];

            for (int i = 0; i < length; i++) {
                // Each step puts i at a random slot j in 0..i and moves the old occupant of that
                // slot to position i. When j == i, the first line copies an unset slot, which the
                // second line then overwrites.
                int j = random.nextInt(i + 1);

                indices[i] = indices[j];
                indices[j] = i;
            }

            return indices;
        }

        private RandomIndexPermutation(int length, Random random) {
            this(shuffleIndices(length, random), random);
        }

        private RandomIndexPermutation(int[] inverse, Random random) {
            this.inverse = inverse;
            this.random = random;
            this.order = new int[inverse.length];

            // Builds order as the inverse permutation. For example, inverse {2,0,1} gives order
            // {1,2,0}.
            for (int i = 0; i < inverse.length; i++) {
                order[inverse[i]] = i;
            }
        }

        @Override
        public IndexPermutation removeRange(int from, int to) {
            // Drops the indices in [from, to) from the visiting order and shifts higher indices
            // down by the range size, keeping the rest in their relative order. For example,
            // inverse {3,1,0,2} with from 1 and to 2 removes 1 and gives {2,0,1}.
            int count = to - from;
            int[] newInverse = new int[inverse.length - count];

            int offset = 0;

            for (int i = 0; i < inverse.length; i++) {
                int val = inverse[i];

                if (val >= from && val < to) {
                    offset++;
                } else {
                    newInverse[i - offset] = val >= from ? val - count : val;
                }
            }

            return new RandomIndexPermutation(newInverse, new Random(random.nextLong()));
        }

        @Override
        public IndexPermutation insertRange(int start, int count) {
            int[] rangeOrder = new int[count];
            int[] rangeShuffle = new int[count];

            for (int i = 0; i < count; i++) {
                // Each new index gets a random gap among the inverse.length+1 gaps of the current
                // order. Gaps can repeat, so several new indices can land in the same gap.
                // rangeShuffle uses the same inside-out shuffle, offset by start.
                rangeOrder[i] = random.nextInt(inverse.length + 1);

                int j = random.nextInt(i + 1);

                rangeShuffle[i] = rangeShuffle[j];
                rangeShuffle[j] = i + start;
            }

            // With the gap positions sorted, one merge pass can interleave the new indices: each
            // new index is placed before the original element at position rangeOrder[order].
            Arrays.sort(rangeOrder);

            int[] newInverse = new int[inverse.length + count];

            int originalIndex = 0;
            int order = 0;

            for (int i = 0; i < inverse.length + count; i++) {
                // The order < count check must come first, because rangeOrder has only count
                // entries. Once originalIndex reaches inverse.length, only new indices remain,
                // since every gap value is at most inverse.length.
                if (order < count && originalIndex == rangeOrder[order]) {
                    newInverse[i] = rangeShuffle[order];
                    order++;
                } else {
                    int inverseOrder = inverse[originalIndex++];
                    // Existing indices at or above start move up by count to make room for the
                    // inserted indices start..start+count-1.
                    newInverse[i] = inverseOrder >= start ? inverseOrder + count : inverseOrder;
                }
            }

            return new RandomIndexPermutation(newInverse, new Random(random.nextLong()));
        }

        @Override
        public IndexPermutation cleared() {
            return new RandomIndexPermutation(0, new Random(random.nextLong()));
        }

        @Override
        public int getLength() {
            return inverse.length;
        }

        @Override
        public int previousOf(int index) {
            // Returns -1 at the start of the order. The index must lie in 0..length-1, or the
            // array access throws.
            int prev = order[index] - 1;
            return prev >= 0 ? inverse[prev] : -1;
        }

        @Override
        public int nextOf(int index) {
            // Returns -1 at the end of the order, and has the same index range requirement as
            // previousOf.
            int next = order[index] + 1;
            return next < inverse.length ? inverse[next] : -1;
        }

        @Override
        public int first() {
            return inverse.length > 0 ? inverse[0] : -1;
        }

        @Override
        public int last() {
            return inverse.length > 0 ? inverse[inverse.length - 1] : -1;
        }
    }
}
