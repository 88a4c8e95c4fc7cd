/*
 * Binds the creator_item layout: inflate builds the view tree and hands its root to bind, which
 * looks up eight child views by id and wraps them with the root in one immutable holder. The first
 * lookup that fails stops bind at that id and throws. A binding that is returned therefore has all
 * nine fields set.
 */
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

public final class CreatorItemBinding {
  /**
   * The layout's root, cast from the view that bind received; getRoot returns it, and it is the
   * view that inflate attaches to the parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConnection;

  @NonNull
  public final ImageView imgAvatarBorder;

  @NonNull
  public final ImageView imgProfilePicture;

  /**
   * Held as a plain View, so bind needs no cast for it; code that wants a list type must cast it
   * itself.
   */
  @NonNull
  public final View rcvTopThreads;

  @NonNull
  public final TextView txtSeeOtherThreads;

  @NonNull
  public final TextView txtUserTitle;

  @NonNull
  public final TextView txtUsername;

  @NonNull
  public final View userCard;

  /**
   * Private: bind is the only caller, and it calls this only after each of the eight lookups has
   * returned a view.
   */
  private CreatorItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnConnection, @NonNull ImageView imgAvatarBorder, @NonNull ImageView imgProfilePicture, @NonNull View rcvTopThreads, @NonNull TextView txtSeeOtherThreads, @NonNull TextView txtUserTitle, @NonNull TextView txtUsername, @NonNull View userCard) {
    this.rootView = rootView;
    this.btnConnection = btnConnection;
    this.imgAvatarBorder = imgAvatarBorder;
    this.imgProfilePicture = imgProfilePicture;
    this.rcvTopThreads = rcvTopThreads;
    this.txtSeeOtherThreads = txtSeeOtherThreads;
    this.txtUserTitle = txtUserTitle;
    this.txtUsername = txtUsername;
    this.userCard = userCard;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the call returns the layout's own root
    // rather than the parent; attaching, when asked for, is done by hand on the next lines. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.creator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatorItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the error names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return inside
    // means all eight views exist. The lookups run in the order shown, so when two views are
    // missing only the first one is reported.
    missingId: {
      id = R.id.btn_connection;
      Button btnConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnConnection == null) {
        break missingId;
      }

      id = R.id.img_avatar_border;
      ImageView imgAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarBorder == null) {
        break missingId;
      }

      id = R.id.img_profile_picture;
      ImageView imgProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePicture == null) {
        break missingId;
      }

      id = R.id.rcv_top_threads;
      View rcvTopThreads = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopThreads == null) {
        break missingId;
      }

      id = R.id.txt_see_other_threads;
      TextView txtSeeOtherThreads = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeOtherThreads == null) {
        break missingId;
      }

      id = R.id.txt_user_title;
      TextView txtUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUserTitle == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.user_card;
      View userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another view type makes this
      // throw ClassCastException.
      return new CreatorItemBinding((LinearLayout) rootView, btnConnection, imgAvatarBorder, imgProfilePicture, rcvTopThreads, txtSeeOtherThreads, txtUserTitle, txtUsername, userCard);
    }
    // getResourceName turns the numeric id into its resource name, for example one ending in
    // "id/user_card" when the user card is missing, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
