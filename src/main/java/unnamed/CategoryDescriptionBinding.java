/*
 * Holds typed references to the twelve views of the item_category_description layout along with
 * its root ConstraintLayout. inflate builds the view tree and passes it to bind. bind looks up
 * each required child by id in a fixed order and constructs the binding only when every lookup
 * succeeds. The first view that cannot be found ends the search, and its resource name is reported
 * in a NullPointerException. All view fields are public and final and are set once by the private
 * constructor, so callers read the views directly once bind returns.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbelia.android.R;

public final class CategoryDescriptionBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the view it receives to that class.
   */
  private final ConstraintLayout rootView;

  public final Button btnJoinCommunity;

  public final LinearLayout containerBtnJoinCommunity;

  public final View dividerNotification;

  public final ImageView imgIcon;

  public final RelativeLayout layoutLiveChat;

  public final LinearLayout layoutOpenLiveChat;

  public final RelativeLayout rlCommunityInfo;

  public final FrameLayout switchNotification;

  public final ImageView switchNotificationImage;

  public final TextView txtCommunityName;

  public final TextView txtCommunityStatistics;

  public final TextView txtTotalJoinRequests;

  private CategoryDescriptionBinding(ConstraintLayout rootView,
      Button btnJoinCommunity, LinearLayout containerBtnJoinCommunity,
      View dividerNotification, ImageView imgIcon,
      RelativeLayout layoutLiveChat, LinearLayout layoutOpenLiveChat,
      RelativeLayout rlCommunityInfo, FrameLayout switchNotification,
      ImageView switchNotificationImage, TextView txtCommunityName,
      TextView txtCommunityStatistics, TextView txtTotalJoinRequests) {
    this.rootView = rootView;
    this.btnJoinCommunity = btnJoinCommunity;
    this.containerBtnJoinCommunity = containerBtnJoinCommunity;
    this.dividerNotification = dividerNotification;
    this.imgIcon = imgIcon;
    this.layoutLiveChat = layoutLiveChat;
    this.layoutOpenLiveChat = layoutOpenLiveChat;
    this.rlCommunityInfo = rlCommunityInfo;
    this.switchNotification = switchNotification;
    this.switchNotificationImage = switchNotificationImage;
    this.txtCommunityName = txtCommunityName;
    this.txtCommunityStatistics = txtCommunityStatistics;
    this.txtTotalJoinRequests = txtTotalJoinRequests;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CategoryDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the inflated layout itself
    // rather than the parent. Attaching, when requested, is done by the explicit addView below,
    // and bind therefore always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_category_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CategoryDescriptionBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. Views
    // later in the order are not looked up once one is missing, so only the first missing view is
    // ever reported.
    missingId: {
      id = R.id.btn_join_community;
      // ViewBindings.findChildViewById searches the views under rootView for the id. It returns
      // null when no view has that id, which triggers the break.
      Button btnJoinCommunity = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinCommunity == null) {
        break missingId;
      }

      id = R.id.container_btn_join_community;
      LinearLayout containerBtnJoinCommunity = ViewBindings.findChildViewById(rootView, id);
      if (containerBtnJoinCommunity == null) {
        break missingId;
      }

      id = R.id.divider_notification;
      View dividerNotification = ViewBindings.findChildViewById(rootView, id);
      if (dividerNotification == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_live_chat;
      RelativeLayout layoutLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveChat == null) {
        break missingId;
      }

      id = R.id.layout_open_live_chat;
      LinearLayout layoutOpenLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenLiveChat == null) {
        break missingId;
      }

      id = R.id.rl_community_info;
      RelativeLayout rlCommunityInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCommunityInfo == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      FrameLayout switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.switch_notification_image;
      ImageView switchNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationImage == null) {
        break missingId;
      }

      id = R.id.txt_community_name;
      TextView txtCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (txtCommunityName == null) {
        break missingId;
      }

      id = R.id.txt_community_statistics;
      TextView txtCommunityStatistics = ViewBindings.findChildViewById(rootView, id);
      if (txtCommunityStatistics == null) {
        break missingId;
      }

      id = R.id.txt_total_join_requests;
      TextView txtTotalJoinRequests = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalJoinRequests == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. rootView must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new CategoryDescriptionBinding((ConstraintLayout) rootView, btnJoinCommunity,
          containerBtnJoinCommunity, dividerNotification, imgIcon, layoutLiveChat,
          layoutOpenLiveChat, rlCommunityInfo, switchNotification, switchNotificationImage,
          txtCommunityName, txtCommunityStatistics, txtTotalJoinRequests);
    }
    // Example: if img_icon is absent, the first three lookups succeed, id is set to R.id.img_icon,
    // and the lookup returns null. The break lands here, and the message ends with that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
