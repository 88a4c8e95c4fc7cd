package com.elbelia.forum.feature.thread.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.material.appbar.AppBarLayout;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.core.analytics.models.ElbeliaCardStyle;
import com.elbelia.core.ui.widget.ScalableImageTextView;
import com.elbelia.forum.base.BaseActivity;
import com.elbelia.forum.feature.createpost.MentionCompletionView;
import com.elbelia.forum.model.HotTopic;
import com.elbelia.forum.model.param.SortParam;
import com.elbelia.forum.ui.widget.PaginationView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ForumThread;
import unnamed.KeyboardUtils;
import unnamed.ShareIntentHelper;
import unnamed.ThreadDetailBinding;

/**
 * The thread screen. Every caller opens it through one of the intent factories below; each form
 * carries the thread (or the post it opens at), how it is sorted and paged, and where it was opened
 * from (section referrer, card style, hot topic) as extras. It hosts the thread's page fragment
 * (ThreadDetailFragment, given the extras as its arguments) in R.layout.activity_thread_detail, whose
 * bottom page navigation turns the thread's pages. ThreadDetailActivity_ViewBinding (ButterKnife.bind)
 * binds the same layout's views to the fields below and its FAB menu's buttons to the handlers:
 * share, save the page, rate, edit the thread, quote; the overlay closes the menu, go-to-top scrolls
 * the page up.
 */
public class ThreadDetailActivity extends BaseActivity implements RateThreadDialogFragment.OnRatingConfirmedListener {
    public static final String EXTRA_THREAD_ID = "com.elbelia.android.extras.EXTRA_THREAD_ID";
    public static final String EXTRA_THREAD_TITLE = "com.elbelia.android.extras.EXTRA_THREAD_TITLE";
    public static final String EXTRA_POST_ID = "com.elbelia.android.extras.EXTRA_POST_ID";
    public static final String EXTRA_SOURCE = "com.elbelia.android.extras.EXTRA_SOURCE";
    public static final String EXTRA_IS_COMMERCE = "com.elbelia.android.extras.EXTRA_IS_COMMERCE";
    public static final String EXTRA_THREAD_TYPE = "com.elbelia.android.extras.EXTRA_THREAD_TYPE";
    public static final String EXTRA_PAGE = "com.elbelia.android.extras.EXTRA_PAGE";
    public static final String EXTRA_SORT = "com.elbelia.android.extras.EXTRA_SORT";
    public static final String EXTRA_PINNED_POST = "com.elbelia.android.extras.EXTRA_PINNED_POST";
    public static final String EXTRA_FROM_URL = "com.elbelia.android.extras.EXTRA_FROM_URL";
    public static final String EXTRA_HOT_TOPIC = "com.elbelia.android.extras.EXTRA_HOT_TOPIC";
    public static final String EXTRA_SECTION_REFERRER = "com.elbelia.android.extras.EXTRA_SECTION_REFERRER";
    public static final String EXTRA_CARD_STYLE = "com.elbelia.android.extras.EXTRA_CARD_STYLE";

    public static final ThreadDetailIntentFactory Companion = new ThreadDetailIntentFactory();

    /** Kotlin callers reach the companion's forms as static members. */
    @NotNull
    public static Intent createIntent(@NotNull Context context, boolean isCommerce, @NotNull String threadTitle, @NotNull String threadId, int threadType, @Nullable HotTopic hotTopic, @Nullable ElbeliaSectionReferrer sectionReferrer, @Nullable ElbeliaCardStyle cardStyle) {
        return Companion.createIntent(context, isCommerce, threadTitle, threadId, threadType, hotTopic, sectionReferrer, cardStyle);
    }

    @NotNull
    public static Intent createThreadIntent(@NotNull Context context, boolean isCommerce, @NotNull String threadTitle, @NotNull String threadId, int threadType, @Nullable HotTopic hotTopic, @Nullable ElbeliaSectionReferrer sectionReferrer, @Nullable ElbeliaCardStyle cardStyle) {
        return Companion.createIntent(context, isCommerce, threadTitle, threadId, threadType, hotTopic, sectionReferrer, cardStyle);
    }

    @NotNull
    public static Intent newIntent(@NotNull Context context, boolean isCommerce, @NotNull String threadTitle, @NotNull String threadId, @NotNull SortParam sort, @Nullable ElbeliaSectionReferrer sectionReferrer, @Nullable ElbeliaCardStyle cardStyle) {
        return Companion.createIntentForSort(context, isCommerce, threadTitle, threadId, sort, sectionReferrer, cardStyle);
    }

    @NotNull
    public static Intent newThreadPageIntent(@NotNull Context context, boolean isCommerce, @NotNull String threadId, int page, @NotNull SortParam sort, @Nullable ElbeliaSectionReferrer sectionReferrer, @Nullable ElbeliaCardStyle cardStyle) {
        return Companion.newIntentWithPage(context, isCommerce, threadId, page, sort, false, sectionReferrer, cardStyle);
    }

    public static final class ThreadDetailIntentFactory {
        ThreadDetailIntentFactory() {}

        private static Intent threadIntent(Context context, boolean isCommerce, String threadTitle, String threadId, ElbeliaSectionReferrer sectionReferrer, ElbeliaCardStyle cardStyle) {
            Intent intent = new Intent(context, ThreadDetailActivity.class);
            intent.putExtra(EXTRA_IS_COMMERCE, isCommerce);
            intent.putExtra(EXTRA_THREAD_TITLE, threadTitle);
            intent.putExtra(EXTRA_THREAD_ID, threadId);
            intent.putExtra(EXTRA_SECTION_REFERRER, sectionReferrer);
            intent.putExtra(EXTRA_CARD_STYLE, (android.os.Parcelable) cardStyle);
            return intent;
        }

        @NotNull
        public Intent createIntent(@NotNull Context context, boolean isCommerce, @NotNull String threadTitle, @NotNull String threadId, int threadType, @Nullable HotTopic hotTopic, @Nullable ElbeliaSectionReferrer sectionReferrer, @Nullable ElbeliaCardStyle cardStyle) {
            Intent intent = threadIntent(context, isCommerce, threadTitle, threadId, sectionReferrer, cardStyle);
            intent.putExtra(EXTRA_THREAD_TYPE, threadType);
            intent.putExtra(EXTRA_HOT_TOPIC, hotTopic);
            return intent;
        }

        @NotNull
        public Intent newIntent(@NotNull Context context, boolean isCommerce, @NotNull String threadTitle, @NotNull String threadId, int threadType, @Nullable HotTopic hotTopic, @Nullable ElbeliaSectionReferrer sectionReferrer, @Nullable ElbeliaCardStyle cardStyle) {
            return createIntent(context, isCommerce, threadTitle, threadId, threadType, hotTopic, sectionReferrer, cardStyle);
        }

        @NotNull
        public Intent createIntentForSort(@NotNull Context context, boolean isCommerce, @NotNull String threadTitle, @NotNull String threadId, @NotNull SortParam sort, @Nullable ElbeliaSectionReferrer sectionReferrer, @Nullable ElbeliaCardStyle cardStyle) {
            Intent intent = threadIntent(context, isCommerce, threadTitle, threadId, sectionReferrer, cardStyle);
            intent.putExtra(EXTRA_SORT, sort);
            return intent;
        }

        @NotNull
        public Intent createThreadSortIntent(@NotNull Context context, boolean isCommerce, @NotNull String threadTitle, @NotNull String threadId, @NotNull SortParam sort, @Nullable ElbeliaSectionReferrer sectionReferrer, @Nullable ElbeliaCardStyle cardStyle) {
            return createIntentForSort(context, isCommerce, threadTitle, threadId, sort, sectionReferrer, cardStyle);
        }

        @NotNull
        public Intent newIntentWithSort(@NotNull Context context, boolean isCommerce, @NotNull String threadTitle, @NotNull String threadId, @NotNull SortParam sort, @Nullable ElbeliaSectionReferrer sectionReferrer, @Nullable ElbeliaCardStyle cardStyle) {
            return createIntentForSort(context, isCommerce, threadTitle, threadId, sort, sectionReferrer, cardStyle);
        }

        /** Opens the thread at one page; a pinned post is shown above that page. */
        @NotNull
        public Intent newIntentWithPage(@NotNull Context context, boolean isCommerce, @NotNull String threadId, int page, @NotNull SortParam sort, boolean pinnedPost, @Nullable ElbeliaSectionReferrer sectionReferrer, @Nullable ElbeliaCardStyle cardStyle) {
            Intent intent = createIntentForSort(context, isCommerce, "", threadId, sort, sectionReferrer, cardStyle);
            intent.putExtra(EXTRA_PAGE, page);
            intent.putExtra(EXTRA_PINNED_POST, pinnedPost);
            return intent;
        }

        /** A thread link: only the id is known; the title comes with the thread. */
        @NotNull
        public Intent newIntentFromUrl(@NotNull Context context, @NotNull String threadId, @Nullable ElbeliaSectionReferrer sectionReferrer) {
            Intent intent = threadIntent(context, false, "", threadId, sectionReferrer, null);
            intent.putExtra(EXTRA_FROM_URL, true);
            return intent;
        }

        /** Opens the thread at one post (a post link or a quoted post); source names where the link came from. */
        @NotNull
        public Intent newPostIntent(@NotNull Context context, @NotNull String threadTitle, @NotNull String postId, @Nullable String source, boolean isCommerce, @Nullable ElbeliaSectionReferrer sectionReferrer, @Nullable ElbeliaCardStyle cardStyle, @Nullable HotTopic hotTopic, @NotNull SortParam sort) {
            Intent intent = new Intent(context, ThreadDetailActivity.class);
            intent.putExtra(EXTRA_THREAD_TITLE, threadTitle);
            intent.putExtra(EXTRA_POST_ID, postId);
            intent.putExtra(EXTRA_SOURCE, source);
            intent.putExtra(EXTRA_IS_COMMERCE, isCommerce);
            intent.putExtra(EXTRA_SECTION_REFERRER, sectionReferrer);
            intent.putExtra(EXTRA_CARD_STYLE, (android.os.Parcelable) cardStyle);
            intent.putExtra(EXTRA_HOT_TOPIC, hotTopic);
            intent.putExtra(EXTRA_SORT, sort);
            return intent;
        }

        // Default-argument bridge: bit 0x80 drops the hot topic, bit 0x100 sorts by SortParam.DEFAULT.
        public static Intent newPostIntent$default(ThreadDetailIntentFactory factory, Context context, String threadTitle, String postId, String source, boolean isCommerce, ElbeliaSectionReferrer sectionReferrer, ElbeliaCardStyle cardStyle, HotTopic hotTopic, SortParam sort, int mask, Object marker) {
            return factory.newPostIntent(context, threadTitle, postId, source, isCommerce, sectionReferrer, cardStyle,
                    (mask & 0x80) != 0 ? null : hotTopic, (mask & 0x100) != 0 ? SortParam.DEFAULT : sort);
        }
    }

    private static final String FRAGMENT_TAG = "THREAD_DETAIL_FRAGMENT_TAG";
    private static final String RATE_DIALOG_TAG = "RATE_THREAD_DIALOG_TAG";

    AppBarLayout appBarLayout;
    Toolbar toolbar;
    FloatingActionsMenu fabMenu;
    FloatingActionButton fabShare;
    FloatingActionButton fabSave;
    FloatingActionButton fabRate;
    FloatingActionButton fabEditThread;
    FloatingActionButton fabQuote;
    View frameOverlay;
    MentionCompletionView draftText;
    FrameLayout progressBarView;
    FrameLayout retry;
    View quickReplyBottomBar;
    View replyButton;
    ImageView imgSend;
    LinearLayout quickReplyLayout;
    View advancedReplyButton;
    Button quoteButton;
    PaginationView bottomPageNavigation;
    ScalableImageTextView goToTopContainer;

    private ThreadDetailBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ThreadDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        // The overlay stands over the page while the FAB menu is open; touching it closes the menu.
        frameOverlay.setVisibility(View.GONE);
        fabMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                frameOverlay.setVisibility(View.VISIBLE);
            }

            @Override
            public void onMenuCollapsed() {
                frameOverlay.setVisibility(View.GONE);
            }
        });

        Toolbar toolbar = binding.topToolbar;
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        ab.setTitle(getIntent().getStringExtra(EXTRA_THREAD_TITLE));

        binding.paginationView.setPaginationListener(new PageNavigation());
        // The bottom bar's quick reply: its send button posts the draft to the thread.
        binding.quickReplyBar.imgSend.setOnClickListener(v -> {
            ThreadPagePresenter presenter = pagePresenter();
            if (presenter != null) presenter.sendReply(binding.quickReplyBar.txtDraft.getText().toString());
        });
        // The bar's advanced reply (the first commit's advancedReplyButton): the full reply form.
        binding.quickReplyBar.btnKeyboardTools.setOnClickListener(v -> {
            ThreadDetailFragment fragment = (ThreadDetailFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            if (fragment != null) fragment.openReplyForm(binding.quickReplyBar.txtDraft.getText().toString());
        });
        // The bar's Quote quotes the posts picked on the page as the floating Quote does; its Quick reply (the bound
        // replyButton and the bar's mini button worded so) starts one in the draft.
        quoteButton.setOnClickListener(v -> onQuoteButtonClicked());
        View.OnClickListener quickReply = v -> {
            draftText.requestFocus();
            KeyboardUtils.showKeyboard(this, draftText);
        };
        replyButton.setOnClickListener(quickReply);
        binding.quickReplyBar.fabQuickReply.setOnClickListener(quickReply);
        if (savedInstanceState == null) {
            ThreadDetailFragment fragment = new ThreadDetailFragment();
            Bundle args = getIntent().getExtras();
            fragment.setArguments(args != null ? new Bundle(args) : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_fragment_container, fragment, FRAGMENT_TAG)
                    .commitNow();
        }
    }

    @Nullable
    private ThreadDetailFragment pageFragment() {
        return (ThreadDetailFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
    }

    /**
     * Shares the thread (the FAB menu's and the page's share, an event's among them): its title and short
     * link through the share chooser; without a short link, its address as the page's copy-link gives it.
     */
    void onShareButtonClicked() {
        fabMenu.collapse();
        ThreadPagePresenter presenter = pagePresenter();
        ForumThread thread = presenter != null ? presenter.getCurrentThread() : null;
        if (thread != null) ShareIntentHelper.shareText(this, thread.getTitle(), pageFragment().threadLink(thread));
    }

    /** Saves the page shown among the saved pages. */
    void onSaveButtonClicked() {
        fabMenu.collapse();
        ThreadPagePresenter presenter = pagePresenter();
        if (presenter != null) presenter.savePage();
    }

    /** Opens the rating dialog for the thread; its confirmed rating comes back to onRatingConfirmed. */
    void onRateButtonClicked() {
        fabMenu.collapse();
        ThreadPagePresenter presenter = pagePresenter();
        ForumThread thread = presenter != null ? presenter.getCurrentThread() : null;
        if (thread == null) return;
        String community = thread.getCategory() != null ? thread.getCategory().getName() : null;
        RateThreadDialogFragment.newInstance(new RatingVM(thread.getTitle(), community, true), true)
                .show(getSupportFragmentManager(), RATE_DIALOG_TAG);
    }

    @Override
    public void onRatingConfirmed(RatingVM rating, boolean fromFab) {
        ThreadPagePresenter presenter = pagePresenter();
        if (presenter != null) presenter.rateThread(rating.getRating(), getString(R.string.ratethread_success_message));
    }

    /** Opens the thread's edit form. */
    void onEditThreadButtonClicked() {
        fabMenu.collapse();
        ThreadDetailFragment fragment = pageFragment();
        if (fragment != null) fragment.editThread();
    }

    /** Quotes the posts picked on the page into the quick reply. */
    void onQuoteButtonClicked() {
        fabMenu.collapse();
        ThreadDetailFragment fragment = pageFragment();
        if (fragment != null) fragment.quotePickedPosts();
    }

    boolean onOverlayTouched() {
        fabMenu.collapse();
        return true;
    }

    /** Scrolls the page back to its top. */
    void onGoToTopClicked() {
        ThreadDetailFragment fragment = pageFragment();
        if (fragment != null && fragment.webView != null) fragment.webView.scrollTo(0, 0);
    }

    /** A saved page: the saved-page list (SavedPageListFragment) hears of it. */
    public void onPageSaved(String threadId, int page) {
        Intent intent = new Intent("com.elbelia.android.action.ACTION_SAVE_PAGE");
        intent.putExtra(EXTRA_THREAD_ID, threadId);
        intent.putExtra("com.elbelia.android.extras.EXTRA_PAGE_NUMBER", page);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /** The page fragment's presenter, once the fragment is attached. */
    @Nullable
    private ThreadPagePresenter pagePresenter() {
        ThreadDetailFragment fragment = (ThreadDetailFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        return fragment != null ? fragment.presenter : null;
    }

    /** Shows the page shown and the number of pages in the bottom page navigation. */
    public void showPagination(int currentPage, int lastPage) {
        binding.paginationView.setTargetPageConstraint(1, lastPage);
        binding.paginationView.updatePageState(currentPage, lastPage);
    }

    /** While a quick reply is being sent, the bar shows its progress and its send button rests. */
    public void showReplySending(boolean sending) {
        binding.quickReplyBar.progressBar.setVisibility(sending ? View.VISIBLE : View.GONE);
        binding.quickReplyBar.imgSend.setEnabled(!sending);
    }

    /** A sent quick reply leaves the bar empty and the keyboard closed. */
    public void clearQuickReply() {
        binding.quickReplyBar.txtDraft.setText("");
        KeyboardUtils.hideKeyboard(this);
    }

    /** A quoted post goes into the bottom bar's reply draft, after what the draft holds. */
    public void addToQuickReply(String quote) {
        binding.quickReplyBar.txtDraft.append(quote);
    }

    /** The bottom page navigation turns the thread's pages. */
    private final class PageNavigation implements PaginationView.PaginationListener {
        @Override
        public void onFirstPageClick(@NotNull PaginationView paginationView) {
            ThreadPagePresenter presenter = pagePresenter();
            if (presenter != null) presenter.loadPage(1);
        }

        @Override
        public void onLastPageClick(@NotNull PaginationView paginationView) {
            ThreadPagePresenter presenter = pagePresenter();
            if (presenter != null) presenter.loadPage(presenter.getLastPage());
        }

        @Override
        public void onNextPageClick(@NotNull PaginationView paginationView) {
            ThreadPagePresenter presenter = pagePresenter();
            if (presenter != null) presenter.loadNextPage();
        }

        @Override
        public void onPageSelected(@NotNull PaginationView paginationView, int page) {
            ThreadPagePresenter presenter = pagePresenter();
            if (presenter != null) presenter.loadPage(page);
        }

        @Override
        public void onPreviousPageClick(@NotNull PaginationView paginationView) {
            ThreadPagePresenter presenter = pagePresenter();
            if (presenter != null) presenter.loadPreviousPage();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
