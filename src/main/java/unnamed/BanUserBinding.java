/*
 * A data-binding class for ban_user. mapBindings fills a ten-slot array from the root and
 * sViewsWithIds, and the private constructor casts each slot into its field. The view model is
 * only stored for getViewModel. setVariable, hasPendingBindings and onFieldChange return false for
 * every input, and invalidateAll and executeBindings do nothing, so no binding expression ever
 * updates these views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelia.android.R;
import com.elbelia.forum.feature.privatemessage.RecipientCompletionView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data binding of ban_user (BanUserFragment): the users to ban, the duration choices, the reason
 * and the ban button, bound to the fragment's BanUserViewModel; the views are found by id.
 */
public class BanUserBinding extends ViewDataBinding {
  /**
   * Keys are view ids and values are slots in the mapped array. mapBindings puts each view it
   * finds at its slot.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root.
    sViewsWithIds.put(R.id.btn_ban, 1);
    sViewsWithIds.put(R.id.edt_ban_choices, 2);
    sViewsWithIds.put(R.id.edt_reason, 3);
    sViewsWithIds.put(R.id.input_layout_reason, 4);
    sViewsWithIds.put(R.id.radio_duration_custom, 5);
    sViewsWithIds.put(R.id.radio_duration_default_option, 6);
    sViewsWithIds.put(R.id.radio_duration_permanent, 7);
    sViewsWithIds.put(R.id.radio_group_duration, 8);
    sViewsWithIds.put(R.id.recipients_view, 9);
  }

  @NonNull
  public final Button btnBan;

  @NonNull
  public final EditText edtBanChoices;

  @NonNull
  public final EditText edtReason;

  @NonNull
  public final TextInputLayout inputLayoutReason;

  @NonNull
  public final RadioButton radioDurationCustom;

  @NonNull
  public final RadioButton radioDurationDefaultOption;

  @NonNull
  public final RadioButton radioDurationPermanent;

  @NonNull
  public final RadioGroup radioGroupDuration;

  @NonNull
  public final RecipientCompletionView recipientsView;

  @Nullable
  protected BanUserViewModel mViewModel;

  public BanUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: slot 0 and slots 1 to 9 from sViewsWithIds. Null means no included layouts are
    // mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private BanUserBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // The 0 is the count of observed fields. Nothing is observed, so onFieldChange has no field to
    // report.
    super(bindingComponent, root, 0);
    // Each cast must match the view type in the layout, or construction fails with
    // ClassCastException.
    this.btnBan = (Button) views[1];
    this.edtBanChoices = (EditText) views[2];
    this.edtReason = (EditText) views[3];
    this.inputLayoutReason = (TextInputLayout) views[4];
    this.radioDurationCustom = (RadioButton) views[5];
    this.radioDurationDefaultOption = (RadioButton) views[6];
    this.radioDurationPermanent = (RadioButton) views[7];
    this.radioGroupDuration = (RadioGroup) views[8];
    this.recipientsView = (RecipientCompletionView) views[9];
    ((View) views[0]).setTag(null);
    // Tags the root so DataBindingUtil.getBinding can later find this binding from the view.
    setRootTag(root);
    // invalidateAll is empty here, so construction schedules no binding pass.
    invalidateAll();
  }

  @NonNull
  public LinearLayout getRoot() {
    // The cast holds only while ban_user's root is a LinearLayout.
    return (LinearLayout) super.getRoot();
  }

  @NonNull
  public static BanUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.ban_user, parent, attachToParent);
  }

  public void setViewModel(@Nullable BanUserViewModel viewModel) {
    // A plain assignment with no dirty flag, notification or rebind, so setting the model changes
    // no view.
    this.mViewModel = viewModel;
  }

  @Nullable
  public BanUserViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The call is refused for every id, viewModel included, so a model passed this way is not
    // stored; setViewModel is the way to set it.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is ever marked dirty, so no pass is pending.
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
