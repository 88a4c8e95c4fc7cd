package unnamed;

import android.content.Context;
import com.elbelia.forum.feature.thread.detail.ThreadDetailPresenter2;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.TagCollection;
import com.elbelia.forum.model.User;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

// Builds the HTML markup of a thread detail page. Every tag is opened on its consumer, filled,
// reported to the consumer on error and closed again.
public class ThreadDetailRenderer {
    @NotNull
    private final Context context;
    @NotNull
    private final ThreadDetailPresenter2 presenter;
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
    private final Set<String> selectedPostIds;
    @NotNull
    private final Set<String> blockedIds;
    private final boolean isCompact;
    private final boolean isNightMode;
    private final boolean isModerationMode;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Writes the status block for a post that shows who deleted it and, when given, why. A null or
     * empty reason is treated the same as no reason: the block gets " align-center" and no reason
     * line is written.
     */
    private final void appendDeletedPost(HtmlParentTag parent, User user, String reason) {
        // Example: reason "spam" gives "post-status post-deleted", while null or "" gives
        // "post-status post-deleted align-center".
        String statusClass = "post-status post-deleted" + (reason != null && reason.length() != 0 ? "" : " align-center");
        HtmlTag status = new HtmlTagNode(HtmlAttributes.attributeOf("class", statusClass), parent.getConsumer());
        status.getConsumer().onTagStart(status);
        // Each tag follows the same protocol: onTagStart, then the body inside try, onTagError
        // with any Throwable from the body, and onTagEnd in finally. Because the error is reported
        // rather than rethrown, one failing child does not stop its siblings, and every started
        // tag is always closed.
        try {
            HtmlTag icon = new HtmlTagNode(HtmlAttributes.attributeOf("class", "icon-deleted"), status.getConsumer());
            icon.getConsumer().onTagStart(icon);
            try {
                // An icon glyph with no content, opened and closed at once. It has no try of its
                // own, so a failure here goes to the icon's onTagError.
                HtmlTag iconGlyph = new HtmlTextTag(HtmlAttributes.attributeOf("class", null), icon.getConsumer());
                iconGlyph.getConsumer().onTagStart(iconGlyph);
                iconGlyph.getConsumer().onTagEnd(iconGlyph);
            } catch (Throwable e) {
                icon.getConsumer().onTagError(icon, e);
            } finally {
                icon.getConsumer().onTagEnd(icon);
            }

            HtmlTagNode message = new HtmlTagNode(HtmlAttributes.attributeOf("class", "message font-size-12"), status.getConsumer());
            message.getConsumer().onTagStart(message);
            try {
                // The detail state is applied to the message before any child is written into it.
                ThreadDetailHtml.applyDetailState(message, getDetailState(this));
                HtmlDivTag deletedBy = new HtmlDivTag(HtmlAttributes.attributeOf("class", null), message.getConsumer());
                deletedBy.getConsumer().onTagStart(deletedBy);
                try {
                    // Wraps raw HTML output as a one-argument function for HtmlAttributes.unsafe.
                    // invoke casts its argument to HtmlWriter, so it must only be called with a
                    // writer.
                    final class DeletedThreadScript extends Lambda implements Function1 {
                        DeletedThreadScript() {
                            super(1);
                        }

                        public final void write(@NotNull HtmlWriter writer) {
                            // The localized label goes out through appendRaw, so its text is not
                            // escaped. A non-breaking space follows it to keep the label and the
                            // user link apart.
                            writer.appendRaw(ThreadDetailRenderer.this.getString(com.elbelia.android.R.string.thread_detail_deletedthread));
                            writer.appendEntity(HtmlEntity.nbsp);
                        }

                        @Override
                        public Object invoke(Object argument) {
                            write((HtmlWriter) argument);
                            return Unit.INSTANCE;
                        }
                    }
                    HtmlAttributes.unsafe(deletedBy, new DeletedThreadScript());
                    // The profile link is the profile URL prefix with the user id appended
                    // directly, with no separator added here. A null user fails at this point, and
                    // that failure is reported through deletedBy's onTagError.
                    String profileUrl = getProfileUrl(this) + user.getId();
                    HtmlLinkTag link = new HtmlLinkTag(HtmlAttributes.attributesOf("href", profileUrl, "target", null, "class", "activable"),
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

                // This uses the same empty check as the status class, so the reason line appears
                // exactly when " align-center" is left off.
                if (reason != null && reason.length() != 0) {
                    HtmlDivTag reasonTag = new HtmlDivTag(HtmlAttributes.attributeOf("class", null), message.getConsumer());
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
     * The static access* methods forward to private render methods with the renderer passed in, so
     * code outside this class can reach them.
     */
    public static final void accessRenderThreadStatus(ThreadDetailRenderer renderer, HtmlParentTag parent) {
        renderer.renderThreadStatus(parent);
    }

    public static final void accessRenderPinnedPosts(ThreadDetailRenderer renderer, HtmlParentTag parent) {
        renderer.renderPinnedPosts(parent);
    }

    private final void appendThreadInfo(HtmlParentTag parent) {
        HtmlTagNode threadInfo = new HtmlTagNode(HtmlAttributes.attributeOf("class", "thread-info"), parent.getConsumer());
        threadInfo.getConsumer().onTagStart(threadInfo);
        try {
            renderTitle(threadInfo);
        } catch (Throwable e) {
            threadInfo.getConsumer().onTagError(threadInfo, e);
        } finally {
            threadInfo.getConsumer().onTagEnd(threadInfo);
        }
    }

    public static final void accessRenderClosedMarker(ThreadDetailRenderer renderer, HtmlParentTag parent, boolean flag) {
        renderer.renderClosedMarker(parent, flag);
    }

    public static final void accessRenderPolling(ThreadDetailRenderer renderer, HtmlParentTag parent) {
        renderer.renderPolling(parent);
    }

    private final String lookupString(int id) {
        return (String) StringTable.INSTANCE.get(id).getValue();
    }

    /**
     * Writes the status block for a moderated post. Its text is fixed and it is always centered,
     * unlike the deleted block.
     */
    private final void appendModeratedPost(HtmlParentTag parent) {
        HtmlTag status = new HtmlTagNode(HtmlAttributes.attributeOf("class", "post-status post-moderated align-center"), parent.getConsumer());
        status.getConsumer().onTagStart(status);
        try {
            HtmlTag icon = new HtmlTagNode(HtmlAttributes.attributeOf("class", "icon-moderated"), status.getConsumer());
            icon.getConsumer().onTagStart(icon);
            try {
                HtmlTag iconGlyph = new HtmlTextTag(HtmlAttributes.attributeOf("class", null), icon.getConsumer());
                iconGlyph.getConsumer().onTagStart(iconGlyph);
                iconGlyph.getConsumer().onTagEnd(iconGlyph);
            } catch (Throwable e) {
                icon.getConsumer().onTagError(icon, e);
            } finally {
                icon.getConsumer().onTagEnd(icon);
            }

            HtmlTagNode message = new HtmlTagNode(HtmlAttributes.attributeOf("class", "message font-size-12"), status.getConsumer());
            message.getConsumer().onTagStart(message);
            try {
                ThreadDetailHtml.applyDetailState(message, getDetailState(this));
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

    public static final void accessRenderPostList(ThreadDetailRenderer renderer, HtmlParentTag parent, int index, List posts) {
        renderer.renderPostList(parent, index, posts);
    }

    public static final void accessRenderPollCountdown(ThreadDetailRenderer renderer, HtmlParentTag parent, Poll poll) {
        renderer.renderPollCountdown(parent, poll);
    }

    /**
     * Returns extra root classes, each with a leading space so the result can be appended directly
     * to an existing class list. Example: night mode plus moderation mode gives " nightmode
     * moderation-mode", and with neither it returns "".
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
     * A null tagCollection writes nothing at all, not even the empty-state notice. Only a non-null
     * collection with a total of 0 gets that notice.
     */
    private final void appendTags(HtmlParentTag parent, TagCollection tagCollection) {
        if (tagCollection != null) {
            HtmlTag tagsSection = new HtmlTagNode(HtmlAttributes.attributeOf("class", "thread-tags"), parent.getConsumer());
            tagsSection.getConsumer().onTagStart(tagsSection);
            try {
                HtmlTag header = new HtmlTagNode(HtmlAttributes.attributeOf("class", "title-tags-suggest-edit"), tagsSection.getConsumer());
                header.getConsumer().onTagStart(header);
                try {
                    HtmlTag titleTag = new HtmlTagNode(HtmlAttributes.attributeOf("class", "title-tag"), header.getConsumer());
                    titleTag.getConsumer().onTagStart(titleTag);
                    try {
                        HtmlTagNode label = new HtmlTagNode(HtmlAttributes.attributeOf("class", "label"), titleTag.getConsumer());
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

                    // The suggest-edit control is written inside the header only while the
                    // presenter reports that tag suggestion is enabled.
                    if (getPresenter(this).isTagSuggestionEnabled()) {
                        HtmlTagNode suggestEdit = new HtmlTagNode(HtmlAttributes.attributeOf("class", "suggest-edit"), header.getConsumer());
                        suggestEdit.getConsumer().onTagStart(suggestEdit);
                        try {
                            HtmlTag suggestIcon = new HtmlTextTag(HtmlAttributes.attributeOf("class", null), suggestEdit.getConsumer());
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

                // The choice between the empty state and the list depends on getTotal(), not on
                // the size of getTags(). If the two disagree, a zero total hides the tags, and a
                // non-zero total with no tags gives an empty "tags" container.
                if (tagCollection.getTotal() == 0) {
                    HtmlTag emptyTags = new HtmlTagNode(HtmlAttributes.attributeOf("class", "empty-tags"), tagsSection.getConsumer());
                    emptyTags.getConsumer().onTagStart(emptyTags);
                    try {
                        HtmlTagNode notice = new HtmlTagNode(HtmlAttributes.attributeOf("class", "notice"), emptyTags.getConsumer());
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
                    HtmlTag tagList = new HtmlTagNode(HtmlAttributes.attributeOf("class", "tags"), tagsSection.getConsumer());
                    tagList.getConsumer().onTagStart(tagList);
                    try {
                        // Each tag gets its own start, error and end, so a failure on one item is
                        // reported on that item and the loop goes on with the next tag.
                        for (String tag : tagCollection.getTags()) {
                            HtmlTagNode tagItem = new HtmlTagNode(HtmlAttributes.attributeOf("class", "tag"), tagList.getConsumer());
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

    public static final void accessRenderMainSection(ThreadDetailRenderer renderer, HtmlDocumentTag document) {
        renderer.renderMainSection(document);
    }

    public static final void accessRenderPollJoinButton(ThreadDetailRenderer renderer, HtmlParentTag parent, Poll poll) {
        renderer.renderPollJoinButton(parent, poll);
    }

    /**
     * Builds the wrapper class for a post. Example: a moderated post whose id is in blockedIds
     * gives "post-wrapper post-with-status collapsed checked". Either a deleted-by or a moderated
     * flag adds the collapsed status class.
     */
    private final String buildPostClass(Post post) {
        String trashedLabel = post.hasDeletedBy() || post.isModerated() ? " post-with-status collapsed" : "";
        // The " checked" class is taken from blockedIds, not from selectedPostIds.
        String checkedClass = blockedIds.contains(post.getId()) ? " checked" : "";
        return "post-wrapper" + trashedLabel + checkedClass;
    }

    public static final void accessRenderCommerceSection(ThreadDetailRenderer renderer, HtmlParentTag parent) {
        renderer.renderCommerceSection(parent);
    }

    public static final void accessRenderPost(ThreadDetailRenderer renderer, HtmlParentTag parent, Post post, int index, int count) {
        renderer.renderPost(parent, post, index, count);
    }
}
