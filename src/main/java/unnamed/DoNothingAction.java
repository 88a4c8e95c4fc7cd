/*
 * Do-nothing action that stands in as the back handler when CreateCommunityEventLayout is called
 * without onBack.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class DoNothingAction extends Lambda implements Function0 {
   public static final DoNothingAction INSTANCE = new DoNothingAction();

   DoNothingAction() {
      super(0);
   }

   public final void doNothing() {
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }
}
