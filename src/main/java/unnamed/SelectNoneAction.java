/*
 * No-argument callback that reports "no channel" by passing -1 to the stored onChannelSelected
 * function, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class SelectNoneAction extends Lambda implements Function0 {
   final Function1<Integer, Unit> $onChannelSelected;

   SelectNoneAction(Function1<? super Integer, Unit> onChannelSelected) {
      super(0);
      this.$onChannelSelected = (Function1<Integer, Unit>) onChannelSelected;
   }

   @Override
   public Object invoke() {
      this.selectNone();
      return Unit.INSTANCE;
   }

   public final void selectNone() {
      // In FilterChannelKt, findChannelId maps -1 to the id string "-1" rather than indexing the
      // list.
      this.$onChannelSelected.invoke(-1);
   }
}
