package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.feature.threadlist.deletethread.DeletedThreadAdapter;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The binding of fragment_delete_thread_form, written by hand like the class that the data binding
 * compiler generates: the thread list lays its rows out in a column (DeleteThreadFormFragment reads
 * its LinearLayoutManager), the reason field is bound both ways to the form's reason
 * (DeleteThreadFormViewModel.setCursor / getCursorValue), the list shows the model's threads (in the
 * adapter that the fragment gives it, as FragmentListDeletedThreadBinding does) and the delete
 * button deletes the threads.
 */
public class FragmentDeleteThreadFormBindingImpl extends FragmentDeleteThreadFormBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view_threads, 1);
        sViewsWithIds.put(R.id.text_info, 2);
        sViewsWithIds.put(R.id.text_deleted_threads, 3);
        sViewsWithIds.put(R.id.til_delete_reason, 4);
        sViewsWithIds.put(R.id.option_ban_user, 5);
        sViewsWithIds.put(R.id.option_block_user, 6);
        sViewsWithIds.put(R.id.option_block_users, 7);
        sViewsWithIds.put(R.id.button_delete, 8);
        sViewsWithIds.put(R.id.et_delete_reason, 9);
    }

    private final EditText reasonField;
    private long mDirtyFlags = -1L;

    public FragmentDeleteThreadFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentDeleteThreadFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextInputLayout) bindings[4], (RadioButton) bindings[5], (RadioButton) bindings[6],
                (RadioButton) bindings[7], (Button) bindings[8]);
        reasonField = (EditText) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        recyclerViewThreads.setLayoutManager(new LinearLayoutManager(root.getContext()));
        // the reason's inverse binding: each edit goes into the view model
        reasonField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (model != null) {
                    model.setCursor(s.toString());
                }
            }
        });
        buttonDelete.setOnClickListener(v -> {
            if (model != null) {
                model.deleteThreads();
            }
        });
        invalidateAll();
    }

    @Override
    public void withModel(DeleteThreadFormViewModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The model's threads into the list, its reason into the field where it differs (the field's own edits are already in). */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        if (model != null) {
            if (recyclerViewThreads.getAdapter() instanceof DeletedThreadAdapter) {
                ((DeletedThreadAdapter) recyclerViewThreads.getAdapter()).setThreads(model.getSimpleThreadList());
            }
            String reason = model.getCursorValue();
            if (reason != null && !reason.equals(reasonField.getText().toString())) {
                reasonField.setText(reason);
            }
        }
    }
}
