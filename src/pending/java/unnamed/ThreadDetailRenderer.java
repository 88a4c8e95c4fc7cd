package unnamed;

import android.content.Context;

import com.elbelia.forum.feature.thread.detail.FontSize2;
import com.elbelia.forum.feature.thread.detail.ThreadDetailPresenter2;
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

public class ThreadDetailRenderer {

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }
  }

  private static final boolean isDebug;
  @NotNull public static final Companion Companion;
  @NotNull private final Context context;
  @NotNull private final ThreadDetailPresenter2 presenter;
  @NotNull private final LocaleProvider resourceProvider;
  @NotNull private final AppInfo environment;
  @NotNull private final ForumThread detailState;
  @NotNull private final String baseUrl;
  @Nullable private final List<Post> highlightedPosts;
  @NotNull private final List<Post> posts;
  @NotNull private final List<ThreadPart> ads;
  @NotNull private final PageInfo pagination;
  @NotNull private final Set<String> selectedPostIds;
  @NotNull private final Set<String> blockedIds;
  @NotNull private final Map<String, Set<String>> sectionMap;
  @Nullable private final String anchorPostId;
  @NotNull private final String baseUrl2;
  private final boolean feedbackEnabled;
  private final boolean isModerator;
  private final boolean isAdmin;
  private final boolean allowReplies;
  private final boolean forceSpoilerOpen;
  private final boolean canReply;
  private final boolean canLike;
  private final boolean isCompact;
  private final boolean isLocked;
  private final boolean hideThumbnails;
  private final boolean canShare;
  private final boolean isDebugMode;
  @NotNull private FontSize2 fontSize;

  static {
    isDebug = false;
    Companion = new Companion(null);
  }

  public ThreadDetailRenderer(@NotNull Context context, @NotNull ThreadDetailPresenter2 presenter,
      @NotNull LocaleProvider localizationProvider, @NotNull AppInfo environment) {
    this.context = context;
    this.presenter = presenter;
    this.resourceProvider = localizationProvider;
    this.environment = environment;
    ForumThread thread = presenter.getThread();
    // The constructor requires the presenter to already hold a thread, a post list and page info.
    // If any of them is null, construction fails immediately.
    Intrinsics.checkNotNull(thread);
    this.detailState = thread;
    // Profile links are built from this prefix, which ends with "/profile/", so user ids are
    // appended directly after it.
    this.baseUrl = environment.getBaseUrl() + "/profile/";
    this.highlightedPosts = presenter.getPinnedPosts();
    List<Post> postList = presenter.getPosts();
    Intrinsics.checkNotNull(postList);
    this.posts = postList;
    this.ads = presenter.getAds();
    PageInfo pageInfo = presenter.getPageInfo();
    Intrinsics.checkNotNull(pageInfo);
    this.pagination = pageInfo;
    Iterable<Post> selectedPosts = presenter.getSelectedPosts();
    // The list is pre-sized from the collection size when known, with 10 as the default.
    // Converting it to a set drops duplicate post ids.
    Collection<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedPosts, 10));
    for (Post post : selectedPosts) {
      ids.add(post.getId());
    }
    this.selectedPostIds = CollectionsKt.toSet(ids);
    this.blockedIds = this.presenter.getBlockedIds();
    this.sectionMap = this.presenter.getSectionMap();
    String anchor = this.presenter.getAnchorPostId();
    // A null or blank anchor becomes the literal "0". The page script always receives a defined,
    // quoted value as its scroll target, so it never gets null or an empty id.
    this.anchorPostId = anchor == null || StringsKt.isBlank(anchor) ? "0" : this.presenter.getAnchorPostId();
    this.baseUrl2 = this.presenter.getBaseUrl2();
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
  }

  public static final Map access$getSectionMap$p(ThreadDetailRenderer renderer) {
    return renderer.sectionMap;
  }

  public static final void access$renderHeader(ThreadDetailRenderer renderer, HtmlParentTag parent) {
    renderer.renderHeader(parent);
  }

  private final void renderHtmlPage(HtmlDocumentTag document) {
    String styleClasses = buildStyleClasses();
    HtmlBodyTag body = new HtmlBodyTag(HtmlAttributes.of("class", styleClasses), document.getConsumer());
    body.getConsumer().onTagStart(body);
    try {
      // Posts are numbered across pages from a zero-based offset: on page 3 with a page size of
      // 20, the first post gets index (3 - 1) * 20 = 40. This assumes pages are counted from 1.
      int startIndex = (access$getPageInfo$p(this).getPage() - 1) * access$getPageInfo$p(this).getPageSize();
      HtmlTag2 main = new HtmlTag2(HtmlAttributes.of("class", "main"), body.getConsumer());
      main.getConsumer().onTagStart(main);
      try {
        ElementIds.setId(main, "main");
        access$renderTitle2(this, main, "div-gpt-ad-top-app");
        Category category = access$getPresenter$p(this).getCategory();
        if (category != null) {
          access$renderCategory(this, main, category);
        }
        access$renderDetailsSection(this, main);
        access$renderThreadActions(this, main);
        access$renderPostList(this, main, startIndex, access$getPosts$p(this));
        // The end-of-thread block is drawn only on the last page of a thread with more than one
        // page. A single-page thread never shows it, even though page 1 is also its last page.
        if (access$getPageInfo$p(this).getPageCount() > 1
            && access$getPageInfo$p(this).getPage() == access$getPageInfo$p(this).getPageCount()) {
          // The post-info section is drawn only when the extra items list is non-empty. The
          // end-of-thread marker is drawn regardless.
          if (!access$getExtraItems$p(this).isEmpty()) {
            access$renderPostInfo(this, main);
          }
          access$renderEndOfThread(this, main);
        }
        access$renderFooter(this, main);
      } catch (Throwable error) {
        try {
          main.getConsumer().onTagError(main, error);
        } catch (Throwable rethrown) {
          main.getConsumer().onTagEnd(main);
          throw rethrown;
        }
      }
      // main must be closed before the compact mode flag and the footer are added to body.
      // Otherwise they would land inside the main element.
      main.getConsumer().onTagEnd(main);
      ThreadDetailHtml.setCompactMode(body, isCompact(this));
      ThreadDetailHtml.appendBodyFooter(body);
      String scriptType = EmbedScripts.INSTANCE.getType();
      // This inline script has a type and no src. Its content is emitted as raw, unescaped text by
      // ScrollTargetScript below.
      HtmlScriptTag inlineScript = new HtmlScriptTag(HtmlAttributes.ofPairs("type", scriptType, "src", null),
          body.getConsumer());
      inlineScript.getConsumer().onTagStart(inlineScript);
      try {
        // Passes the scroll target and the spoiler state to the page scripts
        final class ScrollTargetScript extends Lambda implements Function1 {
          ScrollTargetScript() {
            super(1);
          }

          public final void render(@NotNull UnsafeHtml unsafeHtml) {
            // The anchor id is placed between single quotes without escaping, so it must not
            // contain a quote or a line break. The spoiler flag is concatenated as a bare boolean
            // literal.
            unsafeHtml.raw(StringsKt.trimIndent("\n                        var scrollTargetElementId = '"
                + ThreadDetailRenderer.getScrollTargetId(ThreadDetailRenderer.this)
                + "';\n                        var shouldOpenSpoiler = "
                + ThreadDetailRenderer.isThreadOpen(ThreadDetailRenderer.this) + ";\n                        "));
          }

          @Override
          public Object invoke(Object arg) {
            render((UnsafeHtml) arg);
            return Unit.INSTANCE;
          }
        }
        HtmlAttributes.unsafe(inlineScript, new ScrollTargetScript());
      } catch (Throwable error) {
        try {
          inlineScript.getConsumer().onTagError(inlineScript, error);
        } catch (Throwable rethrown) {
          inlineScript.getConsumer().onTagEnd(inlineScript);
          throw rethrown;
        }
      }
      inlineScript.getConsumer().onTagEnd(inlineScript);
      // The external scripts load in a fixed order: vendor, resize detector, thread_detail, then
      // moderation. Each later script can rely on the ones before it already being defined.
      HtmlTag vendorScript = new HtmlScriptTag(
          HtmlAttributes.ofPairs("type", null, "src", "file:///android_asset/html/js/vendor-min.js"),
          body.getConsumer());
      vendorScript.getConsumer().onTagStart(vendorScript);
      vendorScript.getConsumer().onTagEnd(vendorScript);
      HtmlTag resizeDetectorScript = new HtmlScriptTag(
          HtmlAttributes.ofPairs("type", null, "src", "file:///android_asset/html/js/element-resize-detector.min.js"),
          body.getConsumer());
      resizeDetectorScript.getConsumer().onTagStart(resizeDetectorScript);
      resizeDetectorScript.getConsumer().onTagEnd(resizeDetectorScript);
      HtmlTag threadDetailScript = new HtmlScriptTag(
          HtmlAttributes.ofPairs("type", null, "src", "file:///android_asset/html/js/thread_detail.js"),
          body.getConsumer());
      threadDetailScript.getConsumer().onTagStart(threadDetailScript);
      threadDetailScript.getConsumer().onTagEnd(threadDetailScript);
      // The moderation script is included only when isShowIdLink holds. Pages without it have no
      // moderation handlers.
      if (isShowIdLink(this)) {
        HtmlTag moderationScript = new HtmlScriptTag(
            HtmlAttributes.ofPairs("type", null, "src", "file:///android_asset/html/js/thread_detail_moderation.js"),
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
    body.getConsumer().onTagEnd(body);
  }

  public static final PageInfo access$getPageInfo$p(ThreadDetailRenderer renderer) {
    return renderer.pagination;
  }

  public static final void access$renderTags(ThreadDetailRenderer renderer, HtmlParentTag parent,
      TagCollection tagCollection) {
    renderer.renderTags(parent, tagCollection);
  }

  private final void renderPinnedPost(HtmlParentTag parent, Post post) {
    HtmlTag container = new HtmlTag2(HtmlAttributes.of("class", "post-item-container"), parent.getConsumer());
    container.getConsumer().onTagStart(container);
    try {
      HtmlTag2 postItem = new HtmlTag2(HtmlAttributes.of("class", "post-item"), container.getConsumer());
      postItem.getConsumer().onTagStart(postItem);
      try {
        // The element id and the click handler id are both built as "pinned-post-" plus the post
        // id. Changing one prefix without the other detaches the handler from its element.
        ElementIds.setId(postItem, "pinned-post-" + post.getId());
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
            // The click handler is attached only while the presenter enables pinned post actions.
            // Because it runs as a callback, the check happens when the header is rendered, not
            // when this renderer is constructed.
            if (access$getPresenter$p(ThreadDetailRenderer.this).isPinnedPostActionEnabled()) {
              String elementId = "pinned-post-" + post.getId();
              HtmlTag2 target = postItem;
              ThreadDetailHtml.addClickHandler(target, elementId, null,
                  new PinnedPostClickListener(target, ThreadDetailRenderer.this), 2, null);
            }
          }
        }
        ThreadDetailHtml.renderPostHeader(postItem, post, isAdminRole(this), getResourceProvider(this).getLocale(),
            new PinnedPostAction());
        renderPostItem(this, postItem, post);
        renderPostBody(this, postItem, post);
        renderPostSummary(this, postItem, post);
        renderPostFooter2(this, postItem, post);
        // Pinned posts are rendered at position 0 rather than at their index in the thread.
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

  public static final List access$getPinnedPosts$p(ThreadDetailRenderer renderer) {
    return renderer.highlightedPosts;
  }

  public static final void access$renderTextSection(ThreadDetailRenderer renderer, HtmlParentTag parent,
      String text) {
    renderer.renderTextSection(parent, text);
  }

  private final void renderPostAction(HtmlParentTag parent, int position, Post post) {
    HtmlTag2 postAction = new HtmlTag2(HtmlAttributes.of("class", "post-action"), parent.getConsumer());
    postAction.getConsumer().onTagStart(postAction);
    try {
      ThreadDetailHtml.renderPostActions(postAction, position, post);
      access$renderRightAction(this, postAction, post);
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

  public static final String access$formatPost(ThreadDetailRenderer renderer, Post post) {
    return renderer.formatPost(post);
  }

  public static final void access$renderInfoSection(ThreadDetailRenderer renderer, HtmlParentTag parent,
      String text) {
    renderer.renderInfoSection(parent, text);
  }

  private final void renderRightAction(HtmlParentTag parent, Post post) {
    HtmlTag rightAction = new HtmlTag2(HtmlAttributes.of("class", "right-action"), parent.getConsumer());
    rightAction.getConsumer().onTagStart(rightAction);
    try {
      HtmlTag2 wrapper = new HtmlTag2(HtmlAttributes.of("class", "font-size-12"), rightAction.getConsumer());
      wrapper.getConsumer().onTagStart(wrapper);
      try {
        Map attributes = wrapper.getAttributes();
        String postId = post.getId();
        attributes.put("data-postid", postId);
        // The link has the form base/post/<id>#post<id>, so the opened page scrolls to the
        // fragment for that same post.
        String postUrl = access$getImageLoader$p(this).getBaseUrl() + "/post/" + post.getId() + "#post" + post.getId();
        HtmlAnchorTag link = new HtmlAnchorTag(
            HtmlAttributes.ofPairs("href", postUrl, "target", null, "class", "view-post"), wrapper.getConsumer());
        link.getConsumer().onTagStart(link);
        try {
          ThreadDetailHtml.applyFontSize(link, access$getDetailState$p(this));
          link.text(getString5(com.elbelia.android.R.string.label_viewpost));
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

  public static final List access$getPosts$p(ThreadDetailRenderer renderer) {
    return renderer.posts;
  }

  private final void renderActionBarSpace(HtmlParentTag parent) {
    // The class string always ends with a space or the word "closed". An open thread yields
    // "action-bar-space " with a trailing space.
    String className = "action-bar-space " + (!getThreadState().isOpen() ? "closed" : "");
    HtmlTag actionBarSpace = new HtmlTag2(HtmlAttributes.of("class", className), parent.getConsumer());
    actionBarSpace.getConsumer().onTagStart(actionBarSpace);
    actionBarSpace.getConsumer().onTagEnd(actionBarSpace);
  }

  private final void renderPinnedHeader(HtmlParentTag parent) {
    HtmlTag2 header = new HtmlTag2(HtmlAttributes.of("class", "pinned-posts-header"), parent.getConsumer());
    header.getConsumer().onTagStart(header);
    try {
      HtmlTag icon = new HtmlTextTag(HtmlAttributes.of("class", null), header.getConsumer());
      icon.getConsumer().onTagStart(icon);
      icon.getConsumer().onTagEnd(icon);
      header.text(getString5(com.elbelia.android.R.string.pinnedpost_title));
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

  public static final ThreadDetailPresenter2 access$getPresenter$p(ThreadDetailRenderer renderer) {
    return renderer.presenter;
  }

  private final boolean canShowPost(Post post) {
    // This parses as (not deleted and not moderated) or feedbackEnabled. With feedback enabled,
    // deleted and moderated posts are shown too. Without it, only posts that are neither deleted
    // nor moderated are shown.
    return !post.hasDeletedBy() && !post.isModerated() || feedbackEnabled;
  }

  private final void renderPinnedPosts(HtmlParentTag parent) {
    Collection<Post> pinnedPosts = highlightedPosts;
    // Nothing is rendered for a null or empty pinned list. This includes the header, the list
    // wrapper and the large divider.
    if (pinnedPosts == null || pinnedPosts.isEmpty()) {
      return;
    }
    renderPinnedHeader(parent);
    HtmlTag2 postList = new HtmlTag2(HtmlAttributes.of("class", "post-list"), parent.getConsumer());
    postList.getConsumer().onTagStart(postList);
    try {
      ElementIds.setId(postList, "pinned-posts");
      for (Post post : (List<Post>) access$getPinnedPosts$p(this)) {
        HtmlTag2 wrapper = new HtmlTag2(HtmlAttributes.of("class", "post-wrapper"), postList.getConsumer());
        wrapper.getConsumer().onTagStart(wrapper);
        try {
          access$renderPinnedPost(this, wrapper, post);
        } catch (Throwable error) {
          try {
            wrapper.getConsumer().onTagError(wrapper, error);
          } catch (Throwable rethrown) {
            wrapper.getConsumer().onTagEnd(wrapper);
            throw rethrown;
          }
        }
        wrapper.getConsumer().onTagEnd(wrapper);
        // A separator follows every pinned post, including the last one, and it is placed outside
        // that post's wrapper.
        ThreadDetailHtml.appendSeparator(postList);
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
    // The large divider goes after the pinned list is closed, so it sits beside the list rather
    // than inside it.
    renderLargeDivider(parent);
  }

  public static final String access$getBaseUrl$p(ThreadDetailRenderer renderer) {
    return renderer.baseUrl;
  }

  private final void trackEvent(HtmlParentTag parent, String id) {
    // Ad spots are added only in debug mode. In normal mode this method does nothing.
    if (isDebugMode) {
      GptAdConfig.instance.addAdSpot(parent, id);
    }
  }

  private final void renderPoll(HtmlParentTag parent) {
    Poll poll = getThreadState().getPoll();
    // A thread with no poll produces no polling block at all.
    if (poll == null) {
      return;
    }
    HtmlTag2 polling = new HtmlTag2(HtmlAttributes.of("class", "polling"), parent.getConsumer());
    polling.getConsumer().onTagStart(polling);
    try {
      HtmlTextBlockTag title = new HtmlTextBlockTag(HtmlAttributes.of("class", "polling__title font-size-16"),
          polling.getConsumer());
      title.getConsumer().onTagStart(title);
      try {
        ThreadDetailHtml.applyTitleFontSize(title, access$getDetailState$p(this));
        HtmlAttributes.unsafe(title, new PollTitleContent(poll));
      } catch (Throwable error) {
        try {
          title.getConsumer().onTagError(title, error);
        } catch (Throwable rethrown) {
          title.getConsumer().onTagEnd(title);
          throw rethrown;
        }
      }
      title.getConsumer().onTagEnd(title);
      access$renderPollCountdown(this, polling, poll);
      HtmlTag2 actions = new HtmlTag2(HtmlAttributes.of("class", "polling__action"), polling.getConsumer());
      actions.getConsumer().onTagStart(actions);
      try {
        access$renderPollJoinButton(this, actions, poll);
        HtmlAnchorTag resultLink = new HtmlAnchorTag(
            HtmlAttributes.ofPairs("href", "#", "target", null, "class", "polling__link font-size-14"),
            actions.getConsumer());
        resultLink.getConsumer().onTagStart(resultLink);
        try {
          ThreadDetailHtml.applyFontSize(resultLink, access$getDetailState$p(this));
          resultLink.text(getString5(com.elbelia.android.R.string.threaddetail_poll_action_seeresult));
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

  public static final Set access$getSelectedPostIds$p(ThreadDetailRenderer renderer) {
    return renderer.selectedPostIds;
  }

  private final void renderPollCountdown(HtmlParentTag parent, Poll poll) {
    // The countdown is shown only for an active poll the user has not voted in, and only when the
    // remaining time text is non-empty.
    if (poll.isActive() && !poll.hasVoted()) {
      CharSequence remainingTime = poll.getRemainingTime();
      if (remainingTime != null && remainingTime.length() != 0) {
        HtmlTextBlockTag countdown = new HtmlTextBlockTag(
            HtmlAttributes.of("class", "polling__countdown font-size-14"), parent.getConsumer());
        countdown.getConsumer().onTagStart(countdown);
        try {
          ThreadDetailHtml.applyFontSize(countdown, access$getDetailState$p(this));
          Object[] countdownArgs = new Object[1];
          String remaining = poll.getRemainingTime();
          Intrinsics.checkNotNull(remaining);
          countdownArgs[0] = remaining;
          countdown.text(getFormattedString(com.elbelia.android.R.string.thread_detail_poll_countdown_format,
              countdownArgs));
          HtmlSpanTag votes = new HtmlSpanTag(HtmlAttributes.of("class", null), countdown.getConsumer());
          votes.getConsumer().onTagStart(votes);
          try {
            Object[] voteArgs = new Object[1];
            Integer voteCount = poll.getVoteCount();
            // The vote count is required to be non-null whenever the countdown is shown. A missing
            // count fails here, and that failure goes through the tag error handling above.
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

  private final void renderPollJoinButton(HtmlParentTag parent, Poll poll) {
    // The join button follows the same active and not-voted condition as the countdown. The "see
    // result" link is rendered unconditionally.
    if (poll.isActive() && !poll.hasVoted()) {
      HtmlTag2 joinButton = new HtmlTag2(HtmlAttributes.of("class", "polling__button font-size-14"),
          parent.getConsumer());
      joinButton.getConsumer().onTagStart(joinButton);
      try {
        ThreadDetailHtml.applyFontSize(joinButton, access$getDetailState$p(this));
        joinButton.text(getString5(com.elbelia.android.R.string.threaddetail_poll_action_join));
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
}
