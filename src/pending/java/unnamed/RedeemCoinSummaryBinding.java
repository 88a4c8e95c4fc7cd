/*
 * Data binding for a summary layout: it shows the view model's summary text and forwards taps on
 * two action views to the view model. Changes are tracked in mDirtyFlags. Bit 1 means the summary
 * LiveData changed, bit 2 means a new view model was set, and bit 4 means a full rebind.
 * executeBindings consumes the flags and updates only what they cover. Clicks reach onItemClick
 * through two PositionClickListener2 instances tagged 1 and 2.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.core.ui.widget.TintableImageView;

public class RedeemCoinSummaryBinding extends RedeemCoinSummaryBaseBinding implements PositionClickListener2.ItemClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txt_title, 4);
        sparseIntArray.put(R.id.til_total_redeem_coin, 5);
        sparseIntArray.put(R.id.txt_total_redeemed_coin, 6);
        sparseIntArray.put(R.id.img_arrow, 7);
        sparseIntArray.put(R.id.layout_saldo_kaspay, 8);
        sparseIntArray.put(R.id.text_saldo_kaspay, 9);
        sparseIntArray.put(R.id.text_saldo, 10);
    }

    public RedeemCoinSummaryBinding(DataBindingComponent bindingComponent, View view) {
        // 11 is the total slot count; slots 0 to 3 hold the root and the views with bindings.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private RedeemCoinSummaryBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 passed up is the number of observed local fields; slot 0 is used for the summary
        // LiveData.
        super(dataBindingComponent, view, 1, (TextView) objArr[3], (TextView) objArr[1], (TintableImageView) objArr[7], (ConstraintLayout) objArr[8], (TextView) objArr[10], (TextView) objArr[9], (TextView) objArr[2], (TextInputLayout) objArr[5], (TextView) objArr[4], (AutoCompleteTextView) objArr[6]);
        this.mDirtyFlags = -1;
        secondaryActionText.setTag(null);
        primaryActionText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        summaryText.setTag(null);
        setRootTag(view);
        this.mCallback1 = new PositionClickListener2(this, 1);
        this.mCallback2 = new PositionClickListener2(this, 2);
        invalidateAll();
    }

    private boolean onChangeViewModelText(androidx.lifecycle.LiveData<String> nVar, int i) {
        // Only field id 0 marks the summary dirty; any other field id returns false, so no rebind
        // is triggered.
        if (i != 0) {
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModelText((androidx.lifecycle.LiveData) obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 33 is accepted; any other id returns false to report that it was not
        // handled here.
        if (33 != i) {
            return false;
        }
        setViewModel((RedeemCoinViewModel) obj);
        return true;
    }

    @Override
    public final void onItemClick(int i, View view) {
        boolean z = false;
        // Tag 1 goes to the primary action and tag 2 to the secondary. With no view model set, the
        // tap does nothing.
        if (i != 1) {
            if (i == 2) {
                RedeemCoinViewModel redeemCoinViewModel = viewModel;
                if (redeemCoinViewModel != null) {
                    z = true;
                }
                if (z) {
                    redeemCoinViewModel.onSecondaryActionClick();
                }
            }
        } else {
            RedeemCoinViewModel redeemCoinViewModel2 = viewModel;
            if (redeemCoinViewModel2 != null) {
                z = true;
            }
            if (z) {
                redeemCoinViewModel2.onPrimaryActionClick();
            }
        }
    }

    @Override
    public void setViewModel(RedeemCoinViewModel redeemCoinViewModel) {
        viewModel = redeemCoinViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Marks bit 2 before notifying, so the rebind requested next refreshes the summary text
        // from the new view model.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        androidx.lifecycle.LiveData<String> nVar;
        // Reading and clearing the flags under the lock means a change arriving during binding
        // sets fresh bits and is bound next time rather than lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RedeemCoinViewModel redeemCoinViewModel = viewModel;
        // Any of bits 1, 2 or 4 refetches the LiveData. Setting a view model gives j = 2, so the
        // text rebinds but the listeners are not reattached.
        if ((j & 7) != 0) {
            if (redeemCoinViewModel != null) {
                nVar = redeemCoinViewModel.getSummaryText();
            } else {
                nVar = null;
            }
            // Re-registers slot 0 on the current LiveData so later changes arrive through
            // onFieldChange.
            updateLiveDataRegistration(0, nVar);
            str = nVar != null ? nVar.getValue() : null;
        } else {
            str = null;
        }
        // Listeners are set only on a full rebind, which the constructor triggers once.
        if ((j & 4) != 0) {
            secondaryActionText.setOnClickListener(this.mCallback2);
            primaryActionText.setOnClickListener(this.mCallback1);
        }
        if ((j & 7) != 0) {
            TextViewBindingAdapter.setText(summaryText, str);
        }
    }
}
