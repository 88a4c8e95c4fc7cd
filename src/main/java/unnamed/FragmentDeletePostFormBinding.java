/*
 * Binds a DeletePostFormViewModel to the delete-post form's views through a dirty-flag scheme.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings
 * later reads the view model and pushes its values into the views. Bit 0x1 marks a new view model
 * and bit 0x2 marks a full refresh; only a full refresh installs the click listener, the
 * 125-character limit and the text watcher. Text typed into inputText flows back through
 * clickCallback to setSelectedPostId. The submit button gets a PositionClickListener2 built with
 * this binding as its ItemClickListener, and onItemClick calls deletePost.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.forum.ui.widget.TintableRadioButton;

public class FragmentDeletePostFormBinding extends FormBinding
    implements PositionClickListener2.ItemClickListener
{
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids to slots 9 to 15 of the bindings array. Slots 0 to 8 are not listed here and
   * come from the views' layout tags, so both ranges must stay in step with the casts in the
   * private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.txt_deleted_post_count, 9);
    sViewsWithIds.put(R.id.radiogroup_punition_action, 10);
    sViewsWithIds.put(R.id.radio_donothing, 11);
    sViewsWithIds.put(R.id.radio_block, 12);
    sViewsWithIds.put(R.id.radio_ban, 13);
    sViewsWithIds.put(R.id.cb_block, 14);
    sViewsWithIds.put(R.id.txt_block_optional, 15);
  }
  /**
   * Holds the submit button's click listener. It is final and set once in the constructor, then
   * attached in executeBindings only when bit 0x2 is set.
   */
  private final View.OnClickListener editTextAttrChanged;
  /**
   * Called by the text watcher installed in executeBindings each time inputText changes. It copies
   * the current text into the view model, and does nothing while no view model is set, so text
   * typed then is stored nowhere.
   */
  private InverseBindingListener clickCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      String valueEditTextSelectedPostId = TextViewBindingAdapter.getTextString(inputText);
      DeletePostFormViewModel viewModelVar = mViewModel;
      if (viewModelVar != null) {
        viewModelVar.setSelectedPostId(valueEditTextSelectedPostId);
      }
    }
  };
  /**
   * Pending work as bits: 0x1 means the view model was replaced and 0x2 means everything must be
   * rebound. The -1 start value is overwritten by invalidateAll in the constructor, and every read
   * and write happens under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public FragmentDeletePostFormBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root view and returns a 16-slot array, indexed 0 to 15 just as the
    // private constructor casts them.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentDeletePostFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[8]
        , (CheckBox) bindings[14]
        , (TextInputEditText) bindings[3]
        , (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[6]
        , (TintableRadioButton) bindings[13]
        , (TintableRadioButton) bindings[12]
        , (TintableRadioButton) bindings[11]
        , (RadioGroup) bindings[10]
        , (NestedScrollView) bindings[0]
        , (TextInputLayout) bindings[2]
        , (TextView) bindings[15]
        , (TextView) bindings[9]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        );
    // Clears the tags of the nine views in slots 0 to 8, which mapBindings located by tag; the
    // id-mapped views in slots 9 to 15 need no clearing.
    this.submitButton.setTag(null);
    this.inputText.setTag(null);
    this.contentLayout.setTag(null);
    this.rootLayout.setTag(null);
    this.scrollView.setTag(null);
    this.inputLayout.setTag(null);
    this.descriptionView.setTag(null);
    this.footerView.setTag(null);
    this.errorView.setTag(null);
    setRootTag(root);
    // listeners
    editTextAttrChanged = new PositionClickListener2(this, 1);
    // Schedules the first full bind with bit 0x2, which attaches the listener created just above.
    // If no view model is set by the time that pass runs, both layouts become GONE and the texts
    // are cleared.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because every
        // branch that runs for 0x1 in executeBindings also runs for 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the -1 start value, means executeBindings still has work to
      // do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 33 is the variable id this binding answers to, the same id setViewModel notifies. Any other
    // id returns false, telling the caller the variable was not handled.
    if (33 == variableId) {
      setViewModel((unnamed.DeletePostFormViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(DeletePostFormViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // ORs in 0x1 so that a pending full refresh (0x2) is kept; requestRebind then schedules
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered with this binding, so no field change ever triggers a
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void onItemClick(int sourceView, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    DeletePostFormViewModel viewModel = this.mViewModel;

    // Both the sourceView id and the clicked view are ignored, and a click that arrives while no
    // view model is set is dropped.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.deletePost();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means that a setter called during this
      // pass sets fresh bits and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    DeletePostFormViewModel viewModel = this.mViewModel;
    // viewModel.getSelectedIndex()
    int viewModelGetSelectedIndex = 0;
    // viewModel.getThreadTitle()
    String viewModelGetThreadTitle = null;
    // viewModel.canDeleteOtherPost()
    boolean viewModelCanDeleteOtherPost = false;
    // viewModel.getSelectedPostId()
    String viewModelGetSelectedPostId = null;
    // viewModel.canDeleteOwnPost()
    boolean viewModelCanDeleteOwnPost = false;
    // viewModelCanDeleteOtherPost ? View.VISIBLE : View.GONE
    int viewModelCanDeleteOtherPostViewVISIBLEViewGONE = 0;
    // descriptionView.getResources()
    android.content.res.Resources descriptionViewGetResources = null;
    // viewModelCanDeleteOwnPost ? View.VISIBLE : View.GONE
    int viewModelCanDeleteOwnPostViewVISIBLEViewGONE = 0;
    // getQuantityString(R.plurals.punitionQuestion, viewModelGetSelectedIndex)
    String descriptionViewGetResourcesGetQuantityStringRPluralsPunitionQuestionViewModelGetSelectedIndex = null;
    // footerView.getResources()
    android.content.res.Resources footerViewGetResources = null;
    // getQuantityString(R.plurals.punitionQuestionOptional, viewModelGetSelectedIndex)
    String footerViewGetResourcesGetQuantityStringRPluralsPunitionQuestionOptionalViewModelGetSelectedIndex = null;

    // Runs for a new view model (0x1) or a full refresh (0x2). With a null view model the locals
    // keep their defaults of index 0, null texts and false flags, so both layouts become GONE.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.getSelectedIndex()
        viewModelGetSelectedIndex = viewModel.getSelectedIndex();
        // read viewModel.getThreadTitle()
        viewModelGetThreadTitle = viewModel.getThreadTitle();
        // read viewModel.canDeleteOtherPost()
        viewModelCanDeleteOtherPost = viewModel.canDeleteOtherPost();
        // read viewModel.getSelectedPostId()
        viewModelGetSelectedPostId = viewModel.getSelectedPostId();
        // read viewModel.canDeleteOwnPost()
        viewModelCanDeleteOwnPost = viewModel.canDeleteOwnPost();
      }

      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelCanDeleteOtherPost) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelCanDeleteOwnPost) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      // read viewModelCanDeleteOtherPost ? View.VISIBLE : View.GONE
      viewModelCanDeleteOtherPostViewVISIBLEViewGONE = ((viewModelCanDeleteOtherPost) ? (View.VISIBLE) : (View.GONE));
      // read descriptionView.getResources()
      descriptionViewGetResources = descriptionView.getResources();
      // read viewModelCanDeleteOwnPost ? View.VISIBLE : View.GONE
      viewModelCanDeleteOwnPostViewVISIBLEViewGONE = ((viewModelCanDeleteOwnPost) ? (View.VISIBLE) : (View.GONE));
      // read footerView.getResources()
      footerViewGetResources = footerView.getResources();
      // read getQuantityString(R.plurals.punitionQuestion, viewModelGetSelectedIndex)
      descriptionViewGetResourcesGetQuantityStringRPluralsPunitionQuestionViewModelGetSelectedIndex = descriptionViewGetResources.getQuantityString(R.plurals.punitionQuestion, viewModelGetSelectedIndex);
      // read getQuantityString(R.plurals.punitionQuestionOptional, viewModelGetSelectedIndex)
      footerViewGetResourcesGetQuantityStringRPluralsPunitionQuestionOptionalViewModelGetSelectedIndex = footerViewGetResources.getQuantityString(R.plurals.punitionQuestionOptional, viewModelGetSelectedIndex);
    }
    // Only a full refresh installs the listener, the length limits and the watcher, since none of
    // them depends on the view model. The counter and the max length both use 125, so the counter
    // shown matches the real limit.
    if ((dirtyFlags & 0x2L) != 0) {
      this.submitButton.setOnClickListener(editTextAttrChanged);
      this.inputLayout.setCounterMaxLength(125);
      TextViewBindingAdapter.setMaxLength(this.inputText, 125);
      // The before, on and after callbacks are null. clickCallback is passed as the inverse
      // listener, which runs after each text change and makes inputText two-way bound to
      // selectedPostId.
      TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, clickCallback);
    }
    // The two quantity strings were chosen using getSelectedIndex, so their plural form follows
    // it; in an English locale, 1 selects the "one" form, while 0 and 2 select "other".
    if ((dirtyFlags & 0x3L) != 0) {
      // TextViewBindingAdapter.setText skips the write when the text already matches. This stops
      // the value that clickCallback pushed into the view model from being written back over the
      // user's typing.
      TextViewBindingAdapter.setText(this.inputText, viewModelGetSelectedPostId);
      // contentLayout follows canDeleteOwnPost and rootLayout follows canDeleteOtherPost; each is
      // VISIBLE when its flag is true and GONE otherwise.
      this.contentLayout.setVisibility(viewModelCanDeleteOwnPostViewVISIBLEViewGONE);
      this.rootLayout.setVisibility(viewModelCanDeleteOtherPostViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(errorView, viewModelGetThreadTitle);
      TextViewBindingAdapter.setText(descriptionView, descriptionViewGetResourcesGetQuantityStringRPluralsPunitionQuestionViewModelGetSelectedIndex);
      TextViewBindingAdapter.setText(footerView, footerViewGetResourcesGetQuantityStringRPluralsPunitionQuestionOptionalViewModelGetSelectedIndex);
    }
  }
}
