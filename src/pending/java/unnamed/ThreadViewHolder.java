/*
 * Binds one forum thread to a recycled list card. The constructor looks up every view once and
 * sets up the optional WebView; after that, callers run the bind methods for each item and call
 * clearContent before reuse. bindThread sets the text and decides which views are visible,
 * splitting commerce threads from other threads. bindThumbnail and the cover-image path make this
 * holder the request listener, so a failed load comes back through onLoadFailed. The views, the
 * image loader, the context and the locale provider are the only state, and they are shared by
 * every bind call made on the holder.
 */
package unnamed;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.android.ui.threadslider.SliderCounter;
import com.elbelia.android.ui.threadslider.ThreadSlider;
import com.elbelia.core.ui.widget.ScalableImageTextView;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.User;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Binds one thread card; most views are nullable because different item layouts include different
 * subsets, and only cover, community image, community name and join text are required.
 */
public final class ThreadViewHolder extends RecyclerView.ViewHolder implements ImageTarget<Drawable> {

    /**
     * Loads and cancels both the cover image and the community icon, so the clear calls here can
     * stop a pending request before a view is reused.
     */
    @NotNull
    private final ImageLoader imageLoader;

    /**
     * Supplies strings, dimensions, colors and drawables. getContext exposes it, and the wishlist
     * lambda in bindPrice reads it through that getter.
     */
    @NotNull
    private final Context context;

    /**
     * Gives the locale used to format the price, reputation, view count and comment count.
     */
    @NotNull
    private final LocaleProvider localizationProvider;

    @Nullable
    public final View threadSection;

    @Nullable
    public final View contentBackground;

    /**
     * clearContent hides it through its own hide method rather than through a visibility call.
     */
    @Nullable
    public final ThreadSlider slider;

    @Nullable
    public final SliderCounter sliderCounter;

    /**
     * Settings and the error client are set once in the constructor. clearContent pauses it, and
     * either error callback makes it invisible.
     */
    @Nullable
    public final WebView webView;

    @Nullable
    public final TextView sourceText;

    /**
     * Stays private but is exposed through getCoverImage. It is the only load target here that
     * reports back to this holder.
     */
    @NotNull
    private final ImageView coverImage;

    @Nullable
    public final TextView titleText;

    @Nullable
    public final TextView promotedTitleText;

    @Nullable
    public final TextView threadStarterNameText;

    @Nullable
    public final View moreButton;

    @Nullable
    public final ScalableImageTextView viewCountText;

    @Nullable
    public final TextView commentCountText;

    @Nullable
    public final TextView descriptionText;

    @Nullable
    public final TextView ctaText;

    @Nullable
    public final View playVideoButton;

    @Nullable
    public final TextView reputationText;

    @Nullable
    public final ImageView positiveReputationIcon;

    @Nullable
    public final ImageView negativeReputationIcon;

    @Nullable
    public final ImageView shareButton;

    /**
     * Filled either by an icon load in bindCommunityImage or by a drawn letter placeholder in
     * bindCommunityPlaceholder.
     */
    @NotNull
    public final ImageView communityImage;

    @NotNull
    public final TextView communityNameText;

    /**
     * Its text, enabled state and color all come from the community membership status in
     * bindMembershipStatus.
     */
    @NotNull
    public final TextView joinText;

    @Nullable
    public final TextView snippetText;

    @Nullable
    public final View textOverlay;

    /**
     * Typed as View, so showSensitiveContent sets its label only when the layout actually uses a
     * TextView.
     */
    @Nullable
    public final View sensitiveContentText;

    @Nullable
    public final TextView priceText;

    @Nullable
    public final TextView itemConditionText;

    @Nullable
    public final ImageView wishlistButton;

    /**
     * Fixed pattern with a two-digit day, abbreviated month, four-digit year and 24-hour time,
     * passed to TimeUtils.formatDate in bindThread.
     */
    @NotNull
    private final String dateFormatPattern;

    /**
     * findViewById returns null for ids the inflated layout lacks, which the nullable fields
     * accept. A view under a listed id that has the wrong type would make a cast throw
     * ClassCastException here.
     */
    public ThreadViewHolder(@NotNull View itemView, @NotNull ImageLoader imageLoader, @NotNull Context context, @NotNull LocaleProvider localizationProvider) {
        super(itemView);
        // The four arguments are checked for null here, before any field is assigned.
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(localizationProvider, "localizationProvider");
        this.imageLoader = imageLoader;
        this.context = context;
        this.localizationProvider = localizationProvider;
        // Optional lookups are stored without any check. Each later use guards them with a null
        // test.
        this.threadSection = itemView.findViewById(R.id.thread_section);
        this.contentBackground = itemView.findViewById(R.id.content_background);
        this.slider = (ThreadSlider) itemView.findViewById(R.id.slider_view);
        this.sliderCounter = (SliderCounter) itemView.findViewById(R.id.slider_counter);
        this.webView = (WebView) itemView.findViewById(R.id.webview);
        this.sourceText = (TextView) itemView.findViewById(R.id.txt_thread_source);
        // Required views go through Intrinsics.checkNotNullExpressionValue so a layout missing them fails at construction rather
        // than at bind time.
        View cover = itemView.findViewById(R.id.img_cover);
        Intrinsics.checkNotNullExpressionValue(cover, "findViewById(...)");
        this.coverImage = (ImageView) cover;
        this.titleText = (TextView) itemView.findViewById(R.id.txt_title);
        this.promotedTitleText = (TextView) itemView.findViewById(R.id.txt_title_promoted_thread);
        this.threadStarterNameText = (TextView) itemView.findViewById(R.id.txt_threadstarter_displayname);
        this.moreButton = itemView.findViewById(R.id.img_more);
        this.viewCountText = (ScalableImageTextView) itemView.findViewById(R.id.txt_view_count);
        this.commentCountText = (TextView) itemView.findViewById(R.id.txt_comment_count);
        this.descriptionText = (TextView) itemView.findViewById(R.id.txt_description);
        this.ctaText = (TextView) itemView.findViewById(R.id.txt_cta);
        this.playVideoButton = itemView.findViewById(R.id.img_play_video);
        this.reputationText = (TextView) itemView.findViewById(R.id.txt_total_reputations);
        this.positiveReputationIcon = (ImageView) itemView.findViewById(R.id.ic_positive_reputation);
        this.negativeReputationIcon = (ImageView) itemView.findViewById(R.id.ic_negative_reputation);
        this.shareButton = (ImageView) itemView.findViewById(R.id.btn_share);
        View community = itemView.findViewById(R.id.img_community);
        Intrinsics.checkNotNullExpressionValue(community, "findViewById(...)");
        this.communityImage = (ImageView) community;
        View communityName = itemView.findViewById(R.id.txt_community_name);
        Intrinsics.checkNotNullExpressionValue(communityName, "findViewById(...)");
        this.communityNameText = (TextView) communityName;
        View join = itemView.findViewById(R.id.txt_join);
        Intrinsics.checkNotNullExpressionValue(join, "findViewById(...)");
        this.joinText = (TextView) join;
        this.snippetText = (TextView) itemView.findViewById(R.id.txt_snippet);
        this.textOverlay = itemView.findViewById(R.id.view_text_overlay);
        this.sensitiveContentText = itemView.findViewById(R.id.txt_sensitive_content);
        this.priceText = (TextView) itemView.findViewById(R.id.txt_commerce_price);
        this.itemConditionText = (TextView) itemView.findViewById(R.id.txt_commerce_item_condition);
        this.wishlistButton = (ImageView) itemView.findViewById(R.id.btn_wishlist);
        this.dateFormatPattern = "dd MMM yyyy, HH:mm";
        // WebView setup happens once per holder, not per bind, because settings and the client
        // survive recycling.
        if (this.webView != null) {
            // Enables JavaScript and DOM storage for the embedded page and hides the on-screen
            // zoom buttons. These settings stay on the WebView for the life of the holder.
            WebSettings settings = this.webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDisplayZoomControls(false);
            settings.setDomStorageEnabled(true);
            // Replaces the default client with one whose two error callbacks both hide the page.
            // No method in this class sets the WebView back to visible.
            this.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Visibility 4 is INVISIBLE: the failed page is hidden but keeps its space so
                    // the card height does not jump.
                    ThreadViewHolder.this.webView.setVisibility(4);
                }

                // An HTTP error status in a response, such as a 404, hides the WebView the same
                // way a network failure does.
                @Override
                public void onReceivedHttpError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceResponse response) {
                    super.onReceivedHttpError(view, request, response);
                    ThreadViewHolder.this.webView.setVisibility(4);
                }
            });
        }
    }

    /**
     * Always makes the cover visible and then derives play-button and sensitive-label state from
     * the same inputs so they agree.
     */
    private final void bindCoverImage(String imageUrl, boolean isSensitive, int contentType, String videoUrl) {
        // Clears any error background left by onLoadFailed on a recycled holder.
        this.coverImage.setBackgroundResource(0);
        this.coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The placeholder resource is read from a theme attribute, so it follows the current theme
        // rather than a fixed drawable.
        int placeholder = ThemeAttrs.getResourceIdAttr(this.itemView.getContext(), R.attr.kk_threadPlaceholderImage);
        // Corner radius is read as a pixel size from a dimension resource and passed to
        // roundCorners below.
        int radius = this.context.getResources().getDimensionPixelSize(R.dimen.thread_img_cover_radius);
        // Builds the request step by step: the app icon as error image, the themed placeholder,
        // then the crop setting.
        ImageRequestBuilder<Drawable> imageRequestBuilder = this.imageLoader.load(imageUrl).setErrorResource(R.drawable.ic_elbelia).setPlaceholderResource(placeholder).setCropType(2);
        if (isSensitive) {
            // Blur is added before roundCorners and into so the request that is sent already
            // carries it.
            ImageRequestBuilder.blur$default(imageRequestBuilder, 0, 0, 3, null);
        }
        // setRequestListener(this) routes failure to onLoadFailed and success to onResourceReady
        // on this same holder.
        imageRequestBuilder.roundCorners(radius, 0, y42.OTHER_BOTTOM_LEFT).setRequestListener(this).into(this.coverImage);
        // Visibility 0 is VISIBLE. This undoes the GONE that hideThreadMedia sets when a recycled
        // card had no image.
        this.coverImage.setVisibility(0);
        // the play button is shown for videos that are not covered as sensitive content
        boolean showPlayButton = (contentType == 12 || (videoUrl != null && videoUrl.length() != 0)) && !isSensitive;
        View playButton = this.playVideoButton;
        if (playButton != null) {
            // Visibility 8 is GONE, so a hidden play button takes no space in the layout.
            playButton.setVisibility(showPlayButton ? 0 : 8);
        }
        this.showSensitiveContent(isSensitive, contentType);
    }

    /**
     * Makes the reputation icons, the reputation total and both count views visible. bindThread
     * calls it only for threads that are not commerce listings.
     */
    private final void showReputation() {
        if (this.positiveReputationIcon != null) {
            this.positiveReputationIcon.setVisibility(0);
        }
        if (this.negativeReputationIcon != null) {
            this.negativeReputationIcon.setVisibility(0);
        }
        if (this.reputationText != null) {
            this.reputationText.setVisibility(0);
        }
        if (this.viewCountText != null) {
            this.viewCountText.setVisibility(0);
        }
        if (this.commentCountText != null) {
            this.commentCountText.setVisibility(0);
        }
    }

    /**
     * Visibility follows isSensitive; the label only says video for content type 12 and image
     * otherwise.
     */
    private final void showSensitiveContent(boolean isSensitive, int contentType) {
        View view = this.sensitiveContentText;
        if (view != null) {
            // A sensitive flag of false removes the label with GONE but still sets its text below.
            view.setVisibility(isSensitive ? 0 : 8);
            if (view instanceof TextView) {
                TextView label = (TextView) view;
                label.setText(label.getContext().getString(contentType == 12 ? R.string.label_sensitivevideo : R.string.label_sensitiveimage));
            }
        }
    }

    /**
     * Price, strike-through and condition are only set when commerce metadata exists, but the
     * wishlist icon is set either way.
     */
    private final void bindPrice(ForumThread forumThread2) {
        // When commerce metadata is null, the price and condition texts are not written and keep
        // whatever they held before.
        if (forumThread2.getCommerceMeta() != null) {
            if (this.priceText != null) {
                // The price is formatted from the whole thread with the current locale.
                this.priceText.setText(CommerceTextFormatter.formatPrice(forumThread2, this.localizationProvider.getLocale()));
            }
            // The paint comes from the price view and is null only when the layout has no price
            // view.
            Paint paint;
            if (this.priceText != null) {
                paint = this.priceText.getPaint();
            } else {
                paint = null;
            }
            if (paint != null) {
                // Sold or resolved listings show the price struck through; any other status clears
                // it, which matters for recycled holders.
                paint.setStrikeThruText(forumThread2.getCommerceStatus() == CommerceStatus.SOLD || forumThread2.getCommerceStatus() == CommerceStatus.RESOLVED);
            }
            // The condition text is formatted with the context, which lets the formatter read
            // string resources.
            if (this.itemConditionText != null) {
                this.itemConditionText.setText(CommerceTextFormatter.formatItemCondition(forumThread2, this.context));
            }
        }
        // A local copy is captured by the lambda below, so the null check made here still holds
        // inside it.
        ImageView wishlist = this.wishlistButton;
        if (wishlist != null) {
            // Returns Unit.INSTANCE so the lambda fits the two-argument function type Function2.
            Function2 setWishlistIcon = (drawableRes, tintAttr) -> {
                // The arguments arrive as Objects because Function2 is used raw here. They are
                // unboxed through Number into a drawable id and a theme attribute id.
                wishlist.setImageDrawable(ContextCompat.getDrawable(getContext(), ((Number) drawableRes).intValue()));
                wishlist.setImageTintList(ThemeAttrs.getColorStateListAttr(getContext(), ((Number) tintAttr).intValue()));
                return Unit.INSTANCE;
            };
            // Wishlisted threads get the filled icon with the error-icon tint. All other threads
            // get the outline icon with the statistics tint.
            if (forumThread2.isWishlisted()) {
                setWishlistIcon.invoke(R.drawable.ic_wishlist, R.attr.kk_errorIconTint);
            } else {
                setWishlistIcon.invoke(R.drawable.ic_wishlist_outline, R.attr.kk_threadStatisticsIconTintColor);
            }
        }
    }

    /**
     * Removes price, condition and wishlist with GONE. It is the counterpart of showCommerce, and
     * bindThread uses it for non-commerce threads.
     */
    private final void hideCommerce() {
        if (this.priceText != null) {
            this.priceText.setVisibility(8);
        }
        if (this.itemConditionText != null) {
            this.itemConditionText.setVisibility(8);
        }
        if (this.wishlistButton != null) {
            this.wishlistButton.setVisibility(8);
        }
    }

    /**
     * Used when there is no image URL; clears the pending load first so a late result cannot
     * reappear on a hidden cover.
     */
    private final void hideThreadMedia() {
        // clearCoverImage runs first. It also resets the scale type and background and hides the
        // play button before the cover itself is hidden.
        this.clearCoverImage();
        this.coverImage.setVisibility(8);
        if (this.playVideoButton != null) {
            this.playVideoButton.setVisibility(8);
        }
        if (this.sensitiveContentText != null) {
            this.sensitiveContentText.setVisibility(8);
        }
    }

    private final void hideReputation() {
        if (this.positiveReputationIcon != null) {
            this.positiveReputationIcon.setVisibility(8);
        }
        if (this.negativeReputationIcon != null) {
            this.negativeReputationIcon.setVisibility(8);
        }
        if (this.reputationText != null) {
            this.reputationText.setVisibility(8);
        }
        if (this.viewCountText != null) {
            this.viewCountText.setVisibility(8);
        }
        if (this.commentCountText != null) {
            this.commentCountText.setVisibility(8);
        }
    }

    /**
     * Makes the three commerce views visible. bindThread calls it only for ForumThread items whose
     * isCommerce is true.
     */
    private final void showCommerce() {
        if (this.priceText != null) {
            this.priceText.setVisibility(0);
        }
        if (this.itemConditionText != null) {
            this.itemConditionText.setVisibility(0);
        }
        if (this.wishlistButton != null) {
            this.wishlistButton.setVisibility(0);
        }
    }

    /**
     * Resets text and media before reuse; visibility of reputation and commerce views is left for
     * bindThread to set.
     */
    public final void clearContent() {
        // The cover load is cancelled before any text is cleared, so no result from the old item
        // lands on the reused card.
        this.clearCoverImage();
        if (this.threadStarterNameText != null) {
            // Texts are set to an empty string rather than hidden, so each view keeps its place in
            // the layout until the next bind.
            this.threadStarterNameText.setText("");
        }
        if (this.titleText != null) {
            this.titleText.setText("");
        }
        if (this.promotedTitleText != null) {
            this.promotedTitleText.setText("");
        }
        if (this.reputationText != null) {
            this.reputationText.setText("");
        }
        if (this.viewCountText != null) {
            this.viewCountText.setText("");
        }
        if (this.commentCountText != null) {
            this.commentCountText.setText("");
        }
        if (this.descriptionText != null) {
            this.descriptionText.setText("");
        }
        if (this.ctaText != null) {
            this.ctaText.setText("");
        }
        if (this.snippetText != null) {
            this.snippetText.setText("");
        }
        // The overlay is hidden along with the snippet. bindSnippet shows it again only when the
        // new snippet is not blank.
        if (this.textOverlay != null) {
            this.textOverlay.setVisibility(8);
        }
        if (this.webView != null) {
            // Pauses the WebView so an off-screen card stops running page work.
            this.webView.onPause();
        }
        // The counter is hidden and the slider hidden together, so no leftover slider UI shows on
        // a card that has no slides.
        if (this.sliderCounter != null) {
            this.sliderCounter.setVisibility(8);
        }
        if (this.slider != null) {
            this.slider.hide();
        }
        if (this.playVideoButton != null) {
            this.playVideoButton.setVisibility(8);
        }
        if (this.sensitiveContentText != null) {
            this.sensitiveContentText.setVisibility(8);
        }
    }

    /**
     * On a failed load the cover shows a themed error background centered, and video and sensitive
     * overlays are dropped since there is no media under them.
     */
    @Override
    public void onLoadFailed(@Nullable Throwable throwable) {
        // The background comes from a theme attribute. CENTER draws the cover drawable unscaled in
        // the middle instead of cropping it.
        this.coverImage.setBackgroundResource(ThemeAttrs.getResourceIdAttr(this.itemView.getContext(), R.attr.kk_errorImageBackground));
        this.coverImage.setScaleType(ImageView.ScaleType.CENTER);
        if (this.playVideoButton != null) {
            this.playVideoButton.setVisibility(8);
        }
        if (this.sensitiveContentText != null) {
            this.sensitiveContentText.setVisibility(8);
        }
    }

    /**
     * A null status hides the join button, as does any status other than not-joined or waiting for
     * approval.
     */
    public final void bindMembershipStatus(@NotNull Thread thread) {
        // The parameter is checked for null before the community or its status is read.
        Intrinsics.checkNotNullParameter(thread, "thread");
        // The status can be null, for example when the membership of the community is not known.
        // That case returns early with the button hidden.
        CommunityMembershipStatus status = thread.getCommunity().getMembershipStatus();
        if (status == null) {
            this.joinText.setVisibility(8);
            return;
        }
        switch (status) {
            case NOT_JOINED: {
                TextView join = this.joinText;
                // Sets visibility, text, enabled state and color together, so no state left from a
                // previous item survives.
                join.setVisibility(0);
                join.setText(join.getContext().getString(R.string.button_join));
                join.setEnabled(true);
                // The link color marks the button as an action the user can take.
                join.setTextColor(ThemeAttrs.getColorAttr(join.getContext(), R.attr.kk_textColorLink));
                break;
            }
            case WAITING_APPROVAL: {
                TextView join = this.joinText;
                join.setVisibility(0);
                join.setText(join.getContext().getString(R.string.communitymembership_waitingapproval));
                // Disabled so a pending request cannot be sent twice.
                join.setEnabled(false);
                // The disabled-only text color comes from a theme attribute and shows the pending
                // state.
                join.setTextColor(ThemeAttrs.getColorAttr(join.getContext(), R.attr.kk_textColorPrimaryDisableOnly));
                break;
            }
            default: {
                // Any other status, including one where the user has already joined, removes the
                // button with GONE.
                this.joinText.setVisibility(8);
            }
        }
    }

    /**
     * The same reputation status drives both icons. The boolean tells Animations.setReputationIcon
     * which icon it sets: true for positive and false for negative.
     */
    public final void bindReputation(@NotNull Thread thread) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Post post = thread.getPost();
        if (this.positiveReputationIcon != null) {
            Animations.setReputationIcon(this.positiveReputationIcon, post.getReputationStatus(), true);
        }
        if (this.negativeReputationIcon != null) {
            Animations.setReputationIcon(this.negativeReputationIcon, post.getReputationStatus(), false);
        }
        if (this.reputationText != null) {
            // The total is formatted as a number with the current locale.
            this.reputationText.setText(HtmlFormatter.formatNumber(post.getReputation(), this.localizationProvider.getLocale()));
        }
    }

    /**
     * Unknown sources get empty text; updateVisibility then runs on the source view after the text
     * is set.
     */
    public final void bindSource(@NotNull ThreadSource source) {
        // The source value is checked for null before the switch reads it.
        Intrinsics.checkNotNullParameter(source, "source");
        TextView view = this.sourceText;
        if (view != null) {
            String text;
            switch (source) {
                case VISITED_COMMUNITY: {
                    text = this.context.getString(R.string.foryou_source_visitedcommunity);
                    break;
                }
                case SUBSCRIBED_COMMUNITY: {
                    text = this.context.getString(R.string.foryou_source_subscribedcommunity);
                    break;
                }
                case SUBSCRIBED_COMMUNITY_CHANNEL: {
                    text = this.context.getString(R.string.foryou_source_subscribedcommunitychannel);
                    break;
                }
                case FOLLOWED_USER: {
                    text = this.context.getString(R.string.foryou_source_followeduser);
                    break;
                }
                case HOT_THREAD: {
                    text = this.context.getString(R.string.foryou_source_hotthread);
                    break;
                }
                default: {
                    // Any source with no case above gets empty text; updateVisibility runs after
                    // the text is set either way.
                    text = "";
                }
            }
            view.setText(text);
        }
        if (this.sourceText != null) {
            ViewExtensions.updateVisibility(this.sourceText);
        }
    }

    /**
     * Commerce threads show price and wishlist in place of reputation and counts; every other
     * thread takes the opposite set, so each bind fully decides visibility for recycled holders.
     */
    public final void bindThread(@NotNull Thread thread) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        // Created time is read as seconds and formatted with dateFormatPattern.
        String date = TimeUtils.formatDate(thread.getCreatedTime(), TimeUnit.SECONDS, this.dateFormatPattern);
        // A null poster fails here with an exception before any view is written.
        User poster = thread.getPost().getPoster();
        Intrinsics.checkNotNullExpressionValue(poster, "getPoster(...)");
        String displayName = UserUtilsKt.trimmedDisplayName(poster);
        TextView nameView = this.threadStarterNameText;
        if (nameView != null) {
            // Text is "name • date"; only the display name part is made clickable.
            SpannableStringBuilder builder = new SpannableStringBuilder(displayName + " \u2022 " + date);
            // The anchor is the same view as nameView. It is what the clickable span is attached
            // to.
            TextView anchor = this.threadStarterNameText;
            Intrinsics.checkNotNull(anchor);
            // Only the display-name part of the text is clickable, and its click action is a no-op
            // that returns Unit.
            nameView.setText(SpannableStringBuilderExtensions.setClickableSpan$default(builder, anchor, displayName, 0, false, false, (Function0) () -> Unit.INSTANCE, 28, null));
        }
        if (this.titleText != null) {
            // ForumThread titles go through the commerce title builder; other threads render the
            // title as HTML.
            this.titleText.setText(thread instanceof ForumThread ? CommerceTitleBuilder.buildTitle((ForumThread) thread, this.context, this.localizationProvider.getLocale()) : HtmlFormatter.fromHtml(thread.getTitle()));
        }
        if (this.viewCountText != null) {
            // The view and comment counts are formatted from the thread with the current locale,
            // whichever branch runs below.
            this.viewCountText.setText(ThreadStatsFormatter.formatViewCount(thread, this.localizationProvider.getLocale()));
        }
        if (this.commentCountText != null) {
            this.commentCountText.setText(ThreadStatsFormatter.formatCommentCount(thread, this.localizationProvider.getLocale()));
        }
        // The community name goes through the HTML formatter, so markup in the name is rendered
        // rather than shown as tags.
        this.communityNameText.setText(HtmlFormatter.fromHtml(thread.getCommunity().getName()));
        // The join button is updated on every bind, so a recycled card never keeps the previous
        // community's state.
        this.bindMembershipStatus(thread);
        // Example: a ForumThread whose isCommerce is false falls through to hideCommerce and
        // showReputation, just like a thread of any other type.
        if (thread instanceof ForumThread) {
            ForumThread forumThread2 = (ForumThread) thread;
            if (forumThread2.isCommerce()) {
                this.showCommerce();
                this.hideReputation();
                // The price is bound only after the commerce views are shown. The early return
                // skips the non-commerce branch below.
                this.bindPrice(forumThread2);
                return;
            }
        }
        this.hideCommerce();
        this.showReputation();
    }

    @NotNull
    public final Context getContext() {
        // The wishlist lambda in bindPrice reads the context through this getter.
        return this.context;
    }

    @NotNull
    public final ImageView getCoverImage() {
        // Gives callers the cover view, for example to attach listeners or transitions.
        return this.coverImage;
    }

    /**
     * No request listener is set, so a failed icon load shows the app icon and never reaches
     * onLoadFailed.
     */
    public final void bindCommunityImage(@NotNull Category category) {
        // A null category fails here, before the icon URL is read.
        Intrinsics.checkNotNullParameter(category, "community");
        this.imageLoader.load(category.getIcon().getUrl()).setErrorResource(R.drawable.ic_elbelia).setPlaceholderResource(R.drawable.ic_elbelia).setCropType(2).into(this.communityImage);
    }

    /**
     * The parameter order differs from bindCoverImage. The arguments are reordered when passed on
     * below.
     */
    public final void bindThumbnail(@Nullable String imageUrl, @Nullable String videoUrl, int contentType, boolean isSensitive) {
        // Null or blank image URLs hide all thread media rather than loading.
        if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
            this.hideThreadMedia();
        } else {
            this.bindCoverImage(imageUrl, isSensitive, contentType, videoUrl);
        }
    }

    public final void bindSnippet(@Nullable String snippet) {
        // A snippet that is null or blank hides both the snippet view and its overlay.
        if (snippet != null && !StringsKt.isBlank(snippet)) {
            if (this.snippetText != null) {
                // The snippet is rendered as HTML, so markup inside it is formatted rather than
                // shown as raw tags.
                this.snippetText.setText(HtmlFormatter.fromHtml(snippet));
            }
            if (this.snippetText != null) {
                this.snippetText.setVisibility(0);
            }
            // The overlay is shown only together with a snippet.
            if (this.textOverlay != null) {
                this.textOverlay.setVisibility(0);
            }
        } else {
            if (this.snippetText != null) {
                this.snippetText.setVisibility(8);
            }
            if (this.textOverlay != null) {
                this.textOverlay.setVisibility(8);
            }
        }
    }

    /**
     * Success needs no work here. The cover was already made visible and the play and sensitive
     * states were set before the load finished.
     */
    @Override
    public void onResourceReady(@NotNull Drawable resource) {
        // The resource is checked for null but is not otherwise used.
        Intrinsics.checkNotNullParameter(resource, "resource");
    }

    /**
     * Cancels any pending icon load before drawing the name-based placeholder so the load cannot
     * overwrite it.
     */
    public final void bindCommunityPlaceholder(@NotNull Category community) {
        Intrinsics.checkNotNullParameter(community, "community");
        // Cancelling the pending load first means a late icon result cannot replace the
        // placeholder drawn below.
        this.imageLoader.clear(this.communityImage);
        // The first character of the name is drawn bold, white and upper-cased on a round shape.
        // The shape's color is keyed by the name, so one name always gets the same color. An empty
        // name makes StringsKt.first throw NoSuchElementException.
        TextDrawable placeholder = TextDrawable.builder().beginConfig().textColor(ContextCompat.getColor(this.context, android.R.color.white)).bold().toUpperCase().endConfig()
                .buildRound(String.valueOf(StringsKt.first(community.getName())), ColorGenerator.MATERIAL.getColor(community.getName()));
        this.communityImage.setImageDrawable(placeholder);
    }

    /**
     * Restores CENTER_CROP and no background, undoing what onLoadFailed set.
     */
    public final void clearCoverImage() {
        // The pending load is cancelled before the drawable is removed, so a load still in
        // progress cannot draw after the reset.
        this.imageLoader.clear(this.coverImage);
        ImageView cover = this.coverImage;
        cover.setImageDrawable(null);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cover.setBackgroundResource(0);
        // The play button is hidden here too, because it belongs only to a cover that has media.
        if (this.playVideoButton != null) {
            this.playVideoButton.setVisibility(8);
        }
    }
}
