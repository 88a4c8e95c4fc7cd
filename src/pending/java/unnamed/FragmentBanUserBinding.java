/*
 * Data binding for the ban-user screen that keeps its views in step with a BanUserViewModel.
 * mDirtyFlags is a bit set guarded by this: bits 1, 2, 4 and 8 mark the first-choice,
 * has-banned-users, refresh-loading and has-ban-reason LiveData, 16 marks a new view model and 32
 * marks a full rebind. Setters and onFieldChange only set bits and request a rebind.
 * executeBindings later takes and clears the bits in one locked step and updates only the views
 * whose bits are set. The refresh listener calls back through load, which refreshes the view
 * model.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.feature.banuser.UserSelectionCompletionView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentBanUserBinding extends BaseBanUserBinding implements ClickListener.Loader {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private final LinearLayout durationLayout;
   private final Function0 mCallback;
   private long mDirtyFlags;

   static {
      // Maps view IDs to slots 5 to 12 of the bindings array. Slots 0 to 4 come from the views'
      // binding tags, which the constructor clears.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.til_users, 5);
      sViewsWithIds.put(R.id.txt_users, 6);
      sViewsWithIds.put(R.id.txt_ban_duration, 7);
      sViewsWithIds.put(R.id.rdg_ban_choices, 8);
      sViewsWithIds.put(R.id.radio_duration_option, 9);
      sViewsWithIds.put(R.id.edt_ban_choices, 10);
      sViewsWithIds.put(R.id.edt_ban_reason, 11);
      sViewsWithIds.put(R.id.btn_ban, 12);
   }

   public FragmentBanUserBinding(DataBindingComponent bindingComponent, View root) {
      // 13 is the size of the bindings array, one slot per bound view.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
   }

   private FragmentBanUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 4 is the number of observed LiveData fields, matching local field IDs 0 to 3 in
      // onFieldChange.
      super(bindingComponent, root, 4, (Button)bindings[12], (EditText)bindings[10], (EditText)bindings[11], (RadioButton)bindings[1], (RadioButton)bindings[9], (RadioButton)bindings[2], (RadioGroup)bindings[8], (CustomSwipeRefreshLayout)bindings[0], (TextInputLayout)bindings[4], (TextInputLayout)bindings[5], (TextView)bindings[7], (UserSelectionCompletionView)bindings[6]);
      // All bits are set so that hasPendingBindings is true from the start; invalidateAll below
      // replaces this with 32.
      this.mDirtyFlags = -1L;
      LinearLayout layout = (LinearLayout)bindings[3];
      this.durationLayout = layout;
      layout.setTag((Object)null);
      this.firstChoiceRadio.setTag((Object)null);
      this.secondChoiceRadio.setTag((Object)null);
      this.swipeRefreshLayout.setTag((Object)null);
      this.reasonInputLayout.setTag((Object)null);
      this.setRootTag(root);
      // Listener id 1 is passed back to load, which ignores it.
      this.mCallback = new ClickListener(this, 1);
      this.invalidateAll();
   }

   /**
    * Each onChangeObservableFlagN sets its own dirty bit only for fieldId 0, the whole-value
    * change, and returns true so that a rebind is scheduled.
    */
   private boolean onChangeObservableFlag0(LiveData<Boolean> observable, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeObservableFlag1(LiveData<Boolean> observable, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeObservableFlag2(LiveData<Boolean> observable, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeObservableFlag3(LiveData<Boolean> observable, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // This is an assignment, not an OR: bit 32 alone forces every view update, because each
         // mask checked in executeBindings includes 32.
         this.mDirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               } else {
                  return this.onChangeObservableFlag3((LiveData)object, fieldId);
               }
            } else {
               return this.onChangeObservableFlag2((LiveData)object, fieldId);
            }
         } else {
            return this.onChangeObservableFlag1((LiveData)object, fieldId);
         }
      } else {
         return this.onChangeObservableFlag0((LiveData)object, fieldId);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // 33 is the variable id also passed to notifyPropertyChanged in setViewModel; any other id
      // is reported as unhandled.
      if (33 == variableId) {
         this.setViewModel((BanUserViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final Unit load(int id) {
      // The view model is read when the refresh fires, so a swipe before one is set does nothing.
      BanUserViewModel viewModel = this.mViewModel;
      if (viewModel != null) {
         viewModel.refresh();
      }

      return null;
   }

   @Override
   public void setViewModel(BanUserViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         // Bit 16 is in every mask below, so a new model makes executeBindings re-read all four
         // LiveData and the max reason length.
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(33);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Copying and clearing under the lock means changes that arrive during the update set
         // fresh bits for the next pass and are not lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      BanUserViewModel viewModel = this.mViewModel;
      int maxReasonLength;
      int firstChoiceVisibility;
      int durationLayoutVisibility;
      boolean refreshing;
      int secondChoiceVisibility;
      // 63 covers all six bits. With none set, the values keep their defaults and no view is
      // touched.
      if ((63L & dirtyFlags) != 0L) {
         // The max length is read only for bit 16 or 32; with no view model it becomes 0.
         maxReasonLength = (dirtyFlags & 48L) != 0L && viewModel != null ? viewModel.getMaxReasonLength() : 0;

         long firstChoiceFlags = dirtyFlags & 49L;
         if (firstChoiceFlags != 0L) {
            LiveData<Boolean> observable;
            if (viewModel != null) {
               observable = viewModel.getFirstChoiceVisible();
            } else {
               observable = null;
            }

            // Re-registering slot 0 moves the observer to the current LiveData, or drops it when
            // that is null.
            this.updateLiveDataRegistration(0, observable);
            // safeUnbox turns a null or missing value into false, so the radio stays GONE (8)
            // until the LiveData holds true.
            boolean visible = ViewDataBinding.safeUnbox(observable != null ? observable.getValue() : null);
            if (firstChoiceFlags != 0L) {
               dirtyFlags |= visible ? 512L : 256L;
            }

            firstChoiceVisibility = visible ? 0 : 8;
         } else {
            firstChoiceVisibility = 0;
         }

         // For example, if has-banned-users changes, dirtyFlags is 2 and only mask 50 matches;
         // durationLayout is updated and the 49, 52, 56 and 48 checks fail.
         long durationFlags = dirtyFlags & 50L;
         if (durationFlags != 0L) {
            LiveData<Boolean> observable;
            if (viewModel != null) {
               observable = viewModel.getHasBannedUsers();
            } else {
               observable = null;
            }

            this.updateLiveDataRegistration(1, observable);
            boolean visible = ViewDataBinding.safeUnbox(observable != null ? observable.getValue() : null);
            if (durationFlags != 0L) {
               dirtyFlags |= visible ? 2048L : 1024L;
            }

            durationLayoutVisibility = visible ? 0 : 8;
         } else {
            durationLayoutVisibility = 0;
         }

         if ((dirtyFlags & 52L) != 0L) {
            LiveData<Boolean> observable;
            if (viewModel != null) {
               observable = viewModel.getRefreshLoading();
            } else {
               observable = null;
            }

            this.updateLiveDataRegistration(2, observable);
            // This value feeds the swipe spinner directly, with no visibility mapping.
            refreshing = ViewDataBinding.safeUnbox(observable != null ? observable.getValue() : null);
         } else {
            refreshing = false;
         }

         long secondChoiceFlags = dirtyFlags & 56L;
         if (secondChoiceFlags != 0L) {
            LiveData<Boolean> observable;
            if (viewModel != null) {
               observable = viewModel.getHasBanReason();
            } else {
               observable = null;
            }

            this.updateLiveDataRegistration(3, observable);
            boolean visible = ViewDataBinding.safeUnbox(observable != null ? observable.getValue() : null);
            if (secondChoiceFlags != 0L) {
               dirtyFlags |= visible ? 128L : 64L;
            }

            secondChoiceVisibility = visible ? 0 : 8;
         } else {
            secondChoiceVisibility = 0;
         }
      } else {
         secondChoiceVisibility = 0;
         maxReasonLength = 0;
         firstChoiceVisibility = 0;
         durationLayoutVisibility = 0;
         refreshing = false;
      }

      if ((50L & dirtyFlags) != 0L) {
         this.durationLayout.setVisibility(durationLayoutVisibility);
      }

      if ((49L & dirtyFlags) != 0L) {
         this.firstChoiceRadio.setVisibility(firstChoiceVisibility);
      }

      if ((56L & dirtyFlags) != 0L) {
         this.secondChoiceRadio.setVisibility(secondChoiceVisibility);
      }

      if ((52L & dirtyFlags) != 0L) {
         SwipeRefreshBindingAdapters.setRefreshing(this.swipeRefreshLayout, refreshing);
      }

      if ((32L & dirtyFlags) != 0L) {
         // mCallback never changes, so the listener is installed only on a full rebind.
         SwipeRefreshBindingAdapters.setOnRefreshListener(this.swipeRefreshLayout, this.mCallback);
      }

      if ((48L & dirtyFlags) != 0L) {
         // The counter limit follows the view model and is 0 when there is none.
         this.reasonInputLayout.setCounterMaxLength(maxReasonLength);
      }

   }
}
