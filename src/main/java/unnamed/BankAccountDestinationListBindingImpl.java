/*
 * Binds a bank-account destination list screen to its view model: the bank-account list LiveData
 * feeds the RecyclerView, and the loading LiveData drives the swipe-refresh spinner. LiveData
 * callbacks and setters only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits and re-reads only the LiveData they mark. A pull-to-refresh
 * reaches load through the ClickListener, which asks the current view model to refresh.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.feature.bankaccount.destinationlist.DestinationListFragment;
import com.elbelia.forum.model.BankAccount;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BankAccountDestinationListBindingImpl extends BankAccountDestinationListBinding implements ClickListener.Loader {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps layout ids to slots in the 8-slot array built by mapBindings (3 to 7). Slots 0 to 2 are
	 * filled from the views' binding tags, which the constructor then clears.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.empty_state_view, 3);
		sViewsWithIds.put(R.id.empty_state_image, 4);
		sViewsWithIds.put(R.id.empty_state_message, 5);
		sViewsWithIds.put(R.id.txt_add_bank, 6);
		sViewsWithIds.put(R.id.btn_add_bank, 7);
	}

	private final Function0 mClickListener;
	/**
	 * Bits: 1 means the loading LiveData changed, 2 the bank-account LiveData changed, 8 a new
	 * view model was set, and 16 everything is invalidated. The masks 25 (16+8+1), 26 (16+8+2) and
	 * 27 combine these bits.
	 */
	private long mDirtyFlags;
	private final FrameLayout rootLayout;

	public BankAccountDestinationListBindingImpl(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
	}

	private BankAccountDestinationListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
		// The 2 is the number of observed local fields, ids 0 (loading) and 1 (bank accounts),
		// which onFieldChange dispatches on.
		super(bindingComponent, view, 2, (Button) objArr[7], (ImageView) objArr[4], (TextView) objArr[5], (RelativeLayout) objArr[3], (RecyclerView) objArr[2], (CustomSwipeRefreshLayout) objArr[1], (TextView) objArr[6]);
		// Every bit stays set until invalidateAll replaces the value with 16 a few lines below.
		this.mDirtyFlags = -1;
		this.rootLayout = (FrameLayout) objArr[0];
		this.rootLayout.setTag(null);
		this.recyclerView.setTag(null);
		this.swipeContainer.setTag(null);
		setRootTag(view);
		// Id 1 is passed to load when a refresh fires; load ignores it.
		this.mClickListener = new ClickListener(this, 1);
		invalidateAll();
	}

	private boolean onChangeBankAccounts(LiveData<List<BankAccount>> nVar, int i) {
		// Only field id 0, meaning a new LiveData value, marks the binding dirty. Any other id is
		// reported as unhandled.
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 2;
		}
		return true;
	}

	private boolean onChangeLoadingState(LiveData<Boolean> nVar, int i) {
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
			if (this.mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning 16 alone is enough, because each mask in executeBindings includes 16, so
			// all bindings run on the next pass.
			this.mDirtyFlags = 16;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeLoadingState((LiveData) object, fieldId);
			case 1:
				return onChangeBankAccounts((LiveData) object, fieldId);
			default:
				return false;
		}
	}

	@Override
	public boolean setVariable(int i, Object obj) {
		// 12 and 33 are the binding variable ids for the presenter and the view model. Any other
		// id returns false. The presenter setter sets no dirty bit, so it causes no rebind.
		if (12 == i) {
			setPresenter((DestinationListFragment) obj);
		} else if (33 != i) {
			return false;
		} else {
			setViewModel((BankAccountDestinationViewModel) obj);
		}
		return true;
	}

	@Override
	public final Unit load(int i) {
		BankAccountDestinationViewModel bankAccountDestinationViewModel = this.viewModel;
		boolean z = bankAccountDestinationViewModel != null;
		if (z) {
			bankAccountDestinationViewModel.refresh();
		}
		return null;
	}

	@Override
	public void setPresenter(DestinationListFragment destinationListFragment) {
		this.presenter = destinationListFragment;
	}

	@Override
	public void setViewModel(BankAccountDestinationViewModel bankAccountDestinationViewModel) {
		this.viewModel = bankAccountDestinationViewModel;
		synchronized (this) {
			this.mDirtyFlags |= 8;
		}
		notifyPropertyChanged(33);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long j;
		synchronized (this) {
			// The bits are read and cleared under the lock, so changes that arrive while binding
			// runs set fresh bits for the next pass instead of being lost.
			j = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		boolean z = false;
		LiveData nVar;
		List<BankAccount> list = null;
		BankAccountDestinationViewModel bankAccountDestinationViewModel = this.viewModel;
		// Example: only the loading LiveData changed, so j is 1. Then 25 & 1 is non-zero and
		// loading is re-read and re-registered, while 26 & 1 is 0 and the list is left alone.
		if ((27 & j) != 0) {
			if ((25 & j) != 0) {
				nVar = bankAccountDestinationViewModel != null ? bankAccountDestinationViewModel.getLoading() : null;
				updateLiveDataRegistration(0, nVar);
				Boolean bool = nVar != null ? (Boolean) nVar.getValue() : null;
				// A null view model, LiveData or value unboxes to false, which hides the spinner.
				z = safeUnbox(bool);
			}
			if ((j & 26) != 0) {
				LiveData nVar2 = bankAccountDestinationViewModel != null ? bankAccountDestinationViewModel.getBankAccounts() : null;
				updateLiveDataRegistration(1, nVar2);
				if (nVar2 != null) {
					list = (List) nVar2.getValue();
				}
			}
		}
		if ((26 & j) != 0) {
			RecyclerBindings.setItems(this.recyclerView, list);
		}
		if ((j & 25) != 0) {
			SwipeRefreshBindings.setRefreshing(this.swipeContainer, z);
		}
		if ((16 & j) != 0) {
			// The refresh listener is attached only on a full invalidation, because it never
			// changes.
			SwipeRefreshBindings.setOnRefresh(this.swipeContainer, this.mClickListener);
		}
	}
}
