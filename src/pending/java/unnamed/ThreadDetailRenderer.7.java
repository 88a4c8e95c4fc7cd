package unnamed;

import android.content.Context;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActions;
import com.elbelia.forum.feature.thread.detail.ThreadDetailPresenter;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.TagCollection;
import com.elbelia.forum.model.User;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Regex;

public class ThreadDetailRenderer {
    private static final boolean isDebug;
    @NotNull
    private final Context context;
    @NotNull
    private final ThreadDetailPresenter presenter;
    @NotNull
    private final AppInfo environment;
    @NotNull
    private final LocaleProvider resourceProvider;
    @NotNull
    private final ForumThread detailState;
    @NotNull
    private final String baseUrl;
    @Nullable
    private final List<Post> highlightedPosts;
    @NotNull
    private final List<Post> posts;
    @NotNull
    private final Set<String> selectedPostIds;
    @Nullable
    private final String anchorPostId;
    @NotNull
    private final String assetBaseUrl;
    private final boolean allowReplies;
    private final boolean isAdmin;
    private final boolean isModerator;
    private final boolean isLocked;
    private final boolean canLike;
    private final boolean canShare;
    private final boolean forceSpoilerOpen;

    private final void renderModerate(@NotNull HtmlParentTag tag) {
        HtmlTag moderate = new Div(HtmlApi.attributesMapOf("class", "moderate"), tag.getConsumer());
        moderate.getConsumer().onTagStart(moderate);
        try {
            Div moderateText = new Div(HtmlApi.attributesMapOf("class", null), moderate.getConsumer());
            moderateText.getConsumer().onTagStart(moderateText);
            try {
                ElementIds.setId(moderateText, "moderate-text");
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

    public static final String getAssetBaseUrl(ThreadDetailRenderer renderer) {
        return renderer.assetBaseUrl;
    }

    public static final void accessRenderThreadExtras(ThreadDetailRenderer renderer, HtmlParentTag tag) {
        renderer.renderThreadExtras(tag);
    }

    // Keeps clicks on the Show/Hide buttons from reaching the enclosing element.
    private final String fixSpoilerButtons(String html) {
        // Only the exact statement button.innerHTML = "Show"; or "Hide"; is matched, so spoiler
        // scripts written any other way pass through unchanged. The captured word is written back
        // through $1, so each button keeps its own label and only gains the stopPropagation call
        // after it.
        return new Regex("button\\.innerHTML = \"(Show|Hide)\";")
                .replace(html, "button.innerHTML = \"$1\";event.stopPropagation();");
    }

    @NotNull
    public final String buildHtmlPage() {
        StringBuilder builder = new StringBuilder();
        builder.append("<!DOCTYPE html>");
        // Pretty-printing follows isDebug, so debug builds emit indented markup and other builds
        // emit compact markup. The DOCTYPE is appended to the builder first because the consumer
        // only writes after it and never emits it.
        HtmlConsumer consumer = HtmlStreams.appendHtml(builder, isDebug, false, 2, null);
        Html html = new Html(HtmlApi.getEmptyMap(), consumer, null);
        // Nested tags write through their parent's consumer, so a root tag bound to a different
        // consumer would send its output somewhere other than this builder.
        if (html.getConsumer() != consumer) {
            throw new IllegalArgumentException("Wrong exception");
        }
        // Every tag follows the same pattern: onTagStart, then children in a try, onTagError on
        // any Throwable, and onTagEnd in finally. A failure partway through still closes the tag,
        // so the output stays balanced and the error goes to the consumer instead of escaping this
        // method.
        html.getConsumer().onTagStart(html);
        try {
            String title = getThreadState().getTitle();
            Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
            final class HeadBlock extends Lambda implements Function1 {
                HeadBlock() {
                    super(1);
                }

                public final void build(@NotNull Head head) {
                    Intrinsics.checkNotNullParameter(head, "$this$elbeliaWebHead");
                    // Head scripts are added only when shouldInjectHeadScripts allows it;
                    // otherwise the head carries just what elbeliaWebHead writes for the title.
                    if (ThreadDetailRenderer.shouldInjectHeadScripts(ThreadDetailRenderer.this)) {
                        HeadTags headTags = HeadTags.INSTANCE;
                        HeadConfig config = HeadConfig.Companion.create(
                                ThreadDetailRenderer.getPresenter(ThreadDetailRenderer.this).getPageType());
                        Channel channel = ThreadDetailRenderer.getPresenter(ThreadDetailRenderer.this).getChannel();
                        String slug;
                        if (channel != null) {
                            slug = channel.getSlug();
                        } else {
                            slug = null;
                        }
                        // A missing channel, or a channel whose slug is null, falls back to the
                        // "entertainment" channel so the head config always has a value.
                        headTags.appendTo(head, config.withChannel(slug == null ? "entertainment" : slug),
                                ThreadDetailRenderer.this.getThreadState(), 5);
                    }
                }

                @Override
                public Object invoke(Object arg) {
                    build((Head) arg);
                    return Unit.INSTANCE;
                }
            }
            ThreadDetailHtml.elbeliaWebHead(html, title, new HeadBlock());
            renderPageBody(this, html);
        } catch (Throwable e) {
            html.getConsumer().onTagError(html, e);
        } finally {
            html.getConsumer().onTagEnd(html);
        }
        // complete is called only after the root tag has ended, so the builder holds the whole
        // document by the time it is read.
        consumer.complete();
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Identical to buildHtmlPage except that the body comes from renderPageBodyVariant. A change
     * to the head or the wrapper has to be made in all three builders.
     */
    @NotNull
    public final String buildHtmlPageVariant() {
        StringBuilder builder = new StringBuilder();
        builder.append("<!DOCTYPE html>");
        HtmlConsumer consumer = HtmlStreams.appendHtml(builder, isDebug, false, 2, null);
        Html html = new Html(HtmlApi.getEmptyMap(), consumer, null);
        if (html.getConsumer() != consumer) {
            throw new IllegalArgumentException("Wrong exception");
        }
        html.getConsumer().onTagStart(html);
        try {
            String title = getThreadState().getTitle();
            Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
            final class HeadBlock extends Lambda implements Function1 {
                HeadBlock() {
                    super(1);
                }

                public final void build(@NotNull Head head) {
                    Intrinsics.checkNotNullParameter(head, "$this$elbeliaWebHead");
                    if (ThreadDetailRenderer.shouldInjectHeadScripts(ThreadDetailRenderer.this)) {
                        HeadTags headTags = HeadTags.INSTANCE;
                        HeadConfig config = HeadConfig.Companion.create(
                                ThreadDetailRenderer.getPresenter(ThreadDetailRenderer.this).getPageType());
                        Channel channel = ThreadDetailRenderer.getPresenter(ThreadDetailRenderer.this).getChannel();
                        String slug;
                        if (channel != null) {
                            slug = channel.getSlug();
                        } else {
                            slug = null;
                        }
                        headTags.appendTo(head, config.withChannel(slug == null ? "entertainment" : slug),
                                ThreadDetailRenderer.this.getThreadState(), 5);
                    }
                }

                @Override
                public Object invoke(Object arg) {
                    build((Head) arg);
                    return Unit.INSTANCE;
                }
            }
            ThreadDetailHtml.elbeliaWebHead(html, title, new HeadBlock());
            renderPageBodyVariant(this, html);
        } catch (Throwable e) {
            html.getConsumer().onTagError(html, e);
        } finally {
            html.getConsumer().onTagEnd(html);
        }
        consumer.complete();
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Identical to buildHtmlPage except that the body comes from renderPageBodyWithHead.
     */
    @NotNull
    public final String buildHtmlPageWithHead() {
        StringBuilder builder = new StringBuilder();
        builder.append("<!DOCTYPE html>");
        HtmlConsumer consumer = HtmlStreams.appendHtml(builder, isDebug, false, 2, null);
        Html html = new Html(HtmlApi.getEmptyMap(), consumer, null);
        if (html.getConsumer() != consumer) {
            throw new IllegalArgumentException("Wrong exception");
        }
        html.getConsumer().onTagStart(html);
        try {
            String title = getThreadState().getTitle();
            Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
            final class HeadBlock extends Lambda implements Function1 {
                HeadBlock() {
                    super(1);
                }

                public final void build(@NotNull Head head) {
                    Intrinsics.checkNotNullParameter(head, "$this$elbeliaWebHead");
                    if (ThreadDetailRenderer.shouldInjectHeadScripts(ThreadDetailRenderer.this)) {
                        HeadTags headTags = HeadTags.INSTANCE;
                        HeadConfig config = HeadConfig.Companion.create(
                                ThreadDetailRenderer.getPresenter(ThreadDetailRenderer.this).getPageType());
                        Channel channel = ThreadDetailRenderer.getPresenter(ThreadDetailRenderer.this).getChannel();
                        String slug;
                        if (channel != null) {
                            slug = channel.getSlug();
                        } else {
                            slug = null;
                        }
                        headTags.appendTo(head, config.withChannel(slug == null ? "entertainment" : slug),
                                ThreadDetailRenderer.this.getThreadState(), 5);
                    }
                }

                @Override
                public Object invoke(Object arg) {
                    build((Head) arg);
                    return Unit.INSTANCE;
                }
            }
            ThreadDetailHtml.elbeliaWebHead(html, title, new HeadBlock());
            renderPageBodyWithHead(this, html);
        } catch (Throwable e) {
            html.getConsumer().onTagError(html, e);
        } finally {
            html.getConsumer().onTagEnd(html);
        }
        consumer.complete();
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public final void renderFooter(@NotNull HtmlParentTag tag) {
        Intrinsics.checkNotNullParameter(tag, "<this>");
        ThreadDetailHtml.renderThreadFooter(tag, getThreadState().getFooterData());
    }

    /**
     * Builds a standalone fragment rather than a full page, so there is no DOCTYPE and
     * pretty-printing is always off, whatever isDebug says.
     */
    @NotNull
    public final String buildViewRepliesHtml(int replyCount, @NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        StringBuilder builder = new StringBuilder();
        HtmlConsumer consumer = HtmlStreams.appendHtml(builder, false, false, 2, null);
        Div nestedComment = new Div(HtmlApi.attributesMapOf("class", "post-nested-comment font-size-14"), consumer);
        if (nestedComment.getConsumer() != consumer) {
            throw new IllegalArgumentException("Wrong exception");
        }
        nestedComment.getConsumer().onTagStart(nestedComment);
        try {
            // The post id goes on the outer div as data-postid, so a press on the inner link can
            // be traced back to its post.
            nestedComment.getAttributes().put("data-postid", postId);
            Span repliesLink = new Span(HtmlApi.attributesMapOf("class", "activable"), nestedComment.getConsumer());
            repliesLink.getConsumer().onTagStart(repliesLink);
            try {
                ThreadDetailHtml.bindPressAction(repliesLink, getActions(this));
                // replyCount selects the plural form and is also the format argument, so a count
                // of 1 and a count of 5 get different wordings, each showing the number.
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
        consumer.complete();
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    protected void renderFirstPost(@NotNull HtmlParentTag tag, @NotNull Post firstPost, @Nullable TagCollection tagCollection) {
        Intrinsics.checkNotNullParameter(tag, "<this>");
        Intrinsics.checkNotNullParameter(firstPost, "firstPost");
        HtmlTag firstPostWrapper = new Div(HtmlApi.attributesMapOf("class", "first-post"), tag.getConsumer());
        firstPostWrapper.getConsumer().onTagStart(firstPostWrapper);
        try {
            // The post-with-status class is added when there is either a status header or a
            // moderator status. The block below renders at most one of the two, and the header
            // wins when both are present.
            boolean hasStatusHeader = getThreadState().hasStatusHeader();
            String wrapperClass = "post-wrapper"
                    + (!hasStatusHeader && !getThreadState().hasModeratorStatus() ? "" : " post-with-status");
            Div postWrapper = new Div(HtmlApi.attributesMapOf("class", wrapperClass), firstPostWrapper.getConsumer());
            postWrapper.getConsumer().onTagStart(postWrapper);
            try {
                if (getThreadState().hasStatusHeader()) {
                    renderHeader(this, postWrapper);
                    ThreadDetailHtml.renderSeparator(postWrapper);
                } else if (getThreadState().hasModeratorStatus()) {
                    User user = getThreadState().getStatusUser();
                    // Having a moderator status is taken to mean a status user exists; if it is
                    // null, this check throws and the failure is reported through onTagError.
                    Intrinsics.checkNotNull(user);
                    renderStatusNotice(this, postWrapper, user, getThreadState().getStatusReason());
                    ThreadDetailHtml.renderSeparator(postWrapper);
                }
                HtmlTag postItemContainer = new Div(HtmlApi.attributesMapOf("class", "post-item-container"), postWrapper.getConsumer());
                postItemContainer.getConsumer().onTagStart(postItemContainer);
                try {
                    // A first post whose id is among the ids from getPostIds gets the selected
                    // class.
                    String postItemClass = "post-item"
                            + (getPostIds(this).contains(firstPost.getId()) ? " selected" : "");
                    Div postItem = new Div(HtmlApi.attributesMapOf("class", postItemClass), postItemContainer.getConsumer());
                    postItem.getConsumer().onTagStart(postItem);
                    try {
                        String postId = firstPost.getId();
                        Intrinsics.checkNotNullExpressionValue(postId, "getId(...)");
                        // The post's id becomes the element id, so the page can locate this post
                        // by that id.
                        ElementIds.setId(postItem, postId);
                        // The calls below run in document order, and each one writes its section
                        // in the order called. Reordering them moves sections on the rendered
                        // page.
                        renderPostPage(this, postItem, null, firstPost);
                        renderTitle(postItem);
                        renderFooterLinks(this, postItem);
                        renderPostContent2(postItem, firstPost);
                        renderFooter2(this, postItem);
                        renderTags(this, postItem, tagCollection);
                        renderPostSummary(this, postItem, firstPost);
                        renderPrevNextButtons(postItem);
                        renderPostActions(this, postItem, firstPost);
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

    protected void renderPrevNextButtons(@NotNull HtmlParentTag tag) {
        Intrinsics.checkNotNullParameter(tag, "<this>");
        HtmlTag buttons = new Div(HtmlApi.attributesMapOf("class", "pressable-action"), tag.getConsumer());
        buttons.getConsumer().onTagStart(buttons);
        try {
            Div prevButton = new Div(HtmlApi.attributesMapOf("class", "prev-button font-size-14"), buttons.getConsumer());
            prevButton.getConsumer().onTagStart(prevButton);
            try {
                ThreadDetailHtml.bindPressAction(prevButton, getActions(this));
                // The previous icon is written before the label and the next icon after it, so
                // each arrow sits on the outer side of its button.
                HtmlTag prevIcon = new IconTag(HtmlApi.attributesMapOf("class", null), prevButton.getConsumer());
                prevIcon.getConsumer().onTagStart(prevIcon);
                prevIcon.getConsumer().onTagEnd(prevIcon);
                prevButton.text(getString(com.elbelia.android.R.string.threaddetail_previous));
            } catch (Throwable e) {
                prevButton.getConsumer().onTagError(prevButton, e);
            } finally {
                prevButton.getConsumer().onTagEnd(prevButton);
            }
            Div nextButton = new Div(HtmlApi.attributesMapOf("class", "next-button font-size-14"), buttons.getConsumer());
            nextButton.getConsumer().onTagStart(nextButton);
            try {
                ThreadDetailHtml.bindPressAction(nextButton, getActions(this));
                nextButton.text(getString(com.elbelia.android.R.string.threaddetail_next));
                HtmlTag nextIcon = new IconTag(HtmlApi.attributesMapOf("class", null), nextButton.getConsumer());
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
     * Only one kind of content is rendered, chosen in this order: the image gallery, then the
     * media video, then the ordinary post content. A gallery therefore hides both the video and
     * the post body.
     */
    protected void renderPostContent2(@NotNull HtmlParentTag tag, @NotNull Post firstPost) {
        Intrinsics.checkNotNullParameter(tag, "<this>");
        Intrinsics.checkNotNullParameter(firstPost, "firstPost");
        if (getThreadState().getImageGallery() != null) {
            Div postContent = new Div(HtmlApi.attributesMapOf("class", "post-content font-size-16"), tag.getConsumer());
            postContent.getConsumer().onTagStart(postContent);
            try {
                ThreadDetailHtml.bindContentAction(postContent, getActions(this));
                final class GalleryContent extends Lambda implements Function1 {
                    GalleryContent() {
                        super(1);
                    }

                    public final void build(@NotNull UnsafeContent unsafe) {
                        Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
                        ImageGalleryModel gallery = ThreadDetailRenderer.this.getThreadState().getImageGallery();
                        Intrinsics.checkNotNull(gallery);
                        // The gallery HTML is written raw, without escaping, so it has to be
                        // ready-made markup.
                        unsafe.raw(gallery.getHtml());
                    }

                    @Override
                    public Object invoke(Object arg) {
                        build((UnsafeContent) arg);
                        return Unit.INSTANCE;
                    }
                }
                HtmlApi.unsafe(postContent, new GalleryContent());
            } catch (Throwable e) {
                postContent.getConsumer().onTagError(postContent, e);
            } finally {
                postContent.getConsumer().onTagEnd(postContent);
            }
        } else if (getThreadState().getMediaVideo() != null) {
            Div postContent = new Div(HtmlApi.attributesMapOf("class", "post-content font-size-16"), tag.getConsumer());
            postContent.getConsumer().onTagStart(postContent);
            try {
                ThreadDetailHtml.bindContentAction(postContent, getActions(this));
                final class VideoContent extends Lambda implements Function1 {
                    VideoContent() {
                        super(1);
                    }

                    public final void build(@NotNull UnsafeContent unsafe) {
                        Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
                        MediaVideo video = ThreadDetailRenderer.this.getThreadState().getMediaVideo();
                        Intrinsics.checkNotNull(video);
                        // The video HTML is also written raw, without escaping.
                        unsafe.raw(video.getHtml());
                    }

                    @Override
                    public Object invoke(Object arg) {
                        build((UnsafeContent) arg);
                        return Unit.INSTANCE;
                    }
                }
                HtmlApi.unsafe(postContent, new VideoContent());
            } catch (Throwable e) {
                postContent.getConsumer().onTagError(postContent, e);
            } finally {
                postContent.getConsumer().onTagEnd(postContent);
            }
        } else {
            renderPostContent(tag, firstPost);
        }
    }

    protected final void renderTitle(@NotNull HtmlParentTag tag) {
        Intrinsics.checkNotNullParameter(tag, "<this>");
        Div titleDiv = new Div(HtmlApi.attributesMapOf("class", "title font-size-20"), tag.getConsumer());
        titleDiv.getConsumer().onTagStart(titleDiv);
        try {
            ThreadDetailHtml.bindTitleAction(titleDiv, getActions(this));
            renderTitlePrefix(this, titleDiv);
            renderHeader2(this, titleDiv);
            ThreadDetailHtml.renderThreadLabels(titleDiv, getThreadState(), getContext(this));
            Span titleText = new Span(HtmlApi.attributesMapOf("class", null), titleDiv.getConsumer());
            titleText.getConsumer().onTagStart(titleText);
            try {
                final class TitleContent extends Lambda implements Function1 {
                    TitleContent() {
                        super(1);
                    }

                    public final void build(@NotNull UnsafeContent unsafe) {
                        Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
                        // The selection label is written raw, so any markup in it is rendered as
                        // HTML rather than shown as text.
                        unsafe.raw(ThreadDetailRenderer.getSelectionLabel(ThreadDetailRenderer.this));
                    }

                    @Override
                    public Object invoke(Object arg) {
                        build((UnsafeContent) arg);
                        return Unit.INSTANCE;
                    }
                }
                HtmlApi.unsafe(titleText, new TitleContent());
            } catch (Throwable e) {
                titleText.getConsumer().onTagError(titleText, e);
            } finally {
                titleText.getConsumer().onTagEnd(titleText);
            }
            // The hot-thread level and the thread footer are rendered inside the title div, after
            // the title text.
            renderAdSlot(titleDiv);
            renderFooter(titleDiv);
        } catch (Throwable e) {
            titleDiv.getConsumer().onTagError(titleDiv, e);
        } finally {
            titleDiv.getConsumer().onTagEnd(titleDiv);
        }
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
        // The arguments are copied into a fresh array before being passed to the format call as
        // varargs.
        String string = context.getString(resId, Arrays.copyOf(paramArgs, paramArgs.length));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @NotNull
    protected ForumThread getThreadState() {
        return detailState;
    }

    public final void renderAdSlot(@NotNull HtmlParentTag tag) {
        Intrinsics.checkNotNullParameter(tag, "<this>");
        HotThreadLevel hotThreadLevel = getThreadState().getHotThreadLevel();
        // The thread is required to have a hot-thread level; when it is null this throws, and the
        // enclosing tag reports the error through onTagError.
        Intrinsics.checkNotNull(hotThreadLevel);
        ThreadDetailHtml.renderHotThreadLevel(tag, hotThreadLevel);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
