/*
 * Estimates velocity along axis 26 from MotionEvent samples kept in a 20-slot ring buffer.
 * addMovement records each event's axis value and time. computeCurrentVelocity turns recent
 * samples into a clamped rate, which getVelocity returns until the next compute call.
 */
package unnamed;

import android.view.MotionEvent;

class VelocityEstimator {
    private float velocity = 0.0f;
    private int sampleCount = 0;
    private int headIndex = 0;
    private final float[] axisValues = new float[20];
    private final long[] eventTimes = new long[20];

    private void clear() {
        this.velocity = 0.0f;
        this.sampleCount = 0;
    }

    /**
     * Needs at least two samples within 100 ms of the newest, and pruning lowers sampleCount
     * permanently. The oldest index sits count - 1 slots behind head: head 2 with count 3 gives
     * start 0, and head 1 with count 5 gives 17.
     */
    private float computeVelocity() {
        int count = this.sampleCount;
        if (count < 2) {
            return 0.0f;
        }
        int head = this.headIndex;
        int start = (head + 20 - (count - 1)) % 20;
        long headTime = this.eventTimes[head];
        long startTime;
        // Drop samples more than 100 ms older than the newest one
        while (true) {
            startTime = this.eventTimes[start];
            if (headTime - startTime <= 100) {
                break;
            }
            this.sampleCount--;
            start = (start + 1) % 20;
        }
        int remaining = this.sampleCount;
        if (remaining < 2) {
            return 0.0f;
        }
        if (remaining == 2) {
            int next = (start + 1) % 20;
            long nextTime = this.eventTimes[next];
            if (startTime == nextTime) {
                return 0.0f;
            }
            // Each stored value counts as movement since the previous sample, so two samples 10 ms
            // apart with value 5 give 0.5 per ms.
            return this.axisValues[next] / (nextTime - startTime);
        }
        // work accumulates an energy-like sum that signedSqrt turns back into a rate. One interval
        // at rate 2 gives work 4, which is halved to 2, and signedSqrt(2) = 2. A second interval
        // at rate 2 adds 0. Pairs with equal times are skipped, which avoids dividing by zero.
        int moves = 0;
        float work = 0.0f;
        for (int i = 0; i < this.sampleCount - 1; i++) {
            int index = i + start;
            long previousTime = this.eventTimes[index % 20];
            int nextIndex = (index + 1) % 20;
            if (this.eventTimes[nextIndex] != previousTime) {
                moves++;
                float previousVelocity = signedSqrt(work);
                float currentVelocity = this.axisValues[nextIndex] / (this.eventTimes[nextIndex] - previousTime);
                work += (currentVelocity - previousVelocity) * Math.abs(currentVelocity);
                if (moves == 1) {
                    work *= 0.5f;
                }
            }
        }
        return signedSqrt(work);
    }

    private static float signedSqrt(float val) {
        return (val < 0.0f ? -1.0f : 1.0f) * (float) Math.sqrt(Math.abs(val) * 2.0f);
    }

    void addMovement(MotionEvent event) {
        long eventTime = event.getEventTime();
        // A gap of more than 40 ms after the newest sample drops the history; clear resets only
        // the count, so the head keeps advancing.
        if (this.sampleCount != 0 && eventTime - this.eventTimes[this.headIndex] > 40) {
            clear();
        }
        int i = this.headIndex + 1;
        this.headIndex = i;
        this.headIndex = i % 20;
        int i2 = this.sampleCount;
        if (i2 != 20) {
            this.sampleCount = i2 + 1;
        }
        this.axisValues[this.headIndex] = event.getAxisValue(26);
        this.eventTimes[this.headIndex] = eventTime;
    }

    void computeCurrentVelocity(int units, float maxVelocity) {
        // units scales the per-millisecond rate (1000 gives per second), and the result is clamped
        // to plus or minus abs(maxVelocity).
        this.velocity = computeVelocity() * units;
        float f2 = this.velocity;
        if (f2 < (-Math.abs(maxVelocity))) {
            this.velocity = -Math.abs(maxVelocity);
        } else if (f2 > Math.abs(maxVelocity)) {
            this.velocity = Math.abs(maxVelocity);
        }
    }

    float getVelocity(int axis) {
        if (axis != 26) {
            return 0.0f;
        }
        return this.velocity;
    }
}
