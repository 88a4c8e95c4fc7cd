/*
 * Holds one button and the view model, and sets the button's click handler on the next rebind
 * after invalidateAll marks the binding dirty. The handler reads the model field at click time, so
 * a model set later through setVariable is used without another rebind. A click before any model
 * is set does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbelia.android.R;

/**
 * The binding of partial_redeem_coin_unverified_account (written by hand like the generated class),
 * which RedeemCoinFragment's stub shows while the account's id card is not checked: its button
 * ends the redeem page (RedeemCoinViewModel.emitFinish), whose host then opens the id card screen.
 */
public class PartialRedeemCoinUnverifiedAccountBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final Button verifyButton;
    private RedeemCoinViewModel viewModel;
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.btn_verify, 1);
    }

    public PartialRedeemCoinUnverifiedAccountBinding(DataBindingComponent bindingComponent, View view) {
        // There are two binding slots: index 0 is the root, whose tag is cleared, and index 1 is
        // the verify button from VIEW_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    private PartialRedeemCoinUnverifiedAccountBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        verifyButton = (Button) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 33 is accepted, and storing it does not request a rebind.
        if (variableId == 33) {
            viewModel = (RedeemCoinViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Any pending flag reinstalls the same handler. After the first pass dirtyFlags stays 0
        // until invalidateAll sets it to 1 again.
        if (dirty != 0L) {
            verifyButton.setOnClickListener(v -> {
                if (viewModel != null) {
                    viewModel.emitFinish();
                }
            });
        }
    }
}
