/*
 * Binds one channel-thread row in a RecyclerView, with ButterKnife filling the view fields. Most
 * fields are optional because different row layouts carry different views, so each use checks for
 * null. bindThumbnail records showPlayIcon and then starts a cover load with this holder as
 * listener, so onResourceReady and onLoadFailed can later set the play overlay from that stored
 * flag. loadSiteLogo loads through a SiteLogoTarget, and reset clears text, images and loads so a
 * reused holder shows nothing from its previous row.
 */
package com.elbelia.forum.ui.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.ScalableImageTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ChannelThread;
import unnamed.CornerType;
import unnamed.ImageLoadListener;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.ThemeAttrs;

public final class GenericChannelThreadViewHolder extends RecyclerView.ViewHolder implements ImageLoadListener<Drawable> {
    private final ImageLoader imageLoader;
    private final Context context;

    @BindView(R.id.txt_description)
    @Nullable
    public TextView threadDescription;
    @BindView(R.id.txt_cta)
    @Nullable
    public TextView cta;
    /**
     * Bound as required and read through getImageCover, which throws if it was never set, unlike
     * the nullable view fields.
     */
    @BindView(R.id.img_cover)
    public ImageView imageCover;
    @BindView(R.id.ic_positive_reputation)
    @Nullable
    public ImageView positiveReputation;
    @BindView(R.id.ic_negative_reputation)
    @Nullable
    public ImageView negativeReputation;
    @BindView(R.id.content_background)
    @Nullable
    public View background;
    @BindView(R.id.img_play_video)
    @Nullable
    public View playIconOverlay;
    @BindView(R.id.img_more)
    @Nullable
    public View menuMore;
    @BindView(R.id.webview)
    @Nullable
    public WebView videoWebView;
    @BindView(R.id.img_site_logo)
    @Nullable
    public ImageView siteLogo;
    @BindView(R.id.txt_threadstarter_displayname)
    @Nullable
    public TextView threadDisplayName;
    @BindView(R.id.txt_title_promoted_thread)
    @Nullable
    public TextView promotedThreadTitle;
    @BindView(R.id.txt_title)
    @Nullable
    public TextView threadTitle;
    @BindView(R.id.txt_total_reputations)
    @Nullable
    public TextView reputationCount;
    @BindView(R.id.txt_view_count)
    @Nullable
    public ScalableImageTextView viewCount;
    @BindView(R.id.txt_comment_count)
    @Nullable
    public TextView commentCount;
    @BindView(R.id.btn_share)
    @Nullable
    public ImageView shareThread;
    @BindView(R.id.youtube_player)
    @Nullable
    public YouTubePlayerView youtubePlayerView;
    @BindView(R.id.youtube_thread_layout)
    @Nullable
    public ConstraintLayout youtubeLayout;
    /**
     * Only stored and returned here; nothing in this class reads it for display.
     */
    @Nullable
    private ChannelThread threadData;
    /**
     * Written by bindThumbnail before the load starts and read by onResourceReady; a failed load
     * ignores it and hides the overlay.
     */
    private boolean showPlayIcon;

    public GenericChannelThreadViewHolder(@NotNull View itemView, @NotNull ImageLoader imageLoader, @NotNull Context context) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.context = context;
        ButterKnife.bind(this, itemView);

        // Only layouts that contain a WebView get these settings and the error client.
        if (videoWebView != null) {
            WebSettings settings = videoWebView.getSettings();
            if (settings != null) {
                settings.setJavaScriptEnabled(true);
                settings.setDisplayZoomControls(false);
                settings.setDomStorageEnabled(true);
            }

            // Both error callbacks hide the WebView with INVISIBLE, which keeps its layout space;
            // the request is not checked, so an error on any resource the page fetches hides it.
            videoWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    if (videoWebView != null) {
                        videoWebView.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onReceivedHttpError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    if (videoWebView != null) {
                        videoWebView.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Empties the row for reuse: clears both images in the loader, blanks each text view that
     * exists and pauses the WebView; only the play overlay's visibility is changed.
     */
    public final void reset() {
        resetCover();
        resetSiteLogo();
        if (threadDisplayName != null) {
            threadDisplayName.setText("");
        }

        if (threadTitle != null) {
            threadTitle.setText("");
        }

        if (promotedThreadTitle != null) {
            promotedThreadTitle.setText("");
        }

        if (reputationCount != null) {
            reputationCount.setText("");
        }

        if (viewCount != null) {
            viewCount.setText("");
        }

        if (commentCount != null) {
            commentCount.setText("");
        }

        if (threadDescription != null) {
            threadDescription.setText("");
        }

        if (cta != null) {
            cta.setText("");
        }

        if (videoWebView != null) {
            // Nothing in this class resumes the WebView after this pause.
            videoWebView.onPause();
        }
    }

    /**
     * Switches to the theme's error background and CENTER scaling, which shows the drawable
     * uncropped at its own size; bindThumbnail and resetCover undo both. The overlay is hidden
     * whatever showPlayIcon says.
     */
    @Override
    public void onLoadFailed(@Nullable Throwable errorDrawable) {
        getImageCover().setBackgroundResource(ThemeAttrs.getResourceIdForAttr(itemView.getContext(), R.attr.kk_errorImageBackground));
        getImageCover().setScaleType(ImageView.ScaleType.CENTER);
        if (playIconOverlay != null) {
            playIconOverlay.setVisibility(View.GONE);
        }
    }

    @Nullable
    public final ChannelThread getThreadData() {
        return threadData;
    }

    /**
     * If imageCover is null the Intrinsics call throws, so the trailing return null is never
     * reached.
     */
    @NotNull
    public final ImageView getImageCover() {
        ImageView imageView = imageCover;
        if (imageView != null) {
            return imageView;
        }

        Intrinsics.throwUninitializedPropertyAccessException("imageCover");
        return null;
    }

    public final void setThreadData(@Nullable ChannelThread threadData) {
        this.threadData = threadData;
    }

    /**
     * A null or blank url hides the cover. Otherwise the play icon is wanted when contentType is
     * 12, or when youtubeId is non-empty and the thread is not promoted: type 12 with promoted
     * true still shows it, while youtubeId "abc" with type 3 and promoted true does not.
     */
    public final void bindThumbnail(@Nullable String url, @Nullable String youtubeId, int contentType, boolean isPromotedThread) {
        if (!(url == null || StringsKt.isBlank(url))) {
            showPlayIcon = contentType == 12 || (youtubeId != null && youtubeId.length() != 0 && !isPromotedThread);

            // Clears the background and scale type an earlier onLoadFailed may have left on a
            // recycled view.
            getImageCover().setBackgroundResource(0);
            getImageCover().setScaleType(ImageView.ScaleType.CENTER_CROP);
            int placeholder = ThemeAttrs.getResourceIdForAttr(itemView.getContext(), R.attr.kk_threadPlaceholderImage);
            int radius = context.getResources().getDimensionPixelSize(R.dimen.thread_img_cover_radius);
            // Passing this as listener routes the result to onResourceReady or onLoadFailed, where
            // the overlay is decided.
            imageLoader.load(url)
                    .error(2131231127)
                    .placeholder(placeholder)
                    .mode(2)
                    .roundCorners(radius, 0, CornerType.OTHER_BOTTOM_LEFT)
                    .listener(this)
                    .into(getImageCover());
            // The cover is made visible at once, before the load result arrives.
            getImageCover().setVisibility(View.VISIBLE);
        } else {
            resetCover();
            getImageCover().setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the layout has no logo view; a fresh SiteLogoTarget per call shows the
     * logo once its image arrives, and a null url is passed through.
     */
    public final void loadSiteLogo(@Nullable String url) {
        ImageView imageView = siteLogo;
        if (imageView != null) {
            imageLoader.load(url)
                    .listener(new SiteLogoTarget(imageView))
                    .into(imageView);
        }
    }

    /**
     * Shows the overlay only when the last bindThumbnail asked for it.
     */
    @Override
    public void onResourceReady(@NotNull Drawable resource) {
        if (playIconOverlay != null) {
            playIconOverlay.setVisibility(showPlayIcon ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Clears the cover in the loader, drops the drawable and restores CENTER_CROP with no
     * background, undoing onLoadFailed; the cover's visibility is not changed here.
     */
    public final void resetCover() {
        imageLoader.clear(getImageCover());
        ImageView view = getImageCover();
        view.setImageDrawable(null);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setBackgroundResource(0);
        if (playIconOverlay != null) {
            playIconOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * Its visibility is left as SiteLogoTarget set it.
     */
    public final void resetSiteLogo() {
        if (siteLogo == null) {
            return;
        }
        imageLoader.clear(siteLogo);
        siteLogo.setImageDrawable(null);
        siteLogo.setBackgroundResource(0);
    }
}
