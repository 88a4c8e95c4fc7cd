/*
 * One-argument function that writes the captured post's title into a kotlinx.html raw-HTML scope.
 */
package unnamed;

import com.elbelia.forum.model.Post;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.html.Unsafe;

final class TitleScript extends Lambda implements Function1 {

  TitleScript(Post post) {
    super(1);
    this.$post = post;
  }

  final Post $post;

  public final void writeTitle(@NotNull Unsafe $this$unsafe) {
    Intrinsics.checkNotNullParameter($this$unsafe, "$this$unsafe");
    String title = this.$post.getTitle();
    // Throws if the post returns a null title instead of writing nothing, so any post used here
    // must carry a title.
    Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
    $this$unsafe.unaryPlus(title);
  }

  @Override
  public Object invoke(Object scope) {
    this.writeTitle((Unsafe) scope);
    return Unit.INSTANCE;
  }
}
