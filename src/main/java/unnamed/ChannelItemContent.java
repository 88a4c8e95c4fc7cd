/*
 * Composable content for one row of the channel list. renderCategoryPicker builds one per channel
 * and wraps it with composableLambda, and Compose later calls it with a composer and change flags.
 * It hands the view model, channel and click callback it was built with to the item renderer in
 * LayoutsCategoryPickerKt.
 */
package unnamed;

import com.elbelia.forum.model.Channel;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class ChannelItemContent extends Lambda implements Function2 {
   final ChannelPickerViewModel viewModel;
   final Channel channel;
   final Function1<Channel, Unit> onChannelClick;

   ChannelItemContent(ChannelPickerViewModel viewModel, Channel channel, Function1<? super Channel, Unit> onChannelClick) {
      super(2);
      this.viewModel = viewModel;
      this.channel = channel;
      this.onChannelClick = (Function1<Channel, Unit>) onChannelClick;
   }

   @Override
   public Object invoke(Object object, Object object2) {
      this.invoke((Composer) object, ((Number) object2).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(@Nullable Composer composer, int changed) {
      // Skips only when the masked flags equal 2 and the composer allows skipping. For example
      // changed=2 gives 2&0xb=2 and may skip, while changed=3, with the low bit set, gives 3 and
      // always renders.
      if ((changed & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
               563314661,
               changed,
               -1,
               "com.elbelia.android.feature.categorypicker.LayoutsCategoryPicker.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LayoutsCategoryPicker.kt:77)"
            );
         }

         // A defaults mask of 0 makes the row use the stored callback rather than the no-op
         // DefaultChannelClickHandler.
         LayoutsCategoryPickerKt.accessRenderItemCategory(this.viewModel, this.channel, this.onChannelClick, composer, 72, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }
}
