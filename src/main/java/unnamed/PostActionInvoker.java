/*
 * Zero-argument callback that replays PostListRenderer.renderPostActions with the renderer, parent
 * div, post, flag and permission captured at construction. PostClickHandler builds one for the
 * first post and gives it to ThreadDetailHtml.addMoreOptions, so the action entries are written
 * into the captured parent whenever that menu code invokes it. It goes through the static
 * invokeRenderPostActions bridge because renderPostActions is private.
 */
package unnamed;

import com.elbelia.forum.model.CommunityPermission;
import com.elbelia.forum.model.Post;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlinx.html.DIV;

final class PostActionInvoker extends Lambda implements Function0 {
    final PostListRenderer renderer;
    final DIV parent;
    final Post post;
    final boolean selected;
    final CommunityPermission permission;
    
    PostActionInvoker(PostListRenderer renderer, 
                      DIV parent,
                      Post post,
                      boolean z,
                      CommunityPermission permission) {
        super(0);
        this.renderer=renderer;
        this.parent=parent;
        this.post=post;
        this.selected=z;
        this.permission=permission;
    }


    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        PostListRenderer.invokeRenderPostActions(this.renderer, this.parent,
                this.post, this.selected, this.permission);
    }
}
