/*
 * One-argument function that writes the label of the captured poll's option into a raw-HTML scope.
 */
package unnamed;

import android.text.TextUtils;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.html.Unsafe;

final class LinkTextScript extends Lambda implements Function1 {

  LinkTextScript(Poll poll) {
    super(1);
    this.$poll = poll;
  }

  final Poll $poll;

  public final void writeLinkText(@NotNull Unsafe $this$unsafe) {
    Intrinsics.checkNotNullParameter($this$unsafe, "$this$unsafe");
    PollOption option = this.$poll.getOption();
    // Both the option and its label must be present; if either is null, an exception is thrown
    // before anything is written.
    Intrinsics.checkNotNull(option);
    String label = option.getLabel();
    Intrinsics.checkNotNull(label);
    // htmlEncode turns characters such as < and & into entities, so a label like A<B appears as
    // text rather than as markup.
    $this$unsafe.unaryPlus(TextUtils.htmlEncode(label));
  }

  @Override
  public Object invoke(Object scope) {
    this.writeLinkText((Unsafe) scope);
    return Unit.INSTANCE;
  }
}
