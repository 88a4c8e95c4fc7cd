/*
 * Holds typed references to one channel list row. inflate reads the channel item layout,
 * optionally adds it to a parent, and passes it to bind, which finds the add, channel, handle,
 * lock and minus images and the channel name text by id. bind looks them up in that fixed order
 * and stops at the first one missing, throwing a NullPointerException that carries its resource
 * name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ChannelItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgChannel;

  @NonNull
  public final ImageView imgHandle;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final TextView txtChannelName;

  private ChannelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd, @NonNull ImageView imgChannel, @NonNull ImageView imgHandle, @NonNull ImageView imgLock, @NonNull ImageView imgMinus, @NonNull TextView txtChannelName) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgChannel = imgChannel;
    this.imgHandle = imgHandle;
    this.imgLock = imgLock;
    this.imgMinus = imgMinus;
    this.txtChannelName = txtChannelName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params; the explicit addView
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelItemBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break the id of the first missing child
    // remains: with no img_lock, it names that id even if img_minus is also absent.
    int id;
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_channel;
      ImageView imgChannel = ViewBindings.findChildViewById(rootView, id);
      if (imgChannel == null) {
        break missingId;
      }

      id = R.id.img_handle;
      ImageView imgHandle = ViewBindings.findChildViewById(rootView, id);
      if (imgHandle == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_minus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.txt_channel_name;
      TextView txtChannelName = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelName == null) {
        break missingId;
      }

      // Only reached when all six children were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ChannelItemBinding((LinearLayout) rootView, imgAdd, imgChannel, imgHandle, imgLock, imgMinus, txtChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
