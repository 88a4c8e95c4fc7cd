/*
 * Data-binding implementation that applies an ItemInfo's title, icon and description to one
 * ItemInfoView. setItemInfo sets bit 1 of dirtyFlags and invalidateAll sets it to 2, and both
 * request a rebind. executeBindings takes and clears the flags under the instance lock and writes
 * the three values through BindingAdapters when either bit is set.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.elbelia.forum.feature.creator.ItemInfoView;

public class ItemInfoViewBinding2 extends ItemInfoViewBinding {
    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ItemInfoView itemInfoView;
    
    /**
     * Bit 1 marks a new ItemInfo and bit 2 a full invalidation. Every read and write of this field
     * happens inside synchronized (this).
     */
    private long dirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemInfoViewBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Maps the view tree expecting one bound view. objects[0] is that view and is cast to
        // ItemInfoView in the next constructor.
        this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ItemInfoViewBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, 0);
        ItemInfoView itemInfoView = (ItemInfoView) objects[0];
        this.itemInfoView = itemInfoView;
        itemInfoView.setTag(null);
        setRootTag((View)view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemInfo info = this.itemInfo;
        // Example: after setItemInfo alone, flags is 1 and changed is 1. After invalidateAll,
        // flags is 2 and changed is 2. When neither has run since the last pass, changed is 0 and
        // nothing is written.
        long changed = flags & 3L;
        int icon;
        String title;
        String description;
        // With no item set, the view still receives a null title, icon 0 and a null description,
        // which replaces any previously bound values.
        if (changed != 0L && info != null) {
            icon = info.getIcon();
            title = info.getTitle();
            description = info.getDescription();
        } else {
            title = null;
            icon = 0;
            description = null;
        }
        if (changed != 0L) {
            BindingAdapters.setTitle(this.itemInfoView, title);
            BindingAdapters.setIcon(this.itemInfoView, icon);
            BindingAdapters.setDescription(this.itemInfoView, description);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it in, which drops bit 1. Bit 2 alone still makes
            // executeBindings apply every value.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        // No observable fields are tracked here, so only setItemInfo and invalidateAll cause a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 17 is handled; it goes to setItemInfo. Any other id returns false.
        if (17 == variableId) {
            this.setItemInfo((ItemInfo)variable);
            return handled;
        }
        handled = false;
        return handled;
    }

    @Override
    public void setItemInfo(ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
        synchronized (this) {
            // Sets bit 1 so that the rebind requested below writes this item's values in
            // executeBindings.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }
}
