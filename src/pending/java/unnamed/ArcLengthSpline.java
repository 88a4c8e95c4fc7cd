/*
 * Interpolates a 2-D path through knot times and (x, y) points, with one segment for each pair of
 * neighbouring knots. Each segment is either a straight line or a quarter ellipse joining its two
 * points; a curved segment re-times itself by arc length so the point moves at constant speed.
 * Every query scans for the first segment that ends at or after t. Value queries outside the knot
 * range extend an end segment along its tangent, while derivative queries clamp t. Curved segments
 * store the angle from their latest computeAngle call, so each query calls it before reading
 * position or slope.
 */
package unnamed;

import java.util.Arrays;

/**
 * A curve fit that uses a series of connected 4 parameter arc segments.
 */
public class ArcLengthSpline extends Interpolator3 {
    /**
     * Knot times. The searches assume they ascend, and getKnots hands out this same array.
     */
    private final double[] breakpoints;
    ArcSegment[] segments;
    /**
     * Starts true, so points outside the knot range are extended along the end tangents instead of
     * being clamped to the end points.
     */
    private boolean mExtrapolate = true;

    /**
     * types needs at least breakpointValues.length - 1 entries. values3N needs at least
     * breakpointValues.length rows; row i is the point at knot i, with x at [0] and y at [1].
     */
    public ArcLengthSpline(int[] types, double[] breakpointValues, double[][] values3N) {
        this.breakpoints = breakpointValues;
        this.segments = new ArcSegment[breakpointValues.length - 1];
        int lastType = 1;
        // unknown types keep the previous segment's type
        int type = 1;
        for (int i = 0; i < segments.length; i++) {
            // Example: types {1, 3, 3, 0, 3} produce segment types 1, 2, 1, 3 (a line), 2. The
            // line leaves lastType at 1, so the final 3 flips from 1 to 2.
            switch (types[i]) {
                case 1:
                    lastType = type = 1;
                    break;
                case 2:
                    lastType = type = 2;
                    break;
                case 0:
                    // A straight segment does not update lastType, so a later flip alternates
                    // relative to the last curved segment.
                    type = 3;
                    break;
                case 3:
                    // flip between the two arc directions
                    if (lastType == 1) {
                        type = lastType = 2;
                    } else {
                        type = lastType = 1;
                    }
                    break;
            }
            // Neighbouring segments share row i + 1 of values3N, so the path is continuous at
            // every inner knot.
            segments[i] = new ArcSegment(type, breakpointValues[i], breakpointValues[i + 1],
                    values3N[i][0], values3N[i][1], values3N[i + 1][0], values3N[i + 1][1]);
        }
    }

    @Override
    public double valueAt(double t, int variableIndex) {
        int segment = 0;
        if (mExtrapolate) {
            // Before the first knot, the result is the start value plus dt (negative here) times
            // the slope at start: a straight extension along the start tangent.
            if (t < segments[0].start) {
                ArcSegment seg = segments[0];
                double dt = t - seg.start;
                if (seg.linear) {
                    if (variableIndex == 0) {
                        // For a line, lerpX at start is x0 and xAt is the constant velocity. For
                        // example, x0 = 2, velocity 3 and dt = -0.5 give 0.5.
                        return seg.lerpX(seg.start) + segments[0].xAt(seg.start) * dt;
                    } else {
                        return seg.lerpY(seg.start) + dt * segments[0].yAt(seg.start);
                    }
                }
                // Sets the stored angle for the start time, which currentX and derivativeX then
                // read.
                seg.computeAngle(seg.start);
                if (variableIndex == 0) {
                    return segments[0].currentX() + dt * segments[0].derivativeX();
                } else {
                    return segments[0].currentY() + dt * segments[0].derivativeY();
                }
            }

            if (t > segments[segments.length - 1].end) {
                ArcSegment seg = segments[segments.length - 1];
                // Here dt is positive, measured forward from the last knot.
                double dt = t - seg.end;
                segment = segments.length - 1;

                if (seg.linear) {
                    if (variableIndex == 0) {
                        return seg.lerpX(seg.end) + segments[segment].xAt(seg.end) * dt;
                    } else {
                        return seg.lerpY(seg.end) + dt * segments[segment].yAt(seg.end);
                    }
                }
                seg.computeAngle(seg.end);
                if (variableIndex == 0) {
                    return segments[segment].currentX() + dt * segments[segment].derivativeX();
                } else {
                    return segments[segment].currentY() + dt * segments[segment].derivativeY();
                }
            }
        } else {
            // With extrapolation off, t is clamped, so the value at the nearest end knot is
            // returned.
            if (t < segments[0].start) {
                t = segments[0].start;
            } else if (t > segments[segments.length - 1].end) {
                t = segments[segments.length - 1].end;
            }
        }

        // Linear scan for the first segment whose end is at or after t. A t equal to an inner knot
        // picks the earlier segment, whose end point equals the next segment's start. With knots
        // {0, 1, 3}, t = 2 skips segment 0 and uses segment 1.
        for (int i = 0; i < segments.length; i++) {
            ArcSegment s = segments[i];
            if (t <= s.end) {
                if (s.linear) {
                    if (variableIndex == 0) {
                        return s.lerpX(t);
                    }
                    return s.lerpY(t);
                } else {
                    s.computeAngle(t);
                    if (variableIndex == 0) {
                        return segments[i].currentX();
                    } else {
                        return segments[i].currentY();
                    }
                }

            }
        }
        // Reached only when t is NaN, because every comparison with NaN is false.
        return Double.NaN;
    }

    /**
     * get values 0 and 1 in array.
     *
     * @param t      The time (abscissa) used to interpolate
     * @param output values denotes the (ordinate)
     */
    @Override
    public void getValues(double t, double[] output) {
        // Same extrapolation and search as valueAt, but x and y are written together into
        // output[0] and output[1], so output needs at least two slots.
        if (mExtrapolate) {
            if (t < segments[0].start) {
                ArcSegment s = segments[0];
                double dt = t - s.start;
                if (s.linear) {
                    output[0] = s.lerpX(s.start) + segments[0].xAt(s.start) * dt;
                    output[1] = segments[0].lerpY(s.start) + dt * segments[0].yAt(s.start);
                } else {

                    s.computeAngle(s.start);
                    output[0] = segments[0].currentX() + dt * segments[0].derivativeX();
                    output[1] = segments[0].currentY() + dt * segments[0].derivativeY();
                }
                return;
            }
            if (t > segments[segments.length - 1].end) {
                ArcSegment s = segments[segments.length - 1];
                double dt = t - s.end;
                int seg = segments.length - 1;

                if (s.linear) {
                    output[0] = s.lerpX(s.end) + segments[seg].xAt(s.end) * dt;
                    output[1] = segments[seg].lerpY(s.end) + dt * segments[seg].yAt(s.end);
                } else {
                    // Passing t beyond the end still yields the end angle, because lookupArc
                    // clamps the fraction to 1, or to 0 on a reversed segment.
                    s.computeAngle(t);
                    output[0] = segments[seg].currentX() + dt * segments[seg].derivativeX();
                    output[1] = segments[seg].currentY() + dt * segments[seg].derivativeY();
                }
                return;
            }
        } else {
            if (t < segments[0].start) {
                t = segments[0].start;
            }
            if (t > segments[segments.length - 1].end) {
                t = segments[segments.length - 1].end;
            }
        }
        for (int i = 0; i < segments.length; i++) {
            ArcSegment s = segments[i];
            if (t <= s.end) {
                if (s.linear) {
                    output[0] = s.lerpX(t);
                    output[1] = segments[i].lerpY(t);
                    return;
                }
                s.computeAngle(t);
                output[0] = segments[i].currentX();
                output[1] = segments[i].currentY();
                return;
            }
        }
    }

    /**
     * get values 0 and 1 in array.
     *
     * @param t      The time (abscissa) used to interpolate
     * @param output values denotes the (ordinate)
     */
    @Override
    public void getFloatValues(double t, float[] output) {
        // Mirrors getValues; each double is narrowed to float only after it is computed.
        if (mExtrapolate) {
            if (t < segments[0].start) {
                ArcSegment s = segments[0];
                double dt = t - s.start;
                if (s.linear) {
                    output[0] = (float) (s.lerpX(s.start) + segments[0].xAt(s.start) * dt);
                    output[1] = (float) (segments[0].lerpY(s.start) + dt * segments[0].yAt(s.start));
                } else {
                    s.computeAngle(s.start);
                    output[0] = (float) (segments[0].currentX() + dt * segments[0].derivativeX());
                    output[1] = (float) (segments[0].currentY() + dt * segments[0].derivativeY());
                }
                return;
            }
            if (t > segments[segments.length - 1].end) {
                ArcSegment s = segments[segments.length - 1];
                double dt = t - s.end;
                int seg = segments.length - 1;

                if (s.linear) {
                    output[0] = (float) (s.lerpX(s.end) + segments[seg].xAt(s.end) * dt);
                    output[1] = (float) (segments[seg].lerpY(s.end) + dt * segments[seg].yAt(s.end));
                } else {
                    // As in getValues, the clamping in lookupArc makes this the angle at the end
                    // knot.
                    s.computeAngle(t);
                    output[0] = (float) (segments[seg].currentX() + dt * segments[seg].derivativeX());
                    output[1] = (float) (segments[seg].currentY() + dt * segments[seg].derivativeY());
                }
                return;
            }
        } else {
            if (t < segments[0].start) {
                t = segments[0].start;
            } else if (t > segments[segments.length - 1].end) {
                t = segments[segments.length - 1].end;
            }
        }
        for (int i = 0; i < segments.length; i++) {
            ArcSegment s = segments[i];
            if (t <= s.end) {
                if (s.linear) {
                    output[0] = (float) s.lerpX(t);
                    output[1] = (float) segments[i].lerpY(t);
                    return;
                }
                s.computeAngle(t);
                output[0] = (float) segments[i].currentX();
                output[1] = (float) segments[i].currentY();
                return;
            }
        }
    }

    /**
     * Get the slope at time t
     *
     * @param t the time(abscissa) of the point
     * @param v axis
     */
    @Override
    public double derivativeAt(double t, int v) {
        // Always clamps, even with extrapolation on. Outside the knot range it therefore returns
        // the slope at the nearest end, the same slope valueAt uses to extend the path.
        double tp = t;
        if (t < segments[0].start) {
            tp = segments[0].start;
        }
        if (tp > segments[segments.length - 1].end) {
            tp = segments[segments.length - 1].end;
        }
        for (int i = 0; i < segments.length; i++) {
            ArcSegment s = segments[i];
            if (tp <= s.end) {
                if (s.linear) {
                    if (v == 0) {
                        // A line has constant velocity, so tp is ignored and the result is (x1 -
                        // x0) / (end - start).
                        return s.xAt(tp);
                    } else {
                        return s.yAt(tp);
                    }
                } else {
                    // A curved segment returns a tangent whose length is always arcScale.
                    s.computeAngle(tp);
                    if (v == 0) return segments[i].derivativeX();
                    return segments[i].derivativeY();
                }

            }
        }
        // Reached only when t is NaN.
        return Double.NaN;
    }

    /**
     * Get a list of the slope at time t
     *
     * @param v the slopes returned;
     */
    @Override
    public void getDerivatives(double t, double[] v) {
        // Same clamping and search as derivativeAt; the x slope goes to v[0] and the y slope to
        // v[1].
        double tp = t;
        if (tp < segments[0].start) {
            tp = segments[0].start;
        } else if (tp > segments[segments.length - 1].end) {
            tp = segments[segments.length - 1].end;
        }
        for (int i = 0; i < segments.length; i++) {
            ArcSegment s = segments[i];
            if (tp <= s.end) {
                if (s.linear) {
                    v[0] = s.xAt(tp);
                    v[1] = segments[i].yAt(tp);
                    return;
                }
                s.computeAngle(tp);
                v[0] = segments[i].derivativeX();
                v[1] = segments[i].derivativeY();
                return;
            }
        }
    }

    @Override
    public double[] getKnots() {
        // Returns the array given to the constructor, not a copy. Segments keep their own copies
        // of start and end.
        return breakpoints;
    }

    /**
     * One piece of the path between two knots. It is either a line traversed at constant velocity,
     * or a quarter ellipse with axes along x and y, traversed at constant speed through a table
     * that maps a time fraction to an angle.
     */
    private static class ArcSegment {
        /**
         * Scratch space shared by all segments. buildLookup overwrites it with normalised
         * cumulative arc length at 91 one-degree steps; each segment keeps only its own lookup
         * result.
         */
        private static double[] arcLengthTable = new double[91];
        double x0;
        double y0;
        double x1;
        double y1;
        double ampX;
        double ampY;
        double fixedX;
        double cosT;
        double sinT;
        double fixedY;
        double invSpan; // this is 1/(end - start)
        /**
         * Path length divided by duration: the constant speed that the curved tangent is scaled
         * to.
         */
        double arcScale;
        double totalLength;
        /**
         * True for type 1. The curve then runs through the angle range from the other end, so it
         * bulges to the opposite side of the chord.
         */
        boolean reversed;
        double[] lookup;
        double start;
        double end;
        boolean linear = false;

        ArcSegment(int type, double start, double end, double x0, double y0, double x1, double y1) {

            reversed = (1 == type);
            this.start = start;
            this.end = end;
            // A zero-length knot interval makes this infinite, since double division by zero does
            // not throw.
            invSpan = 1 / (end - start);
            if (3 == type) {
                linear = true;
            }
            double dy = y1 - y0;
            double dx = x1 - x0;
            // A quarter ellipse needs a real extent on both axes, so a nearly flat segment, such
            // as (0, 0) to (5, 0.0005), falls back to a line.
            if (linear || Math.abs(dx) < 0.001 || Math.abs(dy) < 0.001) {
                linear = true;
                this.x0 = x0;
                this.x1 = x1;
                this.y0 = y0;
                this.y1 = y1;
                // For a line, fixedX and fixedY hold the velocity. From (0, 0) to (3, 4) over 2
                // time units, they are 1.5 and 2, and arcScale is 5 / 2 = 2.5.
                totalLength = Math.hypot(dy, dx);
                arcScale = totalLength * invSpan;
                this.fixedX = dx / (this.end - this.start);
                this.fixedY = dy / (this.end - this.start);
            } else {

                lookup = new double[101];
                // The signs and the fixed corner make currentX and currentY hit both end points.
                // Unreversed, angle 0 gives (x0, y1 - dy) = (x0, y0), and angle pi/2 gives (x0 +
                // dx, y1) = (x1, y1).
                ampX = dx * (reversed ? -1 : 1);
                ampY = dy * (reversed ? 1 : -1);

                // Example, unreversed from (0, 0) to (2, 1): fixedX 0, fixedY 1, ampX 2, ampY -1.
                // Angle pi/4 then gives about (1.414, 0.293), below the straight chord.
                fixedX = reversed ? x1 : x0;
                fixedY = reversed ? y0 : y1;
                // buildLookup also sets totalLength, which arcScale needs on the next line.
                buildLookup(x0, y0, x1, y1);
                arcScale = totalLength * invSpan;
            }
        }

        /**
         * Samples the quarter ellipse at 91 angles and sums chord lengths to approximate arc
         * length. It then inverts that table so that lookup[i] is the angle fraction at which
         * i/100 of the length has been covered.
         */
        private void buildLookup(double x0, double y0, double x1, double y1) {
            double dx = x1 - x0;
            double dy = y0 - y1;
            double spanX = dx;
            double spanY = dy;
            double nx = 0, ny = 0;

            double len = 0;
            for (int i = 0; i < arcLengthTable.length; i++) {
                // Angles step by one degree, from 0 to 90.
                double angle = Math.toRadians(i * 90 / ((double) (arcLengthTable.length - 1)));
                double cosT = Math.sin(angle);
                double sinT = Math.cos(angle);

                double dxx = spanX * cosT;
                double dyy = spanY * sinT;
                if (i > 0) {
                    // Adds the chord between neighbouring samples; entry 0 is never written and
                    // stays 0.
                    len += Math.hypot(dxx - nx, dyy - ny);
                    arcLengthTable[i] = len;
                }
                nx = dxx;
                ny = dyy;
            }
            totalLength = len;
            for (int i = 0; i < arcLengthTable.length; i++) {
                // After this the table rises from 0 to 1, which the binarySearch below needs.
                arcLengthTable[i] /= len;
            }
            for (int i = 0; i < lookup.length; i++) {
                double pos = i / (double) (lookup.length - 1);
                // binarySearch returns the index on an exact hit; otherwise it returns -(insertion
                // point) - 1.
                int indx = Arrays.binarySearch(arcLengthTable, pos);
                if (indx >= 0) {
                    lookup[i] = indx / (double) (arcLengthTable.length - 1);
                } else if (indx == -1) {
                    lookup[i] = 0;
                } else { // pos is between two entries
                    // indx is now the insertion point plus 1, so entries indx - 2 and indx - 1
                    // bracket pos. For example, insertion point 30 reads entries 29 and 30 and
                    // interpolates between 29 and 30 degrees.
                    indx = -indx;
                    double start = arcLengthTable[indx - 2];
                    double end = arcLengthTable[indx - 1];
                    double p = (indx - 2) + ((pos - start) / (end - start));
                    // Dividing by 90 turns the fractional degree index into a fraction of the
                    // quarter turn; for a circle this stays close to pos itself.
                    lookup[i] = p / (double) (arcLengthTable.length - 1);
                }
            }
        }

        /**
         * The tangent of the ellipse with respect to angle is (ampX cos, -ampY sin). It is scaled
         * to length arcScale and negated when reversed, because the angle then falls as t rises.
         * computeAngle must run first.
         */
        double derivativeX() {
            double tcos = ampX * cosT;
            double dintx = -ampY * sinT;
            double norm = arcScale / Math.hypot(tcos, dintx);
            return norm * (reversed ? -tcos : tcos);
        }

        double derivativeY() {
            double tcos = ampX * cosT;
            double dinty = -ampY * sinT;
            double norm = arcScale / Math.hypot(tcos, dinty);
            return norm * (reversed ? -dinty : dinty);
        }

        /**
         * Constant velocity of a linear segment; t is not used.
         */
        public double xAt(double t) {
            return fixedX;
        }

        public double yAt(double t) {
            return fixedY;
        }

        /**
         * p runs from 0 at start to 1 at end.
         */
        public double lerpX(double t) {
            double p = (t - start) * invSpan;
            return x0 + p * (x1 - x0);
        }

        public double lerpY(double t) {
            double p = (t - start) * invSpan;
            return y0 + p * (y1 - y0);
        }

        /**
         * Position on the ellipse for the angle stored by the latest computeAngle call.
         */
        double currentX() {
            return fixedX + ampX * sinT;
        }

        double currentY() {
            return fixedY + ampY * cosT;
        }

        /**
         * Interpolates linearly in lookup. For example, 0.255 gives pos 25.5, the midpoint of
         * lookup[25] and lookup[26]. The clamps keep cell + 1 within the 101 entries.
         */
        double lookupArc(double arc) {
            if (arc <= 0) {
                return 0;
            }
            if (arc >= 1) {
                return 1;
            }
            double pos = arc * (lookup.length - 1);
            int cell = (int) (pos);
            double off = pos - cell;
            return lookup[cell] + off * (lookup[cell + 1] - lookup[cell]);
        }

        void computeAngle(double t) {
            // A reversed segment measures time back from end, so it sits at angle pi/2 at start
            // and at angle 0 at end.
            double p = (reversed ? (end - t) : (t - start)) * invSpan;
            // The table maps length fraction to angle fraction, so equal time steps become equal
            // arc-length steps.
            double arc = lookupArc(p) * Math.PI / 2;
            sinT = Math.sin(arc);
            cosT = Math.cos(arc);
        }


    }
}
