/*
 * Binds a rule-list screen to a ListRuleViewModel by observing four LiveData values (editing,
 * empty, rules and loading state) and writing them into a button, an empty-state view, a recycler
 * list and a swipe-refresh layout. Each observed change or new view model ORs a bit into
 * mDirtyFlags under the instance lock and asks for a rebind. executeBindings then takes and clears
 * those bits and rewrites only the views whose masks match. The button calls saveRules and a swipe
 * calls refresh on the view model, and both do nothing while no view model is set.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentRuleBindingImpl extends FragmentRuleBinding implements PositionClickListener2.ItemClickListener, ClickListener.Loader {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final View.OnClickListener mOnClickListener;
    private final Function0 mSwipeRefreshListener;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentRuleBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings gathers the layout's five bound views into an array, which the private
        // constructor unpacks by fixed index.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FragmentRuleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArray) {
        // The 4 is the number of observed local fields, ids 0 to 3, which onFieldChange dispatches
        // and executeBindings registers.
        super(dataBindingComponent, view, 4, (AppCompatButton) objArray[4], (EmptyStateView) objArray[1], (RecyclerView) objArray[3], (LinearLayout) objArray[0], (CustomSwipeRefreshLayout) objArray[2]);
        // Every bit is set until invalidateAll() below replaces them with the full-rebind bit 32 alone.
        mDirtyFlags = -1;
        // Clears the binding tags from the layout once the views have been mapped into fields.
        ruleButton.setTag(null);
        emptyState.setTag(null);
        ruleList.setTag(null);
        ruleContainer.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(view);
        // Both listeners must exist before invalidateAll(), because the first pass through m() attaches them.
        mOnClickListener = new PositionClickListener2(this, 2);
        mSwipeRefreshListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Local field 0 is the editing-state LiveData registered in executeBindings; only field id 0
     * marks bit 1, and other ids return false, so no rebind follows.
     */
    private boolean onChangeLoadingFlag(androidx.lifecycle.LiveData<Boolean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is the empty-state LiveData and marks bit 2 the same way.
     */
    private boolean onChangeEmptyFlag(androidx.lifecycle.LiveData<Boolean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 is the loading-state LiveData and marks bit 8.
     */
    private boolean onChangeRefreshingFlag(androidx.lifecycle.LiveData<Boolean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 is the rules LiveData and marks bit 4.
     */
    private boolean onChangeItemsList(androidx.lifecycle.LiveData<List<RuleListItem>> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left from a change or from setViewModel counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops earlier bits, and nothing is lost, because every
            // mask in executeBindings (49, 50, 52, 48, 56) includes 32.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // These ids match the first arguments that executeBindings passes to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingFlag((androidx.lifecycle.LiveData) observable, fieldId);
            case 1:
                return onChangeEmptyFlag((androidx.lifecycle.LiveData) observable, fieldId);
            case 2:
                return onChangeItemsList((androidx.lifecycle.LiveData) observable, fieldId);
            case 3:
                return onChangeRefreshingFlag((androidx.lifecycle.LiveData) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean result = true;
        // Id 33 is the id setViewModel notifies with; any other id returns false, telling the
        // caller the variable was not handled.
        if (33 == i)
            setViewModel((ListRuleViewModel) obj);
        else
            result = false;

        return result;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position and view are ignored, and a click before a view model is set does nothing.
        ListRuleViewModel viewModel = this.viewModel;
        boolean data = (viewModel != null);
        if (data) {
            viewModel.saveRules();
        }
    }

    @Override
    public final Unit load(int i) {
        // The id is ignored, and the null return stands for Unit to the Kotlin caller.
        ListRuleViewModel viewModel = this.viewModel;
        boolean data = (viewModel != null);
        if (data) {
            viewModel.refresh();
        }
        return null;
    }

    @Override
    public void setViewModel(ListRuleViewModel listRuleViewModel) {
        // The field is set before bit 16, so the next executeBindings reads the new model; bit 16
        // is in every value mask, so all four LiveData are re-registered against it.
        this.viewModel = listRuleViewModel;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being wiped out.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListRuleViewModel viewModel = this.viewModel;
        int emptyStateBackground = 0;
        boolean refreshing = false;
        int buttonVisibility = 0;
        boolean swipeEnabled = false;
        int buttonText = 0;
        List<RuleListItem> items = null;
        int emptyStateText = 0;
        int refreshVisibility = 0;
        int emptyStateVisibility = 0;
        // Bits 1, 2, 4 and 8 mark the observed values, 16 the view model and 32 a full rebind.
        if ((flags & 63) != 0) {
            if ((flags & 49) != 0) {
                // Registering under field 0 moves the observer to the current model's LiveData,
                // passing null when there is no view model.
                androidx.lifecycle.LiveData<Boolean> editingData = viewModel != null ? viewModel.getEditingState() : null;
                updateLiveDataRegistration(0, editingData);
                Boolean editingValue = editingData != null ? editingData.getValue() : null;
                // safeUnbox turns a null value into false, so with no value yet the button is GONE
                // and swipe refresh stays enabled.
                boolean editing = androidx.databinding.ViewDataBinding.safeUnbox(editingValue);
                boolean buttonShown = androidx.databinding.ViewDataBinding.safeUnbox(editingValue);
                if ((flags & 49) != 0) {
                    if (buttonShown) {
                        flags |= 2048;
                    } else {
                        flags |= 1024;
                    }
                }
                // The button shows only while editing, and swipe refresh is enabled only while not
                // editing.
                buttonVisibility = buttonShown ? View.VISIBLE : View.GONE;
                swipeEnabled = androidx.databinding.ViewDataBinding.safeUnbox(!editing);
            }
            if ((flags & 50) != 0) {
                androidx.lifecycle.LiveData<Boolean> emptyData = viewModel != null ? viewModel.getEmptyState() : null;
                updateLiveDataRegistration(1, emptyData);
                boolean empty = androidx.databinding.ViewDataBinding.safeUnbox(emptyData != null ? emptyData.getValue() : null);
                if ((flags & 50) != 0) {
                    if (empty) {
                        flags |= 128;
                        flags |= 512;
                    } else {
                        flags |= 64;
                        flags |= 256;
                    }
                }
                // For example, empty true gives emptyState VISIBLE and refreshLayout GONE; false
                // gives emptyState INVISIBLE and refreshLayout VISIBLE.
                refreshVisibility = empty ? View.GONE : View.VISIBLE;
                emptyStateVisibility = empty ? View.VISIBLE : View.INVISIBLE;
            }
            if ((flags & 52) != 0) {
                androidx.lifecycle.LiveData<List<RuleListItem>> ruleItems = viewModel != null ? viewModel.getRules() : null;
                updateLiveDataRegistration(2, ruleItems);
                items = ruleItems != null ? ruleItems.getValue() : null;
            }
            // These resource ids are not LiveData, so they are read only on a new view model or a
            // full rebind, and they stay 0 when no view model is set.
            if ((flags & 48) != 0) {
                if (viewModel != null) {
                    buttonText = viewModel.getAddRuleRes();
                    emptyStateText = viewModel.getEmptyMessageRes();
                    emptyStateBackground = viewModel.getButtonBackground();
                }
            }
            if ((flags & 56) != 0) {
                androidx.lifecycle.LiveData<Boolean> refreshingData = viewModel != null ? viewModel.getLoadingState() : null;
                updateLiveDataRegistration(3, refreshingData);
                refreshing = androidx.databinding.ViewDataBinding.safeUnbox(refreshingData != null ? refreshingData.getValue() : null);
            }
        }
        if ((flags & 32) != 0) {
            // Listeners are attached only on a full rebind, because the listener objects never
            // change.
            ruleButton.setOnClickListener(mOnClickListener);
            SwipeRefreshBindings.setOnRefreshListener(refreshLayout, mSwipeRefreshListener);
        }
        if ((flags & 49) != 0) {
            ruleButton.setVisibility(buttonVisibility);
            SwipeRefreshBindings.setEnabled(refreshLayout, swipeEnabled);
        }
        if ((flags & 50) != 0) {
            emptyState.setVisibility(emptyStateVisibility);
            refreshLayout.setVisibility(refreshVisibility);
        }
        if ((flags & 48) != 0) {
            ViewBindingAdapters.setEmptyStateBackground(emptyState, emptyStateBackground);
            ViewBindingAdapters.setEmptyStateButtonText(emptyState, buttonText);
            ViewBindingAdapters.setEmptyStateText(emptyState, emptyStateText);
        }
        if ((flags & 52) != 0) {
            // items is null when there is no view model or the LiveData holds no value yet.
            RecyclerBindings.setItems(ruleList, (List) items);
        }
        if ((flags & 56) != 0) {
            SwipeRefreshBindings.setRefreshing(refreshLayout, refreshing);
        }
    }
}
