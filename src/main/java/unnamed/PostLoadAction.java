/*
 * Zero-argument action that, when run, attaches the more-options markup for one post to the
 * captured parent, passing the post's id, its number and a ReplyRetryAction built over the same
 * renderer, parent and post.
 */
package unnamed;

import com.elbelia.forum.model.Post;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlinx.html.FlowContent;

final class PostLoadAction extends Lambda implements Function0 {

  PostLoadAction(FlowContent parent, Post post, Integer postNumber, ThreadDetailRenderer renderer) {
    super(0);
    this.$parent = parent;
    this.$post = post;
    this.$postNumber = postNumber;
    this.$renderer = renderer;
  }

  final FlowContent $parent;
  final Post $post;
  final Integer $postNumber;
  final ThreadDetailRenderer $renderer;

  @Override
  public Object invoke() {
    this.invokeAction();
    return Unit.INSTANCE;
  }

  public final void invokeAction() {
    FlowContent parent = this.$parent;
    String postId = this.$post.getId();
    // Fails fast if the post has no id, rather than passing null into the options builder.
    Intrinsics.checkNotNullExpressionValue(postId, "getId(...)");
    ThreadDetailHtml.addMoreOptions(parent, postId, this.$postNumber,
        new ReplyRetryAction(this.$renderer, this.$parent, this.$post));
  }
}
