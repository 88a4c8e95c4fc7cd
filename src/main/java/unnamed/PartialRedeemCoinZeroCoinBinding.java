/*
 * Binds a RedeemCoinViewModel to a layout. The model's valid-coin LiveData text goes into
 * valueLabel, and clicks on two text views go back to the model. State lives in dirtyFlags: bit 1
 * marks a LiveData change, bit 2 a new model and bit 4 a full rebind. Observers and setters set
 * bits and request a rebind; executeBindings takes the flags and applies only what they mark.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.TintableImageView;

public class PartialRedeemCoinZeroCoinBinding extends IdCardBinding implements PositionClickListener2.ItemClickListener {
   private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
   /**
    * Maps ids of views that have no binding expression to their slots in the views array that
    * mapBindings fills; slots 0 to 3 hold the root and the views touched in the constructor.
    */
   private static final SparseIntArray viewIdMap;
   private final View.OnClickListener firstClickListener;
   private long dirtyFlags = -1L;
   private final View.OnClickListener secondClickListener;
   private final ConstraintLayout rootLayout;

   static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.txt_title, 4);
      viewIdMap.put(R.id.txt_description, 5);
      viewIdMap.put(R.id.img_arrow, 6);
      viewIdMap.put(R.id.layout_saldo_kaspay, 7);
      viewIdMap.put(R.id.text_saldo_kaspay, 8);
      viewIdMap.put(R.id.text_saldo, 9);
   }

   public PartialRedeemCoinZeroCoinBinding(DataBindingComponent component, View view) {
      // 10 is the size of the views array, covering slots 0 through 9.
      this(component, view, ViewDataBinding.mapBindings(component, view, 10, bindingComponent, viewIdMap));
   }

   private PartialRedeemCoinZeroCoinBinding(DataBindingComponent component, View view, Object[] views) {
      super(component, view, 1, (TextView)views[3], (TextView)views[1], (TintableImageView)views[6], (ConstraintLayout)views[7], (TextView)views[9], (TextView)views[8], (TextView)views[2], (TextView)views[5], (TextView)views[4]);
      this.periodText.setTag(null);
      this.totalCoinText.setTag(null);
      this.rootLayout = (ConstraintLayout)views[0];
      this.rootLayout.setTag(null);
      this.valueLabel.setTag(null);
      this.setRootTag(view);
      // The number given is the source id onItemClick receives: periodText's listener sends 2
      // (retry) and totalCoinText's sends 1 (finish).
      this.firstClickListener = new PositionClickListener2(this, 2);
      this.secondClickListener = new PositionClickListener2(this, 1);
      // Sets the full-rebind bit so the first executeBindings attaches the listeners and reads the
      // text.
      this.invalidateAll();
   }

   private boolean onLiveTextChanged(LiveData<String> liveText, int fieldId) {
      // Only field id 0 marks bit 1; any other id leaves the flags untouched and reports no
      // change.
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Plain assignment is enough: bit 4 lies inside the 7 mask, so a full rebind also rereads
         // the text.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the only observed object, the LiveData registered in executeBindings
      // through updateLiveDataRegistration(0, ...).
      return localFieldId != 0 ? false : this.onLiveTextChanged((LiveData)object, fieldId);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Variable id 33 is the only one this binding accepts; it must carry a RedeemCoinViewModel
      // or the cast throws.
      if(33 == variableId) {
         this.bindViewModel((RedeemCoinViewModel)variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void onItemClick(int sourceId, View view) {
      boolean hasModel = false;
      RedeemCoinViewModel model;
      // Source 1 finishes and source 2 retries. Any other id, or a click before a model is bound,
      // does nothing.
      if(sourceId != 1) {
         if(sourceId == 2) {
            model = this.viewModel;
            if(model != null) {
               hasModel = true;
            }

            if(hasModel) {
               model.emitRetryEvent();
            }
         }
      } else {
         model = this.viewModel;
         if(model != null) {
            hasModel = true;
         }

         if(hasModel) {
            model.emitFinish();
         }
      }

   }

   @Override
   public void bindViewModel(RedeemCoinViewModel model) {
      this.viewModel = model;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }
      // Notifies observers that variable 33 changed, then schedules executeBindings to pick up bit
      // 2.
      this.notifyPropertyChanged(33);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         // Reading and zeroing under the lock means a change arriving during this pass sets fresh
         // bits and triggers another pass instead of being lost.
         this.dirtyFlags = 0L;
      }

      RedeemCoinViewModel model = this.viewModel;
      String text = null;
      // Mask 7 covers all three bits, so the text refreshes after a LiveData change, a new model
      // or a full rebind; for example, dirty = 2 gives textDirty = 2.
      long textDirty = 7L & dirty;
      if(textDirty != 0L) {
         LiveData<String> liveText;
         if(model != null) {
            liveText = model.getValidCoinText();
         } else {
            liveText = null;
         }

         // Re-registering slot 0 moves the observer to the current model's LiveData, or to none
         // when the model is null, in which case the label gets null text.
         this.updateLiveDataRegistration(0, liveText);
         if(liveText != null) {
            text = liveText.getValue();
         }
      }

      if((dirty & 4L) != 0L) {
         // Listeners are attached only on a full rebind, since they never change.
         this.periodText.setOnClickListener(this.firstClickListener);
         this.totalCoinText.setOnClickListener(this.secondClickListener);
      }

      if(textDirty != 0L) {
         TextViewBindingAdapter.setText(this.valueLabel, text);
      }
   }
}
