/*
 * No-argument callback bound to one fixed channel index: invoking it passes that index to the
 * stored onChannelSelected function and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class SelectChannelAction extends Lambda implements Function0 {
   final Function1<Integer, Unit> $onChannelSelected;
   final int $index;

   SelectChannelAction(Function1<? super Integer, Unit> onChannelSelected, int index) {
      super(0);
      // The cast only narrows the generic type; the same function object is stored.
      this.$onChannelSelected = (Function1<Integer, Unit>) onChannelSelected;
      this.$index = index;
   }

   @Override
   public Object invoke() {
      this.selectChannel();
      return Unit.INSTANCE;
   }

   public final void selectChannel() {
      this.$onChannelSelected.invoke(this.$index);
   }
}
