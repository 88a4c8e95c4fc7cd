package unnamed;

import com.elbelia.forum.model.CommunityPermission;
import com.elbelia.forum.model.Post;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlinx.html.DIV;

/**
 * Score click callback for the first post. It hands the post id, the renderer's page and a
 * PostActionInvoker to ThreadDetailHtml.addMoreOptions, so the menu content is built lazily from the same
 * captured state.
 */
final class PostClickHandler extends Lambda implements Function0 {
    final DIV parent;
    final Post post;
    final PostListRenderer renderer;
    final boolean selected;
    final CommunityPermission permission;
    
    PostClickHandler(DIV parent,
                     Post post,
                     PostListRenderer renderer,
                     boolean z, 
                     CommunityPermission permission) {
        super(0);
        this.parent=parent;
        this.post=post;
        this.renderer=renderer;
        this.selected=z;
        this.permission=permission;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        ThreadDetailHtml.addMoreOptions(this.parent, this.post.getId(),
                PostListRenderer.getPage(this.renderer),
                new PostActionInvoker(this.renderer,
                        this.parent,
                        this.post,
                        this.selected,
                        this.permission)
                );
    }
}
