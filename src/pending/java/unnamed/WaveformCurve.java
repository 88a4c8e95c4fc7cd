/*
 * Evaluates a periodic wave whose rate varies over a time span clamped to 0 to 1. Rate points stay
 * sorted in the parallel position and period arrays; normalize rescales the rates and fills area
 * with their running integral, which getValue and getSlope add to the phase before applying the
 * shape chosen by setType. addPoint resets area to zeros, so normalize must run after the last
 * addPoint and before any evaluation.
 */
package unnamed;

import java.util.Arrays;

public class WaveformCurve {
    float[] period = new float[0];
    double[] position = new double[0];
    double[] area;
    String customType;
    MonotonicSpline customCurve;
    /**
     * Values 1 to 7 pick the shapes in getValue and getSlope; any other value gives a sine.
     */
    int type;
    double twoPi = Math.PI * 2;
    private boolean normalized = false;

    public void addPoint(double position, float period) {
        int length = this.period.length + 1;
        // A position already present returns its index, so the new point goes in front of the old
        // one and duplicates are kept.
        int found = Arrays.binarySearch(this.position, position);
        int index = found;
        if (found < 0) {
            index = -found - 1;
        }
        this.position = Arrays.copyOf(this.position, length);
        this.period = Arrays.copyOf(this.period, length);
        this.area = new double[length];
        double[] positions = this.position;
        // Shifts the tail of position right by one to open the slot; e.g. positions [0, 1] plus
        // 0.5 gives index 1 and [0, 0.5, 1].
        System.arraycopy(positions, index, positions, index + 1, length - index - 1);
        this.position[index] = position;
        this.period[index] = period;
        this.normalized = false;
    }

    double getPeriod(double time) {
        double value = 0.0;
        double clamped = time <= 0.0 ? 1.0E-5 : (time >= 1.0 ? 0.999999 : time);
        int index = Arrays.binarySearch(this.position, clamped);
        if (index > 0) {
            return 0.0;
        }
        if (index != 0) {
            // The insertion point is the first stored position above the time, so the time must
            // lie between the first and last positions; e.g. values [2, 4] on [0, 1] at 0.25 give
            // 2 + 0.25 × 2 = 2.5.
            int next = -index - 1;
            float nextPeriod = this.period[next];
            int previous = next - 1;
            float previousPeriod = this.period[previous];
            double nextPosition = this.position[next];
            double previousPosition = this.position[previous];
            double slope = (nextPeriod - previousPeriod) / (nextPosition - previousPosition);
            value = previousPeriod - slope * previousPosition + clamped * slope;
        }
        return value;
    }

    // Integral of the period curve from 0 to the given time.
    double getArea(double time) {
        double clamped = time < 0.0 ? 0.0 : (time > 1.0 ? 1.0 : time);
        int index = Arrays.binarySearch(this.position, clamped);
        if (index > 0) {
            return 1.0;
        }
        if (index == 0) {
            return 0.0;
        }
        int next = -index - 1;
        float nextPeriod = this.period[next];
        int previous = next - 1;
        float previousPeriod = this.period[previous];
        double nextPosition = this.position[next];
        double previousPosition = this.position[previous];
        double slope = (nextPeriod - previousPeriod) / (nextPosition - previousPosition);
        // Stored area at the previous point plus the exact integral of the straight segment up to
        // the time; e.g. normalized values [4, 8] on [0, 1] at 0.5 give 0 + 4 × 0.5 + 4 × 0.25 / 2
        // = 2.5.
        return this.area[previous] + (previousPeriod - slope * previousPosition) * (clamped - previousPosition) + slope * (clamped * clamped - previousPosition * previousPosition) / 2.0;
    }

    public double getSlope(double time, double phase, double phaseDelta) {
        double offsetPhase = phase + this.getArea(time);
        double rate = this.getPeriod(time) + phaseDelta;
        switch (this.type) {
            case 1: 
                return 0.0;
            case 2: 
                return rate * 4.0 * Math.signum((offsetPhase * 4.0 + 3.0) % 4.0 - 2.0);
            case 3: 
                return rate * 2.0;
            case 4: 
                return -rate * 2.0;
            case 5: 
                return -this.twoPi * rate * Math.sin(this.twoPi * offsetPhase);
            case 6: 
                return rate * 4.0 * ((offsetPhase * 4.0 + 2.0) % 4.0 - 2.0);
            case 7: 
                return this.customCurve.getSlope(offsetPhase % 1.0, 0);
            default: 
                // The default case is the derivative of the default sine in getValue: 2π times
                // rate times cos(2π times phase).
                return rate * this.twoPi * Math.cos(this.twoPi * offsetPhase);
        }
    }

    public double getValue(double time, double phase) {
        double offsetPhase = this.getArea(time) + phase;
        double falloff;
        switch (this.type) {
            case 1: 
                return Math.signum(0.5 - offsetPhase % 1.0);
            case 2: 
                // Triangle from -1 to 1: phase 0 gives 0, 0.25 gives 1 and 0.75 gives -1.
                falloff = Math.abs((offsetPhase * 4.0 + 1.0) % 4.0 - 2.0);
                break;
            case 3: 
                return (offsetPhase * 2.0 + 1.0) % 2.0 - 1.0;
            case 4: 
                falloff = (offsetPhase * 2.0 + 1.0) % 2.0;
                break;
            case 5: 
                return Math.cos(this.twoPi * (phase + offsetPhase));
            case 6: {
                double distance = 1.0 - Math.abs(offsetPhase * 4.0 % 4.0 - 2.0);
                falloff = distance * distance;
                break;
            }
            case 7: 
                return this.customCurve.getValue(offsetPhase % 1.0, 0);
            default: 
                return Math.sin(this.twoPi * offsetPhase);
        }
        return 1.0 - falloff;
    }

    public void normalize() {
        int i;
        // Scales every value by the plain sum over the trapezoid area, so the area over the whole
        // span then equals that sum; e.g. [2, 4] on [0, 1] sums to 6 with area 3 and becomes [4,
        // 8] with area 6.
        double total = 0.0;
        for (i = 0; i < this.period.length; ++i) {
            total += (double)this.period[i];
        }
        double totalArea = 0.0;
        i = 1;
        while (i < this.period.length) {
            int previous = i - 1;
            float average = (this.period[previous] + this.period[i]) / 2.0f;
            double[] positions = this.position;
            totalArea += (positions[i] - positions[previous]) * average;
            ++i;
        }
        for (i = 0; i < this.period.length; ++i) {
            this.period[i] = (float)(this.period[i] * (total / totalArea));
        }
        this.area[0] = 0.0;
        i = 1;
        while (i < this.period.length) {
            int previous = i - 1;
            float average = (this.period[previous] + this.period[i]) / 2.0f;
            double width = this.position[i] - this.position[previous];
            this.area[i] = this.area[previous] + width * average;
            ++i;
        }
        this.normalized = true;
    }

    public void setType(int type, String customType) {
        this.type = type;
        this.customType = customType;
        // A null customType keeps any previously parsed curve; type 7 evaluates customCurve at the
        // fractional part of the phase.
        if (customType != null) {
            this.customCurve = MonotonicSpline.parse(customType);
        }
    }

    @Override
    public String toString() {
        return "pos =" + Arrays.toString(this.position) + " period=" + Arrays.toString(this.period);
    }
}
