/*
 * Abstract multi-channel curve over time, with a factory that picks the implementation by an int
 * type code. values[i] is the channel vector at times[i]; implementations answer values, float
 * values and derivatives at a time, either per channel by index or written into a caller-supplied
 * array. ConstantInterpolator covers the single-sample case, returning the same vector at every
 * time with zero derivatives.
 */
package unnamed;

public abstract class Interpolator3 {
   public static Interpolator3 create(int type, double[] times, double[][] values) {
      // A single sample can only describe a constant, so the requested type is overridden.
      if (times.length == 1) {
         type = 2;
      }

      Object result;
      // 0 selects MonotonicSpline, 2 the constant form and any other value LinearSpline; e.g. type
      // 1 with three samples is linear, and any type with one sample is constant.
      if (type != 0) {
         if (type != 2) {
            result = new LinearSpline(times, values);
         } else {
            result = new Interpolator3.ConstantInterpolator(times[0], values[0]);
         }
      } else {
         result = new MonotonicSpline(times, values);
      }

      return (Interpolator3)result;
   }

   public static Interpolator3 createFromInts(int[] modes, double[] times, double[][] values) {
      // The per-sample int array goes straight to ArcLengthSpline; no type selection applies here.
      return new ArcLengthSpline(modes, times, values);
   }

   public abstract double derivativeAt(double time, int index);

   public abstract void getDerivatives(double time, double[] out);

   public abstract void getFloatValues(double time, float[] out);

   public abstract double[] getKnots();

   public abstract void getValues(double time, double[] out);

   public abstract double valueAt(double time, int index);

   static class ConstantInterpolator extends Interpolator3 {
      /**
       * Holds the single sample time, which getKnots returns as a one-element array.
       */
      double constant;
      /**
       * Returned for every time regardless of the argument.
       */
      double[] values;

      ConstantInterpolator(double constant, double[] values) {
         this.constant = constant;
         this.values = values;
      }

      @Override
      public double derivativeAt(double time, int index) {
         return 0.0D;
      }

      @Override
      public void getDerivatives(double time, double[] out) {
         // Writes one zero per channel; out needs at least values.length slots.
         for(int i = 0; i < this.values.length; ++i) {
            out[i] = 0.0D;
         }

      }

      @Override
      public void getFloatValues(double time, float[] out) {
         int i = 0;

         while(true) {
            double[] current = this.values;
            if (i >= current.length) {
               break;
            }

            out[i] = (float)current[i];
            ++i;
         }

      }

      @Override
      public double[] getKnots() {
         return new double[]{this.constant};
      }

      @Override
      public void getValues(double time, double[] out) {
         double[] current = this.values;
         // out must hold at least values.length entries or arraycopy throws
         // IndexOutOfBoundsException.
         System.arraycopy(current, 0, out, 0, current.length);
      }

      @Override
      public double valueAt(double time, int index) {
         return this.values[index];
      }
   }
}
