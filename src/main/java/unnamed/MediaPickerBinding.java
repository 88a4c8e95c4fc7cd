/*
 * Wraps the media_picker layout: a LinearLayout root with the directory spinner, an empty view,
 * the media grid, a photo preview, a video camera button and a media3 PlayerView. Both inflate and
 * bind end in bind, which resolves all six children or throws, naming the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class MediaPickerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner directorySpinner;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView videoCameraButton;

  @NonNull
  public final PlayerView videoPlayerView;

  private MediaPickerBinding(@NonNull LinearLayout rootView, @NonNull Spinner directorySpinner, @NonNull View emptyView, @NonNull RecyclerView mediaList, @NonNull ImageView photoView, @NonNull ImageView videoCameraButton, @NonNull PlayerView videoPlayerView) {
    this.rootView = rootView;
    this.directorySpinner = directorySpinner;
    this.emptyView = emptyView;
    this.mediaList = mediaList;
    this.photoView = photoView;
    this.videoCameraButton = videoCameraButton;
    this.videoPlayerView = videoPlayerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the picker's own root, which bind casts to
    // LinearLayout; attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.media_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a view is missing and the block is left, id
    // names exactly that view and the later lookups are skipped.
    missingId: {
      id = R.id.directory_spinner;
      Spinner directorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (directorySpinner == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.media_list;
      RecyclerView mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }

      id = R.id.photo_view;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.video_camera_button;
      ImageView videoCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (videoCameraButton == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      PlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // The root itself is not looked up: a media_picker root that is not a LinearLayout fails
      // here with a ClassCastException.
      return new MediaPickerBinding((LinearLayout) rootView, directorySpinner, emptyView, mediaList, photoView, videoCameraButton, videoPlayerView);
    }
    // Turns the numeric id into its package:type/name resource name, so the exception message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
