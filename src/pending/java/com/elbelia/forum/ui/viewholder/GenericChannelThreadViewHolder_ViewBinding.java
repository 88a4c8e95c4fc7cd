/*
 * Connects the holder's view fields to views found by id in the row's view tree, and later
 * disconnects them. The constructor fills each field once; unbind nulls the same fields and can
 * run only once, because the target reference doubles as the bound flag.
 */
package com.elbelia.forum.ui.viewholder;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.ScalableImageTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import butterknife.internal.Utils;

public final class GenericChannelThreadViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind sees null and throws.
     */
    private GenericChannelThreadViewHolder target;

    /**
     * Optional lookups leave a field null when the layout lacks that id; the quoted names only
     * label the error raised when a found view has the wrong type.
     */
    public GenericChannelThreadViewHolder_ViewBinding(GenericChannelThreadViewHolder target, View source) {
        this.target = target;
        // Fields typed as plain View need no cast, so a direct findViewById suffices and yields
        // null when absent.
        target.background = source.findViewById(R.id.content_background);
        target.videoWebView = Utils.findOptionalViewAsType(source, R.id.webview, "field 'videoWebView'", WebView.class);
        target.youtubeLayout = Utils.findOptionalViewAsType(source, R.id.youtube_thread_layout, "field 'youtubeLayout'", ConstraintLayout.class);
        target.youtubePlayerView = Utils.findOptionalViewAsType(source, R.id.youtube_player, "field 'youtubePlayerView'", YouTubePlayerView.class);
        // The one required lookup: a layout without img_cover fails here at bind time rather than
        // later in getImageCover.
        target.imageCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imageCover'", ImageView.class);
        target.threadTitle = Utils.findOptionalViewAsType(source, R.id.txt_title, "field 'threadTitle'", TextView.class);
        target.promotedThreadTitle = Utils.findOptionalViewAsType(source, R.id.txt_title_promoted_thread, "field 'promotedThreadTitle'", TextView.class);
        target.siteLogo = Utils.findOptionalViewAsType(source, R.id.img_site_logo, "field 'siteLogo'", ImageView.class);
        target.threadDisplayName = Utils.findOptionalViewAsType(source, R.id.txt_threadstarter_displayname, "field 'threadDisplayName'", TextView.class);
        target.menuMore = source.findViewById(R.id.img_more);
        target.viewCount = Utils.findOptionalViewAsType(source, R.id.txt_view_count, "field 'viewCount'", ScalableImageTextView.class);
        target.commentCount = Utils.findOptionalViewAsType(source, R.id.txt_comment_count, "field 'commentCount'", TextView.class);
        target.threadDescription = Utils.findOptionalViewAsType(source, R.id.txt_description, "field 'threadDescription'", TextView.class);
        target.cta = Utils.findOptionalViewAsType(source, R.id.txt_cta, "field 'cta'", TextView.class);
        target.playIconOverlay = source.findViewById(R.id.img_play_video);
        target.reputationCount = Utils.findOptionalViewAsType(source, R.id.txt_total_reputations, "field 'reputationCount'", TextView.class);
        target.positiveReputation = Utils.findOptionalViewAsType(source, R.id.ic_positive_reputation, "field 'positiveReputation'", ImageView.class);
        target.negativeReputation = Utils.findOptionalViewAsType(source, R.id.ic_negative_reputation, "field 'negativeReputation'", ImageView.class);
        target.shareThread = Utils.findOptionalViewAsType(source, R.id.btn_share, "field 'shareThread'", ImageView.class);
    }

    @Override
    public void unbind() {
        GenericChannelThreadViewHolder target = this.target;
        // Reading and clearing target before touching fields makes a repeated unbind fail
        // immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Afterwards the holder's null checks skip every optional view, while getImageCover throws
        // because imageCover is null.
        target.background = null;
        target.videoWebView = null;
        target.youtubeLayout = null;
        target.youtubePlayerView = null;
        target.imageCover = null;
        target.threadTitle = null;
        target.promotedThreadTitle = null;
        target.siteLogo = null;
        target.threadDisplayName = null;
        target.menuMore = null;
        target.viewCount = null;
        target.commentCount = null;
        target.threadDescription = null;
        target.cta = null;
        target.playIconOverlay = null;
        target.reputationCount = null;
        target.positiveReputation = null;
        target.negativeReputation = null;
        target.shareThread = null;
    }
}
