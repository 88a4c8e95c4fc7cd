/*
 * Renders moderation log rows in a RecyclerView from lists the fragment submits. Each item maps to
 * a view type, content rows to 1 and the footer to 2, and onCreateViewHolder builds the matching
 * holder, which onBindViewHolder fills only for content rows. Content holders turn a log entry
 * into an icon, a title with a bold clickable username, a relative time and a description; tapping
 * the name forwards the user id to the registered listener. The diff callback decides which rows
 * changed between submitted lists.
 */
package com.elbelia.forum.feature.threadlist.moderationlog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.elbelia.android.R;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CommunityMember;
import unnamed.DateUtils;
import unnamed.HtmlFormatter;
import unnamed.ItemModerationLogBinding2;
import unnamed.LocaleProvider;
import unnamed.ModerationAction;
import unnamed.SpannableStringBuilderExtensions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModerationLogListAdapter extends ListAdapter<ModerationLogItem, RecyclerView.ViewHolder> {
    public interface UserClickListener {
        void onUserClick(@NotNull String userId);
    }

    /**
     * Needs no fields: the footer layout is static and onBindViewHolder skips it.
     */
    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }

    public final class ContentViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ItemModerationLogBinding2 binding;

        public ContentViewHolder(@NotNull ItemModerationLogBinding2 itemModerationLogBinding) {
            super(itemModerationLogBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemModerationLogBinding, "binding");
            this.binding = itemModerationLogBinding;
        }

        /**
         * Builds the title as the username, a space and the action title, then bolds and links the
         * username; the name is stripped of HTML first so the span matches the plain text shown.
         */
        private final void bindActionText(CommunityMember communityMember, ModerationActionTypeVM moderationActionTypeVM) {
            String username = HtmlFormatter.fromHtml(communityMember.getUser().getUsername()).toString();
            CharSequence title = moderationActionTypeVM.getTitle();
            ItemModerationLogBinding2 itemBinding = this.binding;
            ModerationLogListAdapter moderationLogAdapter2 = ModerationLogListAdapter.this;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(username + " " + title);
            SpannableStringBuilderExtensions.makeBold(spannableStringBuilder, username);
            TextView textView = itemBinding.title;
            Intrinsics.checkNotNullExpressionValue(textView, "title");
            // The span runs UsernameClickAction, which reports the entry's user id to the
            // adapter's listener if one is set.
            SpannableStringBuilderExtensions.setClickableSpan$default(spannableStringBuilder, textView, username, 0, false, false, new UsernameClickAction(moderationLogAdapter2, communityMember), 28, null);
            itemBinding.title.setText(spannableStringBuilder);
            // Without a link movement method the clickable span gets no taps; a zero highlight
            // color keeps tapped text from being highlighted.
            itemBinding.title.setMovementMethod(androidx.core.text.method.LinkMovementMethodCompat.getInstance());
            itemBinding.title.setHighlightColor(0);
        }

        public final void bind(@NotNull CommunityMember communityMember, @NotNull LocaleProvider localeProvider) {
            // Sets every field on each bind, since holders are reused between entries.
            Intrinsics.checkNotNullParameter(communityMember, "moderationLog");
            Intrinsics.checkNotNullParameter(localeProvider, "localizationProvider");
            ItemModerationLogBinding2 itemBinding = this.binding;
            ModerationActionTypeVM.Companion companion = ModerationActionTypeVM.Companion;
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            ModerationActionTypeVM createActionType = companion.createActionType(context, communityMember);
            boolean unsupported = communityMember.getAction() == ModerationAction.UNSUPPORTED;
            itemBinding.setItem(localeProvider);
            itemBinding.icon.setImageResource(createActionType.getIconRes());
            TextView textView = itemBinding.message;
            Context context2 = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            // The timestamp is multiplied by 1000 and passed as milliseconds, so it is read as
            // seconds, e.g. 1500 becomes 1500000 ms; the relative text uses the provider's locale
            // and goes into the message view.
            textView.setText(DateUtils.formatRelativeDateTimeDefaults(context2, communityMember.getTimestamp() * 1000, TimeUnit.MILLISECONDS, null, localeProvider.getLocale(), null, 40, null));
            // Unsupported actions show only the action type's title, clear the time view and
            // remove the icon tint, skipping the clickable username and description.
            if (unsupported) {
                itemBinding.title.setText(createActionType.getTitle());
                itemBinding.time.setText("");
                itemBinding.icon.getDrawable().setTintList(null);
                return;
            }
            bindActionText(communityMember, createActionType);
            String description = communityMember.getDescription();
            // A null description clears the view so a reused holder does not keep the previous
            // entry's text.
            itemBinding.time.setText(description != null ? HtmlFormatter.fromHtml(description) : "");
        }
    }

    /**
     * Items are the same only when they are one object, so the shared footer always matches itself
     * while two content rows with equal entries but different instances are treated as different
     * items; contents compare with equals.
     */
    public static final class DiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<ModerationLogItem> {
        public DiffCallback(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public boolean areItemsTheSame(@NotNull ModerationLogItem moderationLogItem, @NotNull ModerationLogItem moderationLogItem2) {
            Intrinsics.checkNotNullParameter(moderationLogItem, "oldItem");
            Intrinsics.checkNotNullParameter(moderationLogItem2, "newItem");
            return moderationLogItem == moderationLogItem2;
        }

        @Override
        public boolean areContentsTheSame(@NotNull ModerationLogItem moderationLogItem, @NotNull ModerationLogItem moderationLogItem2) {
            Intrinsics.checkNotNullParameter(moderationLogItem, "oldItem");
            Intrinsics.checkNotNullParameter(moderationLogItem2, "newItem");
            return Intrinsics.areEqual(moderationLogItem, moderationLogItem2);
        }

        private DiffCallback() {
        }
    }

    public static final int spacing;
    @NotNull
    public static final DiffCallback diffCallback = new DiffCallback();
    /**
     * Read by UsernameClickAction through the static getter; when null, name taps do nothing.
     */
    @Nullable
    private UserClickListener userClickListener;
    @NotNull
    private final LocaleProvider localizationProvider;

    static {
        spacing = 8;
    }

    public ModerationLogListAdapter(@NotNull LocaleProvider localeProvider) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(localeProvider, "localizationProvider");
        this.localizationProvider = localeProvider;
    }

    public static final UserClickListener getUserClickListener(ModerationLogListAdapter adapter) {
        return adapter.userClickListener;
    }

    @Override
    public int getItemViewType(int i) {
        // Footer rows get type 2 and content rows type 1; any other subclass throws.
        ModerationLogItem moderationLogItem = getItem(i);
        if (moderationLogItem instanceof ModerationLogItem.FooterItem) {
            return 2;
        }
        if (moderationLogItem instanceof ModerationLogItem.ContentItem) {
            return 1;
        }
        throw new NoWhenBranchMatchedException();
    }

    public final void setUserClickListener(@Nullable UserClickListener userClickListener2) {
        this.userClickListener = userClickListener2;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ModerationLogItem moderationLogItem = getItem(i);
        // Footer rows are left as inflated.
        if (moderationLogItem instanceof ModerationLogItem.ContentItem) {
            ((ContentViewHolder) holder).bind(((ModerationLogItem.ContentItem) moderationLogItem).getModerationLog(), this.localizationProvider);
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Types that getItemViewType never produces are rejected with an exception.
        if (i == 1) {
            ItemModerationLogBinding2 itemBinding = ItemModerationLogBinding2.inflate(inflater, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
            return new ContentViewHolder(itemBinding);
        } else if (i == 2) {
            View view = inflater.inflate(R.layout.item_footer, viewGroup, false);
            Intrinsics.checkNotNull(view);
            return new FooterViewHolder(view);
        } else {
            throw new IllegalArgumentException("Unknown view type " + i);
        }
    }
}
