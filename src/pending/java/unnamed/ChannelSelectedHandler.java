/*
 * Click handler for one dropdown entry index. It looks up the channel id for that index, passes
 * the id and the index to onChannelSelected, and then sets the shared expanded flag to false.
 * SelectNoneAction calls it with -1 and SelectChannelAction calls it with a list position.
 */
package unnamed;

import com.elbelia.forum.model.Channel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class ChannelSelectedHandler extends Lambda implements Function1 {
   final Function2<String, Integer, Unit> $onChannelSelected;
   final List<Channel> $channels;
   final MutableState<Boolean> $expanded$delegate;

   ChannelSelectedHandler(Function2<? super String, ? super Integer, Unit> onChannelSelected, List<Channel> channels, MutableState<Boolean> expanded$delegate) {
      super(1);
      this.$onChannelSelected = (Function2<String, Integer, Unit>) onChannelSelected;
      this.$channels = channels;
      this.$expanded$delegate = expanded$delegate;
   }

   public final void onItemClick(int index) {
      // Example: index -1 gives id "-1"; index 2 gives channels.get(2).getId(). The callback runs
      // before the flag is cleared.
      this.$onChannelSelected.invoke(FilterChannelKt.access$channelIdAt(this.$channels, index), index);
      FilterChannelKt.access$setExpanded(this.$expanded$delegate, false);
   }

   @Override
   public Object invoke(Object index) {
      // Unboxes the Number argument; a non-Number argument throws ClassCastException.
      this.onItemClick(((Number) index).intValue());
      return Unit.INSTANCE;
   }
}
