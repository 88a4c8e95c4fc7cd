/*
 * Deferred action that, when invoked as a Kotlin Function0, renders the captured post's badges
 * into the captured HTML parent. It does this by passing the captured renderer, parent and post to
 * CommerceThreadHtmlRenderer.renderPostBadges.
 */
package unnamed;

import com.elbelia.forum.model.Post;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlinx.html.FlowContent;

final class PostActionRunnable extends Lambda implements Function0 {
   final CommerceThreadHtmlRenderer renderer;
   final FlowContent parent;
   final Post post;

   PostActionRunnable(CommerceThreadHtmlRenderer renderer, FlowContent parent, Post post) {
      super(0);
      this.renderer = renderer;
      this.parent = parent;
      this.post = post;
   }

   @Override
   public Object invoke() {
      this.renderBadges();
      return Unit.INSTANCE;
   }

   public final void renderBadges() {
      CommerceThreadHtmlRenderer.renderPostBadges(this.renderer, this.parent, this.post);
   }
}
