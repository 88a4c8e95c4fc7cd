/*
 * Turns the state a ThreadPagePresenter holds for one page of a forum thread into an HTML string
 * for a web view. The constructor reads most inputs from the presenter once into fields: thread,
 * page posts, pinned posts, pagination, selections and permission flags. A few are asked for while
 * rendering: first post, sort, permission and session. buildHtmlPage opens a stream consumer over
 * a StringBuilder and writes the doctype and head. renderHtmlPage then writes the body: title or
 * first post, media, poll, pinned posts, moderation controls, sorting, numbered replies and
 * scripts. Elements are written on their consumer as onTagStart, children, onTagError when a child
 * throws, and one onTagEnd.
 */
package unnamed;

import android.content.Context;

import com.elbelia.forum.feature.thread.detail.ThreadTextScale;
import com.elbelia.forum.feature.thread.detail.ThreadPagePresenter;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.TagCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.webkit.URLUtil;
import com.elbelia.forum.feature.thread.detail.ThreadDetailPresenter;
import com.elbelia.forum.model.enums.ForumThreadType;
import com.elbelia.forum.model.param.SortParam;
import com.elbelia.forum.model.User;
import com.elbelia.android.R;
import java.util.Arrays;
import kotlin.text.Regex;
import kotlinx.html.A;
import kotlinx.html.ApiKt;
import kotlinx.html.BODY;
import kotlinx.html.BUTTON;
import kotlinx.html.DIV;
import kotlinx.html.Entities;
import kotlinx.html.FlowContent;
import kotlinx.html.Gen_attr_traitsKt;
import kotlinx.html.HEAD;
import kotlinx.html.HTML;
import kotlinx.html.HTMLTag;
import kotlinx.html.I;
import kotlinx.html.IMG;
import kotlinx.html.INPUT;
import kotlinx.html.LI;
import kotlinx.html.P;
import kotlinx.html.SCRIPT;
import kotlinx.html.ScriptType;
import kotlinx.html.SPAN;
import kotlinx.html.Tag;
import kotlinx.html.TagConsumer;
import kotlinx.html.UL;
import kotlinx.html.Unsafe;
import kotlinx.html.stream.StreamKt;

/**
 * Builds the thread detail page as HTML through tag consumers, drawing on posts, recommended
 * items, pagination and presenter flags. The access$ statics forward to private renderers so
 * nested code can call them.
 */
// Builds the HTML markup of a thread detail page. Every tag is opened on its consumer, filled,
// reported to the consumer on error and closed again.
/**
 * Renders parts of the thread detail page as HTML.
 */
public class ThreadDetailRenderer {

  /**
   * Has only its two constructors here; the static Companion field holds its single instance,
   * created in the static block.
   */
  public static final class Companion {
    /**
     * The DefaultConstructorMarker parameter only tells this constructor apart from the private
     * no-argument one; the static block passes null for it.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }
  }

  /**
   * Passed to appendHTML as the pretty-print flag in buildHtmlPage; with false from the static
   * block the markup is written without added indentation or line breaks.
   */
  private static final boolean isDebug;
  @NotNull public static final Companion Companion;
  @NotNull private final Context context;
  @NotNull private final ThreadPagePresenter presenter;
  /**
   * Supplies the locale that every post head receives; the constructor takes it under the name
   * localizationProvider.
   */
  @NotNull private final LocaleProvider resourceProvider;
  /**
   * Its getWebUrl() is the root of both the profile link prefix built in the constructor and the
   * view-post links in renderRightAction, which reach it through access$getImageLoader$p.
   */
  @NotNull private final AppInfo environment;
  /**
   * The thread as the presenter held it when this renderer was built; getThreadState returns it,
   * and most title, media, poll and status decisions read it.
   */
  @NotNull private final ForumThread detailState;
  /**
   * Web root followed by "/profile/"; appendDeletedPost appends a user id, so a root R and user 42
   * give the link R/profile/42.
   */
  @NotNull private final String baseUrl;
  /**
   * May be null; renderPinnedPosts treats null and an empty list the same and then writes no
   * pinned section at all.
   */
  @Nullable private final List<Post> highlightedPosts;
  @NotNull private final List<Post> posts;
  /**
   * Items from the presenter's getAds(); renderRecommended writes one list entry per item and
   * shouldShowLoadMore tests whether the list is empty.
   */
  @NotNull private final List<ThreadPart> ads;
  @NotNull private final PageInfo pagination;
  /**
   * Ids of the presenter's selected posts; a post whose id is here gets the "selected" class on
   * its post item and on the first post's quote button.
   */
  @NotNull private final Set<String> selectedPostIds;
  /**
   * A post id in this set marks the post's wrapper "checked" and pre-checks the moderator checkbox
   * written for it.
   */
  @NotNull private final Set<String> blockedIds;
  @NotNull private final Map<String, Set<String>> sectionMap;
  /**
   * Never null after construction: a null or blank anchor becomes "0". The value ends up, escaped,
   * in the inline script's scrollTargetElementId.
   */
  @Nullable private final String anchorPostId;
  @NotNull private final String assetBaseUrl;
  /**
   * Also lets canShowPost accept deleted or moderated posts, and decides in renderScripts whether
   * the moderation script is written.
   */
  private final boolean feedbackEnabled;
  private final boolean isModerator;
  private final boolean isAdmin;
  private final boolean allowReplies;
  /**
   * Written into the inline script as the bare boolean shouldOpenSpoiler, and read by
   * renderSpoilerToggle as an override.
   */
  private final boolean forceSpoilerOpen;
  private final boolean canReply;
  private final boolean canLike;
  private final boolean isCompact;
  private final boolean isLocked;
  private final boolean hideThumbnails;
  private final boolean canShare;
  private final boolean isDebugMode;
  /**
   * The reader's text scale, passed to every styleFontSize helper and post-content writer;
   * accessDetailCallbacks returns it.
   */
  @NotNull private ThreadTextScale fontSize;
    /**
     * Adds " nightmode" to the body's class list in buildStyleClasses.
     */
    private final boolean isNightMode;
    /**
     * Adds " moderation-mode" to the body's class list, and makes a moderator see the cancel
     * control instead of the moderate button.
     */
    private final boolean isModerationMode;

  static {
    isDebug = false;
    Companion = new Companion(null);
  }

  /**
   * Needs the presenter to have a thread, page posts and page info. checkNotNull throws a
   * NullPointerException on the first one missing, before the later fields are set, so a presenter
   * without a loaded page cannot back a renderer.
   */
  public ThreadDetailRenderer(@NotNull Context context, @NotNull ThreadPagePresenter presenter,
      @NotNull LocaleProvider localizationProvider, @NotNull AppInfo environment) {
    this.context = context;
    this.presenter = presenter;
    this.resourceProvider = localizationProvider;
    this.environment = environment;
    ForumThread thread = presenter.getCurrentThread();
    Intrinsics.checkNotNull(thread);
    this.detailState = thread;
    this.baseUrl = environment.getWebUrl() + "/profile/";
    this.highlightedPosts = presenter.getPinnedPosts();
    List<Post> postList = presenter.getPagePosts();
    Intrinsics.checkNotNull(postList);
    this.posts = postList;
    this.ads = presenter.getAds();
    PageInfo pageInfo = presenter.getPageInfo();
    Intrinsics.checkNotNull(pageInfo);
    this.pagination = pageInfo;
    Iterable<Post> selectedPosts = presenter.getSelectedPosts();
    // Only the ids of the selected posts are kept. collectionSizeOrDefault sizes the list from the
    // iterable when it is a Collection and uses 10 otherwise, and toSet below drops duplicate ids.
    Collection<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedPosts, 10));
    for (Post post : selectedPosts) {
      ids.add(post.getId());
    }
    this.selectedPostIds = CollectionsKt.toSet(ids);
    this.blockedIds = this.presenter.getBlockedIds();
    this.sectionMap = this.presenter.getSectionMap();
    String anchor = this.presenter.getAnchorPostId();
    // Blank means empty or whitespace only, so null, "" and "   " all become "0". A real id such
    // as "p17" is kept as the second call to getAnchorPostId returns it.
    this.anchorPostId = anchor == null || StringsKt.isBlank(anchor) ? "0" : this.presenter.getAnchorPostId();
    this.assetBaseUrl = this.presenter.getBaseUrl();
    this.feedbackEnabled = this.presenter.isFeedbackEnabled();
    this.isModerator = this.presenter.isModerator();
    this.isAdmin = this.presenter.isAdmin();
    this.allowReplies = this.presenter.isRepliesAllowed();
    this.forceSpoilerOpen = this.presenter.isForceSpoilerOpen();
    this.canReply = this.presenter.canReply();
    this.canLike = this.presenter.canLike();
    this.isCompact = this.presenter.isCompact();
    this.isLocked = this.presenter.isLocked();
    this.hideThumbnails = this.presenter.isHideThumbnails();
    this.canShare = this.presenter.canShare();
    this.isDebugMode = this.presenter.isDebugMode();
    this.fontSize = this.presenter.getFontSize();
    this.isNightMode = this.presenter.isNightMode();
    this.isModerationMode = this.presenter.isModerationMode();
  }

  public static final Map access$getSectionMap$p(ThreadDetailRenderer renderer) {
    return renderer.sectionMap;
  }

  /**
   * Writes the body inside document's consumer. With a first post from the presenter,
   * renderFirstPost writes it in full and the reply list skips it. Without one, a thread-info
   * title block goes on top and previous/next buttons go below the replies. After main come the
   * embed helpers, an inline script with the scroll target and spoiler flag, and the asset scripts
   * in document order.
   */
  private final void renderHtmlPage(HTML document) {
    // The classes come with a leading space, for example " nightmode moderation-mode", or an empty
    // string when neither mode is on.
    String styleClasses = buildStyleClasses();
    BODY body = new BODY(ApiKt.attributesMapOf("class", styleClasses), document.getConsumer());
    body.getConsumer().onTagStart(body);
    try {
      // Count of posts on earlier pages, with pages counted from 1. For example, page 3 with 20
      // posts a page gives (3 - 1) * 20 = 40.
      int startIndex = (access$getPageInfo$p(this).getPage() - 1) * access$getPageInfo$p(this).getPageSize();
      DIV main = new DIV(ApiKt.attributesMapOf("class", "main"), body.getConsumer());
      main.getConsumer().onTagStart(main);
      try {
        Gen_attr_traitsKt.setId(main, "main");
        // The thread's first post, when the page shows it, is written as the first post's page
        // (title, content, the page buttons); the other pages carry the title line and the buttons.
        Post firstPost = getPresenter(this).getFirstPost();
        if (firstPost == null) {
          appendThreadInfo(main);
        }
        // Media is written in both layouts, before the poll, so a gallery or video sits above the
        // first post or the reply list.
        renderThreadMedia(main, getThreadState().getThreadId());
        accessRenderPolling(this, main);
        if (firstPost != null) {
          renderFirstPost(main, firstPost, getThreadState().getTagCollection());
        }
        // Pinned posts follow the first post and precede the moderation control; nothing is
        // written when there are none.
        accessRenderPinnedPosts(this, main);
        // Only moderators get a control here. In moderation mode it is the cancel control,
        // otherwise the moderate button.
        if (isModerator) {
          if (isModerationMode) renderModerateCancel(main); else renderModerate(main);
        }
        accessRenderSortingDropdown(this, main);
        // With a first post, the first entry of posts is taken to be it and is left out.
        // subList(1, size) then needs posts to hold at least one entry, or it throws and main's
        // consumer receives the error.
        List<Post> replies = firstPost == null ? access$getPosts(this) : posts.subList(1, posts.size());
        // The offset keeps numbering continuous across pages, since renderPostList numbers each
        // reply offset + index + 1. Page 1 with 20 posts and a first post gives 0 + 20 - 19 = 1,
        // so replies are numbered 2 to 20. Page 3 of 20-post pages without a first post gives
        // offset 40 and numbers 41 to 60.
        access$renderPostList(this, main, startIndex + posts.size() - replies.size(), replies);
        if (firstPost == null) {
          // Only here when there is no first post; otherwise renderFirstPost already put the
          // buttons inside the first post item.
          renderPrevNextButtons(main);
        }
        // Ends main with the empty action-bar-space div.
        access$renderBottomBar(this, main);
      } catch (Throwable error) {
        try {
          main.getConsumer().onTagError(main, error);
        } catch (Throwable rethrown) {
          main.getConsumer().onTagEnd(main);
          throw rethrown;
        }
      }
      main.getConsumer().onTagEnd(main);
      // The embed helpers write into body after main has closed; only the first helper receives
      // the compact flag.
      ThreadDetailHtml.addTwitterEmbed(body, isCompact(this));
      ThreadDetailHtml.addInstagramEmbed(body);
      // Written before the asset scripts, so the two globals it declares already exist when those
      // scripts run.
      String scriptType = ScriptType.INSTANCE.getTextJavaScript();
      SCRIPT inlineScript = new SCRIPT(ApiKt.attributesMapOf("type", scriptType, "src", null),
          body.getConsumer());
      inlineScript.getConsumer().onTagStart(inlineScript);
      try {
        // Passes the scroll target and the spoiler state to the page scripts
        final class ScrollTargetScript extends Lambda implements Function1 {
          ScrollTargetScript() {
            super(1);
          }

          /**
           * With anchor "0" and spoilers not forced, the text becomes var scrollTargetElementId =
           * '0'; and var shouldOpenSpoiler = false;. trimIndent removes the common indentation and
           * the blank first and last lines.
           */
          public final void render(@NotNull Unsafe unsafeHtml) {
            // The anchor id is placed between single quotes, escaped as a single-quoted JS string
            // inside a script element. The spoiler flag is concatenated as a bare boolean
            // literal.
            unsafeHtml.raw(StringsKt.trimIndent("\n                        var scrollTargetElementId = '"
                + escapeScriptString(String.valueOf(ThreadDetailRenderer.getScrollTargetId(ThreadDetailRenderer.this)))
                + "';\n                        var shouldOpenSpoiler = "
                + ThreadDetailRenderer.access$getShouldOpenSpoiler(ThreadDetailRenderer.this) + ";\n                        "));
          }

          @Override
          public Object invoke(Object arg) {
            render((Unsafe) arg);
            return Unit.INSTANCE;
          }
        }
        ApiKt.unsafe(inlineScript, new ScrollTargetScript());
      } catch (Throwable error) {
        try {
          inlineScript.getConsumer().onTagError(inlineScript, error);
        } catch (Throwable rethrown) {
          inlineScript.getConsumer().onTagEnd(inlineScript);
          throw rethrown;
        }
      }
      inlineScript.getConsumer().onTagEnd(inlineScript);
      // Asset scripts carry only a src and no body, so each is started and ended at once. They run
      // in document order: vendor-min.js, the resize detector, thread_detail.js, then the
      // moderation script for moderators.
      HTMLTag vendorScript = new SCRIPT(
          ApiKt.attributesMapOf("type", null, "src", "file:///android_asset/html/js/vendor-min.js"),
          body.getConsumer());
      vendorScript.getConsumer().onTagStart(vendorScript);
      vendorScript.getConsumer().onTagEnd(vendorScript);
      HTMLTag resizeDetectorScript = new SCRIPT(
          ApiKt.attributesMapOf("type", null, "src", "file:///android_asset/html/js/element-resize-detector.min.js"),
          body.getConsumer());
      resizeDetectorScript.getConsumer().onTagStart(resizeDetectorScript);
      resizeDetectorScript.getConsumer().onTagEnd(resizeDetectorScript);
      HTMLTag threadDetailScript = new SCRIPT(
          ApiKt.attributesMapOf("type", null, "src", "file:///android_asset/html/js/thread_detail.js"),
          body.getConsumer());
      threadDetailScript.getConsumer().onTagStart(threadDetailScript);
      threadDetailScript.getConsumer().onTagEnd(threadDetailScript);
      // Uses the same isModerator flag that puts checkboxes and the moderate control on the page.
      if (access$isModerator(this)) {
        HTMLTag moderationScript = new SCRIPT(
            ApiKt.attributesMapOf("type", null, "src", "file:///android_asset/html/js/thread_detail_moderation.js"),
            body.getConsumer());
        moderationScript.getConsumer().onTagStart(moderationScript);
        moderationScript.getConsumer().onTagEnd(moderationScript);
      }
    } catch (Throwable error) {
      try {
        body.getConsumer().onTagError(body, error);
      } catch (Throwable rethrown) {
        body.getConsumer().onTagEnd(body);
        throw rethrown;
      }
    }
    // Body is ended here on the normal path and also after a failure whose onTagError returned
    // without throwing.
    body.getConsumer().onTagEnd(body);
  }

  public static final PageInfo access$getPageInfo$p(ThreadDetailRenderer renderer) {
    return renderer.pagination;
  }

  public static final List access$getPinnedPosts$p(ThreadDetailRenderer renderer) {
    return renderer.highlightedPosts;
  }

  public static final List access$getPosts(ThreadDetailRenderer renderer) {
    return renderer.posts;
  }

  /**
   * For an open thread the class is "action-bar-space " with a trailing space; for a closed one it
   * is "action-bar-space closed".
   */
  private final void renderActionBarSpace(FlowContent parent) {
    String className = "action-bar-space " + (!getThreadState().isOpen() ? "closed" : "");
    HTMLTag actionBarSpace = new DIV(ApiKt.attributesMapOf("class", className), parent.getConsumer());
    actionBarSpace.getConsumer().onTagStart(actionBarSpace);
    actionBarSpace.getConsumer().onTagEnd(actionBarSpace);
  }

  public static final ThreadPagePresenter getPresenter(ThreadDetailRenderer renderer) {
    return renderer.presenter;
  }

  /**
   * Groups as (not deleted and not moderated) or feedbackEnabled. A deleted or moderated post is
   * accepted only when feedbackEnabled is on; an ordinary post is accepted always.
   */
  private final boolean canShowPost(Post post) {
    return !post.hasDeletedBy() && !post.isModerated() || feedbackEnabled;
  }

  public static final String getProfileUrl(ThreadDetailRenderer renderer) {
    return renderer.baseUrl;
  }

  /**
   * No poll means no markup. Otherwise the polling div holds the title, then a countdown and join
   * button that only an active poll the reader has not voted in gets, then a see-results link with
   * href "#" that every poll shown here gets.
   */
  private final void renderPoll(FlowContent parent) {
    Poll poll = getThreadState().getPoll();
    if (poll == null) {
      return;
    }
    DIV polling = new DIV(ApiKt.attributesMapOf("class", "polling"), parent.getConsumer());
    polling.getConsumer().onTagStart(polling);
    try {
      P title = new P(ApiKt.attributesMapOf("class", "polling__title font-size-16"),
          polling.getConsumer());
      title.getConsumer().onTagStart(title);
      try {
        // Each font-size-N class is paired with the matching styleFontSize helper, which receives
        // the reader's text scale.
        ThreadDetailHtml.styleFontSize16(title, accessDetailCallbacks(this));
        // PollTitleContent receives the poll and writes the title's content through the unsafe
        // block.
        ApiKt.unsafe(title, new PollTitleContent(poll));
      } catch (Throwable error) {
        try {
          title.getConsumer().onTagError(title, error);
        } catch (Throwable rethrown) {
          title.getConsumer().onTagEnd(title);
          throw rethrown;
        }
      }
      title.getConsumer().onTagEnd(title);
      // The countdown sits between the title and the action row, and writes nothing itself for a
      // poll that is closed or already voted in.
      access$renderPollCountdown(this, polling, poll);
      DIV actions = new DIV(ApiKt.attributesMapOf("class", "polling__action"), polling.getConsumer());
      actions.getConsumer().onTagStart(actions);
      try {
        access$renderPollJoinButton(this, actions, poll);
        A resultLink = new A(
            ApiKt.attributesMapOf("href", "#", "target", null, "class", "polling__link font-size-14"),
            actions.getConsumer());
        resultLink.getConsumer().onTagStart(resultLink);
        try {
          ThreadDetailHtml.styleFontSize14(resultLink, accessDetailCallbacks(this));
          // The link text comes from a string resource, written through text() and therefore
          // escaped.
          resultLink.text(getString(com.elbelia.android.R.string.threaddetail_poll_action_seeresult));
        } catch (Throwable error) {
          try {
            resultLink.getConsumer().onTagError(resultLink, error);
          } catch (Throwable rethrown) {
            resultLink.getConsumer().onTagEnd(resultLink);
            throw rethrown;
          }
        }
        resultLink.getConsumer().onTagEnd(resultLink);
      } catch (Throwable error) {
        try {
          actions.getConsumer().onTagError(actions, error);
        } catch (Throwable rethrown) {
          actions.getConsumer().onTagEnd(actions);
          throw rethrown;
        }
      }
      actions.getConsumer().onTagEnd(actions);
    } catch (Throwable error) {
      try {
        polling.getConsumer().onTagError(polling, error);
      } catch (Throwable rethrown) {
        polling.getConsumer().onTagEnd(polling);
        throw rethrown;
      }
    }
    polling.getConsumer().onTagEnd(polling);
  }

  public static final Set getPostIds(ThreadDetailRenderer renderer) {
    return renderer.selectedPostIds;
  }

  /**
   * Shown only for an active poll the reader has not voted in and whose remaining time is
   * non-empty. A vote-count span follows the countdown text inside the same paragraph.
   * getRemainingTime is read once for the test and again for the text. A null vote count makes
   * checkNotNull throw, and the span's and paragraph's consumers receive that error.
   */
  private final void renderPollCountdown(FlowContent parent, Poll poll) {
    if (poll.isActive() && !poll.hasVoted()) {
      CharSequence remainingTime = poll.getRemainingTime();
      if (remainingTime != null && remainingTime.length() != 0) {
        P countdown = new P(
            ApiKt.attributesMapOf("class", "polling__countdown font-size-14"), parent.getConsumer());
        countdown.getConsumer().onTagStart(countdown);
        try {
          ThreadDetailHtml.styleFontSize14(countdown, accessDetailCallbacks(this));
          // The format call gets a one-element array holding the remaining time; the vote text
          // below is built the same way from the vote count.
          Object[] countdownArgs = new Object[1];
          String remaining = poll.getRemainingTime();
          Intrinsics.checkNotNull(remaining);
          countdownArgs[0] = remaining;
          countdown.text(getFormattedString(com.elbelia.android.R.string.thread_detail_poll_countdown_format,
              countdownArgs));
          SPAN votes = new SPAN(ApiKt.attributesMapOf("class", null), countdown.getConsumer());
          votes.getConsumer().onTagStart(votes);
          try {
            Object[] voteArgs = new Object[1];
            Integer voteCount = poll.getVoteCount();
            Intrinsics.checkNotNull(voteCount);
            voteArgs[0] = voteCount;
            votes.text(getFormattedString(com.elbelia.android.R.string.thread_detail_poll_votes_format, voteArgs));
          } catch (Throwable error) {
            try {
              votes.getConsumer().onTagError(votes, error);
            } catch (Throwable rethrown) {
              votes.getConsumer().onTagEnd(votes);
              throw rethrown;
            }
          }
          votes.getConsumer().onTagEnd(votes);
        } catch (Throwable error) {
          try {
            countdown.getConsumer().onTagError(countdown, error);
          } catch (Throwable rethrown) {
            countdown.getConsumer().onTagEnd(countdown);
            throw rethrown;
          }
        }
        countdown.getConsumer().onTagEnd(countdown);
      }
    }
  }

  public static final List access$getExtraItems$p(ThreadDetailRenderer renderer) {
    return renderer.ads;
  }

  /**
   * Uses the same gate as the countdown, so a closed poll or one already voted in shows only the
   * see-results link.
   */
  private final void renderPollJoinButton(FlowContent parent, Poll poll) {
    if (poll.isActive() && !poll.hasVoted()) {
      DIV joinButton = new DIV(ApiKt.attributesMapOf("class", "polling__button font-size-14"),
          parent.getConsumer());
      joinButton.getConsumer().onTagStart(joinButton);
      try {
        ThreadDetailHtml.styleFontSize14(joinButton, accessDetailCallbacks(this));
        joinButton.text(getString(com.elbelia.android.R.string.threaddetail_poll_action_join));
      } catch (Throwable error) {
        try {
          joinButton.getConsumer().onTagError(joinButton, error);
        } catch (Throwable rethrown) {
          joinButton.getConsumer().onTagEnd(joinButton);
          throw rethrown;
        }
      }
      joinButton.getConsumer().onTagEnd(joinButton);
    }
  }

  public static final String getScrollTargetId(ThreadDetailRenderer renderer) {
    return renderer.anchorPostId;
  }

    public static final boolean isCompact(ThreadDetailRenderer renderer) {
        return renderer.isCompact;
    }

    /**
     * The label names the current order. Only a sort param whose getSort() equals "newest" gives
     * label_latest; a null param, a null sort or any other value gives label_oldest. The dropdown
     * always lists the asc item (oldest) before the desc item (latest).
     */
    private final void renderSortingDropdown(FlowContent pj) {
        DIV sortingDivTag = new DIV(ApiKt.attributesMapOf("class", "sorting"), pj.getConsumer());
        sortingDivTag.getConsumer().onTagStart(sortingDivTag);
        try {
            DIV sortingLabelTag = new DIV(ApiKt.attributesMapOf("class", null), sortingDivTag.getConsumer());
            sortingLabelTag.getConsumer().onTagStart(sortingLabelTag);
            try {
                Gen_attr_traitsKt.setId(sortingLabelTag, "sorting-text");
                SortParam sortParam = getPresenter(this).getSort();

                // Intrinsics.areEqual is null-safe, so a presenter with no sort param falls
                // through to the oldest label without a null check of its own.
                if (Intrinsics.areEqual(sortParam == null ? null : sortParam.getSort(), "newest")) {
                    sortingLabelTag.text(getString(com.elbelia.android.R.string.label_latest));
                } else {
                    sortingLabelTag.text(getString(com.elbelia.android.R.string.label_oldest));
                }
                // An empty i element is written after the label text, inside the sorting-text div.
                I sortingTextTag = new I(ApiKt.attributesMapOf("class", null), sortingLabelTag.getConsumer());
                sortingTextTag.getConsumer().onTagStart(sortingTextTag);
                sortingTextTag.getConsumer().onTagEnd(sortingTextTag);
            } catch (Throwable th) {
                sortingLabelTag.getConsumer().onTagError(sortingLabelTag, th);
            } finally {
                sortingLabelTag.getConsumer().onTagEnd(sortingLabelTag);
            }

            // The dropdown content is a sibling of the label inside the sorting div.
            DIV dropdownTag = new DIV(ApiKt.attributesMapOf("class", "dropdown-content"), sortingDivTag.getConsumer());
            dropdownTag.getConsumer().onTagStart(dropdownTag);
            try {
                DIV item1 = new DIV(ApiKt.attributesMapOf("class", "dropdown-item asc"), dropdownTag.getConsumer());
                item1.getConsumer().onTagStart(item1);
                try {
                    String text1 = getString(com.elbelia.android.R.string.label_oldest);
                    item1.text(text1);
                } catch (Throwable th) {
                    item1.getConsumer().onTagError(item1, th);
                } finally {
                    item1.getConsumer().onTagEnd(item1);
                }

                DIV item2 = new DIV(ApiKt.attributesMapOf("class", "dropdown-item desc"), dropdownTag.getConsumer());
                item2.getConsumer().onTagStart(item2);
                try {
                    String text2 = getString(com.elbelia.android.R.string.label_latest);
                    item2.text(text2);
                } catch (Throwable th) {
                    item2.getConsumer().onTagError(item2, th);
                } finally {
                    item2.getConsumer().onTagEnd(item2);
                }
            } catch (Throwable th) {
                dropdownTag.getConsumer().onTagError(dropdownTag, th);
            } finally {
                dropdownTag.getConsumer().onTagEnd(dropdownTag);
            }
        } catch (Throwable th) {
            sortingDivTag.getConsumer().onTagError(sortingDivTag, th);
        } finally {
            sortingDivTag.getConsumer().onTagEnd(sortingDivTag);
        }
    }

    /**
     * Forwards to renderActionBarSpace, the last child of main.
     */
    public static final void access$renderBottomBar(ThreadDetailRenderer renderer, FlowContent pj) {
        renderer.renderActionBarSpace(pj);
    }

    /**
     * Forwards to renderPoll, which writes nothing for a thread without a poll.
     */
    public static final void accessRenderPolling(ThreadDetailRenderer renderer, FlowContent parent) {
        renderer.renderPoll(parent);
    }

    /**
     * Returns forceSpoilerOpen, the value written into the inline script as shouldOpenSpoiler.
     */
    public static final boolean access$getShouldOpenSpoiler(ThreadDetailRenderer renderer) {
        return renderer.forceSpoilerOpen;
    }

    /**
     * Forwards to renderPostBadges, which writes a post's menu entries.
     */
    public static final void renderPostMeta (ThreadDetailRenderer renderer, FlowContent
    summary, Post post){
        renderer.renderPostBadges(summary, post);
    }

    /**
     * The page's posts, each numbered by its place in the thread (startIndex posts come before
     * this page) and followed by a divider.
     */
    private final void renderPostList(FlowContent parent, int startIndex, List<? extends Post> posts) {
        DIV postList = new DIV(ApiKt.attributesMapOf("class", "post-list"), parent.getConsumer());
        postList.getConsumer().onTagStart(postList);
        try {
            Gen_attr_traitsKt.setId(postList, "posts");
            // index counts from 0 and is the page-local position handed to the action bar.
            // startIndex + index + 1 is the thread-wide number; startIndex 40 gives 41, 42 and so
            // on. A divider follows every post, the last one included, and an empty list leaves an
            // empty container with id "posts".
            int index = 0;
            for (Post post : posts) {
                accessRenderPost(this, postList, post, index, startIndex + index + 1);
                ThreadDetailHtml.addPostDivider(postList);
                index++;
            }
        } catch (Throwable error) {
            postList.getConsumer().onTagError(postList, error);
        } finally {
            postList.getConsumer().onTagEnd(postList);
        }
    }

    /**
     * One post: its wrapper carries the post's and its poster's ids for the page's script; the
     * deleted or moderated block, a moderator's check box, then the post item: head with its menu,
     * content, last edit, info and the action bar (votes, quote and reply).
     */
    private final void renderPost(FlowContent parent, Post post, int index, int count) {
        // A post with no poster still gets data-userid and data-username, both set to "".
        User poster = post.getPoster();
        DIV wrapper = new DIV(ApiKt.attributesMapOf("class", buildPostClass(post)), parent.getConsumer());
        wrapper.getConsumer().onTagStart(wrapper);
        try {
            Gen_attr_traitsKt.setId(wrapper, post.getId());
            wrapper.getAttributes().put("data-postid", post.getId());
            wrapper.getAttributes().put("data-userid", poster != null ? poster.getId() : "");
            wrapper.getAttributes().put("data-username", poster != null ? poster.getUsername() : "");
            // Read once and passed to both status blocks; a guest gets "".
            String userId = currentUserId();
            // The deleted block is given the profile prefix baseUrl and the moderated block is
            // not. Both are written before the checkbox and the post item, so status notices sit
            // at the top of the wrapper.
            ThreadDetailHtml.addDeletedPostBlock(wrapper, context, post, userId, isModerator, baseUrl, fontSize);
            ThreadDetailHtml.addModeratedPostBlock(wrapper, context, post, userId, isModerator, fontSize);
            if (isModerator) {
                // A checkbox appears only for moderators. It is pre-checked when the post's id is
                // in blockedIds, the same set that gives the wrapper its "checked" class in
                // buildPostClass.
                INPUT check = new INPUT(ApiKt.attributesMapOf("type", "checkbox", "class", "moderation-check"), wrapper.getConsumer());
                check.getConsumer().onTagStart(check);
                if (blockedIds.contains(post.getId())) {
                    check.getAttributes().put("checked", "checked");
                }
                check.getConsumer().onTagEnd(check);
            }
            // For example, post "p9" in selectedPostIds gives the class "post-item selected";
            // other posts get plain "post-item".
            DIV item = new DIV(ApiKt.attributesMapOf("class", "post-item" + (selectedPostIds.contains(post.getId()) ? " selected" : "")),
                    wrapper.getConsumer());
            item.getConsumer().onTagStart(item);
            try {
                // PostLoadAction receives the item, the post and the thread-wide number count, not
                // the page-local index.
                ThreadDetailHtml.addPostHead(item, post, isAdminRole(this), getResourceProvider(this).getLocale(),
                        new PostLoadAction(item, post, count, this));
                ThreadDetailHtml.addPostContent(item, post, fontSize);
                ThreadDetailHtml.addLastEdited(item, context, post, fontSize);
                ThreadDetailHtml.addPostInfo(item, post);
                ThreadDetailHtml.addNestedCommentCount(item, context, post, fontSize);
                // The action bar receives the page-local index.
                ThreadDetailHtml.addPostActionBar(item, selectedPostIds, allowReplies, index, post);
            } catch (Throwable error) {
                item.getConsumer().onTagError(item, error);
            } finally {
                item.getConsumer().onTagEnd(item);
            }
        } catch (Throwable error) {
            wrapper.getConsumer().onTagError(wrapper, error);
        } finally {
            wrapper.getConsumer().onTagEnd(wrapper);
        }
    }

    /**
     * A post's menu: its poster edits it (the thread's opening post edits the thread), others report
     * it or ignore its poster; anyone copies its URL and turns its reply notifications on or off; a
     * moderator pins or unpins it; who may manage the community's members blocks its poster.
     */
    private final void renderPostBadges(FlowContent parent, Post post) {
        User poster = post.getPoster();
        String userId = currentUserId();
        // Ownership needs a signed-in reader and a poster. A guest's "" is ruled out by isEmpty,
        // and a post without a poster is never the reader's, so both cases take the report branch.
        if (!userId.isEmpty() && poster != null && userId.equals(poster.getId())) {
            // Only the first entry of page 1, compared by identity, offers thread editing. The
            // same poster's later posts offer post editing.
            if (pagination.getPage() == 1 && !posts.isEmpty() && posts.get(0) == post) {
                ThreadDetailHtml.addEditThreadMenu(parent, context);
            } else {
                ThreadDetailHtml.addEditPostMenu(parent, context);
            }
        } else {
            // Report is offered to every non-owner; ignore additionally needs a poster to name.
            ThreadDetailHtml.addReportMenu(parent, context);
            if (poster != null) {
                ThreadDetailHtml.addIgnoreUserMenu(parent, context, poster);
            }
        }
        ThreadDetailHtml.addCopyUrlMenu(parent, context);
        // Pin or unpin follows whether the post already names who pinned it; non-moderators get
        // neither item.
        if (isModerator) {
            if (post.getPinnedBy() != null) {
                ThreadDetailHtml.addUnpinPostMenu(parent, context);
            } else {
                ThreadDetailHtml.addPinPostMenu(parent, context);
            }
        }
        // Exactly one of the two notification items is written, the one that flips the post's
        // current setting.
        if (post.isNotificationEnabled()) {
            ThreadDetailHtml.addNotificationOffMenu(parent, context);
        } else {
            ThreadDetailHtml.addNotificationOnMenu(parent, context);
        }
        // who may manage the community's members blocks another's poster not yet blocked (as the replies page's PostListRenderer)
        com.elbelia.forum.model.CommunityPermission permission = presenter.getPermission();
        // Blocking needs a permission that allows managing members, a poster other than the
        // reader, and a poster not already blocked. A missing user detail counts as not blocked.
        if (permission != null && permission.canManageMembers() && poster != null && !userId.equals(poster.getId())
                && (poster.getUserDetail() == null || !poster.getUserDetail().isBlocked())) {
            ThreadDetailHtml.addBlockUser(parent, context);
        }
    }

    /** The signed-in reader's user id, or "" for a guest. */
    private final String currentUserId() {
        SessionService session = presenter.getSessionService();
        // A logged-in session whose user id is null is treated like a guest and yields "".
        String userId = session.isLoggedIn() ? session.getUserId() : null;
        return userId == null ? "" : userId;
    }

    public static final void access$renderPostList(ThreadDetailRenderer renderer, FlowContent parent, int index, List posts) {
        renderer.renderPostList(parent, index, posts);
    }

    public static final void access$renderPollCountdown(ThreadDetailRenderer renderer, FlowContent parent, Poll poll) {
        renderer.renderPollCountdown(parent, poll);
    }

    /**
     * Each flag appends its class with a leading space, so both flags give " nightmode
     * moderation-mode".
     */
    private final String buildStyleClasses() {
        StringBuilder builder = new StringBuilder();
        if (isNightMode) {
            builder.append(" nightmode");
        }
        if (isModerationMode) {
            builder.append(" moderation-mode");
        }
        return builder.toString();
    }

    /**
     * Forwards to renderHtmlPage; buildHtmlPage calls it after the head is written.
     */
    public static final void accessRenderMainSection(ThreadDetailRenderer renderer, HTML document) {
        renderer.renderHtmlPage(document);
    }

    public static final void access$renderPollJoinButton(ThreadDetailRenderer renderer, FlowContent parent, Poll poll) {
        renderer.renderPollJoinButton(parent, poll);
    }

    /**
     * For example, a deleted post whose id is in blockedIds gets "post-wrapper post-with-status
     * collapsed checked"; an ordinary post gets "post-wrapper".
     */
    private final String buildPostClass(Post post) {
        String trashedLabel = post.hasDeletedBy() || post.isModerated() ? " post-with-status collapsed" : "";
        String checkedClass = blockedIds.contains(post.getId()) ? " checked" : "";
        return "post-wrapper" + trashedLabel + checkedClass;
    }

    /**
     * Forwards the page-local index and the thread-wide count to renderPost unchanged.
     */
    public static final void accessRenderPost(ThreadDetailRenderer renderer, FlowContent parent, Post post, int index, int count) {
        renderer.renderPost(parent, post, index, count);
    }

    public static final boolean access$isModerator(ThreadDetailRenderer renderer) {
        return renderer.isModerator;
    }

    /**
     * Returns isAdmin, which every post head receives.
     */
    public static final boolean isAdminRole(ThreadDetailRenderer renderer) {
        return renderer.isAdmin;
    }

    public static final Context getContext(ThreadDetailRenderer renderer) {
        return renderer.context;
    }

    public static final void accessRenderSortingDropdown(ThreadDetailRenderer renderer, FlowContent parent) {
        renderer.renderSortingDropdown(parent);
    }

    /**
     * Returns environment, the app info whose web root renderRightAction uses for view-post links.
     */
    public static final AppInfo access$getImageLoader$p(ThreadDetailRenderer renderer) {
        return renderer.environment;
    }

    /**
     * Returns fontSize, the text scale handed to the styleFontSize helpers.
     */
    public static final ThreadTextScale accessDetailCallbacks(ThreadDetailRenderer renderer) {
        return renderer.fontSize;
    }

    public static final LocaleProvider getResourceProvider(ThreadDetailRenderer renderer) {
        return renderer.resourceProvider;
    }

    public static final String getAssetBaseUrl(ThreadDetailRenderer renderer) {
        return renderer.assetBaseUrl;
    }

    @NotNull
    public final String buildHtmlPage() {
        // The doctype goes into the builder first. appendHTML then appends to the same builder, so
        // the doctype stays ahead of the html element.
        StringBuilder builder = new StringBuilder();
        builder.append("<!DOCTYPE html>");
        // The second argument is the pretty-print flag (isDebug) and the third turns off
        // XHTML-compatible output.
        TagConsumer consumer = StreamKt.appendHTML(builder, isDebug, false);
        HTML html = new HTML(ApiKt.getEmptyMap(), consumer, null);
        if (html.getConsumer() != consumer) {
            throw new IllegalArgumentException("Wrong exception");
        }
        html.getConsumer().onTagStart(html);
        try {
            String title = getThreadState().getTitle();
            Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
            // Only checks its receiver and writes nothing, so the head holds just what
            // buildDocument writes for the given title.
            final class HeadBlock extends Lambda implements Function1 {
                HeadBlock() {
                    super(1);
                }

                public final void build(@NotNull HEAD head) {
                    Intrinsics.checkNotNullParameter(head, "$this$elbeliaWebHead");
                }

                @Override
                public Object invoke(Object arg) {
                    build((HEAD) arg);
                    return Unit.INSTANCE;
                }
            }
            // buildDocument receives the html tag, the title and the head block; the body is
            // written after it returns.
            ThreadDetailHtml.buildDocument(html, title, new HeadBlock());
            // Writes the body through renderHtmlPage into the same consumer.
            accessRenderMainSection(this, html);
        } catch (Throwable e) {
            html.getConsumer().onTagError(html, e);
        } finally {
            html.getConsumer().onTagEnd(html);
        }
        // finalize lets the consumer pass on anything it still holds. Its return value is not
        // used; the text is read from builder, which already holds all of it.
        consumer.finalize();
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @NotNull
    protected final String getString(int resId) {
        String string = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @NotNull
    protected final String getFormattedString(int resId, @NotNull Object... paramArgs) {
        Intrinsics.checkNotNullParameter(paramArgs, "paramArgs");
        String string = context.getString(resId, Arrays.copyOf(paramArgs, paramArgs.length));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @NotNull
    protected ForumThread getThreadState() {
        return detailState;
    }

    /**
     * Reads the sticky flag from the thread and lets renderStickyBadge decide whether to write the
     * icon.
     */
    private final void renderStickyIfNeeded(FlowContent pj) {
        renderStickyBadge(pj, getThreadState().isSticky());
    }

    private final void renderStickyBadge(FlowContent pj, boolean isSticky) {
        if (isSticky) {
            Tag spanTag = new I(ApiKt.attributesMapOf("class", "sticky"), pj.getConsumer());
            spanTag.getConsumer().onTagStart(spanTag);
            spanTag.getConsumer().onTagEnd(spanTag);
        }
    }

    public static final void accessRenderStickyIfNeeded(ThreadDetailRenderer renderer, FlowContent parent) {
        renderer.renderStickyIfNeeded(parent);
    }

    /**
     * Used only when the presenter has no first post; the thread-info div then carries the title
     * line at the top of main.
     */
    private final void appendThreadInfo(FlowContent parent) {
        DIV threadInfo = new DIV(ApiKt.attributesMapOf("class", "thread-info"), parent.getConsumer());
        threadInfo.getConsumer().onTagStart(threadInfo);
        try {
            renderTitle(threadInfo);
        } catch (Throwable e) {
            threadInfo.getConsumer().onTagError(threadInfo, e);
        } finally {
            threadInfo.getConsumer().onTagEnd(threadInfo);
        }
    }

    /**
     * Written in one of two places per page: inside the first post item by renderFirstPost, or
     * below the replies by renderHtmlPage when there is no first post. The previous icon precedes
     * its label and the next icon follows its label.
     */
    protected void renderPrevNextButtons(@NotNull FlowContent tag) {
        Intrinsics.checkNotNullParameter(tag, "<this>");
        HTMLTag buttons = new DIV(ApiKt.attributesMapOf("class", "pressable-action"), tag.getConsumer());
        buttons.getConsumer().onTagStart(buttons);
        try {
            DIV prevButton = new DIV(ApiKt.attributesMapOf("class", "prev-button font-size-14"), buttons.getConsumer());
            prevButton.getConsumer().onTagStart(prevButton);
            try {
                ThreadDetailHtml.styleFontSize14(prevButton, accessDetailCallbacks(this));
                HTMLTag prevIcon = new I(ApiKt.attributesMapOf("class", null), prevButton.getConsumer());
                prevIcon.getConsumer().onTagStart(prevIcon);
                prevIcon.getConsumer().onTagEnd(prevIcon);
                prevButton.text(getString(com.elbelia.android.R.string.threaddetail_previous));
            } catch (Throwable e) {
                prevButton.getConsumer().onTagError(prevButton, e);
            } finally {
                prevButton.getConsumer().onTagEnd(prevButton);
            }
            DIV nextButton = new DIV(ApiKt.attributesMapOf("class", "next-button font-size-14"), buttons.getConsumer());
            nextButton.getConsumer().onTagStart(nextButton);
            try {
                ThreadDetailHtml.styleFontSize14(nextButton, accessDetailCallbacks(this));
                nextButton.text(getString(com.elbelia.android.R.string.threaddetail_next));
                HTMLTag nextIcon = new I(ApiKt.attributesMapOf("class", null), nextButton.getConsumer());
                nextIcon.getConsumer().onTagStart(nextIcon);
                nextIcon.getConsumer().onTagEnd(nextIcon);
            } catch (Throwable e) {
                nextButton.getConsumer().onTagError(nextButton, e);
            } finally {
                nextButton.getConsumer().onTagEnd(nextButton);
            }
        } catch (Throwable e) {
            buttons.getConsumer().onTagError(buttons, e);
        } finally {
            buttons.getConsumer().onTagEnd(buttons);
        }
    }

    /**
     * Title line order: sticky icon, creator status, commerce status, the raw title, the
     * hot-thread badge, then the thread footer. The same method serves both the thread-info block
     * and the first post item.
     */
    protected final void renderTitle(@NotNull FlowContent tag) {
        Intrinsics.checkNotNullParameter(tag, "<this>");
        DIV titleDiv = new DIV(ApiKt.attributesMapOf("class", "title font-size-20"), tag.getConsumer());
        titleDiv.getConsumer().onTagStart(titleDiv);
        try {
            ThreadDetailHtml.styleFontSize20(titleDiv, accessDetailCallbacks(this));
            accessRenderStickyIfNeeded(this, titleDiv);
            ThreadDetailHtml.addCreatorStatus(titleDiv, getThreadState());
            ThreadDetailHtml.addCommerceStatus(titleDiv, getThreadState(), getContext(this));
            SPAN titleText = new SPAN(ApiKt.attributesMapOf("class", null), titleDiv.getConsumer());
            titleText.getConsumer().onTagStart(titleText);
            try {
                final class TitleContent extends Lambda implements Function1 {
                    TitleContent() {
                        super(1);
                    }

                    public final void build(@NotNull Unsafe unsafe) {
                        Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
                        // The thread title is written raw, so any markup in it is rendered as
                        // HTML rather than shown as text.
                        unsafe.raw(ThreadDetailRenderer.this.getThreadState().getTitle());
                    }

                    @Override
                    public Object invoke(Object arg) {
                        build((Unsafe) arg);
                        return Unit.INSTANCE;
                    }
                }
                ApiKt.unsafe(titleText, new TitleContent());
            } catch (Throwable e) {
                titleText.getConsumer().onTagError(titleText, e);
            } finally {
                titleText.getConsumer().onTagEnd(titleText);
            }
            // The hot-thread level is rendered inside the title div, after the title text.
            renderAdSlot(titleDiv);
            renderFooter(titleDiv);
        } catch (Throwable e) {
            titleDiv.getConsumer().onTagError(titleDiv, e);
        } finally {
            titleDiv.getConsumer().onTagEnd(titleDiv);
        }
    }

    public final void renderAdSlot(@NotNull FlowContent tag) {
        Intrinsics.checkNotNullParameter(tag, "<this>");
        HotThreadLevel hotThreadLevel = getThreadState().getHotThreadLevel();
        // A thread that is neither hot nor archived has no level and gets no badge.
        if (hotThreadLevel != null) {
            ThreadDetailHtml.addHotThreadBadge(tag, hotThreadLevel);
        }
    }

  /**
   * The item id "pinned-post-" plus the post id, for example pinned-post-p9, differs from the id
   * the same post's wrapper has in the reply list. The item holds head, info, content, last edit,
   * the pinned-by line and an action bar.
   */
  private final void renderPinnedPost(FlowContent parent, Post post) {
    HTMLTag container = new DIV(ApiKt.attributesMapOf("class", "post-item-container"), parent.getConsumer());
    container.getConsumer().onTagStart(container);
    try {
      DIV postItem = new DIV(ApiKt.attributesMapOf("class", "post-item"), container.getConsumer());
      postItem.getConsumer().onTagStart(postItem);
      try {
        Gen_attr_traitsKt.setId(postItem, "pinned-post-" + post.getId());
        // A Function0 handed to addPostHead; invoke runs attachClickHandler and returns Unit.
        final class PinnedPostAction extends Lambda implements Function0 {
          PinnedPostAction() {
            super(0);
          }

          @Override
          public Object invoke() {
            attachClickHandler();
            return Unit.INSTANCE;
          }

          public final void attachClickHandler() {
            // The pinned post's menu (the post's own items, with unpin) is written for a moderator
            // only, when the header is rendered.
            if (access$isModerator(ThreadDetailRenderer.this)) {
              String elementId = "pinned-post-" + post.getId();
              DIV target = postItem;
              // The menu's element id repeats the item's id. ReplyRetryAction receives the
              // renderer, the item and the post. For a non-moderator the action runs but adds
              // nothing.
              ThreadDetailHtml.addMoreOptions(target, elementId, null,
                  new ReplyRetryAction(ThreadDetailRenderer.this, target, post), 2, null);
            }
          }
        }
        ThreadDetailHtml.addPostHead(postItem, post, isAdminRole(this), getResourceProvider(this).getLocale(),
            new PinnedPostAction());
        ThreadDetailHtml.addPostInfo(postItem, post);
        renderPostBody(this, postItem, post);
        renderPostSummary(this, postItem, post);
        renderPostFooter2(this, postItem, post);
        // Pinned posts pass position 0 to the action bar, whatever their place in the pinned list.
        renderPostAt(this, postItem, 0, post);
      } catch (Throwable error) {
        try {
          postItem.getConsumer().onTagError(postItem, error);
        } catch (Throwable rethrown) {
          postItem.getConsumer().onTagEnd(postItem);
          throw rethrown;
        }
      }
      postItem.getConsumer().onTagEnd(postItem);
    } catch (Throwable error) {
      try {
        container.getConsumer().onTagError(container, error);
      } catch (Throwable rethrown) {
        container.getConsumer().onTagEnd(container);
        throw rethrown;
      }
    }
    container.getConsumer().onTagEnd(container);
  }

  /**
   * An empty icon element followed by the pinned-posts title text.
   */
  private final void renderPinnedHeader(FlowContent parent) {
    DIV header = new DIV(ApiKt.attributesMapOf("class", "pinned-posts-header"), parent.getConsumer());
    header.getConsumer().onTagStart(header);
    try {
      HTMLTag icon = new I(ApiKt.attributesMapOf("class", null), header.getConsumer());
      icon.getConsumer().onTagStart(icon);
      icon.getConsumer().onTagEnd(icon);
      header.text(getString(com.elbelia.android.R.string.pinnedpost_title));
    } catch (Throwable error) {
      try {
        header.getConsumer().onTagError(header, error);
      } catch (Throwable rethrown) {
        header.getConsumer().onTagEnd(header);
        throw rethrown;
      }
    }
    header.getConsumer().onTagEnd(header);
  }

  /**
   * Null and empty lists both write nothing, not even the header. Each post gets its own
   * post-wrapper and a following divider, and a large divider closes the section.
   */
  private final void renderPinnedPosts(FlowContent parent) {
    Collection<Post> pinnedPosts = highlightedPosts;
    if (pinnedPosts == null || pinnedPosts.isEmpty()) {
      return;
    }
    renderPinnedHeader(parent);
    DIV postList = new DIV(ApiKt.attributesMapOf("class", "post-list"), parent.getConsumer());
    postList.getConsumer().onTagStart(postList);
    try {
      Gen_attr_traitsKt.setId(postList, "pinned-posts");
      // Reads the same list through its accessor; it is non-empty here because of the early return
      // above.
      for (Post post : (List<Post>) access$getPinnedPosts$p(this)) {
        DIV wrapper = new DIV(ApiKt.attributesMapOf("class", "post-wrapper"), postList.getConsumer());
        wrapper.getConsumer().onTagStart(wrapper);
        try {
          renderPinnedPost(wrapper, post);
        } catch (Throwable error) {
          try {
            wrapper.getConsumer().onTagError(wrapper, error);
          } catch (Throwable rethrown) {
            wrapper.getConsumer().onTagEnd(wrapper);
            throw rethrown;
          }
        }
        wrapper.getConsumer().onTagEnd(wrapper);
        // The divider is written after each wrapper is ended, the last one included.
        ThreadDetailHtml.addPostDivider(postList);
      }
    } catch (Throwable error) {
      try {
        postList.getConsumer().onTagError(postList, error);
      } catch (Throwable rethrown) {
        postList.getConsumer().onTagEnd(postList);
        throw rethrown;
      }
    }
    postList.getConsumer().onTagEnd(postList);
    // Written after the pinned list closes, as a sibling in parent.
    renderLargeDivider(parent);
  }

    public static final void accessRenderPinnedPosts(ThreadDetailRenderer renderer, FlowContent parent) {
        renderer.renderPinnedPosts(parent);
    }

    /**
     * Forwards to addPostContent with the renderer's text scale.
     */
    public static final void renderPostBody(ThreadDetailRenderer renderer, FlowContent quote, Post post) {
        ThreadDetailHtml.addPostContent(quote, post, renderer.fontSize);
    }

    /**
     * Forwards to addLastEdited, which receives the Context, the post and the text scale.
     */
    public static final void renderPostSummary(ThreadDetailRenderer renderer, FlowContent summary, Post post) {
        ThreadDetailHtml.addLastEdited(summary, renderer.context, post, renderer.fontSize);
    }

    /** A post's head with its menu; the first post's has no number (quoteIndex null). */
    public static final void renderPostPage(ThreadDetailRenderer renderer, FlowContent quote, Integer quoteIndex, Post post) {
        ThreadDetailHtml.addPostHead(quote, post, isAdminRole(renderer), getResourceProvider(renderer).getLocale(),
                new PostLoadAction(quote, post, quoteIndex, renderer));
    }

    /**
     * Forwards to addPostActionBar with the selected ids, the reply flag, the position and the
     * post.
     */
    public static final void renderPostAt(ThreadDetailRenderer renderer, FlowContent quote, int quoteIndex, Post post) {
        ThreadDetailHtml.addPostActionBar(quote, renderer.selectedPostIds, renderer.allowReplies, quoteIndex, post);
    }

    /**
     * An empty div whose only content is its class.
     */
    private final void renderLargeDivider(FlowContent parent) {
        Tag divider = new DIV(ApiKt.attributesMapOf("class", "large-divider"), parent.getConsumer());
        divider.getConsumer().onTagStart(divider);
        divider.getConsumer().onTagEnd(divider);
    }

    /**
     * Only a thread whose commerce status is WANT_TO_SELL gets this block: a title line, then the
     * disclaimer message, then the help-center text.
     */
    private final void renderDisclaimer(final FlowContent $this$renderDisclaimer) {
        if (getThreadState().getCommerceStatus() == CommerceStatus.WANT_TO_SELL) {
            HTMLTag disclaimerTag = new DIV(ApiKt.attributesMapOf("class", "disclaimer flex-container center-vertical"), $this$renderDisclaimer.getConsumer());
            disclaimerTag.getConsumer().onTagStart(disclaimerTag);
            try {
                DIV titleTag = new DIV(ApiKt.attributesMapOf("class", "title font-size-16"), disclaimerTag.getConsumer());
                titleTag.getConsumer().onTagStart(titleTag);
                try {
                    titleTag.text(getString(com.elbelia.android.R.string.label_disclaimer));
                } catch (Throwable e) {
                    try {
                        titleTag.getConsumer().onTagError(titleTag, e);
                    } catch (Throwable e2) {
                        titleTag.getConsumer().onTagEnd(titleTag);
                        throw e2;
                    }
                }
                titleTag.getConsumer().onTagEnd(titleTag);
                DIV textTag = new DIV(ApiKt.attributesMapOf("class", "disclaimer-text font-size-14"), disclaimerTag.getConsumer());
                textTag.getConsumer().onTagStart(textTag);
                try {
                    textTag.text(getString(com.elbelia.android.R.string.commerce_disclaimer_message));
                    // unaryPlus on Unsafe appends the help-center string unescaped right after the
                    // escaped message text, so any markup in that resource is kept as markup.
                    ApiKt.unsafe(textTag, unsafe -> {
                        unsafe.unaryPlus(getString(com.elbelia.android.R.string.commerce_disclaimer_helpcenter));
                        return Unit.INSTANCE;
                    });
                } catch (Throwable e) {
                    try {
                        textTag.getConsumer().onTagError(textTag, e);
                    } catch (Throwable e2) {
                        textTag.getConsumer().onTagEnd(textTag);
                        throw e2;
                    }
                }
                textTag.getConsumer().onTagEnd(textTag);
            } catch (Throwable e) {
                try {
                    disclaimerTag.getConsumer().onTagError(disclaimerTag, e);
                } catch (Throwable e2) {
                    disclaimerTag.getConsumer().onTagEnd(disclaimerTag);
                    throw e2;
                }
            }
            disclaimerTag.getConsumer().onTagEnd(disclaimerTag);
        }
    }

    /**
     * The type is appended to the class, so "up" gives "feedback-rating-button up". An empty icon
     * precedes the label div.
     */
    private final void renderFeedbackRatingButton(FlowContent pj, String type, String label) {
        String className = "feedback-rating-button " + type;
        DIV buttonTag = new DIV(ApiKt.attributesMapOf("class", className), pj.getConsumer());
        buttonTag.getConsumer().onTagStart(buttonTag);
        try {
            I iconTextTag = new I(ApiKt.attributesMapOf("class", null), buttonTag.getConsumer());
            iconTextTag.getConsumer().onTagStart(iconTextTag);
            iconTextTag.getConsumer().onTagEnd(iconTextTag);

            DIV labelTag = new DIV(ApiKt.attributesMapOf("class", "feedback-rating-button-title"), buttonTag.getConsumer());
            labelTag.getConsumer().onTagStart(labelTag);
            try {
                labelTag.text(label);
            } catch (Throwable th) {
                labelTag.getConsumer().onTagError(labelTag, th);
            } finally {
                labelTag.getConsumer().onTagEnd(labelTag);
            }
        } catch (Throwable th) {
            buttonTag.getConsumer().onTagError(buttonTag, th);
        } finally {
            buttonTag.getConsumer().onTagEnd(buttonTag);
        }
    }

    /**
     * The image src comes from the thread's thumbnail item, not from the parameter. The parameter
     * is written as data-threadid on the play icon that follows the image.
     */
    private final void renderVideoThumbnail (FlowContent target, String
    thumbnailItem){
        String thumbnailSource = this.getThreadState().getThumbnailItem();
        Map<String, String> attrs = ApiKt.attributesMapOf("alt", null, "src", thumbnailSource, "class", null);
        Tag thumbnail = new IMG(attrs, target.getConsumer());
        thumbnail.getConsumer().onTagStart(thumbnail);
        thumbnail.getConsumer().onTagEnd(thumbnail);

        attrs = ApiKt.attributesMapOf("class", "play-icon");
        DIV playIcon = new DIV(attrs, target.getConsumer());
        playIcon.getConsumer().onTagStart(playIcon);

        try {
            // Set after onTagStart and before the icon child, the point where the DSL's own blocks
            // set attributes.
            playIcon.getAttributes().put("data-threadid", thumbnailItem);
            Tag icon = new I(ApiKt.attributesMapOf("class", null), playIcon.getConsumer());
            icon.getConsumer().onTagStart(icon);
            icon.getConsumer().onTagEnd(icon);
        } catch (Throwable error) {
            playIcon.getConsumer().onTagError(playIcon, error);
        } finally {
            playIcon.getConsumer().onTagEnd(playIcon);
        }

    }

    /**
     * Forwards to renderDisclaimer, which writes only for WANT_TO_SELL threads.
     */
    public static final void renderFooter2(ThreadDetailRenderer renderer, FlowContent staff) {
        renderer.renderDisclaimer(staff);
    }

    /**
     * Writes HiddenVideoScript's text raw inside a script element that has neither type nor src.
     */
    private final void appendScript(FlowContent parent, String url) {
        SCRIPT script = new SCRIPT(ApiKt.attributesMapOf("type", null, "src", null), parent.getConsumer());
        script.getConsumer().onTagStart(script);
        try {
            ApiKt.unsafe(script, HiddenVideoScript.INSTANCE);
        } catch (Throwable error) {
            script.getConsumer().onTagError(script, error);
        } finally {
            script.getConsumer().onTagEnd(script);
        }
    }

    /**
     * The third argument becomes the type class and the fourth the label, whatever the parameter
     * names say.
     */
    public static final void accessRenderFeedbackRatingButton(ThreadDetailRenderer renderer, FlowContent parent, String text, String href) {
        renderer.renderFeedbackRatingButton(parent, text, href);
    }

    /**
     * True only when operational holds and either alwaysShow or allowReplies holds. For example,
     * operational with replies off gives false unless alwaysShow is set.
     */
    private final boolean shouldShowBadge(boolean operational, boolean alwaysShow) {
        return operational && (alwaysShow || allowReplies);
    }

    /**
     * A dropdown item with the event-form title as escaped text.
     */
    private final void renderCreateEventItem(FlowContent parent) {
        DIV item = new DIV(ApiKt.attributesMapOf("class", "dropdown-item create-event"), parent.getConsumer());
        item.getConsumer().onTagStart(item);
        try {
            item.text(getString(com.elbelia.android.R.string.communityeventform_title));
        } catch (Throwable error) {
            item.getConsumer().onTagError(item, error);
        } finally {
            item.getConsumer().onTagEnd(item);
        }
    }

    /**
     * An empty i element whose class names it.
     */
    private final void renderLiveChat(FlowContent parent) {
        Tag liveChat = new I(ApiKt.attributesMapOf("class", "livechat"), parent.getConsumer());
        liveChat.getConsumer().onTagStart(liveChat);
        liveChat.getConsumer().onTagEnd(liveChat);
    }

    /**
     * Writes HiddenImageScript's text raw inside a script element that has neither type nor src.
     */
    private final void appendExternalScript(FlowContent parent) {
        SCRIPT script = new SCRIPT(ApiKt.attributesMapOf("type", null, "src", null), parent.getConsumer());
        script.getConsumer().onTagStart(script);
        try {
            ApiKt.unsafe(script, HiddenImageScript.INSTANCE);
        } catch (Throwable error) {
            script.getConsumer().onTagError(script, error);
        } finally {
            script.getConsumer().onTagEnd(script);
        }
    }

    public static final void accessRenderStickyBadge(ThreadDetailRenderer renderer, FlowContent parent, boolean flag) {
        renderer.renderStickyBadge(parent, flag);
    }

    /**
     * The ids moderate-cancel-checkbox and moderate-cancel-text are set on the icon holder and the
     * label; renderHtmlPage chooses this control in moderation mode.
     */
    private final void renderModerateCancel(FlowContent parent) {
        Tag cancel = new DIV(ApiKt.attributesMapOf("class", "moderate-cancel"), parent.getConsumer());
        cancel.getConsumer().onTagStart(cancel);
        try {
            DIV checkbox = new DIV(ApiKt.attributesMapOf("class", null), cancel.getConsumer());
            checkbox.getConsumer().onTagStart(checkbox);
            try {
                Gen_attr_traitsKt.setId(checkbox, "moderate-cancel-checkbox");
                Tag icon = new I(ApiKt.attributesMapOf("class", null), checkbox.getConsumer());
                icon.getConsumer().onTagStart(icon);
                icon.getConsumer().onTagEnd(icon);
            } catch (Throwable error) {
                checkbox.getConsumer().onTagError(checkbox, error);
            } finally {
                checkbox.getConsumer().onTagEnd(checkbox);
            }
            DIV label = new DIV(ApiKt.attributesMapOf("class", null), cancel.getConsumer());
            label.getConsumer().onTagStart(label);
            try {
                Gen_attr_traitsKt.setId(label, "moderate-cancel-text");
                label.text(getString(com.elbelia.android.R.string.label_cancel));
            } catch (Throwable error) {
                label.getConsumer().onTagError(label, error);
            } finally {
                label.getConsumer().onTagEnd(label);
            }
        } catch (Throwable error) {
            cancel.getConsumer().onTagError(cancel, error);
        } finally {
            cancel.getConsumer().onTagEnd(cancel);
        }
    }

    /**
     * The moderate button: one inner div with id moderate-text holding the label.
     */
    private final void renderModerate(@NotNull FlowContent tag) {
        HTMLTag moderate = new DIV(ApiKt.attributesMapOf("class", "moderate"), tag.getConsumer());
        moderate.getConsumer().onTagStart(moderate);
        try {
            DIV moderateText = new DIV(ApiKt.attributesMapOf("class", null), moderate.getConsumer());
            moderateText.getConsumer().onTagStart(moderateText);
            try {
                Gen_attr_traitsKt.setId(moderateText, "moderate-text");
                moderateText.text(getString(com.elbelia.android.R.string.label_moderate));
            } catch (Throwable e) {
                moderateText.getConsumer().onTagError(moderateText, e);
            } finally {
                moderateText.getConsumer().onTagEnd(moderateText);
            }
        } catch (Throwable e) {
            moderate.getConsumer().onTagError(moderate, e);
        } finally {
            moderate.getConsumer().onTagEnd(moderate);
        }
    }

    // Keeps clicks on the Show/Hide buttons from reaching the enclosing element.
    private final String fixSpoilerButtons(String html) {
        // $1 puts back whichever word matched, so "Show" stays "Show". The spaces and the quotes
        // must match exactly, so button.innerHTML="Show"; without spaces is left unchanged. Every
        // match in the text is rewritten.
        return new Regex("button\\.innerHTML = \"(Show|Hide)\";")
                .replace(html, "button.innerHTML = \"$1\";event.stopPropagation();");
    }

  /**
   * The left part comes from addLeftAction with the position; the right part holds the view-post
   * link.
   */
  private final void renderPostAction(FlowContent parent, int position, Post post) {
    DIV postAction = new DIV(ApiKt.attributesMapOf("class", "post-action"), parent.getConsumer());
    postAction.getConsumer().onTagStart(postAction);
    try {
      ThreadDetailHtml.addLeftAction(postAction, position, post);
      renderRightAction(postAction, post);
    } catch (Throwable error) {
      try {
        postAction.getConsumer().onTagError(postAction, error);
      } catch (Throwable rethrown) {
        postAction.getConsumer().onTagEnd(postAction);
        throw rethrown;
      }
    }
    postAction.getConsumer().onTagEnd(postAction);
  }

  private final void renderRightAction(FlowContent parent, Post post) {
    HTMLTag rightAction = new DIV(ApiKt.attributesMapOf("class", "right-action"), parent.getConsumer());
    rightAction.getConsumer().onTagStart(rightAction);
    try {
      DIV wrapper = new DIV(ApiKt.attributesMapOf("class", "font-size-12"), rightAction.getConsumer());
      wrapper.getConsumer().onTagStart(wrapper);
      try {
        // data-postid goes into the wrapper's attribute map after onTagStart and before its link
        // child.
        Map attributes = wrapper.getAttributes();
        String postId = post.getId();
        attributes.put("data-postid", postId);
        // A web root R and post 55 give R/post/55#post55, with the fragment repeating the id.
        String postUrl = access$getImageLoader$p(this).getWebUrl() + "/post/" + post.getId() + "#post" + post.getId();
        A link = new A(
            ApiKt.attributesMapOf("href", postUrl, "target", null, "class", "view-post"), wrapper.getConsumer());
        link.getConsumer().onTagStart(link);
        try {
          ThreadDetailHtml.styleFontSize12(link, accessDetailCallbacks(this));
          link.text(getString(com.elbelia.android.R.string.label_viewpost));
        } catch (Throwable error) {
          try {
            link.getConsumer().onTagError(link, error);
          } catch (Throwable rethrown) {
            link.getConsumer().onTagEnd(link);
            throw rethrown;
          }
        }
        link.getConsumer().onTagEnd(link);
      } catch (Throwable error) {
        try {
          wrapper.getConsumer().onTagError(wrapper, error);
        } catch (Throwable rethrown) {
          wrapper.getConsumer().onTagEnd(wrapper);
          throw rethrown;
        }
      }
      wrapper.getConsumer().onTagEnd(wrapper);
    } catch (Throwable error) {
      try {
        rightAction.getConsumer().onTagError(rightAction, error);
      } catch (Throwable rethrown) {
        rightAction.getConsumer().onTagEnd(rightAction);
        throw rethrown;
      }
    }
    rightAction.getConsumer().onTagEnd(rightAction);
  }

    /** The text as the body of a single-quoted JS string inside a script element. */
    static String escapeScriptString(String text) {
        // Backslashes are doubled first, because doubling them later would also double the
        // backslashes added for quotes. For example, a'b<c becomes a\'b\x3cc, and </script>
        // becomes \x3c/script>, which cannot end the element.
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\x3c");
    }

    /**
     * Writes the same inline script and asset scripts as renderHtmlPage, into the given parent.
     * Here the last script depends on feedbackEnabled.
     */
    private final void renderScripts(final FlowContent $this$renderScripts) {
        String ads_src = ScriptType.INSTANCE.getTextJavaScript();
        SCRIPT scriptTag = new SCRIPT(ApiKt.attributesMapOf("type", ads_src, "src", null), $this$renderScripts.getConsumer());
        scriptTag.getConsumer().onTagStart(scriptTag);
        try {
            ApiKt.unsafe(scriptTag, unsafe -> {
                // The id goes into a single-quoted JS string inside a script element
                String scrollTargetElementId = escapeScriptString(String.valueOf(getScrollTargetId(this)));
                unsafe.raw(StringsKt.trimIndent("\n                            var scrollTargetElementId = '" + scrollTargetElementId
                        + "';\n                            var shouldOpenSpoiler = " + access$getShouldOpenSpoiler(this)
                        + ";\n                            "));
                return Unit.INSTANCE;
            });
        } catch (Throwable e) {
            try {
                scriptTag.getConsumer().onTagError(scriptTag, e);
            } catch (Throwable e2) {
                scriptTag.getConsumer().onTagEnd(scriptTag);
                throw e2;
            }
        }
        scriptTag.getConsumer().onTagEnd(scriptTag);
        HTMLTag vendorScript = new SCRIPT(ApiKt.attributesMapOf("type", null, "src", "file:///android_asset/html/js/vendor-min.js"), $this$renderScripts.getConsumer());
        vendorScript.getConsumer().onTagStart(vendorScript);
        vendorScript.getConsumer().onTagEnd(vendorScript);
        HTMLTag resizeDetectorScript = new SCRIPT(ApiKt.attributesMapOf("type", null, "src", "file:///android_asset/html/js/element-resize-detector.min.js"),
                $this$renderScripts.getConsumer());
        resizeDetectorScript.getConsumer().onTagStart(resizeDetectorScript);
        resizeDetectorScript.getConsumer().onTagEnd(resizeDetectorScript);
        HTMLTag threadDetailScript = new SCRIPT(ApiKt.attributesMapOf("type", null, "src", "file:///android_asset/html/js/thread_detail.js"), $this$renderScripts.getConsumer());
        threadDetailScript.getConsumer().onTagStart(threadDetailScript);
        threadDetailScript.getConsumer().onTagEnd(threadDetailScript);
        // Without feedbackEnabled the method stops after thread_detail.js, so the moderation
        // script is never written.
        if (!feedbackEnabled) return;
        HTMLTag moderationScript = new SCRIPT(ApiKt.attributesMapOf("type", null, "src", "file:///android_asset/html/js/thread_detail_moderation.js"),
                $this$renderScripts.getConsumer());
        moderationScript.getConsumer().onTagStart(moderationScript);
        moderationScript.getConsumer().onTagEnd(moderationScript);
    }

    /**
     * The thread's title as the presenter holds it now, with no caching here.
     */
    private final String getThreadTitle() {
        // Reads the title through getThreadState, so an override of that method changes this
        // result too.
        return getThreadState().getTitle();
    }

    public static final void renderSidebar(ThreadDetailRenderer renderer, FlowContent sidebar) {
        renderer.renderScripts(sidebar);
    }

    /**
     * A guest's id is "", so for a guest only "" matches, and a null userId never matches.
     */
    private final boolean isCurrentUser(String userId) {
        return Intrinsics.areEqual(userId, currentUserId());
    }

    public final String buildViewRepliesHtml(int replyCount, @NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        StringBuilder builder = new StringBuilder();
        // A standalone fragment with its own consumer: no doctype, and no pretty printing whatever
        // isDebug holds.
        TagConsumer consumer = StreamKt.appendHTML(builder, false, false);
        DIV nestedComment = new DIV(ApiKt.attributesMapOf("class", "post-nested-comment font-size-14"), consumer);
        if (nestedComment.getConsumer() != consumer) {
            throw new IllegalArgumentException("Wrong exception");
        }
        nestedComment.getConsumer().onTagStart(nestedComment);
        try {
            nestedComment.getAttributes().put("data-postid", postId);
            SPAN repliesLink = new SPAN(ApiKt.attributesMapOf("class", "activable"), nestedComment.getConsumer());
            repliesLink.getConsumer().onTagStart(repliesLink);
            try {
                ThreadDetailHtml.styleFontSize14(repliesLink, accessDetailCallbacks(this));
                // replyCount both picks the plural form and fills its placeholder, so counts such
                // as 1 and 5 can get different wording.
                String quantityString = getContext(this).getResources()
                        .getQuantityString(com.elbelia.android.R.plurals.viewReplies, replyCount, Integer.valueOf(replyCount));
                Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                repliesLink.text(quantityString);
            } catch (Throwable e) {
                repliesLink.getConsumer().onTagError(repliesLink, e);
            } finally {
                repliesLink.getConsumer().onTagEnd(repliesLink);
            }
        } catch (Throwable e) {
            nestedComment.getConsumer().onTagError(nestedComment, e);
        } finally {
            nestedComment.getConsumer().onTagEnd(nestedComment);
        }
        consumer.finalize();
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * The first post's action row. The left part has id first-left-action with the vote icons and
     * the total; the right part, with the quote button, exists only when canReply holds.
     */
    private final void renderPostActions(FlowContent pj, Post post) {
        DIV actionTag = new DIV(ApiKt.attributesMapOf("class", "post-action"), pj.getConsumer());
        actionTag.getConsumer().onTagStart(actionTag);
        try {
            DIV leftTag = new DIV(ApiKt.attributesMapOf("class", "left-action"), actionTag.getConsumer());
            leftTag.getConsumer().onTagStart(leftTag);
            try {
                Gen_attr_traitsKt.setId(leftTag, "first-left-action");

                // A vote above 0 marks this icon voted, a vote below 0 marks the bata icon
                // instead, and 0 marks neither.
                String voteCountClass = "cendol activable" + (post.getVote() > 0 ? " voted" : "");
                Tag voteTag = new I(ApiKt.attributesMapOf("class", voteCountClass), leftTag.getConsumer());
                voteTag.getConsumer().onTagStart(voteTag);
                voteTag.getConsumer().onTagEnd(voteTag);
                SPAN totalTag = new SPAN(ApiKt.attributesMapOf("class", "total-vote"), leftTag.getConsumer());
                totalTag.getConsumer().onTagStart(totalTag);
                try {
                    // data-total-vote keeps the exact count, while the visible text goes through
                    // numberToKorM.
                    totalTag.getAttributes().put("data-total-vote", String.valueOf(post.getTotalVote()));
                    String voteCountDisplayed = HtmlFormatter.numberToKorM(post.getTotalVote());
                    Intrinsics.checkNotNullExpressionValue(voteCountDisplayed, "numberToKorM(...)");
                    totalTag.text(voteCountDisplayed);
                } catch (Throwable th) {
                    totalTag.getConsumer().onTagError(totalTag, th);
                } finally {
                    totalTag.getConsumer().onTagEnd(totalTag);
                }

                String dislikedClass = "bata activable" + (post.getVote() >= 0 ? "" : " voted");
                Tag dislikedTag = new I(ApiKt.attributesMapOf("class", dislikedClass), leftTag.getConsumer());
                dislikedTag.getConsumer().onTagStart(dislikedTag);
                dislikedTag.getConsumer().onTagEnd(dislikedTag);
            } catch (Throwable th) {
                leftTag.getConsumer().onTagError(leftTag, th);
            } finally {
                leftTag.getConsumer().onTagEnd(leftTag);
            }

            // The quote button gets " selected" when the post's id is among the selected ids.
            if (canReply) {
                DIV rightTag = new DIV(ApiKt.attributesMapOf("class", "right-action"), actionTag.getConsumer());
                rightTag.getConsumer().onTagStart(rightTag);
                try {
                    String quoteButtonClass = "btn-quote activable"
                            + (getPostIds(this).contains(post.getId()) ? " selected" : "");
                    I quoteTag = new I(ApiKt.attributesMapOf("class", quoteButtonClass), rightTag.getConsumer());
                    quoteTag.getConsumer().onTagStart(quoteTag);
                    try {
                        Gen_attr_traitsKt.setId(quoteTag, "first-quote");
                    } catch (Throwable th) {
                        quoteTag.getConsumer().onTagError(quoteTag, th);
                    } finally {
                        quoteTag.getConsumer().onTagEnd(quoteTag);
                    }
                } catch (Throwable th) {
                    rightTag.getConsumer().onTagError(rightTag, th);
                } finally {
                    rightTag.getConsumer().onTagEnd(rightTag);
                }
            }
        } catch (Throwable th) {
            actionTag.getConsumer().onTagError(actionTag, th);
        } finally {
            actionTag.getConsumer().onTagEnd(actionTag);
        }
    }

    public static final void accessRenderPostActions(ThreadDetailRenderer renderer, FlowContent parent, Post post) {
        renderer.renderPostActions(parent, post);
    }

    /**
     * Forwards to getString for accessLookupString.
     */
    private final String lookupString(int id) {
        return getString(id);
    }

    public static final String accessLookupString(ThreadDetailRenderer renderer, int index) {
        return renderer.lookupString(index);
    }

    private final void appendDeletedPost(FlowContent parent, User user, String reason) {
        // An empty or null reason adds " align-center" to the status class; a non-empty reason
        // keeps the default alignment and adds its own line below.
        String statusClass = "post-status post-deleted" + (reason != null && reason.length() != 0 ? "" : " align-center");
        HTMLTag status = new DIV(ApiKt.attributesMapOf("class", statusClass), parent.getConsumer());
        status.getConsumer().onTagStart(status);
        try {
            HTMLTag icon = new DIV(ApiKt.attributesMapOf("class", "icon-deleted"), status.getConsumer());
            icon.getConsumer().onTagStart(icon);
            try {
                HTMLTag iconGlyph = new I(ApiKt.attributesMapOf("class", null), icon.getConsumer());
                iconGlyph.getConsumer().onTagStart(iconGlyph);
                iconGlyph.getConsumer().onTagEnd(iconGlyph);
            } catch (Throwable e) {
                icon.getConsumer().onTagError(icon, e);
            } finally {
                icon.getConsumer().onTagEnd(icon);
            }

            DIV message = new DIV(ApiKt.attributesMapOf("class", "message font-size-12"), status.getConsumer());
            message.getConsumer().onTagStart(message);
            try {
                ThreadDetailHtml.styleFontSize12(message, accessDetailCallbacks(this));
                DIV deletedBy = new DIV(ApiKt.attributesMapOf("class", null), message.getConsumer());
                deletedBy.getConsumer().onTagStart(deletedBy);
                try {
                    final class DeletedThreadScript extends Lambda implements Function1 {
                        DeletedThreadScript() {
                            super(1);
                        }

                        public final void write(@NotNull Unsafe writer) {
                            // The lead-in text and a non-breaking space are written raw, ahead of
                            // the profile link.
                            writer.unaryPlus(ThreadDetailRenderer.this.getString(com.elbelia.android.R.string.thread_detail_deletedthread));
                            writer.unaryPlus(Entities.nbsp);
                        }

                        @Override
                        public Object invoke(Object argument) {
                            write((Unsafe) argument);
                            return Unit.INSTANCE;
                        }
                    }
                    ApiKt.unsafe(deletedBy, new DeletedThreadScript());
                    // baseUrl plus the user's id; the link text is the trimmed display name,
                    // written as escaped text.
                    String profileUrl = getProfileUrl(this) + user.getId();
                    A link = new A(ApiKt.attributesMapOf("href", profileUrl, "target", null, "class", "activable"),
                            deletedBy.getConsumer());
                    link.getConsumer().onTagStart(link);
                    try {
                        link.text(UserUtilsKt.trimmedDisplayName(user));
                    } catch (Throwable e) {
                        link.getConsumer().onTagError(link, e);
                    } finally {
                        link.getConsumer().onTagEnd(link);
                    }
                } catch (Throwable e) {
                    deletedBy.getConsumer().onTagError(deletedBy, e);
                } finally {
                    deletedBy.getConsumer().onTagEnd(deletedBy);
                }

                // The reason line is written last, only for a non-empty reason, and formatted into
                // its resource string.
                if (reason != null && reason.length() != 0) {
                    DIV reasonTag = new DIV(ApiKt.attributesMapOf("class", null), message.getConsumer());
                    reasonTag.getConsumer().onTagStart(reasonTag);
                    try {
                        reasonTag.text(getFormattedString(com.elbelia.android.R.string.thread_detail_deletedpost_reason, reason));
                    } catch (Throwable e) {
                        reasonTag.getConsumer().onTagError(reasonTag, e);
                    } finally {
                        reasonTag.getConsumer().onTagEnd(reasonTag);
                    }
                }
            } catch (Throwable e) {
                message.getConsumer().onTagError(message, e);
            } finally {
                message.getConsumer().onTagEnd(message);
            }
        } catch (Throwable e) {
            status.getConsumer().onTagError(status, e);
        } finally {
            status.getConsumer().onTagEnd(status);
        }
    }

    /**
     * Unlike the deleted notice, this one is always centered and shows the unapproved-thread text
     * with no link.
     */
    private final void appendModeratedPost(FlowContent parent) {
        HTMLTag status = new DIV(ApiKt.attributesMapOf("class", "post-status post-moderated align-center"), parent.getConsumer());
        status.getConsumer().onTagStart(status);
        try {
            HTMLTag icon = new DIV(ApiKt.attributesMapOf("class", "icon-moderated"), status.getConsumer());
            icon.getConsumer().onTagStart(icon);
            try {
                HTMLTag iconGlyph = new I(ApiKt.attributesMapOf("class", null), icon.getConsumer());
                iconGlyph.getConsumer().onTagStart(iconGlyph);
                iconGlyph.getConsumer().onTagEnd(iconGlyph);
            } catch (Throwable e) {
                icon.getConsumer().onTagError(icon, e);
            } finally {
                icon.getConsumer().onTagEnd(icon);
            }

            DIV message = new DIV(ApiKt.attributesMapOf("class", "message font-size-12"), status.getConsumer());
            message.getConsumer().onTagStart(message);
            try {
                ThreadDetailHtml.styleFontSize12(message, accessDetailCallbacks(this));
                message.text(getString(com.elbelia.android.R.string.threadlist_unapprovedthread_description));
            } catch (Throwable e) {
                message.getConsumer().onTagError(message, e);
            } finally {
                message.getConsumer().onTagEnd(message);
            }
        } catch (Throwable e) {
            status.getConsumer().onTagError(status, e);
        } finally {
            status.getConsumer().onTagEnd(status);
        }
    }

    public static final void accessAppendDeletedPost(ThreadDetailRenderer renderer, FlowContent parent, User user, String text) {
        renderer.appendDeletedPost(parent, user, text);
    }

  /**
   * Forwards to the private renderTags of the same name.
   */
  public static final void renderTags(ThreadDetailRenderer renderer, FlowContent parent,
      TagCollection tagCollection) {
    renderer.renderTags(parent, tagCollection);
  }

    /**
     * A null collection writes nothing. The header always holds the tags label, and the body
     * follows getTotal: 0 gives the empty notice, any other value lists getTags as escaped text,
     * one div per tag.
     */
    private final void renderTags(FlowContent parent, TagCollection tagCollection) {
        if (tagCollection != null) {
            HTMLTag tagsSection = new DIV(ApiKt.attributesMapOf("class", "thread-tags"), parent.getConsumer());
            tagsSection.getConsumer().onTagStart(tagsSection);
            try {
                HTMLTag header = new DIV(ApiKt.attributesMapOf("class", "title-tags-suggest-edit"), tagsSection.getConsumer());
                header.getConsumer().onTagStart(header);
                try {
                    HTMLTag titleTag = new DIV(ApiKt.attributesMapOf("class", "title-tag"), header.getConsumer());
                    titleTag.getConsumer().onTagStart(titleTag);
                    try {
                        Tag label = new DIV(ApiKt.attributesMapOf("class", "label"), titleTag.getConsumer());
                        label.getConsumer().onTagStart(label);
                        try {
                            label.text(getString(com.elbelia.android.R.string.tags_title));
                        } catch (Throwable e) {
                            label.getConsumer().onTagError(label, e);
                        } finally {
                            label.getConsumer().onTagEnd(label);
                        }
                    } catch (Throwable e) {
                        titleTag.getConsumer().onTagError(titleTag, e);
                    } finally {
                        titleTag.getConsumer().onTagEnd(titleTag);
                    }

                    // The suggest-edit control is added to the header only when the presenter
                    // enables tag suggestion.
                    if (getPresenter(this).isTagSuggestionEnabled()) {
                        Tag suggestEdit = new DIV(ApiKt.attributesMapOf("class", "suggest-edit"), header.getConsumer());
                        suggestEdit.getConsumer().onTagStart(suggestEdit);
                        try {
                            HTMLTag suggestIcon = new I(ApiKt.attributesMapOf("class", null), suggestEdit.getConsumer());
                            suggestIcon.getConsumer().onTagStart(suggestIcon);
                            suggestIcon.getConsumer().onTagEnd(suggestIcon);
                            suggestEdit.text(getString(com.elbelia.android.R.string.tagsuggestion_title));
                        } catch (Throwable e) {
                            suggestEdit.getConsumer().onTagError(suggestEdit, e);
                        } finally {
                            suggestEdit.getConsumer().onTagEnd(suggestEdit);
                        }
                    }
                } catch (Throwable e) {
                    header.getConsumer().onTagError(header, e);
                } finally {
                    header.getConsumer().onTagEnd(header);
                }

                if (tagCollection.getTotal() == 0) {
                    HTMLTag emptyTags = new DIV(ApiKt.attributesMapOf("class", "empty-tags"), tagsSection.getConsumer());
                    emptyTags.getConsumer().onTagStart(emptyTags);
                    try {
                        Tag notice = new DIV(ApiKt.attributesMapOf("class", "notice"), emptyTags.getConsumer());
                        notice.getConsumer().onTagStart(notice);
                        try {
                            notice.text(getString(com.elbelia.android.R.string.tags_emptystate_title));
                        } catch (Throwable e) {
                            notice.getConsumer().onTagError(notice, e);
                        } finally {
                            notice.getConsumer().onTagEnd(notice);
                        }
                    } catch (Throwable e) {
                        emptyTags.getConsumer().onTagError(emptyTags, e);
                    } finally {
                        emptyTags.getConsumer().onTagEnd(emptyTags);
                    }
                } else {
                    HTMLTag tagList = new DIV(ApiKt.attributesMapOf("class", "tags"), tagsSection.getConsumer());
                    tagList.getConsumer().onTagStart(tagList);
                    try {
                        for (String tag : tagCollection.getTags()) {
                            Tag tagItem = new DIV(ApiKt.attributesMapOf("class", "tag"), tagList.getConsumer());
                            tagItem.getConsumer().onTagStart(tagItem);
                            try {
                                tagItem.text(tag);
                            } catch (Throwable e) {
                                tagItem.getConsumer().onTagError(tagItem, e);
                            } finally {
                                tagItem.getConsumer().onTagEnd(tagItem);
                            }
                        }
                    } catch (Throwable e) {
                        tagList.getConsumer().onTagError(tagList, e);
                    } finally {
                        tagList.getConsumer().onTagEnd(tagList);
                    }
                }
            } catch (Throwable e) {
                tagsSection.getConsumer().onTagError(tagsSection, e);
            } finally {
                tagsSection.getConsumer().onTagEnd(tagsSection);
            }
        }
    }

    /**
     * The wrapper gets post-with-status when the thread is unapproved or deleted. Unapproved wins
     * when both hold, so the moderated notice shows instead of the deleted one. A deleted thread
     * needs deletedBy, or checkNotNull throws. The item then holds, in order: head without a
     * number, title line, event, content, disclaimer, tags, last edit, prev/next buttons and the
     * action row.
     */
    @NotNull
    protected void renderFirstPost(@NotNull FlowContent tag, @NotNull Post firstPost, @Nullable TagCollection tagCollection) {
        Intrinsics.checkNotNullParameter(tag, "<this>");
        Intrinsics.checkNotNullParameter(firstPost, "firstPost");
        HTMLTag firstPostWrapper = new DIV(ApiKt.attributesMapOf("class", "first-post"), tag.getConsumer());
        firstPostWrapper.getConsumer().onTagStart(firstPostWrapper);
        try {
            boolean hasStatusHeader = getThreadState().isUnapproved();
            String wrapperClass = "post-wrapper"
                    + (!hasStatusHeader && !getThreadState().isDeleted() ? "" : " post-with-status");
            DIV postWrapper = new DIV(ApiKt.attributesMapOf("class", wrapperClass), firstPostWrapper.getConsumer());
            postWrapper.getConsumer().onTagStart(postWrapper);
            try {
                // The page's script reads the post's and its poster's ids from the wrapper, as renderPost writes them.
                User poster = firstPost.getPoster();
                postWrapper.getAttributes().put("data-postid", firstPost.getId());
                postWrapper.getAttributes().put("data-userid", poster != null ? poster.getId() : "");
                postWrapper.getAttributes().put("data-username", poster != null ? poster.getUsername() : "");
                if (getThreadState().isUnapproved()) {
                    appendModeratedPost(postWrapper);
                    ThreadDetailHtml.addInnerDivider(postWrapper);
                } else if (getThreadState().isDeleted()) {
                    User user = getThreadState().getDeletedBy();
                    Intrinsics.checkNotNull(user);
                    accessAppendDeletedPost(this, postWrapper, user, getThreadState().getDeletedReason());
                    ThreadDetailHtml.addInnerDivider(postWrapper);
                }
                HTMLTag postItemContainer = new DIV(ApiKt.attributesMapOf("class", "post-item-container"), postWrapper.getConsumer());
                postItemContainer.getConsumer().onTagStart(postItemContainer);
                try {
                    String postItemClass = "post-item"
                            + (getPostIds(this).contains(firstPost.getId()) ? " selected" : "");
                    DIV postItem = new DIV(ApiKt.attributesMapOf("class", postItemClass), postItemContainer.getConsumer());
                    postItem.getConsumer().onTagStart(postItem);
                    try {
                        String postId = firstPost.getId();
                        Intrinsics.checkNotNullExpressionValue(postId, "getId(...)");
                        // The item's id is the post's own id, the same form the reply wrappers
                        // use.
                        Gen_attr_traitsKt.setId(postItem, postId);
                        // A null index gives the first post's head no number.
                        renderPostPage(this, postItem, null, firstPost);
                        renderTitle(postItem);
                        renderFooterLinks(this, postItem);
                        renderPostContent2(postItem, firstPost);
                        renderFooter2(this, postItem);
                        renderTags(this, postItem, tagCollection);
                        renderPostSummary(this, postItem, firstPost);
                        renderPrevNextButtons(postItem);
                        accessRenderPostActions(this, postItem, firstPost);
                    } catch (Throwable e) {
                        postItem.getConsumer().onTagError(postItem, e);
                    } finally {
                        postItem.getConsumer().onTagEnd(postItem);
                    }
                } catch (Throwable e) {
                    postItemContainer.getConsumer().onTagError(postItemContainer, e);
                } finally {
                    postItemContainer.getConsumer().onTagEnd(postItemContainer);
                }
            } catch (Throwable e) {
                postWrapper.getConsumer().onTagError(postWrapper, e);
            } finally {
                postWrapper.getConsumer().onTagEnd(postWrapper);
            }
        } catch (Throwable e) {
            firstPostWrapper.getConsumer().onTagError(firstPostWrapper, e);
        } finally {
            firstPostWrapper.getConsumer().onTagEnd(firstPostWrapper);
        }
    }

    /**
     * Only one kind of content is rendered, chosen in this order: the image gallery's description,
     * then the media video's, then the ordinary post content (the gallery and the video themselves
     * stand above, renderThreadMedia's).
     */
    protected void renderPostContent2(@NotNull FlowContent tag, @NotNull Post firstPost) {
        Intrinsics.checkNotNullParameter(tag, "<this>");
        Intrinsics.checkNotNullParameter(firstPost, "firstPost");
        if (getThreadState().getImageGallery() != null) {
            DIV postContent = new DIV(ApiKt.attributesMapOf("class", "post-content font-size-16"), tag.getConsumer());
            postContent.getConsumer().onTagStart(postContent);
            try {
                ThreadDetailHtml.styleFontSize16(postContent, accessDetailCallbacks(this));
                final class GalleryContent extends Lambda implements Function1 {
                    GalleryContent() {
                        super(1);
                    }

                    public final void build(@NotNull Unsafe unsafe) {
                        Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
                        MediaImage gallery = ThreadDetailRenderer.this.getThreadState().getImageGallery();
                        Intrinsics.checkNotNull(gallery);
                        // The gallery's description is written raw, without escaping, so it has
                        // to be ready-made markup.
                        unsafe.raw(gallery.getDescription());
                    }

                    @Override
                    public Object invoke(Object arg) {
                        build((Unsafe) arg);
                        return Unit.INSTANCE;
                    }
                }
                ApiKt.unsafe(postContent, new GalleryContent());
            } catch (Throwable e) {
                postContent.getConsumer().onTagError(postContent, e);
            } finally {
                postContent.getConsumer().onTagEnd(postContent);
            }
        } else if (getThreadState().getMediaVideo() != null) {
            DIV postContent = new DIV(ApiKt.attributesMapOf("class", "post-content font-size-16"), tag.getConsumer());
            postContent.getConsumer().onTagStart(postContent);
            try {
                ThreadDetailHtml.styleFontSize16(postContent, accessDetailCallbacks(this));
                final class VideoContent extends Lambda implements Function1 {
                    VideoContent() {
                        super(1);
                    }

                    public final void build(@NotNull Unsafe unsafe) {
                        Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
                        MediaVideo video = ThreadDetailRenderer.this.getThreadState().getMediaVideo();
                        Intrinsics.checkNotNull(video);
                        // The video's getHtml() is written unescaped, as the gallery's description
                        // is in the branch above.
                        unsafe.raw(video.getHtml());
                    }

                    @Override
                    public Object invoke(Object arg) {
                        build((Unsafe) arg);
                        return Unit.INSTANCE;
                    }
                }
                ApiKt.unsafe(postContent, new VideoContent());
            } catch (Throwable e) {
                postContent.getConsumer().onTagError(postContent, e);
            } finally {
                postContent.getConsumer().onTagEnd(postContent);
            }
        } else {
            // Only when the thread has neither gallery nor video does the post's own content
            // appear, through addPostContent.
            renderPostBody(this, tag, firstPost);
        }
    }

    /**
     * The gallery always has at least one image here, since renderThreadMedia skips empty
     * galleries.
     */
    private final void renderImageGallery(FlowContent parent, ImageGalleryModel gallery) {
        // Bottom padding as a percentage keeps the slider at the image's aspect ratio.
        String ratio = gallery.getHeight() * 100.0F / gallery.getWidth() + "%";
        // For example, width 800 and height 600 give "75.0%", because the float result is turned
        // into text. A width of 0 gives "Infinity%", or "NaN%" when the height is also 0. One
        // image skips the slider; more images go into swiper slides that share the same ratio.
        if (gallery.getImages().size() == 1) {
            renderImage(parent, CollectionsKt.first(gallery.getImages()), ratio);
        } else {
            DIV slider = new DIV(ApiKt.attributesMapOf("class", "thread-multiple-images-slider"), parent.getConsumer());
            slider.getConsumer().onTagStart(slider);
            try {
                Gen_attr_traitsKt.setStyle(slider, "padding-bottom: " + ratio + ";");
                Tag container = new DIV(ApiKt.attributesMapOf("class", "thread-multiple-images-slider-container"), slider.getConsumer());
                container.getConsumer().onTagStart(container);
                try {
                    Tag swiper = new DIV(ApiKt.attributesMapOf("class", "swiper-container jsMultimediaThreadGallery image-gallery-swiper"), container.getConsumer());
                    swiper.getConsumer().onTagStart(swiper);
                    try {
                        Tag wrapper = new DIV(ApiKt.attributesMapOf("class", "swiper-wrapper image-gallery-wrapper"), swiper.getConsumer());
                        wrapper.getConsumer().onTagStart(wrapper);
                        try {
                            for (ImageGalleryModel.Image image : gallery.getImages()) {
                                DIV slide = new DIV(ApiKt.attributesMapOf("class", "swiper-slide"), wrapper.getConsumer());
                                slide.getConsumer().onTagStart(slide);
                                try {
                                    renderImage(slide, image, ratio);
                                } catch (Throwable error) {
                                    slide.getConsumer().onTagError(slide, error);
                                } finally {
                                    slide.getConsumer().onTagEnd(slide);
                                }
                            }
                        } catch (Throwable error) {
                            wrapper.getConsumer().onTagError(wrapper, error);
                        } finally {
                            wrapper.getConsumer().onTagEnd(wrapper);
                        }
                    } catch (Throwable error) {
                        swiper.getConsumer().onTagError(swiper, error);
                    } finally {
                        swiper.getConsumer().onTagEnd(swiper);
                    }
                    DIV indicator = new DIV(ApiKt.attributesMapOf("class", "image-gallery-indicator"), container.getConsumer());
                    indicator.getConsumer().onTagStart(indicator);
                    try {
                        // The index and total spans, the prev and next links, and the pagination
                        // div are written empty; the Unit lines are their empty blocks.
                        Tag indexSpan = new SPAN(ApiKt.attributesMapOf("class", "jsMultimediaThreadGallery-index"), indicator.getConsumer());
                        indexSpan.getConsumer().onTagStart(indexSpan);
                        try {
                            Unit unit = Unit.INSTANCE;
                        } catch (Throwable error) {
                            indexSpan.getConsumer().onTagError(indexSpan, error);
                        } finally {
                            indexSpan.getConsumer().onTagEnd(indexSpan);
                        }
                        indicator.text("/");
                        Tag totalSpan = new SPAN(ApiKt.attributesMapOf("class", "jsMultimediaThreadGallery-total"), indicator.getConsumer());
                        totalSpan.getConsumer().onTagStart(totalSpan);
                        try {
                            Unit unit = Unit.INSTANCE;
                        } catch (Throwable error) {
                            totalSpan.getConsumer().onTagError(totalSpan, error);
                        } finally {
                            totalSpan.getConsumer().onTagEnd(totalSpan);
                        }
                    } catch (Throwable error) {
                        indicator.getConsumer().onTagError(indicator, error);
                    } finally {
                        indicator.getConsumer().onTagEnd(indicator);
                    }
                    Tag prevLink = new A(ApiKt.attributesMapOf("href", null, "target", null, "class", "swiper-button-prev"), container.getConsumer());
                    prevLink.getConsumer().onTagStart(prevLink);
                    try {
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable error) {
                        prevLink.getConsumer().onTagError(prevLink, error);
                    } finally {
                        prevLink.getConsumer().onTagEnd(prevLink);
                    }
                    Tag nextLink = new A(ApiKt.attributesMapOf("href", null, "target", null, "class", "swiper-button-next"), container.getConsumer());
                    nextLink.getConsumer().onTagStart(nextLink);
                    try {
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable error) {
                        nextLink.getConsumer().onTagError(nextLink, error);
                    } finally {
                        nextLink.getConsumer().onTagEnd(nextLink);
                    }
                    Tag pagination = new DIV(ApiKt.attributesMapOf("class", "image-gallery-pagination jsMultimediaThreadGallery-pagination"), container.getConsumer());
                    pagination.getConsumer().onTagStart(pagination);
                    try {
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable error) {
                        pagination.getConsumer().onTagError(pagination, error);
                    } finally {
                        pagination.getConsumer().onTagEnd(pagination);
                    }
                } catch (Throwable error) {
                    container.getConsumer().onTagError(container, error);
                } finally {
                    container.getConsumer().onTagEnd(container);
                }
            } catch (Throwable error) {
                slider.getConsumer().onTagError(slider, error);
            } finally {
                slider.getConsumer().onTagEnd(slider);
            }
        }
    }

    /**
     * maxPadding is the ratio text from renderImageGallery. Both branches write a
     * thread-single-image block with the URL as both src and data-src-original. A sensitive image
     * also gets an overlay with an eye icon, a label and an open button, inside a jsHiddenImage
     * container.
     */
    private final void renderImage (FlowContent target,
    ImageGalleryModel.Image galleryImage, String maxPadding) {
        if (galleryImage.isSensitive()) {
            // Sensitive images sit behind an overlay with a button that reveals them
            Map<String, String> attrs = ApiKt.attributesMapOf("class", "jsHiddenImage is-active");
            Tag hiddenImage = new DIV(attrs, target.getConsumer());
            hiddenImage.getConsumer().onTagStart(hiddenImage);

            try {
                attrs = ApiKt.attributesMapOf("class", "jsHiddenImageContainer");
                DIV hiddenContainer = new DIV(attrs, hiddenImage.getConsumer());
                hiddenContainer.getConsumer().onTagStart(hiddenContainer);

                try {
                    attrs = ApiKt.attributesMapOf("class", "fas fa-eye-slash");
                    I eyeIcon = new I(attrs, hiddenContainer.getConsumer());
                    eyeIcon.getConsumer().onTagStart(eyeIcon);

                    try {
                    } catch (Throwable error) {
                        eyeIcon.getConsumer().onTagError(eyeIcon, error);
                    } finally {
                        eyeIcon.getConsumer().onTagEnd(eyeIcon);
                    }

                    attrs = ApiKt.attributesMapOf("class", null);
                    DIV label = new DIV(attrs, hiddenContainer.getConsumer());
                    label.getConsumer().onTagStart(label);

                    try {
                        label.text(this.getString(R.string.label_sensitiveimage));
                    } catch (Throwable error) {
                        label.getConsumer().onTagError(label, error);
                    } finally {
                        label.getConsumer().onTagEnd(label);
                    }

                    attrs = ApiKt.attributesMapOf("formenctype", null, "formmethod", null, "name", null, "type", null, "class", "jsHiddenImageTrigger");
                    BUTTON trigger = new BUTTON(attrs, hiddenContainer.getConsumer());
                    trigger.getConsumer().onTagStart(trigger);

                    try {
                        trigger.text(this.getString(R.string.button_open));
                    } catch (Throwable error) {
                        trigger.getConsumer().onTagError(trigger, error);
                    } finally {
                        trigger.getConsumer().onTagEnd(trigger);
                    }
                } catch (Throwable error) {
                    hiddenContainer.getConsumer().onTagError(hiddenContainer, error);
                } finally {
                    hiddenContainer.getConsumer().onTagEnd(hiddenContainer);
                }

                attrs = ApiKt.attributesMapOf("class", "thread-single-image");
                DIV imageWrapper = new DIV(attrs, hiddenImage.getConsumer());
                imageWrapper.getConsumer().onTagStart(imageWrapper);

                try {
                    // The padding-bottom value is the same percentage for every image of a
                    // gallery.
                    Gen_attr_traitsKt.setStyle(imageWrapper, "padding-bottom: " + maxPadding + ";");
                    String imageUrl = galleryImage.getUrl();
                    attrs = ApiKt.attributesMapOf("alt", null, "src", imageUrl, "class", null);
                    IMG image = new IMG(attrs, imageWrapper.getConsumer());
                    image.getConsumer().onTagStart(image);

                    try {
                        image.getAttributes().put("data-src-original", galleryImage.getUrl());
                    } catch (Throwable error) {
                        image.getConsumer().onTagError(image, error);
                    } finally {
                        image.getConsumer().onTagEnd(image);
                    }
                } catch (Throwable error) {
                    imageWrapper.getConsumer().onTagError(imageWrapper, error);
                } finally {
                    imageWrapper.getConsumer().onTagEnd(imageWrapper);
                }
            } catch (Throwable error) {
                hiddenImage.getConsumer().onTagError(hiddenImage, error);
            } finally {
                hiddenImage.getConsumer().onTagEnd(hiddenImage);
            }
        } else {
            Map<String, String> attrs = ApiKt.attributesMapOf("class", "thread-single-image");
            DIV imageWrapper = new DIV(attrs, target.getConsumer());
            imageWrapper.getConsumer().onTagStart(imageWrapper);

            try {
                String style = "padding-bottom: " + maxPadding + ";";
                Gen_attr_traitsKt.setStyle(imageWrapper, style);
                String imageUrl = galleryImage.getUrl();
                attrs = ApiKt.attributesMapOf("alt", null, "src", imageUrl, "class", null);
                IMG image = new IMG(attrs, imageWrapper.getConsumer());
                image.getConsumer().onTagStart(image);

                try {
                    image.getAttributes().put("data-src-original", galleryImage.getUrl());
                } catch (Throwable error) {
                    image.getConsumer().onTagError(image, error);
                } finally {
                    image.getConsumer().onTagEnd(image);
                }
            } catch (Throwable error) {
                imageWrapper.getConsumer().onTagError(imageWrapper, error);
            } finally {
                imageWrapper.getConsumer().onTagEnd(imageWrapper);
            }
        }

    }

    /**
     * No event means no block. The order is the date, the location when present, contact person,
     * phone and e-mail, then a share item. renderEventField skips empty values.
     */
    private final void renderEvent(final FlowContent $this$renderEvent) {
        if (getThreadState().getEvent() == null) return;
        final EventInfo eventInfo = getThreadState().getEvent();
        DIV eventTag = new DIV(ApiKt.attributesMapOf("class", "event font-size-12"), $this$renderEvent.getConsumer());
        eventTag.getConsumer().onTagStart(eventTag);
        try {
            ThreadDetailHtml.renderEventIcon(eventTag);
            // The range is formatted with the reader's locale from the resource provider.
            renderEventField(eventTag, "date",
                    DateRangeFormatter.format(eventInfo.getStartDate(), eventInfo.getEndDate(), getResourceProvider(this).getLocale()));
            if (eventInfo.getLocation() != null) {
                // A location that parses as an http or https URL is rendered as a link and marked
                // "online". Otherwise it is plain text, which text() writes through the tag API.
                boolean validUrl = URLUtil.isValidUrl(eventInfo.getLocation())
                        && URLUtil.isNetworkUrl(eventInfo.getLocation());
                // A location such as "Main hall" gets the class "location" and is written as plain
                // span text.
                String locationClass = validUrl ? "location online" : "location";
                HTMLTag locationTag = new DIV(ApiKt.attributesMapOf("class", locationClass), eventTag.getConsumer());
                locationTag.getConsumer().onTagStart(locationTag);
                try {
                    HTMLTag iconTag = new I(ApiKt.attributesMapOf("class", null), locationTag.getConsumer());
                    iconTag.getConsumer().onTagStart(iconTag);
                    iconTag.getConsumer().onTagEnd(iconTag);
                    SPAN spanTag = new SPAN(ApiKt.attributesMapOf("class", null), locationTag.getConsumer());
                    spanTag.getConsumer().onTagStart(spanTag);
                    try {
                        if (validUrl) {
                            String href = String.valueOf(eventInfo.getLocation());
                            A anchorTag = new A(ApiKt.attributesMapOf("href", href, "target", null, "class", null),
                                    spanTag.getConsumer());
                            anchorTag.getConsumer().onTagStart(anchorTag);
                            try {
                                anchorTag.text(String.valueOf(eventInfo.getLocation()));
                            } catch (Throwable e) {
                                try {
                                    anchorTag.getConsumer().onTagError(anchorTag, e);
                                } catch (Throwable e2) {
                                    anchorTag.getConsumer().onTagEnd(anchorTag);
                                    throw e2;
                                }
                            }
                            anchorTag.getConsumer().onTagEnd(anchorTag);
                        } else {
                            spanTag.text(String.valueOf(eventInfo.getLocation()));
                        }
                    } catch (Throwable e) {
                        try {
                            spanTag.getConsumer().onTagError(spanTag, e);
                        } catch (Throwable e2) {
                            spanTag.getConsumer().onTagEnd(spanTag);
                            throw e2;
                        }
                    }
                    spanTag.getConsumer().onTagEnd(spanTag);
                } catch (Throwable e) {
                    try {
                        locationTag.getConsumer().onTagError(locationTag, e);
                    } catch (Throwable e2) {
                        locationTag.getConsumer().onTagEnd(locationTag);
                        throw e2;
                    }
                }
                locationTag.getConsumer().onTagEnd(locationTag);
            }
            // Each contact line is omitted on its own when its value is null or blank.
            renderEventField(eventTag, "person", eventInfo.getContactPerson());
            renderEventField(eventTag, "phone", eventInfo.getContactPhone());
            renderEventField(eventTag, "email", eventInfo.getContactEmail());
            DIV shareTag = new DIV(ApiKt.attributesMapOf("class", "share-event"), eventTag.getConsumer());
            shareTag.getConsumer().onTagStart(shareTag);
            try {
                shareTag.text(getString(com.elbelia.android.R.string.label_share));
            } catch (Throwable e) {
                try {
                    shareTag.getConsumer().onTagError(shareTag, e);
                } catch (Throwable e2) {
                    shareTag.getConsumer().onTagEnd(shareTag);
                    throw e2;
                }
            }
            shareTag.getConsumer().onTagEnd(shareTag);
        } catch (Throwable e) {
            try {
                eventTag.getConsumer().onTagError(eventTag, e);
            } catch (Throwable e2) {
                eventTag.getConsumer().onTagEnd(eventTag);
                throw e2;
            }
        }
        eventTag.getConsumer().onTagEnd(eventTag);
    }

    /** One line of the event block (its date, contact person, phone, e-mail): icon and text; none without a value. */
    private final void renderEventField(FlowContent parent, String type, String value) {
        // Blank means whitespace only, so "   " is skipped just like null.
        if (value == null || StringsKt.isBlank(value)) return;
        DIV field = new DIV(ApiKt.attributesMapOf("class", type), parent.getConsumer());
        field.getConsumer().onTagStart(field);
        try {
            HTMLTag icon = new I(ApiKt.attributesMapOf("class", null), field.getConsumer());
            icon.getConsumer().onTagStart(icon);
            icon.getConsumer().onTagEnd(icon);
            SPAN text = new SPAN(ApiKt.attributesMapOf("class", null), field.getConsumer());
            text.getConsumer().onTagStart(text);
            text.text(value);
            text.getConsumer().onTagEnd(text);
        } catch (Throwable e) {
            field.getConsumer().onTagError(field, e);
        } finally {
            field.getConsumer().onTagEnd(field);
        }
    }

    /**
     * Forwards to renderEvent, despite the method's name.
     */
    public static final void renderFooterLinks(ThreadDetailRenderer renderer, FlowContent context) {
        renderer.renderEvent(context);
    }

    /**
     * A censored thread puts the thumbnail and play icon behind an overlay with a label and an
     * open button; an uncensored one gets them directly in a thread-video-container.
     */
    private final void renderVideo(FlowContent target, String video) {
        Map<String, String> attrs = ApiKt.attributesMapOf("class", "thread-video");
        Tag videoWrapper = new DIV(attrs, target.getConsumer());
        videoWrapper.getConsumer().onTagStart(videoWrapper);

        try {
            if (this.getThreadState().isCensored()) {
                attrs = ApiKt.attributesMapOf("class", "jsHiddenVideo thread-video-container is-active");
                DIV hiddenVideo = new DIV(attrs, videoWrapper.getConsumer());
                hiddenVideo.getConsumer().onTagStart(hiddenVideo);

                try {
                    attrs = ApiKt.attributesMapOf("class", "jsHiddenVideoContainer");
                    Tag hiddenContainer = new DIV(attrs, hiddenVideo.getConsumer());
                    hiddenContainer.getConsumer().onTagStart(hiddenContainer);

                    try {
                        attrs = ApiKt.attributesMapOf("class", "fas fa-eye-slash");
                        Tag eyeIcon = new I(attrs, hiddenContainer.getConsumer());
                        eyeIcon.getConsumer().onTagStart(eyeIcon);

                        try {
                        } catch (Throwable error) {
                            eyeIcon.getConsumer().onTagError(eyeIcon, error);
                        } finally {
                            eyeIcon.getConsumer().onTagEnd(eyeIcon);
                        }

                        attrs = ApiKt.attributesMapOf("class", null);
                        DIV label = new DIV(attrs, hiddenContainer.getConsumer());
                        label.getConsumer().onTagStart(label);

                        try {
                            label.text(this.getString(R.string.label_sensitivevideo));
                        } catch (Throwable error) {
                            label.getConsumer().onTagError(label, error);
                        } finally {
                            label.getConsumer().onTagEnd(label);
                        }

                        attrs = ApiKt.attributesMapOf("formenctype", null, "formmethod", null, "name", null, "type", null, "class", "jsHiddenVideoTrigger");
                        BUTTON trigger = new BUTTON(attrs, hiddenContainer.getConsumer());
                        trigger.getConsumer().onTagStart(trigger);

                        try {
                            trigger.text(this.getString(R.string.button_open));
                        } catch (Throwable error) {
                            trigger.getConsumer().onTagError(trigger, error);
                        } finally {
                            trigger.getConsumer().onTagEnd(trigger);
                        }
                    } catch (Throwable error) {
                        hiddenContainer.getConsumer().onTagError(hiddenContainer, error);
                    } finally {
                        hiddenContainer.getConsumer().onTagEnd(hiddenContainer);
                    }

                    // The thumbnail sits inside the hidden container after the overlay controls,
                    // so it is part of what the overlay hides.
                    renderSubtitle(this, hiddenVideo, video);
                } catch (Throwable error) {
                    hiddenVideo.getConsumer().onTagError(hiddenVideo, error);
                } finally {
                    hiddenVideo.getConsumer().onTagEnd(hiddenVideo);
                }
            } else {
                attrs = ApiKt.attributesMapOf("class", "thread-video-container");
                DIV container = new DIV(attrs, videoWrapper.getConsumer());
                container.getConsumer().onTagStart(container);

                try {
                    renderSubtitle(this, container, video);
                } catch (Throwable error) {
                    container.getConsumer().onTagError(container, error);
                } finally {
                    container.getConsumer().onTagEnd(container);
                }
            }
        } catch (Throwable error) {
            videoWrapper.getConsumer().onTagError(videoWrapper, error);
        } finally {
            videoWrapper.getConsumer().onTagEnd(videoWrapper);
        }

    }

    /** The video's face: the thread's thumbnail under a play icon that names the thread. */
    public static final void renderSubtitle(ThreadDetailRenderer renderer, FlowContent target, String threadId) {
        renderer.renderVideoThumbnail(target, threadId);
    }

    /**
     * The thread's own media, above its first post: its image gallery, or its video (the first
     * post's content carries their description).
     */
    private final void renderThreadMedia(FlowContent parent, String threadId) {
        // A gallery with images wins over a video. A gallery with no images falls through to the
        // video check, and a thread with neither writes nothing.
        MediaImage gallery = getThreadState().getImageGallery();
        if (gallery != null && !gallery.getImages().isEmpty()) {
            List<ImageGalleryModel.Image> images = new ArrayList<>();
            for (MediaImage.MediaImageContent image : gallery.getImages()) {
                images.add(new ImageGalleryModel.Image(image.getUrl(), image.isCensored()));
            }
            // The gallery's ratio width, ratio height and description are passed to
            // ImageGalleryModel along with the converted images.
            renderImageGallery(parent, new ImageGalleryModel(images, gallery.getRatioWidth(), gallery.getRatioHeight(), gallery.getDescription()));
        } else if (getThreadState().getMediaVideo() != null) {
            renderVideo(parent, threadId);
        }
    }

    /**
     * Forwards the current thread to renderThreadFooter; renderTitle calls this last.
     */
    public final void renderFooter(@NotNull FlowContent tag) {
        Intrinsics.checkNotNullParameter(tag, "<this>");
        ThreadDetailHtml.renderThreadFooter(tag, getThreadState());
    }

    /**
     * Forwards to renderPinnedBy, which writes nothing for a post without a pinner.
     */
    public static final void renderPostFooter2(ThreadDetailRenderer renderer, FlowContent contentWrapper, Post post) {
        renderer.renderPinnedBy(contentWrapper, post);
    }

    /** Who pinned the post: a pin icon and the moderator's name; nothing for a post that names no one. */
    private final void renderPinnedBy(FlowContent parent, Post post) {
        // The pinner's username is written as escaped text after an empty icon.
        User pinnedBy = post.getPinnedBy();
        if (pinnedBy == null) return;
        DIV line = new DIV(ApiKt.attributesMapOf("class", "pinned-by font-size-12"), parent.getConsumer());
        line.getConsumer().onTagStart(line);
        try {
            ThreadDetailHtml.styleFontSize12(line, accessDetailCallbacks(this));
            HTMLTag icon = new I(ApiKt.attributesMapOf("class", null), line.getConsumer());
            icon.getConsumer().onTagStart(icon);
            icon.getConsumer().onTagEnd(icon);
            line.text(pinnedBy.getUsername());
        } catch (Throwable e) {
            line.getConsumer().onTagError(line, e);
        } finally {
            line.getConsumer().onTagEnd(line);
        }
    }
}
