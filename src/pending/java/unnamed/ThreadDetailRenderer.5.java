package unnamed;

import com.elbelia.android.R;
import com.elbelia.forum.feature.thread.detail.ThreadDetailPresenter2;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.Post;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Renders parts of the thread detail page as HTML.
 */
public class ThreadDetailRenderer {
    @NotNull private final ThreadDetailPresenter2 presenter;
    @NotNull private final List<ThreadPart> ads;
    @NotNull private final PageInfo pagination;
    @NotNull private final Set<String> selectedPostIds;
    @Nullable private final String anchorPostId;

    /**
     * Wraps one gallery image in a "thread-single-image" block. Sensitive images are also placed
     * inside a "jsHiddenImage" overlay. The image itself is emitted in both branches, so a
     * sensitive image still carries its src and is only covered, not left out.
     */
    private final void renderImage (HtmlParentTag target,
    GalleryImage galleryImage, String maxPadding) {
        // Every tag below follows the same rule: open it, fill it inside try, report any Throwable
        // through fail, and close it in finally. This keeps each open matched by exactly one close
        // even when building a child throws. A child's own fail and close run before its parent's,
        // so nesting unwinds in order.
        if (galleryImage.isSensitive()) {
            // Sensitive images sit behind an overlay with a button that reveals them
            HtmlAttributes attrs = HtmlAttributes.of("class", "jsHiddenImage is-active");
            // Children are built on their parent's consumer, which is what nests them in the
            // output. Each tag is opened before its children and closed after them.
            HtmlTagNode hiddenImage = new HtmlTag2(attrs, target.getConsumer());
            hiddenImage.getConsumer().open(hiddenImage);

            try {
                attrs = HtmlAttributes.of("class", "jsHiddenImageContainer");
                HtmlTag2 hiddenContainer = new HtmlTag2(attrs, hiddenImage.getConsumer());
                hiddenContainer.getConsumer().open(hiddenContainer);

                try {
                    attrs = HtmlAttributes.of("class", "fas fa-eye-slash");
                    HtmlTextTag eyeIcon = new HtmlTextTag(attrs, hiddenContainer.getConsumer());
                    eyeIcon.getConsumer().open(eyeIcon);

                    try {
                    } catch (Throwable error) {
                        eyeIcon.getConsumer().fail(eyeIcon, error);
                    } finally {
                        eyeIcon.getConsumer().close(eyeIcon);
                    }

                    // A null class value is passed the same way as on the other attribute pairs
                    // below.
                    attrs = HtmlAttributes.of("class", null);
                    HtmlTag2 label = new HtmlTag2(attrs, hiddenContainer.getConsumer());
                    label.getConsumer().open(label);

                    try {
                        label.setText(this.getString5(R.string.label_sensitiveimage));
                    } catch (Throwable error) {
                        label.getConsumer().fail(label, error);
                    } finally {
                        label.getConsumer().close(label);
                    }

                    attrs = HtmlAttributes.ofPairs("formenctype", null, "formmethod", null, "name", null, "type", null, "class", "jsHiddenImageTrigger");
                    HtmlFormTag trigger = new HtmlFormTag(attrs, hiddenContainer.getConsumer());
                    trigger.getConsumer().open(trigger);

                    try {
                        trigger.setText(this.getString5(R.string.button_open));
                    } catch (Throwable error) {
                        trigger.getConsumer().fail(trigger, error);
                    } finally {
                        trigger.getConsumer().close(trigger);
                    }
                } catch (Throwable error) {
                    hiddenContainer.getConsumer().fail(hiddenContainer, error);
                } finally {
                    hiddenContainer.getConsumer().close(hiddenContainer);
                }

                // Opened on hiddenImage's consumer after the overlay container is closed. This
                // makes the image wrapper a sibling of the overlay inside the same hidden block,
                // not a child of it.
                attrs = HtmlAttributes.of("class", "thread-single-image");
                HtmlTag2 imageWrapper = new HtmlTag2(attrs, hiddenImage.getConsumer());
                imageWrapper.getConsumer().open(imageWrapper);

                try {
                    // maxPadding is inserted verbatim, so it must already carry a CSS unit. For
                    // example, "56.25%" yields "padding-bottom: 56.25%;".
                    ElementIds.addStyle(imageWrapper, "padding-bottom: " + maxPadding + ";");
                    String imageUrl = galleryImage.getUrl();
                    attrs = HtmlAttributes.ofPairs("alt", null, "src", imageUrl, "class", null);
                    HtmlImageTag image = new HtmlImageTag(attrs, imageWrapper.getConsumer());
                    image.getConsumer().open(image);

                    try {
                        // The same URL goes into both src and data-src-original.
                        image.getAttributes().put("data-src-original", galleryImage.getUrl());
                    } catch (Throwable error) {
                        image.getConsumer().fail(image, error);
                    } finally {
                        image.getConsumer().close(image);
                    }
                } catch (Throwable error) {
                    imageWrapper.getConsumer().fail(imageWrapper, error);
                } finally {
                    imageWrapper.getConsumer().close(imageWrapper);
                }
            } catch (Throwable error) {
                hiddenImage.getConsumer().fail(hiddenImage, error);
            } finally {
                hiddenImage.getConsumer().close(hiddenImage);
            }
        } else {
            // The non-sensitive path builds the same wrapper and image directly on target, with no
            // overlay.
            HtmlAttributes attrs = HtmlAttributes.of("class", "thread-single-image");
            HtmlTag2 imageWrapper = new HtmlTag2(attrs, target.getConsumer());
            imageWrapper.getConsumer().open(imageWrapper);

            try {
                String style = "padding-bottom: " + maxPadding + ";";
                ElementIds.addStyle(imageWrapper, style);
                String imageUrl = galleryImage.getUrl();
                attrs = HtmlAttributes.ofPairs("alt", null, "src", imageUrl, "class", null);
                HtmlImageTag image = new HtmlImageTag(attrs, imageWrapper.getConsumer());
                image.getConsumer().open(image);

                try {
                    image.getAttributes().put("data-src-original", galleryImage.getUrl());
                } catch (Throwable error) {
                    image.getConsumer().fail(image, error);
                } finally {
                    image.getConsumer().close(image);
                }
            } catch (Throwable error) {
                imageWrapper.getConsumer().fail(imageWrapper, error);
            } finally {
                imageWrapper.getConsumer().close(imageWrapper);
            }
        }

    }

    /**
     * Wraps the video in "thread-video". The sensitive check reads the thread state, not the video
     * argument, so every video rendered for one thread gets the same overlay decision.
     */
    private final void renderVideo(HtmlParentTag target, String video) {
        HtmlAttributes attrs = HtmlAttributes.of("class", "thread-video");
        HtmlTagNode videoWrapper = new HtmlTag2(attrs, target.getConsumer());
        videoWrapper.getConsumer().open(videoWrapper);

        try {
            if (this.getThreadState().isSensitiveVideo()) {
                attrs = HtmlAttributes.of("class", "jsHiddenVideo thread-video-container is-active");
                HtmlTag2 hiddenVideo = new HtmlTag2(attrs, videoWrapper.getConsumer());
                hiddenVideo.getConsumer().open(hiddenVideo);

                try {
                    attrs = HtmlAttributes.of("class", "jsHiddenVideoContainer");
                    HtmlTagNode hiddenContainer = new HtmlTag2(attrs, hiddenVideo.getConsumer());
                    hiddenContainer.getConsumer().open(hiddenContainer);

                    try {
                        attrs = HtmlAttributes.of("class", "fas fa-eye-slash");
                        HtmlTagNode eyeIcon = new HtmlTextTag(attrs, hiddenContainer.getConsumer());
                        eyeIcon.getConsumer().open(eyeIcon);

                        try {
                        } catch (Throwable error) {
                            eyeIcon.getConsumer().fail(eyeIcon, error);
                        } finally {
                            eyeIcon.getConsumer().close(eyeIcon);
                        }

                        attrs = HtmlAttributes.of("class", null);
                        HtmlTag2 label = new HtmlTag2(attrs, hiddenContainer.getConsumer());
                        label.getConsumer().open(label);

                        try {
                            label.setText(this.getString5(R.string.label_sensitivevideo));
                        } catch (Throwable error) {
                            label.getConsumer().fail(label, error);
                        } finally {
                            label.getConsumer().close(label);
                        }

                        attrs = HtmlAttributes.ofPairs("formenctype", null, "formmethod", null, "name", null, "type", null, "class", "jsHiddenVideoTrigger");
                        HtmlFormTag trigger = new HtmlFormTag(attrs, hiddenContainer.getConsumer());
                        trigger.getConsumer().open(trigger);

                        try {
                            trigger.setText(this.getString5(R.string.button_open));
                        } catch (Throwable error) {
                            trigger.getConsumer().fail(trigger, error);
                        } finally {
                            trigger.getConsumer().close(trigger);
                        }
                    } catch (Throwable error) {
                        hiddenContainer.getConsumer().fail(hiddenContainer, error);
                    } finally {
                        hiddenContainer.getConsumer().close(hiddenContainer);
                    }

                    // The subtitle is rendered inside hiddenVideo after the overlay container is
                    // closed, so it sits beside the overlay rather than under it.
                    renderSubtitle(this, hiddenVideo, video);
                } catch (Throwable error) {
                    hiddenVideo.getConsumer().fail(hiddenVideo, error);
                } finally {
                    hiddenVideo.getConsumer().close(hiddenVideo);
                }
            } else {
                // In the non-sensitive case, the same subtitle rendering goes into a plain
                // "thread-video-container" with no jsHidden classes.
                attrs = HtmlAttributes.of("class", "thread-video-container");
                HtmlTag2 container = new HtmlTag2(attrs, videoWrapper.getConsumer());
                container.getConsumer().open(container);

                try {
                    renderSubtitle(this, container, video);
                } catch (Throwable error) {
                    container.getConsumer().fail(container, error);
                } finally {
                    container.getConsumer().close(container);
                }
            }
        } catch (Throwable error) {
            videoWrapper.getConsumer().fail(videoWrapper, error);
        } finally {
            videoWrapper.getConsumer().close(videoWrapper);
        }

    }

    /**
     * The thumbnail src comes from the thread state, not from thumbnailItem. The parameter is used
     * only as the play icon's data-threadid.
     */
    private final void renderVideoThumbnail (HtmlParentTag target, String
    thumbnailItem){
        String thumbnailSource = this.getThreadState().getThumbnailItem();
        HtmlAttributes attrs = HtmlAttributes.ofPairs("alt", null, "src", thumbnailSource, "class", null);
        // This tag has no children, so it is opened and closed back to back with no try/fail
        // guard.
        HtmlTagNode thumbnail = new HtmlImageTag(attrs, target.getConsumer());
        thumbnail.getConsumer().open(thumbnail);
        thumbnail.getConsumer().close(thumbnail);

        attrs = HtmlAttributes.of("class", "play-icon");
        // The play icon is a sibling of the thumbnail on target, not a child of it.
        HtmlTag2 playIcon = new HtmlTag2(attrs, target.getConsumer());
        playIcon.getConsumer().open(playIcon);

        try {
            playIcon.getAttributes().put("data-threadid", thumbnailItem);
            HtmlTagNode icon = new HtmlTextTag(HtmlAttributes.of("class", null), playIcon.getConsumer());
            icon.getConsumer().open(icon);
            icon.getConsumer().close(icon);
        } catch (Throwable error) {
            playIcon.getConsumer().fail(playIcon, error);
        } finally {
            playIcon.getConsumer().close(playIcon);
        }

    }

    /**
     * The static helpers below each forward to a single instance method on the given renderer and
     * add no logic of their own.
     */
    public static final void renderIntro(ThreadDetailRenderer renderer, HtmlParentTag generator) {
        renderer.renderCommunityIntroPlaceholder(generator);
    }

    public static final void renderPostBody(ThreadDetailRenderer renderer, HtmlParentTag quote, Post post) {
        renderer.renderPostContent(quote, post);
    }

    public static final void renderCategory(ThreadDetailRenderer renderer, HtmlParentTag body, Category heading) {
        renderer.renderCommunity(body, heading);
    }

    public static final void renderPostSummary(ThreadDetailRenderer renderer, HtmlParentTag summary, Post post) {
        renderer.renderLastEdited(summary, post);
    }

    public static final void renderFooter2(ThreadDetailRenderer renderer, HtmlParentTag staff) {
        renderer.renderDisclaimer(staff);
    }

    public static final void renderPostPage(ThreadDetailRenderer renderer, HtmlParentTag quote, Integer quoteIndex, Post post) {
        renderer.renderPostActions(quote, quoteIndex, post);
    }

    /**
     * This returns whatever title the presenter currently holds, with no caching here.
     */
    private final String getThreadTitle() {
        return this.presenter.getTitle();
    }

    public static final void renderSidebar(ThreadDetailRenderer renderer, HtmlParentTag sidebar) {
        renderer.renderScripts(sidebar);
    }

    public static final void renderPostMeta (ThreadDetailRenderer renderer, HtmlParentTag
    summary, Post post){
        renderer.renderPostBadges(summary, post);
    }

    public static final void renderFooterLinks(ThreadDetailRenderer renderer, HtmlParentTag context) {
        renderer.renderEvent(context);
    }

    public static final void renderAttachment(ThreadDetailRenderer renderer, HtmlParentTag main, String adsId) {
        renderer.renderCheckedCount(main, adsId);
    }

    public static final void renderHeading(ThreadDetailRenderer renderer, HtmlParentTag section, String script, String targetSelector) {
        renderer.writeBlock(section, script, targetSelector);
    }

    public static final void renderPostFooter2(ThreadDetailRenderer renderer, HtmlParentTag contentWrapper, Post post) {
        renderer.renderPinnedBy(contentWrapper, post);
    }
}
