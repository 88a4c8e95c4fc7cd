package unnamed;

/**
 * Shared no-op callback used when no back handler is supplied.
 */
final class DoNothingAction extends ve6 implements c35 {
   public static final DoNothingAction INSTANCE = new DoNothingAction();

   DoNothingAction() {
      super(0);
   }

   public final void doNothing() {
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return pec.a;
   }
}
