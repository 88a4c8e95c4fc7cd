/*
 * Data binding for a thread deletion and punition form. It fills the views from a
 * DeleteThreadFormViewModel, sends reason text edits back to it, and routes the delete button to
 * its deleteThreads. A long of dirty flags records what must be redrawn: bit 1 marks a new view
 * model and bit 2 a full rebind that includes one-time setup. setViewModel and invalidateAll set
 * these bits and request a rebind. executeBindings takes and clears them under the lock, reads
 * each value from the view model once, and then writes the views.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.forum.ui.widget.TintableRadioButton;

import java.util.List;

public class ReportPunitionBinding extends ViewDataBindingBase implements PositionClickListener2.ItemClickListener {

  /**
   * The layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds;

  static {
    // Maps view ids to their slots, 10 to 16, in the 17-slot array built by mapBindings; the other
    // views of the layout fill slots 0 to 9.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.txt_deleted_thread_count, 10);
    viewsWithIds.put(R.id.radiogroup_punition_action, 11);
    viewsWithIds.put(R.id.radio_donothing, 12);
    viewsWithIds.put(R.id.radio_block, 13);
    viewsWithIds.put(R.id.radio_ban, 14);
    viewsWithIds.put(R.id.cb_block, 15);
    viewsWithIds.put(R.id.txt_block_optional, 16);
  }

  private final android.view.View.OnClickListener clickListener;
  private InverseBindingListener reasonWatcher;
  /**
   * Bit 1 marks a changed view model and bit 2 a full rebind. Higher bits are set only inside
   * executeBindings, to record which branch was taken.
   */
  private long dirtyFlags;

  public ReportPunitionBinding(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
  }

  private ReportPunitionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot index must agree with viewsWithIds and the layout; a wrong index fails with a
    // ClassCastException here.
    super(bindingComponent, root, 0, (Button) bindings[9],
          (CheckBox) bindings[15],
          (TextInputEditText) bindings[4],
          (LinearLayout) bindings[5],
          (RelativeLayout) bindings[7],
          (TintableRadioButton) bindings[14],
          (TintableRadioButton) bindings[13],
          (TintableRadioButton) bindings[12],
          (RadioGroup) bindings[11],
          (RecyclerView) bindings[1],
          (NestedScrollView) bindings[0],
          (TextInputLayout) bindings[3],
          (TextView) bindings[16],
          (TextView) bindings[10],
          (TextView) bindings[6],
          (TextView) bindings[8],
          (TextView) bindings[2]);
    // pushes the edited reason text back into the view model
    this.reasonWatcher =
        new InverseBindingListener() {
          @Override
          public void onChange() {
            // Runs on each text change of editReason and hands the new text to the view model's
            // setCursor. It is skipped while no view model is set.
            String callbackArg0 = TextViewBindingAdapter.getTextString(editReason);

            DeleteThreadFormViewModel viewModel = mViewModel;

            if ((viewModel != null)) {

              viewModel.setCursor(callbackArg0);
            }
          }
        };
    // All bits stay set until invalidateAll below narrows them to the full-rebind bit.
    this.dirtyFlags = -1;
    this.btnDelete.setTag(null);
    this.editReason.setTag(null);
    this.layoutShowAll.setTag(null);
    this.layoutLimitRow.setTag(null);
    this.recyclerThreads.setTag(null);
    this.scrollRoot.setTag(null);
    this.inputLayoutReason.setTag(null);
    this.txtPunitionQuestion.setTag(null);
    this.txtPunitionQuestionOptional.setTag(null);
    this.txtMoreThreads.setTag(null);
    setRootTag(root);
    // Attached to the delete button in executeBindings; its clicks end in onItemClick.
    clickListener = new PositionClickListener2(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while either bit is still waiting for executeBindings.
    synchronized (this) {
      {
        if (this.dirtyFlags != 0) {
          return true;
        }
        return false;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      {
        // Assigns rather than ORs, so a pending view model bit is replaced. Everything is still
        // rebound, because the checks in executeBindings accept either bit.
        this.dirtyFlags = 2;
      }
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 33 is the viewModel variable id, the same id that notifyPropertyChanged reports. Any other
    // id is left alone and reported as not set.
    if (33 == variableId) {
      setViewModel((DeleteThreadFormViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The position and view are not used. A click asks the view model to delete the selected threads
   * and does nothing while no view model is set.
   */
  @Override
  public final void onItemClick(int position, View clickedView) {
    DeleteThreadFormViewModel viewModel = mViewModel;

    if ((viewModel != null)) {
      viewModel.deleteThreads();
    }
  }

  @Override
  public void setViewModel(DeleteThreadFormViewModel ViewModelParam) {
    // The reference is stored before the flag is set, so the rebind this schedules reads the new
    // model.
    mViewModel = ViewModelParam;
    synchronized (this) {
      {
        this.dirtyFlags |= 1;
      }
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared together under the lock. A change made while the views are
    // being written therefore sets new bits and causes another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    List androidxDatabindingViewDataBindingSafeUnboxViewModelGetSe0 = null;
    String jAVA_LANG_STRINGViewModelText1 = null;
    boolean viewModelShowAll = false;
    int viewModelShowAllVisibility = 0;
    String jAVA_LANG_STRINGViewModelQuestion3 = null;
    boolean viewModelHasAdministrativePermissions2 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetSe3 = false;
    int isLimitRowVisible = 0;
    int viewModelSelectedThreadsSize = 0;
    String jAVA_LANG_STRINGViewModelCursor = null;
    DeleteThreadFormViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {

      // With no view model the defaults stand: null reason text, a count of zero, hidden rows and
      // a null list.
      if (viewModel != null) {
        // read viewModel.selectedThreadCount
        viewModelSelectedThreadsSize = viewModel.getSelectedThreadCount();
        // read viewModel.selectedThreads
        androidxDatabindingViewDataBindingSafeUnboxViewModelGetSe0 = viewModel.getSelectedThreads();
        // read viewModel.hasAdministrativePermissions
        viewModelHasAdministrativePermissions2 = viewModel.hasAdministrativePermissions();
        // read viewModel.cursor
        jAVA_LANG_STRINGViewModelCursor = viewModel.getCursor();
        // read viewModel.showAll
        viewModelShowAll = viewModel.isShowAll();
      }

      if ((dirtyFlags & 0x3L) != 0) {
        if (viewModelShowAll) {
          dirtyFlags |= 512L;
        } else {
          dirtyFlags |= 256L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (viewModelHasAdministrativePermissions2) {
          dirtyFlags |= 128L;
        } else {
          dirtyFlags |= 64L;
        }
      }

      // The plural text is chosen by getSelectedThreadCount, while the five-row limit below uses
      // the size of getSelectedThreads.
      jAVA_LANG_STRINGViewModelText1 =
          txtPunitionQuestion
              .getResources()
              .getQuantityString(
                  R.plurals.punitionQuestion,
                  viewModelSelectedThreadsSize);
      jAVA_LANG_STRINGViewModelQuestion3 =
          txtPunitionQuestionOptional
              .getResources()
              .getQuantityString(
                  R.plurals.punitionQuestionOptional,
                  viewModelSelectedThreadsSize);

      viewModelShowAllVisibility = viewModelShowAll ? 0 : 8;
      isLimitRowVisible = (viewModelHasAdministrativePermissions2) ? 0 : 8;

      // Example: with 7 selected threads this is true, so the list shows the first five and
      // txtMoreThreads is visible. With 3 it is false, so the whole list shows and txtMoreThreads
      // is gone.
      androidxDatabindingViewDataBindingSafeUnboxViewModelGetSe3 =
          androidxDatabindingViewDataBindingSafeUnboxViewModelGetSe0 != null
              ? androidxDatabindingViewDataBindingSafeUnboxViewModelGetSe0.size() > 5
              : false;
      if ((dirtyFlags & 0x3L) != 0) {
        if (androidxDatabindingViewDataBindingSafeUnboxViewModelGetSe3) {
          dirtyFlags |= 8L;
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 4L;
          dirtyFlags |= 0x10L;
        }
      }
    }

    List androidxDatabindingViewDataBindingSafeUnboxViewModelGetSe =
        null;

    // 0x20 is set only when the list has more than five items, so subList(0, 5) stays in range.
    if ((dirtyFlags & 0x20L) != 0) {

      if (androidxDatabindingViewDataBindingSafeUnboxViewModelGetSe0 != null) {
        // only the first five selected threads are listed
        androidxDatabindingViewDataBindingSafeUnboxViewModelGetSe =
            androidxDatabindingViewDataBindingSafeUnboxViewModelGetSe0.subList(0, 5);
      }
    }

    List ViewModelSelectedThreadsAndroidx_databinding_viewDataBindingSafeUnboxViewModelGetSe1 =
        null;
    int viewModelSelectedThreadsAndroidx_databinding_viewDataBindingSafeUnboxViewModelGetSe = 0;
    if ((dirtyFlags & 0x3L) != 0) {

      viewModelSelectedThreadsAndroidx_databinding_viewDataBindingSafeUnboxViewModelGetSe =
          (androidxDatabindingViewDataBindingSafeUnboxViewModelGetSe3) ? 0 : 8;
      if (androidxDatabindingViewDataBindingSafeUnboxViewModelGetSe3) {
        ViewModelSelectedThreadsAndroidx_databinding_viewDataBindingSafeUnboxViewModelGetSe1 =
            androidxDatabindingViewDataBindingSafeUnboxViewModelGetSe;
      } else {
        ViewModelSelectedThreadsAndroidx_databinding_viewDataBindingSafeUnboxViewModelGetSe1 =
            androidxDatabindingViewDataBindingSafeUnboxViewModelGetSe0;
      }
    }
    // One-time setup, done only on a full rebind: the click listener, the reason text watcher, and
    // a 125-character limit on both the field and its layout's counter.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnDelete.setOnClickListener(clickListener);
      TextViewBindingAdapter.setMaxLength(editReason, 125);
      TextViewBindingAdapter.setTextWatcher(editReason, null, null, null, reasonWatcher);
      this.inputLayoutReason.setCounterMaxLength(125);
    }
    // Runs on every pass with either bit set and writes the values read above; 0 and 8 are
    // View.VISIBLE and View.GONE.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(editReason, jAVA_LANG_STRINGViewModelCursor);
      this.layoutShowAll.setVisibility(viewModelShowAllVisibility);
      this.layoutLimitRow.setVisibility(isLimitRowVisible);
      RecyclerBindings.setItems(
          recyclerThreads,
          ViewModelSelectedThreadsAndroidx_databinding_viewDataBindingSafeUnboxViewModelGetSe1);
      TextViewBindingAdapter.setText(txtPunitionQuestion, jAVA_LANG_STRINGViewModelText1);
      TextViewBindingAdapter.setText(txtPunitionQuestionOptional, jAVA_LANG_STRINGViewModelQuestion3);
      txtMoreThreads.setVisibility(viewModelSelectedThreadsAndroidx_databinding_viewDataBindingSafeUnboxViewModelGetSe);
    }
  }

}
