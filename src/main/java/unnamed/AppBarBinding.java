/*
 * Data-binding base for a layout with an AppBarLayout, a FrameLayout and a Toolbar. The protected
 * constructor passes its first three arguments to ViewDataBinding and keeps the three views in
 * final fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends androidx.databinding.ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final FrameLayout frameLayout;
    public final Toolbar toolbar;

    protected AppBarBinding(Object obj, View view, int i, AppBarLayout appBarLayout, FrameLayout frameLayout, Toolbar toolbar) {
        super(obj, view, i);
        this.appBarLayout = appBarLayout;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }
}
