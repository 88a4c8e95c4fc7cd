/*
 * Shows the profile's shortcut entries as a four-column grid and passes taps to a single Listener.
 * The grid layout and spacing are fixed when the view is built. showCompactItems or showFullItems
 * then builds a list of ActionItem entries, each with a string, an icon and one of the private
 * action objects, and installs a new ProfileMenuAdapter over that list. Each action object is a
 * Kotlin zero-argument function. It reads the outer listener field at the moment it runs and calls
 * the matching Listener method, so setListener may be called before or after the items are shown.
 */
package com.elbelia.forum.feature.profile;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.ProfileMenuAdapter;
import unnamed.ActionItem;
import unnamed.SpacingItemDecoration;
import kotlin.Unit;

/**
 * Callers choose which entry set to display. The last call to either show method wins, because
 * each one installs a new adapter.
 */
public final class ProfileActionsView extends RecyclerView {

    @NotNull
    public static final Companion Companion = new Companion();

    public static final int $stable = 8;

    /**
     * Receives every tap. It stays null until setListener is called, and while it is null every
     * action returns without doing anything.
     */
    @Nullable
    private Listener listener;

    public ProfileActionsView(@NotNull Context context) {
        this(context, null, 0);
    }

    public ProfileActionsView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileActionsView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With four columns, the three compact entries fill one row and leave one column empty,
        // and the twelve full entries fill exactly three rows.
        setLayoutManager(new GridLayoutManager(context, 4));
        // The gap between cells comes from the space_small dimension, which getDimensionPixelSize
        // turns into a whole number of pixels for the decoration.
        addItemDecoration(new SpacingItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.space_small)
        ));
    }

    /**
     * Builds the short entry set in display order: about, threads, posts. Each ActionItem here
     * takes the same flags and trailing arguments as the matching entry in the full set, so a tile
     * is built the same way in either mode.
     */
    public final void showCompactItems() {
        Context context = getContext();
        List<ActionItem> items = CollectionsKt.listOf(
                new ActionItem(
                        R.string.profile_menu_title_about,
                        R.drawable.ic_full_profile,
                        false,
                        false,
                        new AboutAction(),
                        12,
                        null
                ),
                new ActionItem(
                        R.string.label_thread,
                        R.drawable.ic_profile_threads,
                        false,
                        false,
                        new ThreadsAction(),
                        12,
                        null
                ),
                new ActionItem(
                        R.string.label_post,
                        R.drawable.ic_profile_posts,
                        false,
                        false,
                        new PostsAction(),
                        12,
                        null
                )
        );

        // Replacing the adapter drops any set shown before, including one from showFullItems. New
        // action objects are created on each call, but all of them read the same listener field.
        setAdapter(new ProfileMenuAdapter(context, items));
    }

    /**
     * Builds all twelve entries in display order. The compact entries appear again, with drafts
     * placed between threads and posts, followed by quoted posts, communities, saved pages,
     * history, live posting, connections, coin and finally the balance entry.
     */
    public final void showFullItems() {
        Context context = getContext();
        // Every entry passes 12 as the sixth argument except the last, which passes 8; the value
        // is handed to ActionItem as is, and keeping the last one distinct keeps whatever it
        // drives distinct for that entry.
        List<ActionItem> items = CollectionsKt.listOf(
                new ActionItem(
                        R.string.profile_menu_title_about,
                        R.drawable.ic_full_profile,
                        false,
                        false,
                        new AboutAction(),
                        12,
                        null
                ),
                new ActionItem(
                        R.string.label_thread,
                        R.drawable.ic_profile_threads,
                        false,
                        false,
                        new ThreadsAction(),
                        12,
                        null
                ),
                new ActionItem(
                        R.string.profile_menu_title_draft,
                        R.drawable.ic_profile_drafts,
                        false,
                        false,
                        new DraftsAction(),
                        12,
                        null
                ),
                new ActionItem(
                        R.string.label_post,
                        R.drawable.ic_profile_posts,
                        false,
                        false,
                        new PostsAction(),
                        12,
                        null
                ),
                new ActionItem(
                        R.string.profile_menu_title_quotedpost,
                        R.drawable.ic_profile_quoted_posts,
                        false,
                        false,
                        new QuotedPostsAction(),
                        12,
                        null
                ),
                new ActionItem(
                        R.string.label_communities,
                        R.drawable.ic_communities,
                        false,
                        false,
                        new CommunitiesAction(),
                        12,
                        null
                ),
                new ActionItem(
                        R.string.label_savedpage,
                        R.drawable.ic_profile_saved_pages,
                        false,
                        false,
                        new SavedPagesAction(),
                        12,
                        null
                ),
                new ActionItem(
                        R.string.label_history,
                        R.drawable.ic_profile_thread_history,
                        false,
                        false,
                        new HistoryAction(),
                        12,
                        null
                ),
                new ActionItem(
                        R.string.label_liveposting,
                        R.drawable.ic_liveposting,
                        false,
                        false,
                        new LivePostingAction(),
                        12,
                        null
                ),
                new ActionItem(
                        R.string.label_connections,
                        R.drawable.ic_connection,
                        false,
                        false,
                        new ConnectionsAction(),
                        12,
                        null
                ),
                new ActionItem(
                        R.string.creator_coin_kaskuscoin,
                        R.drawable.ic_profile_elbelia_koin,
                        false,
                        false,
                        new CoinAction(),
                        12,
                        null
                ),
                new ActionItem(
                        R.string.label_kaspaybalance,
                        R.drawable.ic_kaspay,
                        false,
                        false,
                        new KaspayAction(),
                        8,
                        null
                )
        );

        // As with the compact set, the previous adapter and its items are dropped.
        setAdapter(new ProfileMenuAdapter(context, items));
    }

    /**
     * Stores the only receiver, and a second call replaces the first. The actions look up this
     * field on every tap, so the change applies to items already on screen without rebuilding the
     * adapter.
     */
    public final void setListener(@NotNull Listener listener) {
        this.listener = listener;
    }

    /**
     * Every action class follows the same pattern. It extends Kotlin's Lambda with arity zero and
     * implements Function0, so ActionItem can hold it as a no-argument callback. invoke just
     * delegates to handleClick.
     */
    private final class ThreadsAction extends Lambda implements Function0 {
        ThreadsAction() {
            // The arity passed to Lambda has to match Function0, which takes no arguments.
            super(0);
        }

        public void handleClick() {
            // The field is copied into a local before the null check, so the call below uses the
            // same listener that was checked, even if setListener runs in between.
            Listener it = listener;
            if (it == null) {
                return;
            }
            it.onThreadsClicked();
        }

        @Override
        public Object invoke() {
            handleClick();
            // Function0 has to return an object, and Unit.INSTANCE is the value a Kotlin caller
            // expects from a callback with no result.
            return Unit.INSTANCE;
        }
    }

    private final class PostsAction extends Lambda implements Function0 {
        PostsAction() {
            super(0);
        }

        public void handleClick() {
            Listener it = listener;
            if (it == null) {
                return;
            }
            it.onPostsClicked();
        }

        @Override
        public Object invoke() {
            handleClick();
            return Unit.INSTANCE;
        }
    }

    private final class CommunitiesAction extends Lambda implements Function0 {
        CommunitiesAction() {
            super(0);
        }

        public void handleClick() {
            Listener it = listener;
            if (it == null) {
                return;
            }
            it.onCommunitiesClicked();
        }

        @Override
        public Object invoke() {
            handleClick();
            return Unit.INSTANCE;
        }
    }

    private final class SavedPagesAction extends Lambda implements Function0 {
        SavedPagesAction() {
            super(0);
        }

        public void handleClick() {
            Listener it = listener;
            if (it == null) {
                return;
            }
            it.onSavedPagesClicked();
        }

        @Override
        public Object invoke() {
            handleClick();
            return Unit.INSTANCE;
        }
    }

    private final class HistoryAction extends Lambda implements Function0 {
        HistoryAction() {
            super(0);
        }

        public void handleClick() {
            Listener it = listener;
            if (it == null) {
                return;
            }
            it.onHistoryClicked();
        }

        @Override
        public Object invoke() {
            handleClick();
            return Unit.INSTANCE;
        }
    }

    private final class LivePostingAction extends Lambda implements Function0 {
        LivePostingAction() {
            super(0);
        }

        public void handleClick() {
            Listener it = listener;
            if (it == null) {
                return;
            }
            it.onLivePostingClicked();
        }

        @Override
        public Object invoke() {
            handleClick();
            return Unit.INSTANCE;
        }
    }

    private final class CoinAction extends Lambda implements Function0 {
        CoinAction() {
            super(0);
        }

        public void handleClick() {
            Listener it = listener;
            if (it == null) {
                return;
            }
            // Reached from the coin entry, which appears only in the full set.
            it.onCoinClicked();
        }

        @Override
        public Object invoke() {
            handleClick();
            return Unit.INSTANCE;
        }
    }

    private final class ConnectionsAction extends Lambda implements Function0 {
        ConnectionsAction() {
            super(0);
        }

        public void handleClick() {
            Listener it = listener;
            if (it == null) {
                return;
            }
            it.onConnectionsClicked();
        }

        @Override
        public Object invoke() {
            handleClick();
            return Unit.INSTANCE;
        }
    }

    private final class KaspayAction extends Lambda implements Function0 {
        KaspayAction() {
            super(0);
        }

        public void handleClick() {
            Listener it = listener;
            if (it == null) {
                return;
            }
            // Reached from the balance entry, the last one in the full set.
            it.onKaspayClicked();
        }

        @Override
        public Object invoke() {
            handleClick();
            return Unit.INSTANCE;
        }
    }

    private final class DraftsAction extends Lambda implements Function0 {
        DraftsAction() {
            super(0);
        }

        public void handleClick() {
            Listener it = listener;
            if (it == null) {
                return;
            }
            it.onDraftsClicked();
        }

        @Override
        public Object invoke() {
            handleClick();
            return Unit.INSTANCE;
        }
    }

    private final class QuotedPostsAction extends Lambda implements Function0 {
        QuotedPostsAction() {
            super(0);
        }

        public void handleClick() {
            Listener it = listener;
            if (it == null) {
                return;
            }
            it.onQuotedPostsClicked();
        }

        @Override
        public Object invoke() {
            handleClick();
            return Unit.INSTANCE;
        }
    }

    /**
     * Used by the first entry in both the compact and the full set.
     */
    private final class AboutAction extends Lambda implements Function0 {
        AboutAction() {
            super(0);
        }

        public void handleClick() {
            Listener it = listener;
            if (it == null) {
                return;
            }
            it.onAboutClicked();
        }

        @Override
        public Object invoke() {
            handleClick();
            return Unit.INSTANCE;
        }
    }

    /**
     * Has one callback for each entry in the full set. The compact set only ever triggers
     * onAboutClicked, onThreadsClicked and onPostsClicked, but implementers must still supply all
     * twelve methods.
     */
    public interface Listener {

        void onAboutClicked();

        void onCoinClicked();

        void onCommunitiesClicked();

        void onConnectionsClicked();

        void onDraftsClicked();

        void onHistoryClicked();

        void onKaspayClicked();

        void onLivePostingClicked();

        void onPostsClicked();

        void onQuotedPostsClicked();

        void onSavedPagesClicked();

        void onThreadsClicked();
    }

    /**
     * Has no members and cannot be built from outside this class; its single instance is the
     * static Companion field.
     */
    public static final class Companion {

        private Companion() {
        }
    }
}
