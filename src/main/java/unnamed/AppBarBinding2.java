/*
 * Data-binding base class that holds an app bar's AppBarLayout, FrameLayout, logo ImageView and
 * Toolbar as public final fields, set once by the protected constructor for subclasses to bind.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding2 extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final FrameLayout container;
    public final ImageView logo;
    public final Toolbar toolbar;

    /**
     * obj, view and i go to ViewDataBinding unchanged, and the four views are stored as given.
     */
    protected AppBarBinding2(Object obj, View view, int i, AppBarLayout appBarLayout, FrameLayout frameLayout, ImageView imageView, Toolbar toolbar) {
        super(obj, view, i);
        this.appBar = appBarLayout;
        this.container = frameLayout;
        this.logo = imageView;
        this.toolbar = toolbar;
    }
}
