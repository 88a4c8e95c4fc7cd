/*
 * Passes the binding component, root and local field count to ViewDataBinding, then stores ten
 * views in fields that cannot be reassigned afterwards. These include the toolbar and the tab
 * layout with its pager.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Data-binding class for the collect-coin screen (activity_collect_coin): the views that
 * ActivityCollectCoinBinding hands in, in its constructor's order, kept as public fields.
 */
public abstract class ActivityCollectCoinBindingBase extends ViewDataBinding {
    public final AppBarLayout appbar;
    public final Button btnRedeemCoin;
    public final View divider;
    /**
     * The imported FloatingActionButton comes from a separate library, not the Material components
     * package used for the app bar and tabs.
     */
    public final FloatingActionButton fabDateFilter;
    public final View footerContainer;
    public final ImageView imgElbeliaCoin;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final TextView txtTotalCoin;
    public final ViewPager viewPager;

    /**
     * Arguments are positional; divider and footerContainer are both plain View, so swapping them
     * still compiles and binds the wrong views.
     */
    protected ActivityCollectCoinBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar,
                               Button btnRedeemCoin, View divider, FloatingActionButton fabDateFilter,
                               View footerContainer, ImageView imgElbeliaCoin, TabLayout tabLayout,
                               Toolbar toolbar, TextView txtTotalCoin, ViewPager viewPager) {
        // Java requires the superclass constructor to run first; the view fields are assigned only
        // after it.
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.btnRedeemCoin = btnRedeemCoin;
        this.divider = divider;
        this.fabDateFilter = fabDateFilter;
        this.footerContainer = footerContainer;
        this.imgElbeliaCoin = imgElbeliaCoin;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.txtTotalCoin = txtTotalCoin;
        this.viewPager = viewPager;
    }
}
