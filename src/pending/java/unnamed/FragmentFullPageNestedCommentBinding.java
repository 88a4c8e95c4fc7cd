/*
 * Data binding for the full-page nested comment screen: it maps the layout's views by index, hands
 * them to the base binding, and tracks pending work in dirtyFlags. setVariable returns true
 * without storing anything, K always returns false, and executeBindings only clears the flags. The
 * flags therefore record only whether a rebind was requested since the last run.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;
import com.elbelia.forum.commonui.widget.ObservableWebView;

public class FragmentFullPageNestedCommentBinding extends FullPageNestedCommentBinding
{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    private final FrameLayout rootLayout;

    public FragmentFullPageNestedCommentBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 8 is the size of the view array; entries 2 to 7 come from VIEW_IDS, while 0 and 1, the
        // root and the content layout, are not listed there.
        this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 8, FragmentFullPageNestedCommentBinding.INCLUDES, FragmentFullPageNestedCommentBinding.VIEW_IDS));
    }

    private FragmentFullPageNestedCommentBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // array[2] is wrapped in its own QuickReplyBarBinding when present, and passed as null
        // otherwise.
        super(dataBindingComponent, view, 0, (EmptyStateView)array[7], (LinearLayout)array[1], (ProgressBar)array[6], (array[2] != null) ? QuickReplyBarBinding.bind((View)array[2]) : null, (CustomSwipeRefreshLayout)array[4], (TextView)array[3], (ObservableWebView)array[5]);
        // All bits are set until invalidateAll() below replaces them with 1.
        this.dirtyFlags = -1L;
        contentLayout.setTag((Object)null);
        this.rootLayout = (FrameLayout)array[0];
        this.rootLayout.setTag((Object)null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a set or clear from another thread is seen.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The flag is set first, so hasPendingBindings() already reports true when the rebind is
        // requested.
        this.requestRebind();
    }

    @Override
    protected boolean K(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every flag, so hasPendingBindings() reports false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        FragmentFullPageNestedCommentBinding.VIEW_IDS.put(R.id.quick_reply_bottom_bar, 2);
        FragmentFullPageNestedCommentBinding.VIEW_IDS.put(R.id.txt_view_all_replies, 3);
        FragmentFullPageNestedCommentBinding.VIEW_IDS.put(R.id.swipe_container, 4);
        FragmentFullPageNestedCommentBinding.VIEW_IDS.put(R.id.webview, 5);
        FragmentFullPageNestedCommentBinding.VIEW_IDS.put(R.id.load_more_progress, 6);
        FragmentFullPageNestedCommentBinding.VIEW_IDS.put(R.id.deleted_thread_view, 7);
    }
}
