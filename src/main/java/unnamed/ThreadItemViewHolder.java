/*
 * Fills one list row's views from a forum thread: the constructor looks up each child view once,
 * and the public bind methods fill in the title and counts, the poster line, the community, the
 * cover image, the votes, and either the commerce views or the reputation views. bindText always
 * ends in bindStatusViews, which shows exactly one of those two groups. bindImage picks a
 * cover-image path or a text-only path and also drives the sensitive-content label. The holder is
 * the listener for its own cover load, so a failed load swaps in an error look until the next
 * bind. Views that only some layouts contain are nullable, and their uses here are null-checked.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.elbelia.android.R;
import com.elbelia.android.ui.threadslider.SliderCounter;
import com.elbelia.android.ui.threadslider.ThreadSlider;
import com.elbelia.core.ui.widget.ScalableImageTextView;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.CommunityPermission;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.User;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds references to a row's views and a loader, so that binding a recycled row only sets values
 * and never searches the view tree again.
 */
public class ThreadItemViewHolder extends RecyclerView.ViewHolder implements ImageTarget<Drawable> {

    /**
     * Context passed in by the caller and used for resources, strings and relative dates;
     * getAppContext hands this same object out.
     */
    @NotNull
    private final Context context;

    /**
     * Supplies the locale for prices, rich titles and relative dates, so all of them format the
     * same way.
     */
    @NotNull
    private final LocaleProvider localizationProvider;

    /**
     * Starts and clears image requests for the cover and community views; clearing before
     * rebinding keeps a recycled row from keeping its old request.
     */
    @NotNull
    private final ImageLoader imageLoader;

    @NotNull
    private final TextView joinText;

    @NotNull
    private final ImageView coverImage;

    @NotNull
    private final View moreButton;

    @NotNull
    private final ImageView negativeReputationIcon;

    @NotNull
    private final ImageView positiveReputationIcon;

    @NotNull
    private final ImageView shareButton;

    @NotNull
    private final TextView threadStarterName;

    @NotNull
    private final TextView titleText;

    /**
     * Shows the formatted view count; it is hidden together with the other statistics when the row
     * is in commerce mode.
     */
    @NotNull
    private final ScalableImageTextView viewCountText;

    @NotNull
    private final TextView commentCountText;

    @NotNull
    private final View playVideoIcon;

    @NotNull
    private final TextView totalReputationText;

    @NotNull
    private final View contentBackground;

    @NotNull
    private final ImageView communityImage;

    @NotNull
    private final TextView communityNameText;

    /**
     * findViewById returns null when the layout lacks the id, so these public fields stay null for
     * layouts without the matching view.
     */
    @Nullable
    public final TextView bodyText;

    @Nullable
    public final ThreadSlider threadSlider;

    @Nullable
    public final SliderCounter sliderCounter;

    /**
     * May be any View; it only gets label text when it is a TextView.
     */
    @Nullable
    public final View sensitiveContentView;

    /**
     * The commerce views below exist only in some layouts and are shown or hidden as a group.
     */
    @Nullable
    public final TextView commercePriceText;

    @Nullable
    public final TextView commerceConditionText;

    @Nullable
    public final ImageView wishlistButton;

    public ThreadItemViewHolder(
            @NotNull View itemView,
            @NotNull ImageLoader imageLoader,
            @NotNull Context context,
            @NotNull LocaleProvider localizationProvider
    ) {
        // The layout must contain every id assigned to a non-null field, with a matching view
        // type, or the casts below fail or leave a null behind a @NotNull field.
        super(itemView);
        this.imageLoader = imageLoader;
        this.context = context;
        this.localizationProvider = localizationProvider;
        View viewById = itemView.findViewById(R.id.content_background);
        this.contentBackground = viewById;
        View viewById2 = itemView.findViewById(R.id.img_cover);
        this.coverImage = (ImageView) viewById2;
        View viewById3 = itemView.findViewById(R.id.txt_title);
        this.titleText = (TextView) viewById3;
        View viewById4 = itemView.findViewById(R.id.img_community);
        this.communityImage = (ImageView) viewById4;
        View viewById5 = itemView.findViewById(R.id.txt_community_name);
        this.communityNameText = (TextView) viewById5;
        View viewById6 = itemView.findViewById(R.id.txt_join);
        this.joinText = (TextView) viewById6;
        // Lookups for optional views are stored as they come back and may be null.
        this.bodyText = (TextView) itemView.findViewById(R.id.txt_body);
        View viewById7 = itemView.findViewById(R.id.txt_threadstarter_displayname);
        this.threadStarterName = (TextView) viewById7;
        View viewById8 = itemView.findViewById(R.id.img_more);
        this.moreButton = viewById8;
        View viewById9 = itemView.findViewById(R.id.txt_view_count);
        this.viewCountText = (ScalableImageTextView) viewById9;
        View viewById10 = itemView.findViewById(R.id.txt_comment_count);
        this.commentCountText = (TextView) viewById10;
        View viewById11 = itemView.findViewById(R.id.img_play_video);
        this.playVideoIcon = viewById11;
        View viewById12 = itemView.findViewById(R.id.txt_total_reputations);
        this.totalReputationText = (TextView) viewById12;
        View viewById13 = itemView.findViewById(R.id.ic_positive_reputation);
        this.positiveReputationIcon = (ImageView) viewById13;
        View viewById14 = itemView.findViewById(R.id.ic_negative_reputation);
        this.negativeReputationIcon = (ImageView) viewById14;
        View viewById15 = itemView.findViewById(R.id.btn_share);
        this.shareButton = (ImageView) viewById15;
        this.threadSlider = (ThreadSlider) itemView.findViewById(R.id.slider_view);
        this.sliderCounter = (SliderCounter) itemView.findViewById(R.id.slider_counter);
        this.sensitiveContentView = itemView.findViewById(R.id.txt_sensitive_content);
        this.commercePriceText = (TextView) itemView.findViewById(R.id.txt_commerce_price);
        this.commerceConditionText = (TextView) itemView.findViewById(R.id.txt_commerce_item_condition);
        this.wishlistButton = (ImageView) itemView.findViewById(R.id.btn_wishlist);
    }

    @NotNull
    public final TextView getJoinText() {
        return joinText;
    }

    @NotNull
    public final ImageView getCoverImage() {
        return coverImage;
    }

    @NotNull
    public final View getMoreButton() {
        return moreButton;
    }

    @NotNull
    public final ImageView getNegativeReputationIcon() {
        return negativeReputationIcon;
    }

    @NotNull
    public final ImageView getPositiveReputationIcon() {
        return positiveReputationIcon;
    }

    @NotNull
    public final ImageView getShareButton() {
        return shareButton;
    }

    @NotNull
    public final TextView getThreadStarterName() {
        return threadStarterName;
    }

    @NotNull
    public final TextView getTitleText() {
        return titleText;
    }

    @NotNull
    public final ScalableImageTextView getViewCountText() {
        return viewCountText;
    }

    @NotNull
    public final View getContentBackground() {
        return contentBackground;
    }

    @NotNull
    public final TextView getCommentCountText() {
        return commentCountText;
    }

    @NotNull
    public final ImageView getCommunityImage() {
        return communityImage;
    }

    @NotNull
    public final TextView getCommunityNameText() {
        return communityNameText;
    }

    /**
     * Returns the constructor's Context, which the wishlist lambda uses to resolve drawables and
     * tints.
     */
    @NotNull
    public final Context getAppContext() {
        return context;
    }

    /**
     * Each null check skips a view this layout does not contain.
     */
    private final void hideCommerceViews() {
        if (this.commercePriceText != null) {
            this.commercePriceText.setVisibility(View.GONE);
        }
        if (this.commerceConditionText != null) {
            this.commerceConditionText.setVisibility(View.GONE);
        }
        if (this.wishlistButton != null) {
            this.wishlistButton.setVisibility(View.GONE);
        }
    }

    /**
     * Also hides the view and comment counts, so a commerce row shows none of the thread
     * statistics.
     */
    private final void hideReputationViews() {
        this.positiveReputationIcon.setVisibility(View.GONE);
        this.negativeReputationIcon.setVisibility(View.GONE);
        this.totalReputationText.setVisibility(View.GONE);
        this.viewCountText.setVisibility(View.GONE);
        this.commentCountText.setVisibility(View.GONE);
    }

    /**
     * A non-blank URL starts a load and shows the cover; a null or blank URL clears both image
     * views and hides the cover.
     */
    private final void bindCoverImage(String imageUrl, boolean isVideo, boolean isSensitive) {
        int v;
        if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
            // Resets the background and scale type that onLoadFailed may have set on this recycled
            // view, so a row whose earlier load failed looks normal again.
            this.coverImage.setBackgroundResource(0);
            this.coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The placeholder is resolved from a theme attribute, so it follows the active theme.
            int identifier = ThemeAttrs.getResourceIdAttr(this.itemView.getContext(), R.attr.kk_threadPlaceholderImage);
            int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(R.dimen.thread_img_cover_radius);
            ImageRequestBuilder<Drawable> request = this.imageLoader.load(imageUrl).setErrorResource(R.drawable.ic_elbelia).setPlaceholderResource(identifier).setCropType(2);
            // The blur is part of the load request, so a sensitive image only arrives in blurred
            // form.
            if (isSensitive) {
                request.blur(50, 4);
            }
            // Passing this holder as listener routes success to onResourceReady and failure to
            // onLoadFailed.
            request.roundCorners(dimensionPixelSize, 0, CornerType.OTHER_BOTTOM_LEFT).setRequestListener(this).into(this.coverImage);
            this.coverImage.setVisibility(View.VISIBLE);
            // The play icon is only shown for videos that are not hidden as sensitive content
            v = (isVideo && !isSensitive) ? View.VISIBLE : View.GONE;
            this.playVideoIcon.setVisibility(v);
            return;
        }
        // clearCoverImage also empties the community image, so bindImage binds the community view
        // after this call.
        clearCoverImage();
        this.coverImage.setVisibility(View.GONE);
    }

    /**
     * Clears the loader's requests on both image views before dropping their drawables, and hides
     * the play icon because no cover is left to overlay.
     */
    private final void clearCoverImage() {
        this.imageLoader.clear(this.coverImage);
        this.coverImage.setImageDrawable(null);
        this.coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.coverImage.setBackgroundResource(0);
        this.imageLoader.clear(this.communityImage);
        this.communityImage.setImageDrawable(null);
        this.playVideoIcon.setVisibility(View.GONE);
    }

    private final void showCommerceViews() {
        if (this.commercePriceText != null) {
            this.commercePriceText.setVisibility(View.VISIBLE);
        }
        if (this.commerceConditionText != null) {
            this.commerceConditionText.setVisibility(View.VISIBLE);
        }
        if (this.wishlistButton != null) {
            this.wishlistButton.setVisibility(View.VISIBLE);
        }
    }

    private final void showReputationViews() {
        this.positiveReputationIcon.setVisibility(View.VISIBLE);
        this.negativeReputationIcon.setVisibility(View.VISIBLE);
        this.totalReputationText.setVisibility(View.VISIBLE);
        this.viewCountText.setVisibility(View.VISIBLE);
        this.commentCountText.setVisibility(View.VISIBLE);
    }

    /**
     * A null status hides the button. NOT_JOINED shows an enabled join label in the link color.
     * WAITING_APPROVAL shows a disabled label in the disabled-only text color. Every other status
     * hides it.
     */
    private final void bindJoinButton(CommunityMembershipStatus communityMembershipStatus) {
        TextView textView;
        int textColorAttr;
        if (communityMembershipStatus == null) {
            this.joinText.setVisibility(View.GONE);
            return;
        }
        switch (communityMembershipStatus) {
            case NOT_JOINED:
                this.joinText.setVisibility(View.VISIBLE);
                textView = this.joinText;
                textView.setText(textView.getContext().getString(R.string.button_join));
                textView.setEnabled(true);
                textColorAttr = ThemeAttrs.getColorAttr(textView.getContext(), R.attr.kk_textColorLink);
                break;
            case WAITING_APPROVAL:
                this.joinText.setVisibility(View.VISIBLE);
                textView = this.joinText;
                textView.setText(textView.getContext().getString(R.string.communitymembership_waitingapproval));
                textView.setEnabled(false);
                textColorAttr = ThemeAttrs.getColorAttr(textView.getContext(), R.attr.kk_textColorPrimaryDisableOnly);
                break;
            case JOINED:
            case REJECTED:
                this.joinText.setVisibility(View.GONE);
                return;
            default:
                this.joinText.setVisibility(View.GONE);
                return;
        }
        // Reached only from the two visible cases, because the hiding cases return before this
        // line.
        textView.setTextColor(textColorAttr);
    }

    /**
     * Price and condition are written only when commerce metadata is present. The wishlist icon is
     * set either way, from the subscription flag.
     */
    private final void bindCommerceInfo(ForumThread forumThread2) {
        if (forumThread2.getCommerceMeta() != null) {
            if (this.commercePriceText != null) {
                this.commercePriceText.setText(CommerceTextFormatter.formatPrice(forumThread2, this.localizationProvider.getLocale()));
            }
            Paint paint = null;
            if (this.commercePriceText != null) {
                paint = this.commercePriceText.getPaint();
            }
            if (paint != null) {
                // The flag is set to true or false on every bind, so a recycled row that showed a
                // sold item loses the strike-through again.
                paint.setStrikeThruText(forumThread2.getCommerceStatus() == CommerceStatus.SOLD || forumThread2.getCommerceStatus() == CommerceStatus.RESOLVED);
            }
            if (this.commerceConditionText != null) {
                this.commerceConditionText.setText(CommerceTextFormatter.formatCondition(forumThread2, this.context));
            }
        }
        ImageView imageView = this.wishlistButton;
        if (imageView != null) {
            // Sets drawable and tint together, so the icon shape and its color always change as a
            // pair.
            Function2<Integer, Integer, Unit> setWishlistIcon = (drawableRes, tintAttr) -> {
                imageView.setImageDrawable(ContextCompat.getDrawable(this.getAppContext(), drawableRes));
                imageView.setImageTintList(ThemeAttrs.getColorStateListAttr(this.getAppContext(), tintAttr));
                return Unit.INSTANCE;
            };
            // A subscribed thread gets the filled icon with the error tint; otherwise it gets the
            // outline icon with the statistics tint.
            if (forumThread2.isSubscribed()) {
                setWishlistIcon.invoke(R.drawable.ic_wishlist, R.attr.kk_errorIconTint);
            } else {
                setWishlistIcon.invoke(R.drawable.ic_wishlist_outline, R.attr.kk_threadStatisticsIconTintColor);
            }
        }
    }

    /**
     * Each set bit in mask marks a parameter left to its default. Only bit 8 is checked, and it
     * replaces category with null; for example, mask 8 binds as if no category were given. A
     * non-null obj is rejected.
     */
    public static void bindImage$default(ThreadItemViewHolder threadItemViewHolder, String imageUrl, boolean isTextOnly, boolean isVideo, Category category, boolean isSensitive, int contentType, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bindImage");
        }
        threadItemViewHolder.bindImage(imageUrl, isTextOnly, isVideo, (mask & 8) != 0 ? null : category, isSensitive, contentType);
    }

    /**
     * Visibility follows isSensitive. The label text is only updated when the view is a TextView
     * and the content is sensitive.
     */
    private final void bindSensitiveContent(boolean isSensitive, int contentType) {
        String string;
        if (this.sensitiveContentView != null) {
            this.sensitiveContentView.setVisibility(isSensitive ? View.VISIBLE : View.GONE);
            if (isSensitive && (this.sensitiveContentView instanceof TextView)) {
                TextView textView = (TextView) this.sensitiveContentView;
                // Content type 12 is a video
                if (contentType != 12) {
                    string = textView.getContext().getString(R.string.label_sensitiveimage);
                } else {
                    string = textView.getContext().getString(R.string.label_sensitivevideo);
                }
                textView.setText(string);
            }
        }
    }

    /**
     * Bit 2 resets useRichTitle to false and bit 4 resets the permission to null; for example,
     * mask 6 ends in bindText(thread, false, null).
     */
    public static void bindText$default(ThreadItemViewHolder threadItemViewHolder, Thread thread, boolean useRichTitle, CommunityPermission communityPermission, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bindText");
        }
        if ((mask & 2) != 0) {
            useRichTitle = false;
        }
        if ((mask & 4) != 0) {
            communityPermission = null;
        }
        threadItemViewHolder.bindText(thread, useRichTitle, communityPermission);
    }

    /**
     * Bit 4 swaps in a no-op category click, bit 8 hides the category, and bit 16 picks the
     * default name-and-time format. No bit is checked for onUserNameClicked, so the caller always
     * passes it.
     */
    public static void bindUsernameAndCategory$default(ThreadItemViewHolder threadItemViewHolder, Thread thread, Function0 onUserNameClicked, Function0 onCategoryNameClicked, boolean showCategory, int formatRes, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bindUsernameAndCategory");
        }
        if ((mask & 4) != 0) {
            onCategoryNameClicked = CategoryClickNoOpAction.INSTANCE;
        }
        if ((mask & 8) != 0) {
            showCategory = false;
        }
        if ((mask & 16) != 0) {
            formatRes = R.string.general_thread_username_and_category_new_format;
        }
        threadItemViewHolder.bindUsernameAndCategory(thread, onUserNameClicked, onCategoryNameClicked, showCategory, formatRes);
    }

    /**
     * Adapts a View click listener to the Function0 callback and ignores the clicked view.
     */
    private static final void bindUsernameAndCategory$lambda$2(Function0 onCategoryNameClicked, View view) {
        onCategoryNameClicked.invoke();
    }

    /**
     * Uses the same fixed drawable as placeholder and as error image, so the view is never left
     * empty while the icon loads or after it fails.
     */
    public final void bindCommunityIcon(@NotNull Category category) {
        this.imageLoader.load(category.getIcon().getUrl()).setErrorResource(R.drawable.ic_elbelia).setPlaceholderResource(R.drawable.ic_elbelia).setCropType(2).into(this.communityImage);
    }

    /**
     * Nothing extra happens on success, because the request already writes the drawable into the
     * cover view.
     */
    @Override
    public void onResourceReady(@NotNull Drawable drawable) {
    }

    /**
     * Draws a round letter badge instead of loading the icon. The category name must be non-empty,
     * because StringsKt.first throws on an empty string. The background color is derived from the
     * name, so the same name always gets the same color.
     */
    public final void bindCommunityPlaceholder(@NotNull Category category) {
        // Clears any loader request on the view before setting the drawable directly.
        this.imageLoader.clear(this.communityImage);
        this.communityImage.setImageDrawable(TextDrawable.builder().beginConfig().textColor(ContextCompat.getColor(this.context, android.R.color.white)).bold().endConfig().buildRound(String.valueOf(StringsKt.first(category.getName())), ColorGenerator.DEFAULT.getColor(category.getName())));
    }

    /**
     * Computes the optimistic result of tapping a vote. Example: vote 1, total 10, upvote again
     * gives vote 0, total 9; vote 0, total 10, downvote gives vote -1, total 9. Switching straight
     * from -1 to up adds 2.
     */
    public final void bindVotes(@NotNull Post post, boolean isUpvote) {
        int vote;
        long totalVote;
        // Pressing the same vote again removes it; otherwise the new vote is applied
        if (isUpvote) {
            boolean alreadyUpvoted = post.getVote() == 1;
            // Example: vote -1, total 10, upvote gives vote 1, total 12.
            totalVote = post.getTotalVote() + (alreadyUpvoted ? -1 : (post.getVote() == -1 ? 2 : 1));
            vote = alreadyUpvoted ? 0 : 1;
        } else {
            boolean alreadyDownvoted = post.getVote() == -1;
            // Example: vote 1, total 10, downvote gives vote -1, total 8.
            totalVote = post.getTotalVote() + (alreadyDownvoted ? 1 : (post.getVote() == 1 ? -2 : -1));
            vote = alreadyDownvoted ? 0 : -1;
        }
        // Only the views change; the Post is just read here.
        bindReputation(vote, totalVote);
    }

    /**
     * Resets images and the text of the name, title and counts; visibility of the community and
     * join views is left as it was.
     */
    public final void clearContent() {
        clearCoverImage();
        this.threadStarterName.setText("");
        this.titleText.setText("");
        this.viewCountText.setText("");
        this.commentCountText.setText("");
    }

    /**
     * Shows a themed error background with CENTER scaling, and hides the play icon and sensitive
     * label because there is no picture for them to overlay; the next bindCoverImage call undoes
     * this.
     */
    @Override
    public void onLoadFailed(@Nullable Throwable th) {
        this.coverImage.setBackgroundResource(ThemeAttrs.getResourceIdAttr(this.itemView.getContext(), R.attr.kk_errorImageBackground));
        this.coverImage.setScaleType(ImageView.ScaleType.CENTER);
        this.playVideoIcon.setVisibility(View.GONE);
        if (this.sensitiveContentView != null) {
            this.sensitiveContentView.setVisibility(View.GONE);
        }
    }

    /**
     * Rows that are not a ForumThread, or have commerce turned off, show the reputation group;
     * otherwise they show the commerce group and their commerce data.
     */
    public final void bindStatusViews(@NotNull Thread thread) {
        if (!(thread instanceof ForumThread) || !((ForumThread) thread).isCommerceEnabled()) {
            hideCommerceViews();
            showReputationViews();
            return;
        }
        showCommerceViews();
        hideReputationViews();
        bindCommerceInfo((ForumThread) thread);
    }

    /**
     * Text-only rows hide the cover. When the category icon URL is non-blank, they show a letter
     * placeholder rather than loading the icon; the other path loads the real icon.
     */
    public final void bindImage(@Nullable String imageUrl, boolean isTextOnly, boolean isVideo, @Nullable Category category, boolean isSensitive, int contentType) {
        if (isTextOnly) {
            clearCoverImage();
            this.coverImage.setVisibility(View.GONE);
            if (category != null) {
                String iconUrl = category.getIcon().getUrl();
                if (iconUrl != null && !StringsKt.isBlank(iconUrl)) {
                    this.communityImage.setVisibility(View.VISIBLE);
                    bindCommunityPlaceholder(category);
                    return;
                }
            }
            this.communityImage.setVisibility(View.GONE);
            return;
        }
        // The order matters: bindCoverImage can clear the community image, so the icon is bound
        // after it.
        bindCoverImage(imageUrl, isVideo, isSensitive);
        bindSensitiveContent(isSensitive, contentType);
        if (category != null) {
            String iconUrl2 = category.getIcon().getUrl();
            if (iconUrl2 != null && !StringsKt.isBlank(iconUrl2)) {
                this.communityImage.setVisibility(View.VISIBLE);
                bindCommunityIcon(category);
                return;
            }
        }
        this.communityImage.setVisibility(View.GONE);
    }

    /**
     * Both icons get the same vote, with the boolean telling each whether it is the positive or
     * negative one; the total is written in shortened form.
     */
    public final void bindReputation(int vote, long totalVote) {
        Animations.setStatisticIcon(this.positiveReputationIcon, vote, true);
        Animations.setStatisticIcon(this.negativeReputationIcon, vote, false);
        this.totalReputationText.setText(HtmlFormatter.numberToKorM(totalVote));
    }

    /**
     * A rich title uses the full commerce builder only with a permission and a ForumThread;
     * otherwise the simpler item title is used.
     */
    public final void bindText(@NotNull Thread thread, boolean useRichTitle, @Nullable CommunityPermission communityPermission) {
        CharSequence title;
        TextView textView = this.titleText;
        if (useRichTitle) {
            if (communityPermission != null && thread instanceof ForumThread) {
                title = CommerceTitleBuilder.buildFullThreadTitle$default((ForumThread) thread, this.context, this.localizationProvider.getLocale(), communityPermission, false, false, 24, null);
            } else {
                title = CommerceTitleBuilder.buildItemTitle(thread, this.context, this.localizationProvider.getLocale());
            }
        } else {
            title = HtmlFormatter.fromHtml(thread.getTitle());
        }
        textView.setText(title);
        // Counts use the same shortened form as the reputation total.
        this.viewCountText.setText(HtmlFormatter.numberToKorM(thread.getViews()));
        this.commentCountText.setText(HtmlFormatter.numberToKorM(thread.getReplies()));
        // Ending here means each text bind also sets the commerce-or-reputation visibility for the
        // thread.
        bindStatusViews(thread);
    }

    /**
     * The poster's name is made clickable inside the formatted line. The category line, join
     * button and community image are shown or hidden together according to showCategory.
     */
    public final void bindUsernameAndCategory(@NotNull Thread thread, @NotNull Function0<Unit> onUserNameClicked, @NotNull Function0<Unit> onCategoryNameClicked, boolean showCategory, int formatRes) {
        String str;
        User poster = thread.getFirstPost().getPoster();
        String trimmedDisplayName = UserUtilsKt.trimmedDisplayName(poster);
        // The first post's date is preferred, with the thread's own date as fallback; the value is
        // read as seconds.
        long createdDate = thread.getFirstPost().getCreatedDate() != 0L ? thread.getFirstPost().getCreatedDate() : thread.getCreatedDate();
        // When both dates are 0, only the bare display name is shown and formatRes is not used.
        if (createdDate != 0L) {
            String relativeTime = DateUtils.formatRelativeDateTimeDefaults(this.context, createdDate, TimeUnit.SECONDS, null, this.localizationProvider.getLocale(), null, 40, null);
            str = this.context.getString(formatRes, trimmedDisplayName, relativeTime);
        } else {
            str = trimmedDisplayName;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        SpannableStringBuilderExtensions.setClickableSpan$default(builder, this.threadStarterName, trimmedDisplayName, 0, false, false, () -> {
            onUserNameClicked.invoke();
            return Unit.INSTANCE;
        }, 28, null);
        this.threadStarterName.setText(builder);
        // LinkMovementMethod is what makes the clickable span react to taps, and a highlight color
        // of 0 is transparent, so no tint shows while the span is pressed.
        this.threadStarterName.setMovementMethod(LinkMovementMethod.getInstance());
        this.threadStarterName.setHighlightColor(0);
        // These visibility changes override what bindImage set on the community image, so calling
        // this after bindImage decides the final state.
        if (showCategory) {
            this.communityNameText.setText(HtmlFormatter.fromHtml(thread.getCategory().getName()));
            this.communityNameText.setVisibility(View.VISIBLE);
            this.communityNameText.setOnClickListener(view -> bindUsernameAndCategory$lambda$2(onCategoryNameClicked, view));
            bindJoinButton(thread.getCategory().getMembershipStatus());
            this.communityImage.setVisibility(View.VISIBLE);
            return;
        }
        this.communityNameText.setVisibility(View.GONE);
        this.joinText.setVisibility(View.GONE);
        this.communityImage.setVisibility(View.GONE);
    }
}
