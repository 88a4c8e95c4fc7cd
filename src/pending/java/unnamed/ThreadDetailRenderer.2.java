package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.webkit.URLUtil;

import com.elbelia.forum.feature.thread.detail.ThreadDetailPresenter;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.Post;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Builds the thread detail page as HTML through tag consumers, drawing on posts, recommended
 * items, pagination and presenter flags. The access$ statics forward to private renderers so
 * nested code can call them.
 */
public class ThreadDetailRenderer {

    private static final boolean DEBUG;
    private final boolean hideThumbnails;
    private final boolean forceSpoilerOpen;
    private final boolean feedbackEnabled;
    @Nullable
    private final List<Post> highlightedPosts;
    @NotNull
    private final Context context;
    @NotNull
    private final LocaleProvider resourceProvider;
    @NotNull
    private final String baseUrl;
    @NotNull
    private final ThreadDetailPresenter presenter;
    @NotNull
    private final List<Post> posts;
    @NotNull
    private final List<ThreadPart> ads;
    @NotNull
    private final PageInfo pagination;
    private final boolean isLocked;
    @NotNull
    private final Set<String> selectedPostIds;
    @Nullable
    private final String anchorPostId;
    private final boolean isCompact;

    /**
     * Static accessor for the compact flag, usable from outside this instance.
     */
    public static final boolean isCompact(ThreadDetailRenderer renderer) {
        return renderer.isCompact;
    }

    public static final void access$renderRecommendedFooter(ThreadDetailRenderer renderer, HtmlParentTag htmlParentTag) {
        renderer.renderRecommendedFooter(htmlParentTag);
    }

    public static final void access$renderCommunityAction(ThreadDetailRenderer renderer, HtmlParentTag htmlParentTag) {
        renderer.renderCommunityAction(htmlParentTag);
    }

    public static final void access$renderExtraContent(ThreadDetailRenderer renderer, HtmlParentTag htmlParentTag) {
        renderer.renderExtraContent(htmlParentTag);
    }

    public static final void access$renderTrailingPostsOption(ThreadDetailRenderer renderer, HtmlParentTag htmlParentTag) {
        renderer.renderTrailingPostsOption(htmlParentTag);
    }

    public static final void access$renderLeadingPostsOption(ThreadDetailRenderer renderer, HtmlParentTag htmlParentTag) {
        renderer.renderLeadingPostsOption(htmlParentTag);
    }

    private final boolean shouldShowLoadMore(int index) {
        // Load-more can apply only to the last post, and only while the presenter enables it. For
        // example, with 20 posts only index 19 qualifies.
        boolean canLoadMore = presenter.isLoadMoreEnabled() && (index == (posts.size() - 1));
        boolean isLastPage = pagination.getPage() == pagination.getPageCount();
        boolean singlePage = pagination.getPageCount() == 1;
        // On the last page of several, the load-more control gives way to the recommended list. It
        // still shows there if that list is empty or the thread has just one page. For example,
        // page 3 of 3 with two ads gives false, but page 3 of 3 with no ads gives true.
        return canLoadMore && (!isLastPage || singlePage || ads.isEmpty());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }

    private final void renderCommunity(final HtmlParentTag $this$renderCommunity, final Category category) {
        // Each tag follows the same pattern: onTagStart, then the body. A body failure goes to
        // onTagError, and onTagEnd always runs. If onTagError itself throws, the tag is ended
        // before rethrowing.
        HtmlDivTag divTag = new HtmlDivTag(HtmlDsl.attributeMapOf("class", "community flex-container center-vertical"), $this$renderCommunity.getConsumer());
        divTag.getConsumer().onTagStart(divTag);
        // A failure inside a tag is reported to the consumer; the tag is closed in every case.
        try {
            // The element id combines a prefix with the category id, for example "community_" plus
            // the id. Two identical categories on one page would share an id.
            TagAttributes.setId(divTag, "community_" + category.getId());
            // In image-off mode the icon element is omitted completely, not just left empty.
            if (!access$isImageOff(this)) {
                HtmlIconTag iconTag = new HtmlIconTag(HtmlDsl.attributeMapOf("class", null), divTag.getConsumer());
                iconTag.getConsumer().onTagStart(iconTag);
                try {
                    // Inserted raw into a CSS url('...') value; the URL is not escaped, so a quote
                    // in it would end the string early. A null image or URL throws here and is
                    // routed to onTagError rather than escaping the icon tag.
                    TagAttributes.setStyle(iconTag, "background-image: url('" + category.getImage().getUrl() + "');");
                } catch (Throwable e) {
                    try {
                        iconTag.getConsumer().onTagError(iconTag, e);
                    } catch (Throwable e2) {
                        iconTag.getConsumer().onTagEnd(iconTag);
                        throw e2;
                    }
                }
                iconTag.getConsumer().onTagEnd(iconTag);
            }
            HtmlSpanTag spanTag = new HtmlSpanTag(HtmlDsl.attributeMapOf("class", "font-size-12"), divTag.getConsumer());
            spanTag.getConsumer().onTagStart(spanTag);
            try {
                spanTag.text(category.getName());
            } catch (Throwable e) {
                try {
                    spanTag.getConsumer().onTagError(spanTag, e);
                } catch (Throwable e2) {
                    spanTag.getConsumer().onTagEnd(spanTag);
                    throw e2;
                }
            }
            spanTag.getConsumer().onTagEnd(spanTag);
            // The community action is nested inside this div, after the name.
            if (access$getPresenter(this).isCommunityActionVisible()) {
                access$renderCommunityAction(this, divTag);
            }
        } catch (Throwable e) {
            try {
                divTag.getConsumer().onTagError(divTag, e);
            } catch (Throwable e2) {
                divTag.getConsumer().onTagEnd(divTag);
                throw e2;
            }
        }
        divTag.getConsumer().onTagEnd(divTag);
    }

    private final void renderPostsOption(final HtmlParentTag $this$renderPostsOption) {
        HtmlDivTag divTag = new HtmlDivTag(HtmlDsl.attributeMapOf("class", "posts-option"), $this$renderPostsOption.getConsumer());
        divTag.getConsumer().onTagStart(divTag);
        try {
            if (access$isPostsOptionEnabled(this) && !access$getPosts(this).isEmpty()) {
                access$renderLeadingPostsOption(this, divTag);
                access$renderTrailingPostsOption(this, divTag);
            }
            // Navigation needs more than two posts: three or more shows it, and zero to two does
            // not. The leading and trailing options above need at least one post and the
            // posts-option flag.
            if (access$getPosts(this).size() > 2) {
                access$renderPostsNavigation(this, divTag);
            }
        } catch (Throwable e) {
            try {
                divTag.getConsumer().onTagError(divTag, e);
            } catch (Throwable e2) {
                divTag.getConsumer().onTagEnd(divTag);
                throw e2;
            }
        }
        divTag.getConsumer().onTagEnd(divTag);
    }

    private final void renderRecommended(final HtmlParentTag $this$renderRecommended) {
        // With no recommended items, nothing is written, not even the label or the footer.
        if (ads.isEmpty()) return;
        HtmlTag sectionTag = new HtmlDivTag(HtmlDsl.attributeMapOf("class", "recommended-for-you"), $this$renderRecommended.getConsumer());
        sectionTag.getConsumer().onTagStart(sectionTag);
        try {
            HtmlDivTag labelTag = new HtmlDivTag(HtmlDsl.attributeMapOf("class", "label font-size-16"), sectionTag.getConsumer());
            labelTag.getConsumer().onTagStart(labelTag);
            try {
                ThreadDetailHtml.renderRecommendedIcon(labelTag, access$getConfig(this));
                labelTag.text(getString(com.elbelia.android.R.string.thread_detail_recommendedforyou_title));
            } catch (Throwable e) {
                try {
                    labelTag.getConsumer().onTagError(labelTag, e);
                } catch (Throwable e2) {
                    labelTag.getConsumer().onTagEnd(labelTag);
                    throw e2;
                }
            }
            labelTag.getConsumer().onTagEnd(labelTag);
            // When images are on, the class keeps a trailing space ("thread-list "), which is
            // harmless in a class list.
            String listClass = "thread-list " + (access$isImageOff(this) ? "image-off" : "");
            HtmlUlTag listTag = new HtmlUlTag(HtmlDsl.attributeMapOf("class", listClass), sectionTag.getConsumer());
            listTag.getConsumer().onTagStart(listTag);
            try {
                int size = access$getAds(this).size();
                for (int index = 0; index < size; index++) {
                    ThreadPart threadPart = (ThreadPart) access$getAds(this).get(index);
                    HtmlLiTag itemTag = new HtmlLiTag(HtmlDsl.attributeMapOf("class", "thread-item activable flex-container"), listTag.getConsumer());
                    itemTag.getConsumer().onTagStart(itemTag);
                    try {
                        // Ids are 0-based by list position, so the first item gets
                        // "recommended-for-you-0". They are unique only within this list.
                        TagAttributes.setId(itemTag, "recommended-for-you-" + index);
                        access$renderThumbnail(this, itemTag, threadPart);
                        access$renderThreadTitle(this, itemTag, threadPart);
                    } catch (Throwable e) {
                        try {
                            itemTag.getConsumer().onTagError(itemTag, e);
                        } catch (Throwable e2) {
                            itemTag.getConsumer().onTagEnd(itemTag);
                            throw e2;
                        }
                    }
                    itemTag.getConsumer().onTagEnd(itemTag);
                }
            } catch (Throwable e) {
                try {
                    listTag.getConsumer().onTagError(listTag, e);
                } catch (Throwable e2) {
                    listTag.getConsumer().onTagEnd(listTag);
                    throw e2;
                }
            }
            listTag.getConsumer().onTagEnd(listTag);
        } catch (Throwable e) {
            try {
                sectionTag.getConsumer().onTagError(sectionTag, e);
            } catch (Throwable e2) {
                sectionTag.getConsumer().onTagEnd(sectionTag);
                throw e2;
            }
        }
        sectionTag.getConsumer().onTagEnd(sectionTag);
        // Mode 1 puts the footer right after the recommended block, outside its container. Other
        // modes do not render it from here.
        if (presenter.getRecommendedFooterMode() == 1) {
            renderRecommendedFooter($this$renderRecommended);
        }
    }

    private final void renderDisclaimer(final HtmlParentTag $this$renderDisclaimer) {
        if (getThreadState().getCommerceStatus() == CommerceStatus.WANT_TO_SELL) {
            HtmlTag disclaimerTag = new HtmlDivTag(HtmlDsl.attributeMapOf("class", "disclaimer flex-container center-vertical"), $this$renderDisclaimer.getConsumer());
            disclaimerTag.getConsumer().onTagStart(disclaimerTag);
            try {
                HtmlDivTag titleTag = new HtmlDivTag(HtmlDsl.attributeMapOf("class", "title font-size-16"), disclaimerTag.getConsumer());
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
                HtmlDivTag textTag = new HtmlDivTag(HtmlDsl.attributeMapOf("class", "disclaimer-text font-size-14"), disclaimerTag.getConsumer());
                textTag.getConsumer().onTagStart(textTag);
                try {
                    textTag.text(getString(com.elbelia.android.R.string.commerce_disclaimer_message));
                    // The help-center string is written as raw markup, not escaped text, so that
                    // resource may contain HTML.
                    HtmlDsl.unsafe(textTag, unsafe -> {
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

    private final void renderThumbnail(final HtmlParentTag $this$renderThumbnail, final ThreadPart threadPart) {
        String thumbnailUrl = threadPart.getThumbnailUrl();
        // Thumbnails are skipped entirely when hidden by setting or when the URL is blank. In that
        // case no placeholder element is written either.
        if (hideThumbnails || StringsKt.isBlank(thumbnailUrl)) return;
        // A hidden thumbnail keeps the image as a background and overlays an eye-slash icon. The
        // visible variant below has no overlay.
        if (threadPart.isThumbnailHidden()) {
            HtmlDivTag containerTag = new HtmlDivTag(HtmlDsl.attributeMapOf("class", "thumbnail hiddenThumbnailContainer"), $this$renderThumbnail.getConsumer());
            containerTag.getConsumer().onTagStart(containerTag);
            try {
                TagAttributes.setStyle(containerTag, "background-image: url('" + thumbnailUrl + "')");
                HtmlTag hiddenTag = new HtmlDivTag(HtmlDsl.attributeMapOf("class", "hiddenThumbnail"), containerTag.getConsumer());
                hiddenTag.getConsumer().onTagStart(hiddenTag);
                try {
                    HtmlTag iconTag = new HtmlIconTag(HtmlDsl.attributeMapOf("class", "fas fa-eye-slash"), hiddenTag.getConsumer());
                    iconTag.getConsumer().onTagStart(iconTag);
                    iconTag.getConsumer().onTagEnd(iconTag);
                } catch (Throwable e) {
                    try {
                        hiddenTag.getConsumer().onTagError(hiddenTag, e);
                    } catch (Throwable e2) {
                        hiddenTag.getConsumer().onTagEnd(hiddenTag);
                        throw e2;
                    }
                }
                hiddenTag.getConsumer().onTagEnd(hiddenTag);
                HtmlImageTag imageTag = new HtmlImageTag(HtmlDsl.attributesMapOf("alt", null, "src", thumbnailUrl, "class", null), containerTag.getConsumer());
                imageTag.getConsumer().onTagStart(imageTag);
                try {
                    imageTag.setWidth("100%");
                    imageTag.setHeight("100%");
                    // "this.onerror = null" stops the fallback image from triggering the handler
                    // again if it fails too. Clearing the parent background removes the broken
                    // image behind the fallback.
                    TagAttributes.setOnError(imageTag,
                            "this.onerror = null;this.src = 'file:///android_asset/html/images/ic_elbelia.svg';this.parentElement.style.backgroundImage = 'none';");
                } catch (Throwable e) {
                    try {
                        imageTag.getConsumer().onTagError(imageTag, e);
                    } catch (Throwable e2) {
                        imageTag.getConsumer().onTagEnd(imageTag);
                        throw e2;
                    }
                }
                imageTag.getConsumer().onTagEnd(imageTag);
            } catch (Throwable e) {
                try {
                    containerTag.getConsumer().onTagError(containerTag, e);
                } catch (Throwable e2) {
                    containerTag.getConsumer().onTagEnd(containerTag);
                    throw e2;
                }
            }
            containerTag.getConsumer().onTagEnd(containerTag);
        } else {
            HtmlDivTag containerTag = new HtmlDivTag(HtmlDsl.attributeMapOf("class", "thumbnail"), $this$renderThumbnail.getConsumer());
            containerTag.getConsumer().onTagStart(containerTag);
            try {
                TagAttributes.setStyle(containerTag, "background-image: url('" + thumbnailUrl + "')");
                HtmlImageTag imageTag = new HtmlImageTag(HtmlDsl.attributesMapOf("alt", null, "src", thumbnailUrl, "class", null), containerTag.getConsumer());
                imageTag.getConsumer().onTagStart(imageTag);
                try {
                    imageTag.setWidth("100%");
                    imageTag.setHeight("100%");
                    // Unlike the hidden variant, this handler also resets opacity to 1.0, so the
                    // fallback shows fully even if the stylesheet dims the thumbnail.
                    TagAttributes.setOnError(imageTag,
                            "this.onerror = null;this.src = 'file:///android_asset/html/images/ic_elbelia.svg';this.style.opacity = '1.0';this.parentElement.style.backgroundImage = 'none';");
                } catch (Throwable e) {
                    try {
                        imageTag.getConsumer().onTagError(imageTag, e);
                    } catch (Throwable e2) {
                        imageTag.getConsumer().onTagEnd(imageTag);
                        throw e2;
                    }
                }
                imageTag.getConsumer().onTagEnd(imageTag);
            } catch (Throwable e) {
                try {
                    containerTag.getConsumer().onTagError(containerTag, e);
                } catch (Throwable e2) {
                    containerTag.getConsumer().onTagEnd(containerTag);
                    throw e2;
                }
            }
            containerTag.getConsumer().onTagEnd(containerTag);
        }
    }

    private final void renderSpoilerToggle(final HtmlParentTag $this$renderSpoilerToggle, final boolean initialState, final boolean hasTitle) {
        // A toggle is written when forceSpoilerOpen is set, or when both the initial state and the
        // thread's spoiler setting are true. In every other case nothing is added.
        if (!(initialState && getThreadState().isSpoilerEnabled()) && !forceSpoilerOpen) return;
        if (hasTitle) {
            ThreadDetailHtml.renderTitledSpoilerToggle($this$renderSpoilerToggle, context);
        } else {
            ThreadDetailHtml.renderSpoilerToggle($this$renderSpoilerToggle, context);
        }
    }

    private final void renderThreadTitle(final HtmlParentTag $this$renderThreadTitle, final ThreadPart threadPart) {
        HtmlDivTag titleTag = new HtmlDivTag(HtmlDsl.attributeMapOf("class", "title font-size-14"), $this$renderThreadTitle.getConsumer());
        titleTag.getConsumer().onTagStart(titleTag);
        try {
            ThreadDetailHtml.renderTitleIcon(titleTag, access$getConfig(this));
            access$renderTitlePrefix(this, titleTag, threadPart.hasTitlePrefix());
            access$renderTitleMarker(this, titleTag, threadPart.hasTitleMarker());
            HtmlSpanTag spanTag = new HtmlSpanTag(HtmlDsl.attributeMapOf("class", null), titleTag.getConsumer());
            spanTag.getConsumer().onTagStart(spanTag);
            try {
                // The thread title is written unescaped through ThreadTitleUnsafeBlock. Prefix and
                // marker are rendered before it, and the suffix after, all inside the same title
                // div.
                HtmlDsl.unsafe(spanTag, new ThreadTitleUnsafeBlock(threadPart));
            } catch (Throwable e) {
                try {
                    spanTag.getConsumer().onTagError(spanTag, e);
                } catch (Throwable e2) {
                    spanTag.getConsumer().onTagEnd(spanTag);
                    throw e2;
                }
            }
            spanTag.getConsumer().onTagEnd(spanTag);
            ThreadDetailHtml.renderTitleSuffix(titleTag, threadPart.getTitleSuffix());
        } catch (Throwable e) {
            try {
                titleTag.getConsumer().onTagError(titleTag, e);
            } catch (Throwable e2) {
                titleTag.getConsumer().onTagEnd(titleTag);
                throw e2;
            }
        }
        titleTag.getConsumer().onTagEnd(titleTag);
    }

    private final void renderScripts(final HtmlParentTag $this$renderScripts) {
        String ads_src = EmbedScripts.INSTANCE.getScriptType();
        HtmlScriptTag scriptTag = new HtmlScriptTag(HtmlDsl.attributesMapOf("type", ads_src, "src", null), $this$renderScripts.getConsumer());
        scriptTag.getConsumer().onTagStart(scriptTag);
        try {
            HtmlDsl.unsafe(scriptTag, unsafe -> {
                // The id goes into a single-quoted JS string inside a script element
                String scrollTargetElementId = String.valueOf(access$getScrollTargetElementId(this))
                        .replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\x3c");
                // The script declares two page globals, scrollTargetElementId and
                // shouldOpenSpoiler. It is emitted before the bundled scripts below, so those
                // scripts can read both values when they run.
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
        // The order of the asset scripts is fixed: vendor-min.js first, then the resize detector,
        // then thread_detail.js. Each later script runs after the earlier ones have loaded.
        HtmlTag vendorScript = new HtmlScriptTag(HtmlDsl.attributesMapOf("type", null, "src", "file:///android_asset/html/js/vendor-min.js"), $this$renderScripts.getConsumer());
        vendorScript.getConsumer().onTagStart(vendorScript);
        vendorScript.getConsumer().onTagEnd(vendorScript);
        HtmlTag resizeDetectorScript = new HtmlScriptTag(HtmlDsl.attributesMapOf("type", null, "src", "file:///android_asset/html/js/element-resize-detector.min.js"),
                $this$renderScripts.getConsumer());
        resizeDetectorScript.getConsumer().onTagStart(resizeDetectorScript);
        resizeDetectorScript.getConsumer().onTagEnd(resizeDetectorScript);
        HtmlTag threadDetailScript = new HtmlScriptTag(HtmlDsl.attributesMapOf("type", null, "src", "file:///android_asset/html/js/thread_detail.js"), $this$renderScripts.getConsumer());
        threadDetailScript.getConsumer().onTagStart(threadDetailScript);
        threadDetailScript.getConsumer().onTagEnd(threadDetailScript);
        // The moderation script is added only when feedback is enabled. Returning here skips only
        // that last script; everything above has already been written.
        if (!feedbackEnabled) return;
        HtmlTag moderationScript = new HtmlScriptTag(HtmlDsl.attributesMapOf("type", null, "src", "file:///android_asset/html/js/thread_detail_moderation.js"),
                $this$renderScripts.getConsumer());
        moderationScript.getConsumer().onTagStart(moderationScript);
        moderationScript.getConsumer().onTagEnd(moderationScript);
    }

    private final void renderEvent(final HtmlParentTag $this$renderEvent) {
        // No event means no block at all. The event is read a second time below, so the getter is
        // expected to keep returning the same non-null value.
        if (getThreadState().getEvent() == null) return;
        final EventInfo eventInfo = getThreadState().getEvent();
        HtmlDivTag eventTag = new HtmlDivTag(HtmlDsl.attributeMapOf("class", "event font-size-12"), $this$renderEvent.getConsumer());
        eventTag.getConsumer().onTagStart(eventTag);
        try {
            ThreadDetailHtml.renderEventIcon(eventTag, access$getConfig(this));
            access$renderEventField(this, eventTag, "date",
                    DateRangeFormatter.format(eventInfo.getStartDate(), eventInfo.getEndDate(), access$getResourceProvider(this).getLocale()));
            if (eventInfo.getLocation() != null) {
                // A location that parses as a URL is rendered as a link and marked "online".
                // Otherwise it is plain text, which text() writes through the tag API.
                boolean validUrl = URLUtil.isValidUrl(eventInfo.getLocation());
                String locationClass = validUrl ? "location online" : "location";
                HtmlTag locationTag = new HtmlDivTag(HtmlDsl.attributeMapOf("class", locationClass), eventTag.getConsumer());
                locationTag.getConsumer().onTagStart(locationTag);
                try {
                    HtmlTag iconTag = new HtmlIconTag(HtmlDsl.attributeMapOf("class", null), locationTag.getConsumer());
                    iconTag.getConsumer().onTagStart(iconTag);
                    iconTag.getConsumer().onTagEnd(iconTag);
                    HtmlSpanTag spanTag = new HtmlSpanTag(HtmlDsl.attributeMapOf("class", null), locationTag.getConsumer());
                    spanTag.getConsumer().onTagStart(spanTag);
                    try {
                        if (validUrl) {
                            // String.valueOf is reached only after the null check above, so it
                            // never yields "null" here.
                            String href = String.valueOf(eventInfo.getLocation());
                            HtmlAnchorTag anchorTag = new HtmlAnchorTag(HtmlDsl.attributesMapOf("href", href, "target", null, "class", null),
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
            // Contact person, phone and email are passed to renderEventField as-is, including when
            // they are null.
            access$renderEventField(this, eventTag, "person", eventInfo.getContactPerson());
            access$renderEventField(this, eventTag, "phone", eventInfo.getPhone());
            access$renderEventField(this, eventTag, "email", eventInfo.getEmail());
            HtmlDivTag shareTag = new HtmlDivTag(HtmlDsl.attributeMapOf("class", "share-event"), eventTag.getConsumer());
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

}
