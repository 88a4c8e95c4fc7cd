/*
 * Builds forum titles as spannable text with inline icons. Each public builder wraps a name or an
 * HTML-formatted title in a SpannableStringBuilder, picks drawables from flags, and hands them to
 * insertIcons or prependIcon. The icon getters return null when a flag is off, and insertIcons
 * skips null entries, so builders can add every candidate icon without checking it first. Leading
 * icons are reversed before they are inserted at index 0, trailing icons are appended at the end,
 * and the commerce-status badge is prepended first, so it ends up between the leading icons and
 * the text.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.elbelia.android.R;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityPermission;
import com.elbelia.forum.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds titles as SpannableStringBuilder text where each icon is an ImageSpan over the
 * placeholder "icon" and is separated from the text by one space.
 */
public final class CommerceTitleBuilder {

    private static final SpannableStringBuilder appendDrawables(
        Context context,
        List<? extends Drawable> leadingIcons,
        List<? extends Drawable> trailingIcons,
        SpannableStringBuilder spannableStringBuilder) {
        // One pixel size from R.dimen.image_xtiny is shared by both passes, so leading and
        // trailing icons are square and equal in size.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.image_xtiny);
        // Each leading icon is inserted at index 0, which puts later insertions in front of
        // earlier ones; reversing the list first keeps the on-screen order equal to the list
        // order. For example, [sticky, closed] reversed is [closed, sticky], which yields sticky,
        // closed, then the text.
        insertIcons(dimensionPixelSize, CollectionsKt.reversed(leadingIcons), spannableStringBuilder, false);
        insertIcons(dimensionPixelSize, trailingIcons, spannableStringBuilder, true);
        return spannableStringBuilder;
    }

    @NotNull
    public static final SpannableStringBuilder buildCategoryTitle(@NotNull Category category, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(category, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        // The category name is used as plain text, not passed through HtmlFormatter like thread
        // titles.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(category.getName());
        // The list may hold a single null entry when commerce is disabled, and insertIcons then
        // adds neither an icon nor a space.
        List icons = CollectionsKt.listOf(new Drawable[]{getCartIconOrNull(context, category.isCommerceEnabled())});
        insertIcons(
            context.getResources().getDimensionPixelSize(R.dimen.image_xtiny),
            icons,
            spannableStringBuilder,
            true
        );
        return spannableStringBuilder;
    }

    @NotNull
    public static final SpannableStringBuilder buildFullThreadTitle(@NotNull ForumThread thread, @NotNull Context context, @NotNull Locale locale, @Nullable CommunityPermission communityPermission, boolean showDeleted, boolean showModerated) {
        Intrinsics.checkNotNullParameter(thread, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locale, "locale");

        // The title text comes from HtmlFormatter.fromHtml.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(HtmlFormatter.fromHtml(thread.getTitle()));
        List leadingIcons = new ArrayList();
        List trailingIcons = new ArrayList();
        // Sticky is added before closed, so sticky is drawn first. Each getter returns null when
        // its flag does not apply.
        leadingIcons.add(getStickyIcon(context, thread.isSticky()));
        leadingIcons.add(getClosedIcon(context, thread.isOpen()));
        // This runs before the leading icons are inserted at index 0, so the status badge ends up
        // after them and just before the title. It is sized to its intrinsic bounds rather than to
        // image_xtiny.
        prependIcon(spannableStringBuilder, getCommerceStatusIcon(context, locale, thread.getCommerceStatus()));
        HotThreadLevel hotThreadLevel = thread.getHotThreadLevel();
        if (hotThreadLevel != null) {
            trailingIcons.add(getHotThreadIcon(context, hotThreadLevel));
        }
        trailingIcons.add(getTopCreatorIcon(context, thread.isMadeByCreator()));
        // The deleted and moderated markers appear only when the caller forces them or the
        // permission allows them, and a null permission relies on the boolean alone.
        if (showDeleted || (communityPermission != null && communityPermission.canSeeDeletedPosts())) {
            trailingIcons.add(getDeleteIcon(context, thread.isDeleted()));
        }
        if (showModerated || (communityPermission != null && communityPermission.canSeeModeratedPosts())) {
            trailingIcons.add(getModeratedPostIcon(context, thread.getHasModeratedPost()));
        }
        int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(R.dimen.image_xtiny);
        // Trace for title "Hi" with a status badge, sticky and closed: the badge gives "icon Hi";
        // closed and then sticky are inserted at 0, giving "iconiconicon Hi"; a space is then
        // inserted at 8, giving "iconicon icon Hi".
        insertIcons(dimensionPixelSize2, CollectionsKt.reversed(leadingIcons), spannableStringBuilder, false);
        insertIcons(dimensionPixelSize2, trailingIcons, spannableStringBuilder, true);

        return spannableStringBuilder;
    }

    public static SpannableStringBuilder buildFullThreadTitle$default(
        ForumThread thread, Context context, Locale locale, CommunityPermission communityPermission, boolean showDeleted, boolean showModerated,
        int mask, Object marker) {
        // Bit 8 of the mask resets showDeleted to false and bit 16 resets showModerated; the other
        // arguments pass through unchanged.
        if ((mask & 8) != 0) {
            showDeleted = false;
        }
        if ((mask & 16) != 0) {
            showModerated = false;
        }
        return buildFullThreadTitle(thread, context, locale, communityPermission, showDeleted, showModerated);
    }

    @NotNull
    public static final SpannableStringBuilder buildItemTitle(@NotNull Thread thread, @NotNull Context context, @NotNull Locale locale) {
        Intrinsics.checkNotNullParameter(thread, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locale, "locale");
        String title = thread.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        Boolean sticky = thread.isSticky();
        Boolean open = thread.isOpen();
        // Only a ForumThread carries a hot level and a commerce status. Any other Thread gets null
        // for both, so only its sticky and closed icons can appear.
        ForumThread forumThread = thread instanceof ForumThread ? (ForumThread) thread : null;
        HotThreadLevel hotThreadLevel = forumThread != null ? forumThread.getHotThreadLevel() : null;
        ForumThread statusThread = thread instanceof ForumThread ? (ForumThread) thread : null;
        return buildTitle(context, locale, title, sticky, open, hotThreadLevel, statusThread != null ? statusThread.getCommerceStatus() : null);
    }

    @NotNull
    public static final SpannableStringBuilder buildModeratedThreadTitle(@NotNull ForumThread thread, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(thread, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // The moderated icon is unconditional, so it is always placed before the title. Reversing
        // a one-element list changes nothing.
        List icons = CollectionsKt.listOf(new Drawable[]{getModeratedIcon(context)});
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(HtmlFormatter.fromHtml(thread.getTitle()));
        insertIcons(
            context.getResources().getDimensionPixelSize(R.dimen.image_xtiny),
            CollectionsKt.reversed(icons),
            spannableStringBuilder,
            false
        );
        return spannableStringBuilder;
    }

    @NotNull
    public static final SpannableStringBuilder buildThreadWithStatus(@NotNull ForumThread thread, @NotNull Context context, @NotNull Locale locale) {
        Intrinsics.checkNotNullParameter(thread, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locale, "locale");

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(HtmlFormatter.fromHtml(thread.getTitle()));
        // No icon or space is added when the status has no badge for the given locale.
        prependIcon(spannableStringBuilder, getCommerceStatusIcon(context, locale, thread.getCommerceStatus()));
        return spannableStringBuilder;
    }

    @NotNull
    public static final SpannableStringBuilder buildThreadWithTrash(@NotNull ForumThread thread, @NotNull Context context, boolean trashed) {
        Intrinsics.checkNotNullParameter(thread, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Always yields an icon. It is red when trashed or when the thread was deleted by someone, otherwise
        // tinted with the statistics colour.
        List icons = CollectionsKt.listOf(new Drawable[]{getTrashIcon(context, trashed, thread.getDeletedBy() != null)});
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(HtmlFormatter.fromHtml(thread.getTitle()));
        insertIcons(
            context.getResources().getDimensionPixelSize(R.dimen.image_xtiny),
            CollectionsKt.reversed(icons),
            spannableStringBuilder,
            false
        );
        return spannableStringBuilder;
    }

    @NotNull
    public static final SpannableStringBuilder buildTitle(@NotNull Context context, @NotNull Locale locale, @NotNull String title, @Nullable Boolean sticky, @Nullable Boolean open, @Nullable HotThreadLevel hotThreadLevel, @Nullable CommerceStatus threadStatus) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(title, "title");

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(HtmlFormatter.fromHtml(title));
        List leadingIcons = new ArrayList();
        List trailingIcons = new ArrayList();

        // A null flag adds nothing, just as a false one does, because the getter would return
        // null.
        if (sticky != null) {
            leadingIcons.add(getStickyIcon(context, sticky.booleanValue()));
        }
        if (open != null) {
            leadingIcons.add(getClosedIcon(context, open.booleanValue()));
        }
        if (threadStatus != null) {
            prependIcon(spannableStringBuilder, getCommerceStatusIcon(context, locale, threadStatus));
        }
        if (hotThreadLevel != null) {
            trailingIcons.add(getHotThreadIcon(context, hotThreadLevel));
        }
        // appendDrawables runs the same leading-then-trailing insertion as buildFullThreadTitle.
        return appendDrawables(context, leadingIcons, trailingIcons, spannableStringBuilder);
    }

    public static SpannableStringBuilder buildTitle$default(
        Context context,
        Locale locale,
        String title,
        Boolean sticky,
        Boolean open,
        HotThreadLevel hotThreadLevel,
        CommerceStatus threadStatus,
        int mask,
        Object marker) {
        // Bits 8, 16, 32 and 64 reset sticky, open, hotThreadLevel and threadStatus to null, which
        // buildTitle treats as no icon.
        if ((mask & 8) != 0) {
            sticky = null;
        }
        if ((mask & 16) != 0) {
            open = null;
        }
        if ((mask & 32) != 0) {
            hotThreadLevel = null;
        }
        if ((mask & 64) != 0) {
            threadStatus = null;
        }
        return buildTitle(context, locale, title, sticky, open, hotThreadLevel, threadStatus);
    }

    @NotNull
    public static final SpannableStringBuilder buildUserName(@NotNull User user, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(user, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(user.getUsername());
        // Throws if getUserProfile() returns null, since getCanChangeUsername() is called on it
        // directly.
        List icons = CollectionsKt.listOf(new Drawable[]{getChangeUsernameIcon(context, user.getUserProfile().getCanChangeUsername())});
        insertIcons(
            context.getResources().getDimensionPixelSize(R.dimen.image_xtiny),
            icons,
            spannableStringBuilder,
            true
        );
        return spannableStringBuilder;
    }

    private static final Drawable getChangeUsernameIcon(Context context, boolean changeable) {
        if (changeable) {
            // The icon is tinted with the theme's colorAccent.
            return DrawableUtils.getTintedDrawable(context, R.drawable.ic_change_username, ThemeAttrs.getColorAttr(context, R.attr.colorAccent));
        }
        return null;
    }

    private static final Drawable getClosedIcon(Context context, boolean open) {
        if (open) {
            return null;
        }
        // The closed icon shows when the thread is not open, so the flag is inverted relative to
        // the other getters.
        return ContextCompat.getDrawable(context, R.drawable.ic_closed);
    }

    private static final Drawable getCartIcon(Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_cart);
        // This throws if the cart drawable cannot be loaded, instead of returning a null icon.
        Intrinsics.checkNotNull(drawable);
        return DrawableUtils.tint(drawable, ThemeAttrs.getColorAttr(context, R.attr.kk_commerceStatusColor));
    }

    private static final Drawable getCartIconOrNull(Context context, boolean commerce) {
        if (commerce) {
            return getCartIcon(context);
        }
        return null;
    }

    private static final Drawable getCommerceStatusIcon(Context context, Locale locale, CommerceStatus threadStatus) {
        Drawable drawable;
        // Sell, buy and sold badges exist only for a locale equal to LocaleHolder.INDONESIA or
        // LocaleHolder.ENGLISH, and any other locale gets null. Resolved and booked use one
        // drawable for every locale, and any other status, null included, gets null.
        if (threadStatus == CommerceStatus.WANT_TO_SELL && Intrinsics.areEqual(locale, LocaleHolder.INDONESIA)) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_commerce_status_sell_indonesia);
        } else if (threadStatus == CommerceStatus.WANT_TO_SELL && Intrinsics.areEqual(locale, LocaleHolder.ENGLISH)) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_commerce_status_sell_english);
        } else if (threadStatus == CommerceStatus.WANT_TO_BUY && Intrinsics.areEqual(locale, LocaleHolder.INDONESIA)) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_commerce_status_buy_indonesia);
        } else if (threadStatus == CommerceStatus.WANT_TO_BUY && Intrinsics.areEqual(locale, LocaleHolder.ENGLISH)) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_commerce_status_buy_english);
        } else if (threadStatus == CommerceStatus.SOLD && Intrinsics.areEqual(locale, LocaleHolder.INDONESIA)) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_commerce_status_sold_indonesia);
        } else if (threadStatus == CommerceStatus.SOLD && Intrinsics.areEqual(locale, LocaleHolder.ENGLISH)) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_commerce_status_sold_english);
        } else if (threadStatus == CommerceStatus.RESOLVED) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_commerce_status_resolved);
        } else {
            drawable = threadStatus == CommerceStatus.BOOKED ?
                ContextCompat.getDrawable(context, R.drawable.ic_commerce_status_booked) :
                null;
        }
        return drawable;
    }

    private static final Drawable getTopCreatorIcon(Context context, boolean topCreator) {
        if (topCreator) {
            return ContextCompat.getDrawable(context, R.drawable.ic_top_creator);
        }
        return null;
    }

    private static final Drawable getTrashIcon(Context context, boolean trashed, boolean hasTrashInfo) {
        // hasTrashInfo is true when getDeletedBy() is non-null, so a thread that was deleted by
        // someone shows red even when it is not trashed.
        if (trashed || hasTrashInfo) {
            return DrawableUtils.getTintedDrawable(context, R.drawable.ic_trash, ContextCompat.getColor(context, R.color.red));
        }
        return DrawableUtils.getTintedDrawable(context, R.drawable.ic_trash, ThemeAttrs.getColorAttr(context, R.attr.kk_threadStatisticsIconTintColor));
    }

    private static final Drawable getDeleteIcon(Context context, boolean deleted) {
        if (deleted) {
            // Deleted threads get the delete icon tinted with gray_300.
            return DrawableUtils.getTintedDrawable(context, R.drawable.ic_delete, ContextCompat.getColor(context, R.color.gray_300));
        }
        return null;
    }

    private static final Drawable getModeratedPostIcon(Context context, boolean hasModeratedPost) {
        if (hasModeratedPost) {
            return ContextCompat.getDrawable(context, R.drawable.ic_has_moderated_post);
        }
        return null;
    }

    private static final Drawable getHotThreadIcon(Context context, HotThreadLevel hotThreadLevel) {
        // Only NON_HOT_THREAD hides the icon. Every other level reuses one drawable and differs
        // only in its tint.
        if (hotThreadLevel == HotThreadLevel.NON_HOT_THREAD) {
            return null;
        }

        int colorAttr;
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_hot_thread_red);
        Intrinsics.checkNotNull(drawable);
        // The default branch covers every level not listed above and gives it the archive colour.
        switch (hotThreadLevel) {
            case WARM:
                colorAttr = R.attr.kk_hotThreadWarmColor;
                break;
            case VERY_WARM:
                colorAttr = R.attr.kk_hotThreadVeryWarmColor;
                break;
            case HOT:
                colorAttr = R.attr.kk_hotThreadHotColor;
                break;
            case VERY_HOT:
                colorAttr = R.attr.kk_hotThreadVeryHotColor;
                break;
            default:
                colorAttr = R.attr.kk_hotThreadArchiveColor;
                break;
        }
        return DrawableUtils.tint(drawable, ThemeAttrs.getColorAttr(context, colorAttr));
    }

    private static final Drawable getModeratedIcon(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_moderated);
    }

    private static final Drawable getStickyIcon(Context context, boolean sticky) {
        if (sticky) {
            return ContextCompat.getDrawable(context, R.drawable.ic_sticky);
        }
        return null;
    }

    // Inserts each non-null icon as a 4-character "icon" placeholder span, at the start or the end,
    // then one space between the inserted icons and the text.
    private static final void insertIcons(
        int iconSize,
        List<? extends Drawable> icons,
        SpannableStringBuilder spannableStringBuilder,
        boolean append) {
        int insertedCount = 0;
        for (Drawable drawable : icons) {
            if (drawable != null) {
                // Appending targets the current end, which grows with each insertion; prepending
                // always targets index 0.
                int length = append ? spannableStringBuilder.length() : 0;
                // Bounds are set to a square of iconSize, whatever the drawable's intrinsic size.
                drawable.setBounds(0, 0, iconSize, iconSize);
                spannableStringBuilder.insert(length, "icon");
                // The exclusive flags stop the span from growing when later icons or the separator
                // space are inserted right at its edges, so each span keeps exactly its own four
                // characters.
                spannableStringBuilder.setSpan(new ImageSpan(drawable), length, length + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                insertedCount++;
            }
        }
        if (insertedCount != 0) {
            // The space goes between the block of icons and the text. With two appended icons on
            // "Hi", the builder is "Hiiconicon" with length 10, so the space lands at 10 - 8 = 2.
            // With two prepended icons it lands at 8.
            spannableStringBuilder.insert(append ? spannableStringBuilder.length() - insertedCount * 4 : insertedCount * 4, " ");
        }
    }

    private static final void prependIcon(SpannableStringBuilder spannableStringBuilder, Drawable drawable) {
        if (drawable == null) {
            return;
        }
        // The badge keeps its intrinsic width and height, so it can differ in size from the icons
        // sized by insertIcons.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        spannableStringBuilder.insert(0, "icon");
        spannableStringBuilder.setSpan(new ImageSpan(drawable), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The space at 4 separates the badge from whatever followed it, whether that was title
        // text or an earlier badge.
        spannableStringBuilder.insert(4, " ");
    }
}
