/*
 * Holds typed references to the views of the report_fragment layout. inflate builds the view tree
 * and passes it to bind. bind finds each required child by id and either returns a binding holding
 * all of them or throws, naming the first id it could not find. The root view must be a
 * LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ReportFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AutoCompleteTextView etCategory;

  @NonNull
  public final EditText etReportReason;

  /**
   * Typed as a plain View, so any kind of view with this id is accepted.
   */
  @NonNull
  public final View scrollView;

  @NonNull
  public final TextInputLayout tilReportCategories;

  @NonNull
  public final TextInputLayout tilReportReason;

  @NonNull
  public final TextView tvReportContent;

  @NonNull
  public final TextView tvReporterName;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ReportFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit, @NonNull AutoCompleteTextView etCategory, @NonNull EditText etReportReason, @NonNull View scrollView, @NonNull TextInputLayout tilReportCategories, @NonNull TextInputLayout tilReportReason, @NonNull TextView tvReportContent, @NonNull TextView tvReporterName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCategory = etCategory;
    this.etReportReason = etReportReason;
    this.scrollView = scrollView;
    this.tilReportCategories = tilReportCategories;
    this.tilReportReason = tilReportReason;
    this.tvReportContent = tvReportContent;
    this.tvReporterName = tvReporterName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and parent only supplies layout parameters. When
    // attachToParent is true, it is added by hand below, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it is the missing one.
    int id;
    // Any break leaves the labeled block, skips the return and reaches the error below.
    missingId: {
      id = R.id.btn_submit;
      // Looks only among rootView's children for a view with this id.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_category;
      AutoCompleteTextView etCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.et_report_reason;
      EditText etReportReason = ViewBindings.findChildViewById(rootView, id);
      if (etReportReason == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.til_report_categories;
      TextInputLayout tilReportCategories = ViewBindings.findChildViewById(rootView, id);
      if (tilReportCategories == null) {
        break missingId;
      }

      id = R.id.til_report_reason;
      TextInputLayout tilReportReason = ViewBindings.findChildViewById(rootView, id);
      if (tilReportReason == null) {
        break missingId;
      }

      id = R.id.tv_report_content;
      TextView tvReportContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReportContent == null) {
        break missingId;
      }

      id = R.id.tv_reporter_name;
      TextView tvReporterName = ViewBindings.findChildViewById(rootView, id);
      if (tvReporterName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ReportFragmentBinding((LinearLayout) rootView, btnSubmit, etCategory, etReportReason, scrollView, tilReportCategories, tilReportReason, tvReportContent, tvReporterName);
    }
    // Turns the numeric id into its resource name, such as "<package>:id/btn_submit", so the
    // message points to the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails right away here; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
