package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class BanUserBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBan;

  @NonNull
  public final EditText edtBanChoices;

  @NonNull
  public final EditText edtReason;

  @NonNull
  public final EditText inputLayoutReason;

  @NonNull
  public final CompoundButton radioDurationCustom;

  @NonNull
  public final CompoundButton radioDurationDefaultOption;

  @NonNull
  public final CompoundButton radioDurationPermanent;

  @NonNull
  public final View radioGroupDuration;

  @NonNull
  public final View recipientsView;

  private BanUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnBan, @NonNull EditText edtBanChoices, @NonNull EditText edtReason, @NonNull EditText inputLayoutReason, @NonNull CompoundButton radioDurationCustom, @NonNull CompoundButton radioDurationDefaultOption, @NonNull CompoundButton radioDurationPermanent, @NonNull View radioGroupDuration, @NonNull View recipientsView) {
    this.rootView = rootView;
    this.btnBan = btnBan;
    this.edtBanChoices = edtBanChoices;
    this.edtReason = edtReason;
    this.inputLayoutReason = inputLayoutReason;
    this.radioDurationCustom = radioDurationCustom;
    this.radioDurationDefaultOption = radioDurationDefaultOption;
    this.radioDurationPermanent = radioDurationPermanent;
    this.radioGroupDuration = radioGroupDuration;
    this.recipientsView = recipientsView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BanUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ban_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BanUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ban;
      Button btnBan = ViewBindings.findChildViewById(rootView, id);
      if (btnBan == null) {
        break missingId;
      }

      id = R.id.edt_ban_choices;
      EditText edtBanChoices = ViewBindings.findChildViewById(rootView, id);
      if (edtBanChoices == null) {
        break missingId;
      }

      id = R.id.edt_reason;
      EditText edtReason = ViewBindings.findChildViewById(rootView, id);
      if (edtReason == null) {
        break missingId;
      }

      id = R.id.input_layout_reason;
      EditText inputLayoutReason = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutReason == null) {
        break missingId;
      }

      id = R.id.radio_duration_custom;
      CompoundButton radioDurationCustom = ViewBindings.findChildViewById(rootView, id);
      if (radioDurationCustom == null) {
        break missingId;
      }

      id = R.id.radio_duration_default_option;
      CompoundButton radioDurationDefaultOption = ViewBindings.findChildViewById(rootView, id);
      if (radioDurationDefaultOption == null) {
        break missingId;
      }

      id = R.id.radio_duration_permanent;
      CompoundButton radioDurationPermanent = ViewBindings.findChildViewById(rootView, id);
      if (radioDurationPermanent == null) {
        break missingId;
      }

      id = R.id.radio_group_duration;
      View radioGroupDuration = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDuration == null) {
        break missingId;
      }

      id = R.id.recipients_view;
      View recipientsView = ViewBindings.findChildViewById(rootView, id);
      if (recipientsView == null) {
        break missingId;
      }

      return new BanUserBinding((LinearLayout) rootView, btnBan, edtBanChoices, edtReason, inputLayoutReason, radioDurationCustom, radioDurationDefaultOption, radioDurationPermanent, radioGroupDuration, recipientsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
