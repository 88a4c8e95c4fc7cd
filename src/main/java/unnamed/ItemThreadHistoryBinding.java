package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

/**
 * Gives typed access to the eight child views of the item_thread_history row: a share button,
 * cover and more images, and text views for the community name, date, sensitive-content label,
 * title and username. inflate builds the row and delegates to bind. bind resolves the children in
 * a fixed order and throws on the first missing id, so a built instance has every field set.
 * getRoot exposes the LinearLayout that contains them all.
 */
public final class ItemThreadHistoryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView txtCommunityName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSensitiveContent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUsername;

  private ItemThreadHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare, @NonNull ImageView imgCover, @NonNull ImageView imgMore, @NonNull TextView txtCommunityName, @NonNull TextView txtDate, @NonNull TextView txtSensitiveContent, @NonNull TextView txtTitle, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.imgCover = imgCover;
    this.imgMore = imgMore;
    this.txtCommunityName = txtCommunityName;
    this.txtDate = txtDate;
    this.txtSensitiveContent = txtSensitiveContent;
    this.txtTitle = txtTitle;
    this.txtUsername = txtUsername;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately keeps parent's layout params on the
    // row while the caller decides whether to attach it. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_thread_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreadHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight lookups first records its id, so a break hands the failing id to the code
    // after this block. If txt_sensitive_content is absent, for example, btn_share through
    // txt_date have already succeeded, txt_title and txt_username are skipped, and the error names
    // txt_sensitive_content.
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.txt_community_name;
      TextView txtCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (txtCommunityName == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_sensitive_content;
      TextView txtSensitiveContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSensitiveContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // The root is cast to LinearLayout at this point; a root of any other type throws
      // ClassCastException even though all eight children were found.
      return new ItemThreadHistoryBinding((LinearLayout) rootView, btnShare, imgCover, imgMore, txtCommunityName, txtDate, txtSensitiveContent, txtTitle, txtUsername);
    }
    // The missing id is turned into its resource name, so the message identifies the view by name
    // rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
