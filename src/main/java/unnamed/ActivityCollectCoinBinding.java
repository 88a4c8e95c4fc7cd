/*
 * Binds the collect-coin activity layout. The root and twelve binding slots are looked up once at
 * construction, and the ten id-mapped views plus the coordinator and constraint roots are passed
 * to the base binding. No layout variables or observable fields are bound, so executeBindings only
 * clears the pending flags that invalidateAll sets.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.elbelia.android.R;

public class ActivityCollectCoinBinding extends ActivityCollectCoinBindingBase {

    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    /**
     * Maps each resource id to its bindings-array slot. Slots 0 and 1 are not in this map; the
     * constructor reads them as the two root layouts.
     */
    private static final SparseIntArray viewIdsByResource = new SparseIntArray();

    // Maps layout view ids to their index in the bindings array.
    static {
        viewIdsByResource.put(R.id.appbar, 2);
        viewIdsByResource.put(R.id.top_toolbar, 3);
        viewIdsByResource.put(R.id.tablayout, 4);
        viewIdsByResource.put(R.id.viewpager, 5);
        viewIdsByResource.put(R.id.fab_date_filter, 6);
        viewIdsByResource.put(R.id.divider, 7);
        viewIdsByResource.put(R.id.footer_container, 8);
        viewIdsByResource.put(R.id.img_elbelia_coin, 9);
        viewIdsByResource.put(R.id.txt_elbelia_coin, 10);
        viewIdsByResource.put(R.id.btn_redeem_coin, 11);
    }

    private final CoordinatorLayout coordinatorLayout;

    private final ConstraintLayout constraintLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityCollectCoinBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array, slots 0 through 11, and it must cover the highest
        // index put in viewIdsByResource.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, bindingIncludes, viewIdsByResource));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding dirty; requestRebind then schedules
            // executeBindings, which resets it to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private ActivityCollectCoinBinding(DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        // 0 tells the base class there are no observable local fields. Each cast must match the
        // view type at that slot in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (android.widget.Button) bindings[11]
                , (android.view.View) bindings[7]
                , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[6]
                , (android.view.View) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (androidx.viewpager.widget.ViewPager) bindings[5]
        );

        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);

        setRootTag(root);
        // Marks everything dirty and requests the first binding pass once the views are wired.
        invalidateAll();
    }

}
