package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Data-binding class for the editor's coordinator layout: the app bar, the content container and
 * the toolbar that CoordinatorBinding hands in.
 */
public abstract class CoordinatorBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final FrameLayout container;
    public final Toolbar toolbar;

    protected CoordinatorBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout,
                                     FrameLayout container, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.toolbar = toolbar;
    }
}
