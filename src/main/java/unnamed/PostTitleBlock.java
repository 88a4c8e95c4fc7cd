/*
 * Writes the captured post's title into the HTML output as-is, through the Unsafe receiver.
 */
package unnamed;

import com.elbelia.forum.model.Post;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.html.Unsafe;

final class PostTitleBlock extends Lambda implements Function1 {
   final Post post;

   PostTitleBlock(Post post) {
      super(1);
      this.post = post;
   }

   public final void appendPostTitle(@NotNull Unsafe $this$unsafe) {
      Intrinsics.checkNotNullParameter($this$unsafe, "$this$unsafe");
      String title = this.post.getTitle();
      // Throws if getTitle returns null, before anything is written.
      Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
      $this$unsafe.unaryPlus(title);
   }

   @Override
   public Object invoke(Object o) {
      this.appendPostTitle((Unsafe)o);
      return Unit.INSTANCE;
   }
}
