/*
 * Dagger Android injector for FullPageNestedCommentActivity, with a Builder interface that serves
 * as its AndroidInjector factory.
 */
package unnamed;

import com.elbelia.forum.feature.thread.detail.nested.FullPageNestedCommentActivity;

public interface FullPageNestedCommentActivitySubcomponent extends dagger.android.AndroidInjector<FullPageNestedCommentActivity> {
    interface Builder extends dagger.android.AndroidInjector.Factory<FullPageNestedCommentActivity> {
    }
}
