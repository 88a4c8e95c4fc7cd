package unnamed;

import android.content.Context;
import com.elbelia.forum.feature.thread.detail.FontSize2;
import com.elbelia.forum.feature.thread.detail.ThreadDetailPresenter2;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Builds the thread detail page as HTML through a tag-consumer tree: every element is opened with
 * onTagStart and always closed with onTagEnd in a finally block, so the tag stream stays balanced
 * even when rendering a child throws.
 */
public class ThreadDetailRenderer {
    @NotNull
    private final Context context;
    @NotNull
    private final ThreadDetailPresenter2 presenter;
    @NotNull
    private final LocaleProvider resourceProvider;
    @NotNull
    private final AppInfo imageLoader;
    @NotNull
    private final String baseUrl2;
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
    @NotNull
    private FontSize2 detailCallbacks;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Renders a gallery either as a single image or as a swiper slider; both paths share the same
     * padding ratio so the box height follows the first reported width and height.
     */
    private final void renderImageGallery(HtmlParentTag parent, ImageGalleryModel gallery) {
        // Bottom padding as a percentage keeps the slider at the image's aspect ratio.
        String ratio = gallery.getHeight() * 100.0F / gallery.getWidth() + "%";
        // A one-image gallery skips the slider markup entirely, so no indicator, arrows or
        // pagination are emitted for it.
        if (gallery.getImages().size() == 1) {
            renderImage(parent, CollectionUtils.first(gallery.getImages()), ratio);
        } else {
            DivTag slider = new DivTag(HtmlAttributes.attributesOf("class", "thread-multiple-images-slider"), parent.getConsumer());
            slider.getConsumer().onTagStart(slider);
            try {
                // The slider itself carries the padding-bottom ratio, for example 600 high by 800
                // wide gives "75.0%", reserving space before any slide loads.
                ElementIds.setStyle(slider, "padding-bottom: " + ratio + ";");
                HtmlTagNode container = new DivTag(HtmlAttributes.attributesOf("class", "thread-multiple-images-slider-container"), slider.getConsumer());
                container.getConsumer().onTagStart(container);
                try {
                    HtmlTagNode swiper = new DivTag(HtmlAttributes.attributesOf("class", "swiper-container jsMultimediaThreadGallery image-gallery-swiper"), container.getConsumer());
                    swiper.getConsumer().onTagStart(swiper);
                    try {
                        HtmlTagNode wrapper = new DivTag(HtmlAttributes.attributesOf("class", "swiper-wrapper image-gallery-wrapper"), swiper.getConsumer());
                        wrapper.getConsumer().onTagStart(wrapper);
                        try {
                            // Each image becomes one swiper-slide inside the wrapper; an empty
                            // image list still emits the wrapper and controls with no slides.
                            for (ImageGalleryModel.Image image : gallery.getImages()) {
                                DivTag slide = new DivTag(HtmlAttributes.attributesOf("class", "swiper-slide"), wrapper.getConsumer());
                                slide.getConsumer().onTagStart(slide);
                                try {
                                    // Slides reuse the same ratio string so every slide keeps the
                                    // gallery's aspect ratio, not each image's own.
                                    renderLinkItem(this, slide, image, ratio);
                                } catch (Throwable error) {
                                    // An error in one slide is reported to the consumer for that
                                    // slide only, and the loop continues with the next image after
                                    // the slide is closed.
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
                    // The indicator, arrows and pagination sit in the container as siblings of the
                    // swiper, after it, so they are emitted only once the swiper element has been
                    // closed.
                    DivTag indicator = new DivTag(HtmlAttributes.attributesOf("class", "image-gallery-indicator"), container.getConsumer());
                    indicator.getConsumer().onTagStart(indicator);
                    try {
                        HtmlTagNode indexSpan = new SpanTag(HtmlAttributes.attributesOf("class", "jsMultimediaThreadGallery-index"), indicator.getConsumer());
                        indexSpan.getConsumer().onTagStart(indexSpan);
                        try {
                            // The index and total spans are emitted empty; their class names are
                            // the hooks that fill them in on the page.
                            Unit unit = Unit.INSTANCE;
                        } catch (Throwable error) {
                            indexSpan.getConsumer().onTagError(indexSpan, error);
                        } finally {
                            indexSpan.getConsumer().onTagEnd(indexSpan);
                        }
                        // The slash between the two spans is the only literal text in the
                        // indicator, giving a "current/total" layout.
                        indicator.appendText("/");
                        HtmlTagNode totalSpan = new SpanTag(HtmlAttributes.attributesOf("class", "jsMultimediaThreadGallery-total"), indicator.getConsumer());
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
                    // The previous and next links are built with null href and target, so only the
                    // class attribute takes effect and the links serve as slider controls rather
                    // than navigation.
                    HtmlTagNode prevLink = new HtmlLinkTag(HtmlAttributes.attributeMapOf("href", null, "target", null, "class", "swiper-button-prev"), container.getConsumer());
                    prevLink.getConsumer().onTagStart(prevLink);
                    try {
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable error) {
                        prevLink.getConsumer().onTagError(prevLink, error);
                    } finally {
                        prevLink.getConsumer().onTagEnd(prevLink);
                    }
                    HtmlTagNode nextLink = new HtmlLinkTag(HtmlAttributes.attributeMapOf("href", null, "target", null, "class", "swiper-button-next"), container.getConsumer());
                    nextLink.getConsumer().onTagStart(nextLink);
                    try {
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable error) {
                        nextLink.getConsumer().onTagError(nextLink, error);
                    } finally {
                        nextLink.getConsumer().onTagEnd(nextLink);
                    }
                    HtmlTagNode pagination = new DivTag(HtmlAttributes.attributesOf("class", "image-gallery-pagination jsMultimediaThreadGallery-pagination"), container.getConsumer());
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
     * The static access methods forward to private members so that code outside this class's own
     * methods can reach them; they add no logic of their own.
     */
    public static final void accessRenderFeedbackModal(ThreadDetailRenderer renderer, HtmlParentTag parent) {
        renderer.renderFeedbackModal(parent);
    }

    public static final void accessRenderPostExtras(ThreadDetailRenderer renderer, HtmlParentTag parent, Post post) {
        renderer.renderPostExtras(parent, post);
    }

    private final void appendScript(HtmlParentTag parent, String url) {
        // The type and src attributes are passed as null, so the script body is written inline
        // through writeUnsafe instead of being loaded from a source.
        ScriptTag script = new ScriptTag(HtmlAttributes.attributeMapOf("type", null, "src", null), parent.getConsumer());
        script.getConsumer().onTagStart(script);
        try {
            // writeUnsafe writes the script content as raw markup rather than escaped text, which
            // an inline script needs in order to run.
            HtmlAttributes.writeUnsafe(script, HiddenVideoScript.INSTANCE);
        } catch (Throwable error) {
            script.getConsumer().onTagError(script, error);
        } finally {
            script.getConsumer().onTagEnd(script);
        }
    }

    public static final void accessRenderFeedbackRatingButton(ThreadDetailRenderer renderer, HtmlParentTag parent, String text, String href) {
        renderer.renderFeedbackRatingButton(parent, text, href);
    }

    public static final void accessRenderPostsOption(ThreadDetailRenderer renderer, HtmlParentTag parent) {
        renderer.renderPostsOption(parent);
    }

    /**
     * The reply button is hidden on the opening post, when replying is not allowed, and on closed
     * threads; all three conditions must pass.
     */
    private final boolean shouldShowReplyButton(boolean isOp, Post post) {
        return !isOp && canReply && !post.getThread().getStatus().isClosed();
    }

    public static final void accessRenderThreadPage(ThreadDetailRenderer renderer, HtmlDocumentTag document) {
        renderer.renderThreadPage(document);
    }

    public static final void accessRenderRecommended(ThreadDetailRenderer renderer, HtmlParentTag parent) {
        renderer.renderRecommended(parent);
    }

    /**
     * Event creation is offered only on the first post of a question thread, when liking is
     * allowed and the thread has no community event yet.
     */
    private final boolean isCreateEventVisible(boolean isQuestion, boolean isFirstPost) {
        return isQuestion && isFirstPost && canLike && getThreadState().getCommunityEvent() == null;
    }

    public static final void accessRenderPostActions(ThreadDetailRenderer renderer, HtmlParentTag parent, Post post) {
        renderer.renderPostActions(parent, post);
    }

    public static final void accessRenderThumbnail(ThreadDetailRenderer renderer, HtmlParentTag parent, ThreadPart part) {
        renderer.renderThumbnail(parent, part);
    }

    /**
     * A non-operational badge is never shown; an operational one shows either when forced by
     * alwaysShow or when replies are allowed.
     */
    private final boolean shouldShowBadge(boolean operational, boolean alwaysShow) {
        return operational && (alwaysShow || allowReplies);
    }

    public static final String accessLookupString(ThreadDetailRenderer renderer, int index) {
        return renderer.lookupString(index);
    }

    public static final void accessRenderThreadTitle(ThreadDetailRenderer renderer, HtmlParentTag parent, ThreadPart part) {
        renderer.renderThreadTitle(parent, part);
    }

    /**
     * Compares against the presenter's current user id with a null-tolerant equality, so a null id
     * on both sides counts as a match.
     */
    private final boolean isCurrentUser(String userId) {
        return Intrinsics.areEqual(userId, presenter.getCurrentUser().getId());
    }

    public static final boolean accessIsModerator(ThreadDetailRenderer renderer) {
        return renderer.isModerator;
    }

    public static final boolean accessShouldShowLoadMore(ThreadDetailRenderer renderer, int index) {
        return renderer.shouldShowLoadMore(index);
    }

    private final void renderCreateEventItem(HtmlParentTag parent) {
        DivTag item = new DivTag(HtmlAttributes.attributesOf("class", "dropdown-item create-event"), parent.getConsumer());
        item.getConsumer().onTagStart(item);
        try {
            item.appendText(getString5(com.elbelia.android.R.string.communityeventform_title));
        } catch (Throwable error) {
            item.getConsumer().onTagError(item, error);
        } finally {
            item.getConsumer().onTagEnd(item);
        }
    }

    public static final boolean accessIsAdmin(ThreadDetailRenderer renderer) {
        return renderer.isAdmin;
    }

    public static final boolean accessShouldShowDivider(ThreadDetailRenderer renderer, int index) {
        return renderer.shouldShowDivider(index);
    }

    /**
     * Emits an empty div; the styling of the large-divider class alone produces the visible
     * separator.
     */
    private final void renderLargeDivider(HtmlParentTag parent) {
        HtmlTagNode divider = new DivTag(HtmlAttributes.attributesOf("class", "large-divider"), parent.getConsumer());
        divider.getConsumer().onTagStart(divider);
        divider.getConsumer().onTagEnd(divider);
    }

    public static final Context accessContext(ThreadDetailRenderer renderer) {
        return renderer.context;
    }

    public static final void accessRenderSortingDropdown(ThreadDetailRenderer renderer, HtmlParentTag parent) {
        renderer.renderSortingDropdown(parent);
    }

    private final void renderLiveChat(HtmlParentTag parent) {
        // An empty italic element with the livechat class serves as an icon or placeholder that is
        // styled or filled in elsewhere.
        HtmlTagNode liveChat = new ItalicTag(HtmlAttributes.attributesOf("class", "livechat"), parent.getConsumer());
        liveChat.getConsumer().onTagStart(liveChat);
        liveChat.getConsumer().onTagEnd(liveChat);
    }

    public static final AppInfo accessImageLoader(ThreadDetailRenderer renderer) {
        return renderer.imageLoader;
    }

    public static final void accessRenderStickyIfNeeded(ThreadDetailRenderer renderer, HtmlParentTag parent) {
        renderer.renderStickyIfNeeded(parent);
    }

    private final void appendExternalScript(HtmlParentTag parent) {
        ScriptTag script = new ScriptTag(HtmlAttributes.attributeMapOf("type", null, "src", null), parent.getConsumer());
        script.getConsumer().onTagStart(script);
        try {
            HtmlAttributes.writeUnsafe(script, HiddenImageScript.INSTANCE);
        } catch (Throwable error) {
            script.getConsumer().onTagError(script, error);
        } finally {
            script.getConsumer().onTagEnd(script);
        }
    }

    public static final FontSize2 accessDetailCallbacks(ThreadDetailRenderer renderer) {
        return renderer.detailCallbacks;
    }

    public static final void accessRenderStickyBadge(ThreadDetailRenderer renderer, HtmlParentTag parent, boolean flag) {
        renderer.renderStickyBadge(parent, flag);
    }

    /**
     * Builds the moderation cancel control as a checkbox icon and a text label, each located by a
     * fixed element id instead of a class.
     */
    private final void renderModerateCancel(HtmlParentTag parent) {
        HtmlTagNode cancel = new DivTag(HtmlAttributes.attributesOf("class", "moderate-cancel"), parent.getConsumer());
        cancel.getConsumer().onTagStart(cancel);
        try {
            // The class is null here, so the fixed id "moderate-cancel-checkbox" is the element's
            // only hook.
            DivTag checkbox = new DivTag(HtmlAttributes.attributesOf("class", null), cancel.getConsumer());
            checkbox.getConsumer().onTagStart(checkbox);
            try {
                ElementIds.setId(checkbox, "moderate-cancel-checkbox");
                HtmlTagNode icon = new ItalicTag(HtmlAttributes.attributesOf("class", null), checkbox.getConsumer());
                icon.getConsumer().onTagStart(icon);
                icon.getConsumer().onTagEnd(icon);
            } catch (Throwable error) {
                checkbox.getConsumer().onTagError(checkbox, error);
            } finally {
                checkbox.getConsumer().onTagEnd(checkbox);
            }
            DivTag label = new DivTag(HtmlAttributes.attributesOf("class", null), cancel.getConsumer());
            label.getConsumer().onTagStart(label);
            try {
                ElementIds.setId(label, "moderate-cancel-text");
                // The cancel label text comes from string resources, so it follows the app locale.
                label.appendText(getString5(com.elbelia.android.R.string.label_cancel));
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

    public static final LocaleProvider accessResourceProvider(ThreadDetailRenderer renderer) {
        return renderer.resourceProvider;
    }

    public static final void accessAppendDeletedPost(ThreadDetailRenderer renderer, HtmlParentTag parent, User user, String text) {
        renderer.appendDeletedPost(parent, user, text);
    }
}
