/*
 * Binds a native ad card that shows either the ad's video in a MediaView or a still image with an
 * optional play icon. showImage picks video only when VideoAdUtils.isVideoEnabled reports true for
 * the context and the ad's media content has video; otherwise the image path loads the picture and
 * shows the play icon whenever the ad has video. The view that is shown is the one registered on
 * the ad view, and unbind clears the media view before the base unbinding.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class NativeAdCardHolder extends NativeAdViewHolder {

  @NotNull
  private final MediaView mediaView;
  @NotNull
  private final View playVideoIcon;

  public NativeAdCardHolder(@NotNull View view, @NotNull ImageLoader imageLoader) {
    super(view, imageLoader, null);
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
    View videoAdView = view.findViewById(R.id.video_ad);
    // findViewById results are checked here, so a layout lacking R.id.video_ad or
    // R.id.img_play_video fails during construction.
    Intrinsics.checkNotNullExpressionValue(videoAdView, "findViewById(...)");
    this.mediaView = (MediaView) videoAdView;
    View playVideoView = view.findViewById(R.id.img_play_video);
    Intrinsics.checkNotNullExpressionValue(playVideoView, "findViewById(...)");
    this.playVideoIcon = playVideoView;
  }

  @Override
  public void unbind() {
    getAdView().setMediaView(null);
    super.unbind();
  }

  @NotNull
  @Override
  protected Function1<NativeAd, String> getImageUrlProvider() {
    // Image URLs come from ImageUrlSelector, which takes the URI of the ad's last image.
    return ImageUrlSelector.INSTANCE;
  }

  @Override
  protected void hideImage() {
    super.hideImage();
    // In this class 8 is View.GONE and 0 is View.VISIBLE.
    this.mediaView.setVisibility(8);
    this.playVideoIcon.setVisibility(8);
  }

  @Override
  protected void onImageFailed(@Nullable Throwable error) {
    super.onImageFailed(error);
    this.playVideoIcon.setVisibility(8);
  }

  @Override
  protected void showImage(@NotNull NativeAd ad) {
    Intrinsics.checkNotNullParameter(ad, "ad");
    Context context = getAdView().getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    boolean showVideo = VideoAdUtils.isVideoEnabled(context);
    int useMediaView = 0;
    if (showVideo) {
      MediaContent mediaContent = ad.getMediaContent();
      boolean hasVideoContent = false;
      if (mediaContent != null) {
        VideoController videoController = mediaContent.getVideoController();
        if (videoController != null) {
          hasVideoContent = videoController.hasVideoContent();
        }
      }
      if (hasVideoContent) {
        useMediaView = 1;
      }
    }
    if (useMediaView != 0) {
      getImageView().setVisibility(8);
      clearImage();
      this.playVideoIcon.setVisibility(8);
      this.mediaView.setVisibility(0);
      getAdView().setMediaView(this.mediaView);
      return;
    }
    this.mediaView.setVisibility(8);
    getImageView().setVisibility(0);
    View view = this.playVideoIcon;
    MediaContent mediaContent2 = ad.getMediaContent();
    boolean hasVideo = false;
    if (mediaContent2 != null) {
      VideoController videoController2 = mediaContent2.getVideoController();
      if (videoController2 != null) {
        hasVideo = videoController2.hasVideoContent();
      }
    }
    // Examples: video enabled and the ad has video takes the branch above; video disabled but the
    // ad has video shows the image with the play icon; no video shows the image alone.
    view.setVisibility(hasVideo ? 0 : 8);
    loadImage(ad);
    getAdView().setImageView(getImageView());
  }
}
