/*
 * A data binding for the redeem-coin screen. It maps the layout's views, wires an included
 * partial_total_coin binding and a ViewStub, and pushes four LiveData values from
 * RedeemCoinViewModel into them. The view model setter and the LiveData change callbacks set bits
 * in mDirtyFlags under the object's lock, and setting a view model or calling invalidateAll
 * requests a rebind. executeBindings then takes and clears those bits, re-registers and reads only
 * the LiveData whose bits are set, and updates the swipe-refresh spinner, the included binding's
 * text and the stub's binding. Pull-to-refresh goes through refreshCallback to load, which asks
 * the view model to refresh.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;
import kotlin.jvm.functions.Function0;

public class FragmentRedeemCoinBinding
  extends FragmentRedeemCoinBindingBase
  implements ClickListener.Loader
{
  /**
   * The six binding slots, going by the casts in the private constructor, are: 0 root, 1 swipe
   * layout, 2 linear layout, 3 stub, 4 included binding and 5 empty-state view.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
  /**
   * These views have no binding expressions; the map only tells mapBindings which slot each id
   * goes into.
   */
  private static final SparseIntArray VIEW_IDS;
  /**
   * Dirty bits: 1 title, 2 enabled, 4 included binding, 8 description, 16 icon, 32 view model, 64
   * full rebind. Starting at all ones means everything counts as dirty before the first invalidateAll().
   */
  private long mDirtyFlags = -1L;
  private final FrameLayout root;
  private final Function0 refreshCallback;

  static
  {
    // The include sits inside the view in slot 2, and its binding goes into slot 4.
    INCLUDES.setIncludes(2, new String[] { "partial_total_coin" }, new int[] { 4 }, new int[] { R.layout.partial_total_coin });
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.view_stub, 3);
    VIEW_IDS.put(R.id.empty_state_view, 5);
  }

  public FragmentRedeemCoinBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_IDS));
  }

  private FragmentRedeemCoinBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // The 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange.
    super(bindingComponent, view, 5, (EmptyStateView)bindings[5], (LinearLayout)bindings[2], (CustomSwipeRefreshLayout)bindings[1], (PartialTotalCoinBinding)bindings[4], new androidx.databinding.ViewStubProxy((ViewStub)bindings[3]));
    this.root = ((FrameLayout)bindings[0]);
    // Clears the tags that mapBindings read while locating views.
    this.root.setTag(null);
    this.linearLayout.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setContainedBinding(this.partialTotalCoin);
    this.viewStub.setContainingBinding(this);
    setRootTag(view);
    // Source id 1 identifies this callback when it calls back into load.
    this.refreshCallback = new ClickListener(this, 1);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  private boolean onChangePartialTotalCoin(PartialTotalCoinBinding binding, int fieldId)
  {
    // Only fieldId 0, meaning the whole observed object changed, sets a dirty bit; the other
    // onChange methods below follow the same rule with their own bits.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 4L;
      return true;
    }
  }

  private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<String> data, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 8L;
      return true;
    }
  }

  private boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData<Boolean> data, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
      return true;
    }
  }

  private boolean onChangeViewModelIcon(androidx.lifecycle.LiveData<String> data, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 16L;
      return true;
    }
  }

  private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<String> data, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
      return true;
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // A clean outer binding still counts as pending when the included binding has work left.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.partialTotalCoin.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Only the full-rebind bit 64 is set, but every mask in executeBindings includes 0x40, so
      // this single bit makes every branch run.
      this.mDirtyFlags = 64L;
    }
    this.partialTotalCoin.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Ids match the updateLiveDataRegistration() registrations in m(): 0 title, 1 enabled, 3 description, 4 icon. Id 2 is
    // the included binding.
    switch (localFieldId)
    {
    case 0:
      return onChangeViewModelTitle((androidx.lifecycle.LiveData)object, fieldId);
    case 1:
      return onChangeViewModelEnabled((androidx.lifecycle.LiveData)object, fieldId);
    case 2:
      return onChangePartialTotalCoin((PartialTotalCoinBinding)object, fieldId);
    case 3:
      return onChangeViewModelDescription((androidx.lifecycle.LiveData)object, fieldId);
    case 4:
      return onChangeViewModelIcon((androidx.lifecycle.LiveData)object, fieldId);
    default:
      return false;
    }
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding's LiveData observers get the same lifecycle owner.
    this.partialTotalCoin.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Id 33 is the only variable accepted; any other id returns false so the caller knows it was
    // not applied.
    if (33 == variableId)
    {
      setViewModel((RedeemCoinViewModel)variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(RedeemCoinViewModel viewModel)
  {
    // Bit 32 is part of every value mask (0x61, 0x62, 0x68, 0x70) and of 0x60. A new view model
    // therefore re-reads and re-registers all four LiveData and is forwarded to the stub.
    this.viewModel = viewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 32L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  // Invoked through refreshCallback.
  @Override
  public final kotlin.Unit load(int sourceId)
  {
    // The field is read once into a local, so the null check and the refresh call see the same
    // object; the method returns null rather than a Unit instance.
    RedeemCoinViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.refresh(true);
    }
    return null;
  }

  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // The flags are copied and cleared inside the lock, so a change that arrives during this
      // pass sets a fresh bit for the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    RedeemCoinViewModel viewModel = this.viewModel;
    boolean enabled = false;
    String description;
    String title;
    String icon;
    // 0x7b is the union of the four value masks. Example: if only the description changed, flags
    // equal 8, so only the 0x68 branch reads its LiveData. Title and icon stay null and are also
    // not pushed below.
    if ((0x7bL & dirtyFlags) != 0L)
    {
      if ((dirtyFlags & 0x61L) != 0L)
      {
        androidx.lifecycle.LiveData<String> titleData;
        if (viewModel != null) {
          titleData = viewModel.getTotalCoinText();
        } else {
          titleData = null;
        }
        // Moves observer slot 0 onto the current LiveData, or drops it when that is null, so later
        // changes reach onFieldChange case 0.
        updateLiveDataRegistration(0, titleData);
        if (titleData != null) {
          title = titleData.getValue();
        } else {
          title = null;
        }
      }
      else
      {
        title = null;
      }
      if ((dirtyFlags & 0x62L) != 0L)
      {
        androidx.lifecycle.LiveData<Boolean> enabledData;
        if (viewModel != null) {
          enabledData = viewModel.getLoadingState();
        } else {
          enabledData = null;
        }
        updateLiveDataRegistration(1, enabledData);
        // safeUnbox turns a missing or null Boolean into false.
        enabled = androidx.databinding.ViewDataBinding.safeUnbox(enabledData != null ? enabledData.getValue() : null);
      }
      if ((dirtyFlags & 0x68L) != 0L)
      {
        androidx.lifecycle.LiveData<String> descriptionData;
        if (viewModel != null) {
          descriptionData = viewModel.getTotalValueText();
        } else {
          descriptionData = null;
        }
        updateLiveDataRegistration(3, descriptionData);
        if (descriptionData != null) {
          description = descriptionData.getValue();
        } else {
          description = null;
        }
      }
      else
      {
        description = null;
      }
      if ((dirtyFlags & 0x70L) != 0L)
      {
        androidx.lifecycle.LiveData<String> iconData;
        if (viewModel != null) {
          iconData = viewModel.getPeriodText();
        } else {
          iconData = null;
        }
        updateLiveDataRegistration(4, iconData);
        if (iconData != null) {
          icon = iconData.getValue();
        } else {
          icon = null;
        }
      }
      else
      {
        icon = null;
      }
    }
    else
    {
      icon = null;
      description = null;
      title = null;
    }
    // The view model's loading state is the spinner; it stays off when the view model or its
    // LiveData is null.
    if ((dirtyFlags & 0x62L) != 0L) {
      SwipeRefreshBindings.setRefreshing(this.swipeRefreshLayout, enabled);
    }
    if ((0x40L & dirtyFlags) != 0L) {
      // The listener depends only on the full-rebind bit, so it is set on the first pass and after
      // each invalidateAll.
      SwipeRefreshBindings.setOnRefresh(this.swipeRefreshLayout, this.refreshCallback);
    }
    if ((dirtyFlags & 0x61L) != 0L) {
      this.partialTotalCoin.setTitle(title);
    }
    if ((0x68L & dirtyFlags) != 0L) {
      this.partialTotalCoin.setSubtitle(description);
    }
    if ((0x70L & dirtyFlags) != 0L) {
      this.partialTotalCoin.setCaption(icon);
    }
    // The stub's binding exists only after inflation, so the view model is forwarded only then.
    if ((dirtyFlags & 0x60L) != 0L && this.viewStub.isInflated()) {
      this.viewStub.getBinding().setVariable(33, viewModel);
    }
    // Runs the included binding's pending work now, so the new title, subtitle and caption appear
    // in this same pass.
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.partialTotalCoin);
    // getBinding is null until the stub has been inflated.
    if (this.viewStub.getBinding() != null) {
      androidx.databinding.ViewDataBinding.executeBindingsOn(this.viewStub.getBinding());
    }
  }
}
