/*
 * Ties the view model's three LiveData values (the balance text, the redeem options and the
 * redeeming flag) to the form's views, and wires the drop-down and the button to the model. Each
 * source has its own dirty bit: 1, 2 and 4 for the observed LiveData, 8 for a new model and 16 for
 * invalidateAll. executeBindings reruns only the steps whose mask meets a set bit. The LiveData
 * are observed through local field ids 0 to 2, so a change in one flows through onFieldChange into
 * its bit and refreshes just its view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.TintableImageView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The binding of partial_redeem_coin_valid_coin (written by hand like the generated class), the
 * redeem form that RedeemCoinFragment's stub shows to a checked account with enough coins: the
 * wallet balance, the amounts on offer in the drop-down (the picked one is the view model's
 * selectedRedeemOption) and the redeem button, which asks for the confirmation and is off while a
 * redemption runs.
 */
public class PartialRedeemCoinValidCoinBindingImpl extends CardBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final LinearLayout rootLayout;
    private final Button redeemButton;
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.txt_title, 1);
        VIEW_IDS.put(R.id.txt_subtitle, 2);
        VIEW_IDS.put(R.id.img_info, 3);
        VIEW_IDS.put(R.id.layout_saldo, 4);
        VIEW_IDS.put(R.id.txt_label, 5);
        VIEW_IDS.put(R.id.text_saldo, 6);
        VIEW_IDS.put(R.id.txt_description, 7);
        VIEW_IDS.put(R.id.til_redeem_option, 8);
        VIEW_IDS.put(R.id.txt_error, 9);
        VIEW_IDS.put(R.id.actv_redeem_option, 10);
        VIEW_IDS.put(R.id.btn_redeem, 11);
    }

    public PartialRedeemCoinValidCoinBindingImpl(DataBindingComponent bindingComponent, View view) {
        // There are twelve slots: bindings[0] is taken as the root layout, slots 1 to 10 go to the
        // superclass, and slot 11 is the redeem button, matching the indexes in VIEW_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, VIEW_IDS));
    }

    private PartialRedeemCoinValidCoinBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 3, (TextView) bindings[1], (TextView) bindings[2], (TintableImageView) bindings[3],
                (ConstraintLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (TextInputLayout) bindings[8], (TextView) bindings[9], (AutoCompleteTextView) bindings[10]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        redeemButton = (Button) bindings[11];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(RedeemCoinViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes the next pass rebuild all three LiveData steps against the new model.
            // The listeners are not reinstalled, because they read the field when they fire.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 33) {
            setViewModel((RedeemCoinViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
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
        // Only whole-value changes (fieldId 0) of the three registered LiveData count. For
        // example, local field 1 sets bit 2, which reruns just the options step.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        RedeemCoinViewModel model = viewModel;
        if ((dirty & 16L) != 0L) {
            dropdownTextView.setOnItemClickListener((parent, v, position, id) -> {
                if (viewModel != null) {
                    viewModel.setSelectedRedeemOption((String) parent.getItemAtPosition(position));
                }
            });
            redeemButton.setOnClickListener(v -> {
                if (viewModel != null) {
                    viewModel.emitConfirmDialog();
                }
            });
        }
        // 25 is 16, 8 and 1: a full invalidate, a new model or a balance change. Registering under
        // field 0 moves the observation from any previous model's LiveData to this one, and with
        // no model the text is set to null.
        if ((dirty & 25L) != 0L) {
            LiveData<String> balance = model == null ? null : model.getValidCoinText();
            updateLiveDataRegistration(0, balance);
            TextViewBindingAdapter.setText(valueTextView, balance == null ? null : balance.getValue());
        }
        if ((dirty & 26L) != 0L) {
            LiveData<String[]> options = model == null ? null : model.getRedeemOptions();
            updateLiveDataRegistration(1, options);
            // A missing list or value gives an empty adapter rather than none, and a new adapter
            // is built on each pass of this step.
            String[] items = options == null || options.getValue() == null ? new String[0] : options.getValue();
            dropdownTextView.setAdapter(new ArrayAdapter<>(getRoot().getContext(),
                    android.R.layout.simple_dropdown_item_1line, items));
        }
        if ((dirty & 28L) != 0L) {
            LiveData<Boolean> redeeming = model == null ? null : model.getRedeeming();
            updateLiveDataRegistration(2, redeeming);
            // safeUnbox turns a missing value into false, so the button stays on until redeeming
            // holds true.
            redeemButton.setEnabled(!ViewDataBinding.safeUnbox(redeeming == null ? null : redeeming.getValue()));
        }
    }
}
