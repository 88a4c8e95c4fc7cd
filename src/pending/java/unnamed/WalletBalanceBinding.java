/*
 * Data binding class that shows a ThreadSummary in two text views using a Locale. Each setter
 * records a dirty bit and requests a rebind; executeBindings reads and clears those bits under the
 * lock and updates only the views whose inputs changed. Locale sets bit 0x1, balance 0x2 and
 * invalidateAll 0x4.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.ScalableImageTextView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class WalletBalanceBinding extends BaseWalletBalanceBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    // The title view goes to slot 3, which the constructor passes to the base class as the
    // ScalableImageTextView.
    sViewsWithIds.put(R.id.title, 3);
  }
  
  // views
  private final LinearLayout mContainer;
  
  private final TextView mBalanceDateView;
  
  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;
  
  public WalletBalanceBinding(DataBindingComponent bindingComponent, View root) {
    // Maps the root's views into an array of 4 slots, which the private constructor reads by
    // index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private WalletBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ScalableImageTextView) bindings[3]
        , (android.widget.TextView) bindings[1]
    );
    this.mContainer = (LinearLayout) bindings[0];
    this.mContainer.setTag(null);
    this.mBalanceDateView = (TextView) bindings[2];
    this.mBalanceDateView.setTag(null);
    this.textBalanceDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with the invalidate bit, which is part of both masks in
      // executeBindings, so every view is refreshed.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // These ids match the ones the setters pass to notifyPropertyChanged; any other id is left
    // unhandled and returns false.
    switch (variableId) {
      case 6:
        setLocale((Locale) variable);
        return true;
      case 35:
        setBalance((ThreadSummary) variable);
        return true;
      default:
        return false;
    }
  }
  
  @Override
  public void setLocale(Locale Locale) {
    this.mLocale = Locale;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setBalance(ThreadSummary Balance) {
    this.mBalance = Balance;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing in one locked step means a setter called while binding runs sets a bit
    // for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.Locale localeLocale = this.mLocale;
    ThreadSummary balanceBalance = this.mBalance;
    java.lang.String balanceTimestampStr = null;
    long balanceTimestamp = 0;
    java.lang.String balanceLastSeen = null;
    long balanceLastSeen2 = 0;
    
    
    // Mask 0x7 covers all three bits, so the timestamp text depends on both locale and balance.
    if ((dirtyFlags & 0x7L) != 0) {
      
      
      // A null balance leaves the timestamp at 0, which is still formatted and shown.
      if (balanceBalance != null) {
        // read balance.timestamp
        balanceTimestamp = balanceBalance.getTimestamp();
      }
      
      
      balanceTimestampStr = HtmlFormatter.formatNumber(balanceTimestamp, localeLocale);
      
      // Mask 0x6 leaves out the locale bit, so a locale change alone does not rebuild the date
      // text.
      if ((dirtyFlags & 0x6L) != 0) {
        
        
        if (balanceBalance != null) {
          // read balance.lastSeen
          balanceLastSeen2 = balanceBalance.getLastSeen();
        }
        
        
        // The last-seen value is treated as seconds; a null balance formats 0 seconds.
        java.lang.String componentBalanceLastSeenString = DateUtils.formatDate(balanceLastSeen2, TimeUnit.SECONDS, "dd MMMM yyyy");
        
        
        balanceLastSeen = textBalanceDate.getResources().getString(R.string.wallet_format_balancedate, componentBalanceLastSeenString);
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.mBalanceDateView, balanceTimestampStr);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.textBalanceDate, balanceLastSeen);
    }
  }
}
