/*
 * Keeps the duration list in step with the view model's LiveData of option strings. Setting the
 * model, invalidating, or a LiveData change sets flag bits and requests a rebind. executeBindings
 * then takes and clears the bits, re-registers the observer if the model changed, and hands the
 * current list to the adapter.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.feature.banuser.banduration.DurationAdapter;

import java.util.List;

/**
 * Data binding of fragment_ban_user_duration (BanDurationFragment): the view model's formatted
 * duration options go to the list's DurationAdapter. Dirty bits: 1 the options, 2 the view model.
 */
public class FragmentBanUserDurationBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, slot 1 the list.
        sViewsWithIds.put(R.id.duration_list, 1);
    }

    public final RecyclerView durationList;

    @Nullable
    protected DurationViewModel mViewModel;

    /** Guarded by this. */
    private long dirtyFlags = -1L;

    public FragmentBanUserDurationBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills 2 slots, the root in 0 and the list in 1, which the private
        // constructor reads by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private FragmentBanUserDurationBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 1);
        this.durationList = (RecyclerView) views[1];
        // the layout's LinearLayoutManager, which BanDurationFragment reads
        this.durationList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        ((View) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setViewModel(@Nullable DurationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Nullable
    public DurationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled, so the view model can be set only through setViewModel.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the initial -1 becomes just the model bit; that bit
            // alone passes the mask-3 test in executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the options LiveData, with field id 0 marks the options bit; returning true
        // asks the base class to rebind.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<List<String>> options = mViewModel != null ? mViewModel.getDurationOptions() : null;
        // Example: after setViewModel the flags are 2, so the observer is re-registered and 2 & 3
        // pushes the options; after a LiveData update they are 1, so registration is skipped but 1
        // & 3 still pushes.
        if ((dirty & 2L) != 0) {
            updateLiveDataRegistration(0, options);
        }
        // The fragment sets the adapter before the first frame, when the bindings run.
        if ((dirty & 3L) != 0 && options != null && options.getValue() != null
                && durationList.getAdapter() instanceof DurationAdapter) {
            ((DurationAdapter) durationList.getAdapter()).setDurations(options.getValue());
        }
    }
}
