package unnamed;

final class TimeoutMillisSupplier extends LambdaBase implements ClickListenerCallback {
   public static final TimeoutMillisSupplier INSTANCE = new TimeoutMillisSupplier();

   TimeoutMillisSupplier() {
      // Arity 0 matches invoke taking no arguments.
      super(0);
   }

   public final long getTimeoutMillis() {
      return ColorPalette.Brushes.defaultValue();
   }

   /**
    * Boxes the value so invoke can return Object.
    */
   public Object invoke() {
      return ColorPalette.box(this.getTimeoutMillis());
   }
}
