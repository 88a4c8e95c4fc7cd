package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.feature.threadlist.deletethread.DeletedThreadAdapter;
import com.elbelia.forum.model.SimpleThreadInfo;

import java.util.List;

/**
 * Data binding of fragment_list_deleted_thread (the read-only list of the threads being deleted):
 * the bound threads go to the list's DeletedThreadAdapter. Pending work is one bit: 1 the threads.
 */
public class FragmentListDeletedThreadBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, slot 1 the thread list.
        sViewsWithIds.put(R.id.recycler_view_threads, 1);
    }

    public final RecyclerView recyclerViewThreads;

    protected List<SimpleThreadInfo> model;

    /**
     * Guarded by this.
     */
    private long dirtyFlags = -1L;

    public FragmentListDeletedThreadBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private FragmentListDeletedThreadBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0);
        this.recyclerViewThreads = (RecyclerView) views[1];
        // the layout's LinearLayoutManager, which ListDeletedThreadFragment reads
        this.recyclerViewThreads.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(view.getContext()));
        ((View) views[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void withModel(List<SimpleThreadInfo> model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The fragment sets the adapter before the first frame, when the bindings run.
        if ((dirty & 1L) != 0) {
            ((DeletedThreadAdapter) this.recyclerViewThreads.getAdapter()).setThreads(this.model);
        }
    }
}
