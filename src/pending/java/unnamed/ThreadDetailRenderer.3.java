package unnamed;

import android.content.Context;

import com.elbelia.forum.feature.thread.detail.ThreadDetailPresenter;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.TagCollection;
import com.elbelia.forum.model.enums.ForumThreadType;
import com.elbelia.forum.model.param.SortParam;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ThreadDetailRenderer {

    private static final boolean isDebug;
    @NotNull
    private final Context context;
    @NotNull
    private final ThreadDetailPresenter presenter;
    @NotNull
    private final LocaleProvider resourceProvider;
    @NotNull
    private final AppInfo environment;
    @NotNull
    private final String baseUrl;
    @Nullable
    private final List<Post> highlightedPosts;
    @NotNull
    private final List<Post> posts;
    @NotNull
    private final PageInfo pagination;
    @Nullable
    private final String anchorPostId;
    @NotNull
    private final String baseUrl2;
    private final boolean feedbackEnabled;
    private final boolean allowReplies;
    private final boolean canLike;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Writes the current sort label plus a dropdown with the oldest (asc) and latest (desc)
     * choices, in that fixed order.
     */
    private final void renderSortingDropdown(HtmlParentTag pj) {
        HtmlDivTag sortingDivTag = new HtmlDivTag(HtmlAttributes.of("class", "sorting"), pj.getConsumer());
        sortingDivTag.getConsumer().onTagStart(sortingDivTag);
        try {
            HtmlDivTag sortingLabelTag = new HtmlDivTag(HtmlAttributes.of("class", null), sortingDivTag.getConsumer());
            sortingLabelTag.getConsumer().onTagStart(sortingLabelTag);
            try {
                ElementIds.setId(sortingLabelTag, "sorting-text");
                SortParam sortParam = getPresenter(this).getSortParam();

                // Only sortBy "newest" shows the latest label; a null sort param or any other
                // value falls back to the oldest label.
                if (Intrinsics.areEqual(sortParam == null ? null : sortParam.getSortBy(), "newest")) {
                    sortingLabelTag.text(getString(com.elbelia.android.R.string.label_latest));
                } else {
                    sortingLabelTag.text(getString(com.elbelia.android.R.string.label_oldest));
                }
                // Empty text tag emitted after the label, probably as a styling hook.
                HtmlTextTag sortingTextTag = new HtmlTextTag(HtmlAttributes.of("class", null), sortingLabelTag.getConsumer());
                sortingTextTag.getConsumer().onTagStart(sortingTextTag);
                sortingTextTag.getConsumer().onTagEnd(sortingTextTag);
            } catch (Throwable th) {
                sortingLabelTag.getConsumer().onTagError(sortingLabelTag, th);
            } finally {
                sortingLabelTag.getConsumer().onTagEnd(sortingLabelTag);
            }

            HtmlDivTag dropdownTag = new HtmlDivTag(HtmlAttributes.of("class", "dropdown-content"), sortingDivTag.getConsumer());
            dropdownTag.getConsumer().onTagStart(dropdownTag);
            try {
                HtmlDivTag item1 = new HtmlDivTag(HtmlAttributes.of("class", "dropdown-item asc"), dropdownTag.getConsumer());
                item1.getConsumer().onTagStart(item1);
                try {
                    String text1 = getString(com.elbelia.android.R.string.label_oldest);
                    item1.text(text1);
                } catch (Throwable th) {
                    item1.getConsumer().onTagError(item1, th);
                } finally {
                    item1.getConsumer().onTagEnd(item1);
                }

                HtmlDivTag item2 = new HtmlDivTag(HtmlAttributes.of("class", "dropdown-item desc"), dropdownTag.getConsumer());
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

    public static final void access$renderScript(ThreadDetailRenderer renderer, HtmlDocumentTag ad) {
        renderer.renderScript(ad);
    }

    /**
     * The type string is appended to the class list, so it must be a single class name with no
     * spaces unless more classes are intended.
     */
    private final void renderFeedbackRatingButton(HtmlParentTag pj, String type, String label) {
        String className = "feedback-rating-button " + type;
        HtmlDivTag buttonTag = new HtmlDivTag(HtmlAttributes.of("class", className), pj.getConsumer());
        buttonTag.getConsumer().onTagStart(buttonTag);
        try {
            // Empty text tag used as the icon slot ahead of the title.
            HtmlTextTag iconTextTag = new HtmlTextTag(HtmlAttributes.of("class", null), buttonTag.getConsumer());
            iconTextTag.getConsumer().onTagStart(iconTextTag);
            iconTextTag.getConsumer().onTagEnd(iconTextTag);

            HtmlDivTag labelTag = new HtmlDivTag(HtmlAttributes.of("class", "feedback-rating-button-title"), buttonTag.getConsumer());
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
     * Writes the sticky badge only when the thread is sticky; nothing is written otherwise.
     */
    private final void renderStickyIfNeeded(HtmlParentTag pj) {
        renderStickyBadge(pj, getThreadState().isSticky());
    }

    public static final void access$renderBottomBar(ThreadDetailRenderer renderer, HtmlParentTag pj) {
        renderer.renderBottomBar(pj);
    }

    public static final void access$renderPostHeader(ThreadDetailRenderer renderer, HtmlParentTag pj, Post post) {
        renderer.renderPostHeader(pj, post);
    }

    /**
     * Builds the whole page body. Every tag follows the same pattern: start, write children in
     * try, report errors to the consumer, and always close in finally so the output stays balanced
     * even when a child throws.
     */
    private final void renderDocumentBody(HtmlDocumentTag ad) {
        String bodyClass = getBodyClass();
        HtmlBodyTag bodyTag = new HtmlBodyTag(HtmlAttributes.of("class", bodyClass), ad.getConsumer());
        bodyTag.getConsumer().onTagStart(bodyTag);
        try {
            Post firstPost = getPresenter(this).getFirstPost();
            ThreadState thread = getPresenter(this).getThread();
            TagCollection collection = thread != null ? thread.getTagCollection() : null;
            List postList = access$getPosts(this);

            HtmlDivTag mainTag = new HtmlDivTag(HtmlAttributes.of("class", "main"), bodyTag.getConsumer());
            mainTag.getConsumer().onTagStart(mainTag);
            int optionCount = 0;
            try {
                ElementIds.setId(mainTag, "main");
                // Sections are emitted in reading order: title, media, poll, category, meta, first
                // post, actions, share, related, sorting, replies, bottom bar. Reordering these
                // calls reorders the page.
                access$renderTitle(this, mainTag, access$getSectionTitle(this, 0));
                if (getThreadState().getMedia() != null) {
                    String threadId = getThreadState().getId();
                    access$renderThreadMedia(this, mainTag, threadId);
                }
                ThreadPoll poll = getThreadState().getPoll();
                // A poll with no options is not drawn.
                if (poll != null && !poll.getOptions().isEmpty()) {
                    access$renderPoll(this, mainTag, poll);
                }
                Category category = getPresenter(this).getCategory();
                if (category != null) {
                    access$renderCategory(this, mainTag, category);
                }
                access$renderThreadMeta(this, mainTag);
                renderFirstPost(mainTag, firstPost, collection);
                access$renderThreadActions(this, mainTag);
                access$renderShareSection(this, mainTag);
                access$renderRelatedSection(this, mainTag);
                access$renderSortingSection(this, mainTag);
                access$renderPosts(this, mainTag, 0, postList);
                access$renderBottomBar(this, mainTag);
            } catch (Throwable th) {
                mainTag.getConsumer().onTagError(mainTag, th);
            } finally {
                mainTag.getConsumer().onTagEnd(mainTag);
            }

            // These sections sit outside the main div but inside the body, after all thread
            // content.
            ThreadBodySections.appendLoadingOverlay(bodyTag, access$isLoadingVisible(this));
            ThreadBodySections.appendDialogs(bodyTag);
            ThreadBodySections.appendTemplates(bodyTag);

            // Passes the scroll target and spoiler state to the page scripts
            String scriptType = EmbedScripts.INSTANCE.getScriptType();
            // The state script must come before the asset scripts below, because they run in
            // document order and read scrollTargetElementId and shouldOpenSpoiler as globals.
            HtmlScriptTag stateScriptTag = new HtmlScriptTag(HtmlAttributes.ofTwo("type", scriptType, "src", null), bodyTag.getConsumer());
            stateScriptTag.getConsumer().onTagStart(stateScriptTag);
            try {
                final class ScrollTargetScript extends Lambda implements Function1 {
                    ScrollTargetScript() {
                        super(1);
                    }

                    public final void invoke(@NotNull HtmlUnsafe unsafe) {
                        // The element id is placed inside single quotes in raw script text without
                        // escaping, so an id containing a quote or line break would end the string
                        // early; shouldOpenSpoiler is written bare and must print as a script
                        // boolean.
                        unsafe.raw(StringsKt.trimIndent("\n                        var scrollTargetElementId = '"
                                + ThreadDetailRenderer.access$getScrollTargetElementId(ThreadDetailRenderer.this)
                                + "';\n                        var shouldOpenSpoiler = "
                                + ThreadDetailRenderer.access$getShouldOpenSpoiler(ThreadDetailRenderer.this)
                                + ";\n                        "));
                    }

                    @Override
                    public Object invoke(Object o1) {
                        invoke((HtmlUnsafe) o1);
                        return Unit.INSTANCE;
                    }
                }
                // The script body goes through the unsafe path, so it is emitted as raw text
                // rather than escaped; the lambda only runs while this tag is open.
                HtmlAttributes.unsafe(stateScriptTag, new ScrollTargetScript());
            } catch (Throwable th) {
                stateScriptTag.getConsumer().onTagError(stateScriptTag, th);
            } finally {
                stateScriptTag.getConsumer().onTagEnd(stateScriptTag);
            }

            // Instagram embeds are limited only when the configured limit is small enough
            int embedLimit = AppConfig.getInstance().getInstagramEmbedLimit();
            // The limit is read once and passed to the embed script, so the inline script and the
            // check always agree on the value; above 320 no limiting script is written at all.
            if (embedLimit <= 320) {
                String igScriptType = EmbedScripts.INSTANCE.getScriptType();
                HtmlScriptTag igScriptTag = new HtmlScriptTag(HtmlAttributes.ofTwo("type", igScriptType, "src", null), bodyTag.getConsumer());
                igScriptTag.getConsumer().onTagStart(igScriptTag);
                try {
                    HtmlAttributes.unsafe(igScriptTag, new IgEmbedScript(embedLimit));
                } catch (Throwable th) {
                    igScriptTag.getConsumer().onTagError(igScriptTag, th);
                } finally {
                    igScriptTag.getConsumer().onTagEnd(igScriptTag);
                }
            }

            // Vendor code and the resize detector load before thread_detail.js, which runs after
            // them in document order; the moderation script loads last so it can build on the
            // thread script.
            HtmlTagNode vendorScriptTag = new HtmlScriptTag(HtmlAttributes.ofTwo("type", null, "src", "file:///android_asset/html/js/vendor-min.js"), bodyTag.getConsumer());
            vendorScriptTag.getConsumer().onTagStart(vendorScriptTag);
            vendorScriptTag.getConsumer().onTagEnd(vendorScriptTag);
            HtmlTagNode resizeScriptTag = new HtmlScriptTag(HtmlAttributes.ofTwo("type", null, "src", "file:///android_asset/html/js/element-resize-detector.min.js"),
                    bodyTag.getConsumer());
            resizeScriptTag.getConsumer().onTagStart(resizeScriptTag);
            resizeScriptTag.getConsumer().onTagEnd(resizeScriptTag);
            HtmlTagNode threadScriptTag = new HtmlScriptTag(HtmlAttributes.ofTwo("type", null, "src", "file:///android_asset/html/js/thread_detail.js"), bodyTag.getConsumer());
            threadScriptTag.getConsumer().onTagStart(threadScriptTag);
            threadScriptTag.getConsumer().onTagEnd(threadScriptTag);
            if (access$isModerator(this)) {
                HtmlTagNode moderationScriptTag = new HtmlScriptTag(HtmlAttributes.ofTwo("type", null, "src",
                        "file:///android_asset/html/js/thread_detail_moderation.js"), bodyTag.getConsumer());
                moderationScriptTag.getConsumer().onTagStart(moderationScriptTag);
                moderationScriptTag.getConsumer().onTagEnd(moderationScriptTag);
            }
            access$renderTrailingScripts(this, bodyTag);

            // The option count is checked again here instead of reusing the earlier poll check; a
            // missing poll or null option list leaves the count at 0 and skips the poll script.
            ThreadPoll threadPoll = getThreadState().getPoll();
            if (threadPoll != null) {
                List<ThreadPoll.Option> options = threadPoll.getOptions();
                if (options != null) {
                    optionCount = options.size();
                }
            }
            if (optionCount > 0) {
                access$renderPollScript(this, bodyTag);
            }
            // Both a VIDEO thread type and hasVideo() are required before the media URL is read,
            // so getMedia() is expected to be non-null whenever hasVideo() is true.
            if (getThreadState().getThreadType() == ForumThreadType.VIDEO && getThreadState().hasVideo()) {
                ThreadMedia media = getThreadState().getMedia();
                access$renderVideoScript(this, bodyTag, media.getUrl());
            }
        } catch (Throwable th) {
            bodyTag.getConsumer().onTagError(bodyTag, th);
        } finally {
            bodyTag.getConsumer().onTagEnd(bodyTag);
        }
    }

    private final void renderStickyBadge(HtmlParentTag pj, boolean isSticky) {
        if (isSticky) {
            HtmlTagNode spanTag = new HtmlTextTag(HtmlAttributes.of("class", "sticky"), pj.getConsumer());
            spanTag.getConsumer().onTagStart(spanTag);
            spanTag.getConsumer().onTagEnd(spanTag);
        }
    }

    public static final void access$renderTitle(ThreadDetailRenderer renderer, HtmlParentTag pj, String title) {
        renderer.renderTitle(pj, title);
    }

    public static final void access$renderPost(ThreadDetailRenderer renderer, HtmlParentTag pj, int position, Post post) {
        renderer.renderPost(pj, position, post);
    }

    public static final void access$renderPollScript(ThreadDetailRenderer renderer, HtmlParentTag pj) {
        renderer.renderPollScript(pj);
    }

    public static final void access$renderPostFooter(ThreadDetailRenderer renderer, HtmlParentTag pj, Post post) {
        renderer.renderPostFooter(pj, post);
    }

    /**
     * Renders vote controls and, when replies are allowed, a quote button for the post.
     */
    private final void renderPostActions(HtmlParentTag pj, Post post) {
        HtmlDivTag actionTag = new HtmlDivTag(HtmlAttributes.of("class", "post-action"), pj.getConsumer());
        actionTag.getConsumer().onTagStart(actionTag);
        try {
            HtmlDivTag leftTag = new HtmlDivTag(HtmlAttributes.of("class", "left-action"), actionTag.getConsumer());
            leftTag.getConsumer().onTagStart(leftTag);
            try {
                // Fixed id, so it is only unique when one action bar is rendered per page.
                ElementIds.setId(leftTag, "first-left-action");

                // A positive user vote marks the up control as voted; a negative one marks the
                // down control below; zero marks neither.
                String voteCountClass = "cendol activable" + (post.getUserVote() > 0 ? " voted" : "");
                HtmlTagNode voteTag = new HtmlTextTag(HtmlAttributes.of("class", voteCountClass), leftTag.getConsumer());
                voteTag.getConsumer().onTagStart(voteTag);
                voteTag.getConsumer().onTagEnd(voteTag);
                HtmlSpanTag totalTag = new HtmlSpanTag(HtmlAttributes.of("class", "total-vote"), leftTag.getConsumer());
                totalTag.getConsumer().onTagStart(totalTag);
                try {
                    // The exact count is kept in a data attribute while the visible text is
                    // shortened, so scripts can update it without parsing the short form.
                    totalTag.getAttributes().put("data-total-vote", String.valueOf(post.getVoteCount()));
                    String voteCountDisplayed = DisplayNameFormatter.numberToKorM(post.getVoteCount());
                    Intrinsics.checkNotNullExpressionValue(voteCountDisplayed, "numberToKorM(...)");
                    totalTag.text(voteCountDisplayed);
                } catch (Throwable th) {
                    totalTag.getConsumer().onTagError(totalTag, th);
                } finally {
                    totalTag.getConsumer().onTagEnd(totalTag);
                }

                // Only a negative vote adds the voted class here, so the two controls are never
                // both marked.
                String dislikedClass = "bata activable" + (post.getUserVote() >= 0 ? "" : " voted");
                HtmlTagNode dislikedTag = new HtmlTextTag(HtmlAttributes.of("class", dislikedClass), leftTag.getConsumer());
                dislikedTag.getConsumer().onTagStart(dislikedTag);
                dislikedTag.getConsumer().onTagEnd(dislikedTag);
            } catch (Throwable th) {
                leftTag.getConsumer().onTagError(leftTag, th);
            } finally {
                leftTag.getConsumer().onTagEnd(leftTag);
            }

            // The right action area is left out completely when the thread cannot be replied to.
            if (getThreadState().canReply()) {
                HtmlDivTag rightTag = new HtmlDivTag(HtmlAttributes.of("class", "right-action"), actionTag.getConsumer());
                rightTag.getConsumer().onTagStart(rightTag);
                try {
                    // The quote button shows as selected when this post id is already in the
                    // selected post ids.
                    String quoteButtonClass = "btn-quote activable"
                            + (getPostIds(this).contains(post.getId()) ? " selected" : "");
                    HtmlTextTag quoteTag = new HtmlTextTag(HtmlAttributes.of("class", quoteButtonClass), rightTag.getConsumer());
                    quoteTag.getConsumer().onTagStart(quoteTag);
                    try {
                        // The same fixed id is set on each rendered quote button, so it is only
                        // unique if this method runs once per page.
                        ElementIds.setId(quoteTag, "first-quote");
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
}
