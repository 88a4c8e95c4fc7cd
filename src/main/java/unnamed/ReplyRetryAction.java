/*
 * Zero-argument action that, when run, asks ThreadDetailRenderer to render the captured post's
 * meta into the captured parent; PostLoadAction hands one to the more-options builder.
 */
package unnamed;

import com.elbelia.forum.model.Post;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlinx.html.FlowContent;

final class ReplyRetryAction extends Lambda implements Function0 {

  ReplyRetryAction(ThreadDetailRenderer renderer, FlowContent parent, Post post) {
    super(0);
    this.$renderer = renderer;
    this.$parent = parent;
    this.$post = post;
  }

  final ThreadDetailRenderer $renderer;
  final FlowContent $parent;
  final Post $post;

  @Override
  public Object invoke() {
    this.invokeAction();
    return Unit.INSTANCE;
  }

  public final void invokeAction() {
    // Nothing is computed here, so each run repeats the same render with the same three
    // references.
    ThreadDetailRenderer.renderPostMeta(this.$renderer, this.$parent, this.$post);
  }
}
