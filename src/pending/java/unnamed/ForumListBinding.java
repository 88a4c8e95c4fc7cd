package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;

import java.util.List;

public class ForumListBinding extends ForumListBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the empty-state view and swipe container ids to binding slots 2 and 3; slot 0 is the
     * root and slot 1 the RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.empty_state_view, 2);
        sViewsWithIds.put(R.id.swipe_container, 3);
    }

    public ForumListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 marks the options list dirty with bit 1; other ids are ignored and return
     * false.
     */
    private boolean onChangeLabels(androidx.lifecycle.LiveData<List<String>> list, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 forces a full rebind; executeBindings tests the mask 7, which covers this bit,
            // the LiveData bit 1 and the view-model bit 2.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLabels((androidx.lifecycle.LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 33 is accepted; any other returns false so the caller knows this
        // binding did not take it.
        if (33 != variableId) {
            return false;
        }
        setViewModel((DurationViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(DurationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        List<String> viewModelDurationOptions;
        // Reading and clearing the flags in one locked step means a change arriving during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DurationViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 7) != 0) {
            androidx.lifecycle.LiveData<List<String>> durationOptions;
            if (viewModel != null) {
                durationOptions = viewModel.getDurationOptions();
            } else {
                durationOptions = null;
            }
            // Registers the current LiveData under local field 0, so its updates come back through
            // onFieldChange; with no view model, null is registered.
            updateRegistration(0, durationOptions);
            if (durationOptions != null) {
                viewModelDurationOptions = durationOptions.getValue();
            } else {
                viewModelDurationOptions = null;
            }
        } else {
            viewModelDurationOptions = null;
        }
        if ((dirtyFlags & 7) != 0) {
            RecyclerBindings.setItems(this.recyclerView, viewModelDurationOptions);
        }
    }

    private ForumListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EmptyStateView) bindings[2], (RecyclerView) bindings[1], (CustomSwipeRefreshLayout) bindings[3]);
        this.mDirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        setRootView(root);
        invalidateAll();
    }
}
