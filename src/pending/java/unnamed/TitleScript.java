package unnamed;

import com.elbelia.forum.model.Post;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Writes the post title as text.
 */
final class TitleScript extends Lambda implements Function1 {

  TitleScript(Post post) {
    super(1);
    this.$post = post;
  }

  final Post $post;

  public final void writeTitle(@NotNull HtmlScriptScope $this$unsafe) {
    Intrinsics.checkNotNullParameter($this$unsafe, "$this$unsafe");
    String title = this.$post.getTitle();
    // A null title throws instead of writing nothing.
    Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
    $this$unsafe.writeText(title);
  }

  @Override
  public Object invoke(Object scope) {
    this.writeTitle((HtmlScriptScope) scope);
    return Unit.INSTANCE;
  }
}
