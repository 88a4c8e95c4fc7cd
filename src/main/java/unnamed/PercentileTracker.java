/*
 * Keeps a window of weighted float samples whose total weight stays at or below maxWeight, and
 * answers weighted percentile queries over it. add needs the list in insertion order to trim the
 * oldest samples, while percentile needs it by value. sortState records the current order, so a
 * sort runs only when the caller switches between the two. Dropped samples go into a pool of up to
 * five, which later adds reuse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PercentileTracker {
    private final int maxWeight;
    private int totalWeight;
    private int nextSequence;
    private final ArrayList<Sample> samples;
    /**
     * -1 before any sort or after reset, 1 when sorted by sequence, 0 when sorted by value.
     */
    private int sortState;
    private final Sample[] pool;
    private int poolSize;
    private static final Comparator<Sample> BY_SEQUENCE = (sample1, sample2) -> compareBySequence(sample1, sample2);
    private static final Comparator<Sample> BY_VALUE = PercentileTracker::compareByValue;

    public PercentileTracker(int maxWeight) {
        this.maxWeight = maxWeight;
        this.pool = new Sample[5];
        this.samples = new ArrayList();
        this.sortState = -1;
    }

    private void sortBySequence() {
        if (this.sortState != 1) {
            Collections.sort(this.samples, BY_SEQUENCE);
            this.sortState = 1;
        }
    }

    private void sortByValue() {
        if (this.sortState != 0) {
            Collections.sort(this.samples, BY_VALUE);
            this.sortState = 0;
        }
    }

    private static int compareBySequence(Sample sample1, Sample sample2) {
        return sample1.sequence - sample2.sequence;
    }

    private static int compareByValue(Sample sample1, Sample sample2) {
        return Float.compare(sample1.value, sample2.value);
    }

    public void add(int weight, float value) {
        // Sorting by sequence puts the oldest sample at index 0, which the trim loop below takes
        // first.
        this.sortBySequence();
        Sample sample = this.poolSize > 0 ? this.pool[--this.poolSize] : new Sample();
        sample.sequence = this.nextSequence++;
        sample.weight = weight;
        sample.value = value;
        this.samples.add(sample);
        this.totalWeight += weight;
        // Trim the oldest samples until the total weight fits again.
        while (this.totalWeight > this.maxWeight) {
            int excessWeight = this.totalWeight - this.maxWeight;
            Sample toRecycle = this.samples.get(0);
            if (toRecycle.weight <= excessWeight) {
                this.totalWeight -= toRecycle.weight;
                this.samples.remove(0);
                if (this.poolSize >= 5) continue;
                this.pool[this.poolSize++] = toRecycle;
                continue;
            }
            // An oldest sample heavier than the excess is cut down rather than removed; e.g.
            // maxWeight 10, total 12 and oldest weight 5 leave it at 3 and the total at 10.
            toRecycle.weight -= excessWeight;
            this.totalWeight -= excessWeight;
        }
    }

    public float percentile(float percentile) {
        this.sortByValue();
        // With values sorted and weights 2, 3, 5, percentile 0.5 gives a desired weight of 5; the
        // running sum reaches 5 at the second sample, so its value is returned.
        float desiredWeight = percentile * (float)this.totalWeight;
        int accumulatedWeight = 0;
        for (int i = 0; i < this.samples.size(); ++i) {
            Sample sample = this.samples.get(i);
            if ((float)(accumulatedWeight += sample.weight) < desiredWeight) continue;
            return sample.value;
        }
        // Reached when the list is empty, giving NaN, or when the desired weight exceeds the
        // total, e.g. percentile above 1, giving the largest value.
        return this.samples.isEmpty() ? Float.NaN : this.samples.get(this.samples.size() - 1).value;
    }

    public void reset() {
        this.samples.clear();
        this.sortState = -1;
        this.nextSequence = 0;
        this.totalWeight = 0;
    }

    private static class Sample {
        public int sequence;
        public int weight;
        public float value;

        private Sample() {
        }
    }
}
