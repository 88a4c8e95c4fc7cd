/*
 * Binds one forum thread row in a RecyclerView. The constructor lets ButterKnife fill the
 * annotated view fields, and callers then push data in through bindText, bindUsernameAndCategory,
 * bindCoverImage and setReputation or bindReputation. Cover images are loaded through the injected
 * ImageLoader with this holder as the listener, so a failed load restyles the cover in
 * onLoadFailed. The user name, and optionally the category, are rendered as one spannable label
 * whose clickable spans run the wrapped callbacks. The view getters throw while a bound field is
 * still null, and clear together with resetCoverImage empty the row's text and cover.
 */
package com.elbelia.forum.ui.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbelia.android.R;
import com.elbelia.core.data.model.Post;
import com.elbelia.core.data.model.User;
import com.elbelia.core.ui.widget.ScalableImageTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ThreadFormatter;
import unnamed.ReputationIconUtils;
import unnamed.ImageLoader;
import unnamed.UserUtils;
import unnamed.ForumCodeThread;
import unnamed.ThemeAttrs;
import unnamed.ImageLoadListener;
import unnamed.ForumThread;
import kotlin.jvm.functions.Function0;
import unnamed.ForumCodeManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TextFormatUtils;
import unnamed.SpannableStringBuilderExtensions;
import unnamed.CornerType;
import unnamed.LinkTouchMovementMethod;
import kotlin.text.StringsKt;
import unnamed.LocaleProvider;
import unnamed.ThreadTitleFormatter;
import kotlin.Unit;
import unnamed.HtmlFormatter;

/**
 * Implements ImageLoadListener<Drawable> so that loadCoverImage can register this holder on each
 * load request; only the failure callback changes any views.
 */
public class GenericThreadViewHolder extends RecyclerView.ViewHolder implements ImageLoadListener<Drawable> {
    /**
     * Used both to start cover loads and, in resetCoverImage, to clear the cover view.
     */
    @NotNull
    private final ImageLoader imageLoader;
    @NotNull
    private final Context context;
    /**
     * ButterKnife fills these public fields in the constructor. They stay null until then, and the
     * getters below check for that.
     */
    @BindView(R.id.content_background)
    public View background;
    @BindView(R.id.img_cover)
    public ImageView imageCover;
    @BindView(R.id.txt_title)
    public TextView threadTitle;
    /**
     * Optional, because the binding accepts a layout without txt_body, so this can stay null and
     * it has no throwing getter.
     */
    @BindView(R.id.txt_body)
    public @Nullable TextView body;
    @BindView(R.id.txt_threadstarter_displayname)
    public TextView threadDisplayName;
    @BindView(R.id.img_more)
    public View menuMore;
    @BindView(R.id.txt_view_count)
    public ScalableImageTextView viewCount;
    @BindView(R.id.txt_comment_count)
    public TextView commentCount;
    @BindView(R.id.img_play_video)
    public View playIconOverlay;
    @BindView(R.id.txt_total_reputations)
    public TextView reputationCount;
    @BindView(R.id.ic_positive_reputation)
    public ImageView positiveReputation;
    @BindView(R.id.ic_negative_reputation)
    public ImageView negativeReputation;
    @BindView(R.id.btn_share)
    public ImageView shareThread;
    /**
     * Supplies the locale for every number formatted in this holder: view count, comment count and
     * reputation total.
     */
    @NotNull
    private final LocaleProvider localizationProvider;

    public GenericThreadViewHolder(@NotNull View itemView, @NotNull ImageLoader imageLoader,
                                   @NotNull Context context, @NotNull LocaleProvider localizationProvider) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.context = context;
        this.localizationProvider = localizationProvider;
        // Binding runs last. It assigns the @BindView fields from itemView and throws if a
        // required id is missing, so the layout must contain every bound view except txt_body.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Loads imageUrl into the cover unless it is null or blank. A URL made only of spaces counts
     * as blank, so the cover is reset and hidden instead.
     */
    private void loadCoverImage(@Nullable String imageUrl, boolean isVideo) {
        if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
            // The placeholder is resolved from a theme attribute, so it follows the active theme.
            int placeholderResId = ThemeAttrs.getResourceIdForAttr(
                itemView.getContext(),
                R.attr.kk_threadPlaceholderImage
            );

            // Removes any error background and CENTER scale that onLoadFailed may have left on
            // this recycled view before the new load starts.
            getImageCover().setBackgroundResource(0);
            getImageCover().setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The corner radius is read in pixels from dimens on every call.
            int imageCoverRadius = context.getResources().getDimensionPixelSize(R.dimen.thread_img_cover_radius);
            // The request passes thread_default_preview_img as the error image and reports back to
            // this holder through onLoadFailed and onResourceReady.
            imageLoader.load(imageUrl)
                .error(R.drawable.thread_default_preview_img)
                .placeholder(placeholderResId)
                .option(2)
                .roundedCorners(imageCoverRadius, 0, CornerType.OTHER_BOTTOM_LEFT)
                .listener(this)
                .into(getImageCover());
            getImageCover().setVisibility(View.VISIBLE);

            // The play overlay shows only for a video with a loaded cover; reset and load failure
            // both hide it.
            getPlayIconOverlay().setVisibility(isVideo ? View.VISIBLE : View.GONE);
        } else {
            resetCoverImage();

            getImageCover().setVisibility(View.GONE);
        }
    }

    /**
     * Clears the loader's hold on the cover, drops its drawable and restores CENTER_CROP with no
     * background. This undoes both a successful load and the styling from onLoadFailed, but the
     * cover's visibility is left to the caller.
     */
    private void resetCoverImage() {
        imageLoader.clear(getImageCover());
        ImageView coverView = getImageCover();
        coverView.setImageDrawable(null);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverView.setBackgroundResource(0);

        getPlayIconOverlay().setVisibility(View.GONE);
    }

    // Applies the default arguments selected by the bit mask.
    public static void bindText$default(GenericThreadViewHolder holder, ForumThread thread, boolean isBookmarkScreenOrModeration, ForumCodeManager forumCodeManager, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bindText");
        }
        // Bit 2 means the caller omitted isBookmarkScreenOrModeration, so it defaults to false,
        // and bit 4 likewise sets forumCodeManager to null. For example, mask 6 ends as
        // bindText(thread, false, null); the thread argument has no default.
        if ((mask & 2) != 0) {
            isBookmarkScreenOrModeration = false;
        }
        if ((mask & 4) != 0) {
            forumCodeManager = null;
        }
        holder.bindText(thread, isBookmarkScreenOrModeration, forumCodeManager);
    }

    /**
     * For both icons, reputation selects the state (1, 0 or -1 when called from bindReputation):
     * the positive icon is updated with true and the negative with false. repCount is the total
     * shown, formatted for the current locale.
     */
    public final void setReputation(int reputation, long repCount) {
        ReputationIconUtils.updateIcon(getPositiveReputation(), reputation, true);
        ReputationIconUtils.updateIcon(getNegativeReputation(), reputation, false);
        getReputationCount().setText(HtmlFormatter.formatNumber(repCount, localizationProvider.getLocale()));
    }

    public final void bindText(@NotNull ForumThread thread, boolean isBookmarkScreenOrModeration, @Nullable ForumCodeManager forumCodeManager) {
        Intrinsics.checkNotNullExpressionValue(thread, "thread");
        // Outside bookmark or moderation screens, only the plain title is formatted. On those
        // screens, a ForumCodeThread with a non-null manager gets the forum-code title, and any
        // other thread gets the standard formatted title.
        getThreadTitle().setText(isBookmarkScreenOrModeration ? (forumCodeManager != null && (thread instanceof ForumCodeThread)) ? ThreadTitleFormatter.formatTitleWithForumCode((ForumCodeThread) thread, context, forumCodeManager, false, false, 12, null) : ThreadTitleFormatter.formatTitle(thread, context) : TextFormatUtils.formatTitle(thread.getTitle()));
        getViewCount().setText(ThreadFormatter.formatViewCount(thread, localizationProvider.getLocale()));
        getCommentCount().setText(ThreadFormatter.formatCommentCount(thread, localizationProvider.getLocale()));
    }

    // Applies the default arguments selected by the bit mask.
    public static void bindUsernameAndCategory$default(GenericThreadViewHolder holder, ForumThread thread, Function0 onUserNameClicked, Function0 onCategoryNameClicked, boolean shouldMergeLayout, boolean shouldEmphasiseCategory, int usernameAndCategoryFormatRes, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bindUsernameAndCategory");
        }
        // Mask bits map to parameters by position: 4 sets the category callback to NoOpAction, 8
        // sets merge to false, 16 sets emphasis to true, and 32 sets the format to
        // general_thread_username_and_category_format. The user-name callback has no default. For
        // example, mask 56 keeps the given category callback but uses false, true and the general
        // format.
        holder.bindUsernameAndCategory(thread, onUserNameClicked, (mask & 4) != 0 ? NoOpAction.INSTANCE : onCategoryNameClicked, (mask & 8) != 0 ? false : shouldMergeLayout, (mask & 16) != 0 ? true : shouldEmphasiseCategory, (mask & 32) != 0 ? R.string.general_thread_username_and_category_format : usernameAndCategoryFormatRes);
    }

    /**
     * Builds the display-name label from the first post's poster. With shouldMergeLayout, the
     * label also holds the category name placed by usernameAndCategoryFormatRes, and each name
     * gets its own clickable span; otherwise only the user name is shown and clickable.
     */
    public final void bindUsernameAndCategory(@NotNull ForumThread thread, @NotNull Function0<Unit> onUserNameClicked, @NotNull Function0<Unit> onCategoryNameClicked, boolean shouldMergeLayout, boolean shouldEmphasiseCategory, int usernameAndCategoryFormatRes) {
        Intrinsics.checkNotNullExpressionValue(thread, "thread");
        Intrinsics.checkNotNullExpressionValue(onUserNameClicked, "onUserNameClicked");
        Intrinsics.checkNotNullExpressionValue(onCategoryNameClicked, "onCategoryNameClicked");
        // Throws if the first post's poster is null; the thread's category name is checked the
        // same way in the merged branch.
        User poster = thread.getFirstPost().getPoster();
        Intrinsics.checkExpressionValueIsNotNull(poster, "thread.firstPost.poster");
        String userName = UserUtils.getDisplayName(poster);
        TextView threadDisplayName = getThreadDisplayName();
        SpannableStringBuilder builder;
        if (shouldMergeLayout) {
            String categoryName = thread.getCategory().getName();
            Intrinsics.checkExpressionValueIsNotNull(categoryName, "threadCategoryName");
            builder = ThreadFormatter.formatUsernameAndCategory(usernameAndCategoryFormatRes, context, userName, categoryName, shouldEmphasiseCategory);
            SpannableStringBuilderExtensions.setClickableSpan$default(builder, getThreadDisplayName(), userName, 0, false, false, new UserNameClickAction(onUserNameClicked), 28, null);
            // The category span receives userName.length() where the user span receives 0, and it
            // carries shouldEmphasiseCategory as its flag.
            SpannableStringBuilderExtensions.setClickableSpan$default(builder, getThreadDisplayName(), categoryName, userName.length(), shouldEmphasiseCategory, false, new CategoryNameClickAction(onCategoryNameClicked), 16, null);
        } else {
            builder = new SpannableStringBuilder(userName);
            SpannableStringBuilderExtensions.setClickableSpan$default(builder, getThreadDisplayName(), userName, 0, false, false, new UserNameOnlyClickAction(onUserNameClicked), 28, null);
        }
        Unit unit = Unit.INSTANCE;
        threadDisplayName.setText(builder);
        // The movement method lets the clickable spans react to touches, and a highlight color of
        // 0 makes the pressed-span highlight transparent.
        getThreadDisplayName().setMovementMethod(LinkTouchMovementMethod.getInstance());
        getThreadDisplayName().setHighlightColor(0);
    }

    /**
     * Like the other view getters, this returns the bound view or throws
     * UninitializedPropertyAccessException naming the field; the trailing return is unreachable.
     */
    @NotNull
    public final View getBackground() {
        View view = this.background;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("background");
        return null;
    }

    @NotNull
    public final TextView getCommentCount() {
        TextView textView = this.commentCount;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("commentCount");
        return null;
    }

    /**
     * Returns the injected context without a null check; theme lookups in this class use
     * itemView.getContext() instead.
     */
    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final ImageView getImageCover() {
        ImageView imageView = this.imageCover;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageCover");
        return null;
    }

    /**
     * menuMore and shareThread are only exposed through getters; this class sets no listeners on
     * them.
     */
    @NotNull
    public final View getMenuMore() {
        View view = this.menuMore;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("menuMore");
        return null;
    }

    @NotNull
    public final ImageView getNegativeReputation() {
        ImageView imageView = this.negativeReputation;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("negativeReputation");
        return null;
    }

    @NotNull
    public final View getPlayIconOverlay() {
        View view = this.playIconOverlay;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playIconOverlay");
        return null;
    }

    @NotNull
    public final ImageView getPositiveReputation() {
        ImageView imageView = this.positiveReputation;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("positiveReputation");
        return null;
    }

    @NotNull
    public final TextView getReputationCount() {
        TextView textView = this.reputationCount;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("reputationCount");
        return null;
    }

    @NotNull
    public final TextView getThreadDisplayName() {
        TextView textView = this.threadDisplayName;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("threadDisplayName");
        return null;
    }

    @NotNull
    public final TextView getThreadTitle() {
        TextView textView = this.threadTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("threadTitle");
        return null;
    }

    /**
     * Typed as ScalableImageTextView, matching the class the binding casts txt_view_count to.
     */
    @NotNull
    public final ScalableImageTextView getViewCount() {
        ScalableImageTextView scalableImageTextView = this.viewCount;
        if (scalableImageTextView != null) {
            return scalableImageTextView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewCount");
        return null;
    }

    @NotNull
    public final ImageView getShareThread() {
        ImageView imageView = this.shareThread;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("shareThread");
        return null;
    }

    // Voting the same way again withdraws the existing vote.
    public final void bindReputation(@NotNull Post post, boolean isUpvote) {
        // Computes the shown vote state and total from post without changing post. For example,
        // with userVote 1, 10 reputation and isUpvote true, the result is state 0 and count 9;
        // with userVote 0, it is state 1 and count 11.
        Intrinsics.checkNotNullExpressionValue(post, "post");
        if (isUpvote) {
            boolean z = post.getUserVote() == 1;
            setReputation(z ? 0 : 1, post.getReputationCount() + (z ? -1 : 1));
            return;
        }
        // For a downvote, userVote -1 with 10 reputation gives state 0 and count 11; any other
        // userVote gives state -1 and count 9.
        boolean z2 = post.getUserVote() == -1;
        setReputation(z2 ? 0 : -1, post.getReputationCount() + (z2 ? 1 : -1));
    }

    /**
     * Empties the text fields and the cover image but leaves the cover's visibility and the
     * reputation views as they were.
     */
    public final void clear() {
        resetCoverImage();

        getThreadDisplayName().setText("");
        getThreadTitle().setText("");
        getViewCount().setText("");
        getCommentCount().setText("");
    }

    /**
     * isEmpty wins over imageUrl: when it is true, the cover is reset and hidden even if a URL is
     * given. Otherwise loadCoverImage still hides the cover for a null or blank URL.
     */
    public final void bindCoverImage(@Nullable String imageUrl, boolean isEmpty, boolean isVideo) {
        if (isEmpty) {
            resetCoverImage();

            getImageCover().setVisibility(View.GONE);
        } else {
            loadCoverImage(imageUrl, isVideo);
        }
    }

    @Override
    public void onLoadFailed(@Nullable Throwable e) {
        getImageCover().setBackgroundResource(ThemeAttrs.getResourceIdForAttr(
                itemView.getContext(),
                R.attr.kk_errorImageBackground
        ));
        getImageCover().setScaleType(ImageView.ScaleType.CENTER);

        getPlayIconOverlay().setVisibility(View.GONE);
    }

    @Override
    public void onResourceReady(@NotNull Drawable resource) {
        // Only checks the argument; the success path changes nothing in this holder.
        Intrinsics.checkNotNullExpressionValue(resource, "resource");
    }
}
