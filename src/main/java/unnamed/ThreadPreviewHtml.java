/*
 * Renders a draft thread as one complete HTML page string for preview, streaming kotlinx.html tags
 * into a StringBuilder through a single TagConsumer. toHtml opens html, head and body, then calls
 * the private append helpers in page order: video, image area, title, raw description, tags, and
 * last the scripts when there are images. Every element is built by hand with one pattern: create
 * the tag on the parent's consumer, call onTagStart, write attributes and children, pass any
 * Throwable to onTagError, and call onTagEnd in finally. The Context serves only to resolve string
 * resources; the draft thread supplies all other content apart from the description and the night
 * mode flag.
 */
package unnamed;

import android.content.Context;

import com.elbelia.android.R;

import com.elbelia.android.feature.previewthread.DraftThread;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.html.A;
import kotlinx.html.ApiKt;
import kotlinx.html.BODY;
import kotlinx.html.DIV;
import kotlinx.html.FlowContent;
import kotlinx.html.Gen_attr_traitsKt;
import kotlinx.html.Gen_tag_groupsKt;
import kotlinx.html.HEAD;
import kotlinx.html.HTML;
import kotlinx.html.IFRAME;
import kotlinx.html.IMG;
import kotlinx.html.LINK;
import kotlinx.html.META;
import kotlinx.html.SCRIPT;
import kotlinx.html.Tag;
import kotlinx.html.Unsafe;
import kotlinx.html.TagConsumer;
import kotlinx.html.stream.StreamKt;

public final class ThreadPreviewHtml {

    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Used only to resolve string resources through getString.
     */
    @NotNull
    private final Context context;
    /**
     * Supplies title, video url, images, aspect ratio and tags; its getters are read afresh on
     * every toHtml call.
     */
    @NotNull
    private final DraftThread draftThread;
    /**
     * Written into the body unescaped, so any markup it holds becomes part of the page.
     */
    @NotNull
    private final String description;
    /**
     * Picks the body class through getNightModeClass.
     */
    private final boolean nightMode;

    /**
     * Each object argument is checked for null at once, so a null from Java fails here rather than
     * later inside toHtml.
     */
    public ThreadPreviewHtml(@NotNull Context context, @NotNull DraftThread draftThread, @NotNull String description, boolean nightMode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(draftThread, "draftThread");
        Intrinsics.checkNotNullParameter(description, "description");
        this.context = context;
        this.draftThread = draftThread;
        this.description = description;
        this.nightMode = nightMode;
    }

    /**
     * Writes three script tags in this order: an external swiper.js from the app assets, then the
     * hidden-image toggle script, then the gallery init script. The inline toggle script runs as
     * soon as it is parsed, so it sees all markup written before it. The init script waits for
     * DOMContentLoaded.
     */
    private void appendScripts(FlowContent htmlParentTag) {
        // type is null, so attributesMapOf drops it and only src is written.
        SCRIPT swiperDOM = new SCRIPT(ApiKt.attributesMapOf(
                "type", null,
                "src", "file:///android_asset/html/js/swiper.js"
        ), htmlParentTag.getConsumer());
        // No children, so the tag is opened and closed at once, leaving an empty element that
        // loads by src.
        swiperDOM.getConsumer().onTagStart(swiperDOM);
        swiperDOM.getConsumer().onTagEnd(swiperDOM);

        // Neither attribute is set. The body comes from ApiKt.unsafe, so quotes and angle brackets
        // in the JavaScript pass through without escaping.
        SCRIPT tappinbDOM = new SCRIPT(ApiKt.attributesMapOf(
                "type", null,
                "src", null
        ), htmlParentTag.getConsumer());
        tappinbDOM.getConsumer().onTagStart(tappinbDOM);
        try {
            ApiKt.unsafe(tappinbDOM, ToggleImageScript.INSTANCE);
        } catch (Throwable e) {
            tappinbDOM.getConsumer().onTagError(tappinbDOM, e);
        } finally {
            tappinbDOM.getConsumer().onTagEnd(tappinbDOM);
        }

        SCRIPT swiperInitDOM = new SCRIPT(ApiKt.attributesMapOf(
                "type", null,
                "src", null
        ), htmlParentTag.getConsumer());
        swiperInitDOM.getConsumer().onTagStart(swiperInitDOM);
        try {
            ApiKt.unsafe(swiperInitDOM, SwiperInitScript.INSTANCE);
        } catch (Throwable e) {
            swiperInitDOM.getConsumer().onTagError(swiperInitDOM, e);
        } finally {
            swiperInitDOM.getConsumer().onTagEnd(swiperInitDOM);
        }
    }

    /**
     * attributesMapOf drops only null values, so when night mode is off the body still gets a
     * class attribute, just empty.
     */
    private String getNightModeClass() {
        return this.nightMode ? "nightmode" : "";
    }

    /**
     * The result is asserted non-null before it is written as text.
     */
    private String getString(int resId) {
        String string = this.context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Writes a div.thread-single-image with one img. CSS percentage padding is measured against
     * the element's width, so padding-bottom 75.0% makes the box three quarters as tall as it is
     * wide. The url goes into both src and data-src-original; the toggle script copies the latter
     * back into src on click.
     */
    private void appendSingleImage(FlowContent htmlParentTag, String imageUrl, String paddingBottom) {
        DIV div = new DIV(ApiKt.attributesMapOf("class", "thread-single-image"), htmlParentTag.getConsumer());
        div.getConsumer().onTagStart(div);
        try {
            Gen_attr_traitsKt.setStyle(div, "padding-bottom: " + paddingBottom + ";");
            // alt and class are null and dropped, so the map holds only src.
            final IMG imageDOM = new IMG(ApiKt.attributesMapOf(
                    "alt", null,
                    "src", imageUrl,
                    "class", null
            ), div.getConsumer());
            imageDOM.getConsumer().onTagStart(imageDOM);
            try {
                imageDOM.getAttributes().put("data-src-original", imageUrl);
            } catch (Throwable e) {
                imageDOM.getConsumer().onTagError(imageDOM, e);
            } finally {
                imageDOM.getConsumer().onTagEnd(imageDOM);
            }
        } catch (Throwable e) {
            div.getConsumer().onTagError(div, e);
        } finally {
            div.getConsumer().onTagEnd(div);
        }
    }

    /**
     * Writes the image area: a single url goes straight to appendSingleImage, and more than one
     * becomes a Swiper slider. toHtml calls it only with a non-empty list; an empty list would
     * still produce a slider with no slides.
     */
    private void appendMultipleImages(FlowContent htmlParentTag, List<String> list, int i) {
        // Height times 100 over width, in float: a ratio 3 high by 4 wide gives 300 / 4 = 75.0,
        // written as 75.0%, and 9 by 16 gives 56.25%.
        String str = (draftThread.getRatioHeight() * 100.0f) / draftThread.getRatioWidth() + "%";
        // A single image gets no slider, index, total, arrows or pagination, only the ratio-padded
        // box.
        if (list.size() == 1) {
            appendSingleImage(htmlParentTag, CollectionsKt.first(list), str);
            return;
        }
        // The outer box takes the same ratio padding, so the whole slider keeps the draft's aspect
        // ratio.
        final DIV div = new DIV(ApiKt.attributesMapOf("class", "thread-multiple-images-slider"), htmlParentTag.getConsumer());
        div.getConsumer().onTagStart(div);
        try {
            Gen_attr_traitsKt.setStyle(div, "padding-bottom: " + str + ";");
            // The container holds the slider and, as siblings after it, the indicator, arrows and
            // pagination.
            Tag sliderContainerDOM = new DIV(ApiKt.attributesMapOf("class", "thread-multiple-images-slider-container"), div.getConsumer());
            sliderContainerDOM.getConsumer().onTagStart(sliderContainerDOM);
            try {
                // jsMultimediaThreadGallery is the selector the init script hands to new Swiper,
                // and also the element it appends its generated script to. swiper-container,
                // swiper-wrapper and swiper-slide are the class names Swiper's layout uses.
                final DIV sliderDOM = new DIV(ApiKt.attributesMapOf("class", "swiper-container jsMultimediaThreadGallery image-gallery-swiper"), sliderContainerDOM.getConsumer());
                sliderDOM.getConsumer().onTagStart(sliderDOM);
                try {
                    Tag sliderWrapperDOM = new DIV(ApiKt.attributesMapOf("class", "swiper-wrapper image-gallery-wrapper"), sliderDOM.getConsumer());
                    sliderWrapperDOM.getConsumer().onTagStart(sliderWrapperDOM);
                    try {
                        // One swiper-slide per url, in list order; each slide nests its own
                        // ratio-padded single-image box.
                        for (final String imageUrl : list) {
                            DIV sliderItemDOM = new DIV(ApiKt.attributesMapOf("class", "swiper-slide"), sliderWrapperDOM.getConsumer());
                            sliderItemDOM.getConsumer().onTagStart(sliderItemDOM);
                            try {
                                appendSingleImage(sliderItemDOM, imageUrl, str);
                            } catch (Throwable e) {
                                sliderItemDOM.getConsumer().onTagError(sliderItemDOM, e);
                            } finally {
                                sliderItemDOM.getConsumer().onTagEnd(sliderItemDOM);
                            }
                        }
                    } catch (Throwable e) {
                        sliderWrapperDOM.getConsumer().onTagError(sliderWrapperDOM, e);
                    } finally {
                        sliderWrapperDOM.getConsumer().onTagEnd(sliderWrapperDOM);
                    }
                } catch (Throwable e) {
                    sliderDOM.getConsumer().onTagError(sliderDOM, e);
                } finally {
                    sliderDOM.getConsumer().onTagEnd(sliderDOM);
                }
                // The index and total divs start empty. The init script fills them with realIndex
                // + 1 and the slide count, so with four images the second slide shows 2, a slash
                // and 4.
                DIV indicatorDOM = new DIV(ApiKt.attributesMapOf("class", "image-gallery-indicator"), sliderContainerDOM.getConsumer());
                indicatorDOM.getConsumer().onTagStart(indicatorDOM);
                try {
                    DIV htmlDivTagIndexDOM = new DIV(ApiKt.attributesMapOf("class", "jsMultimediaThreadGallery-index"), indicatorDOM.getConsumer());
                    htmlDivTagIndexDOM.getConsumer().onTagStart(htmlDivTagIndexDOM);
                    htmlDivTagIndexDOM.getConsumer().onTagEnd(htmlDivTagIndexDOM);
                    indicatorDOM.text("/");
                    DIV htmlDivTagTotalDOM = new DIV(ApiKt.attributesMapOf("class", "jsMultimediaThreadGallery-total"), indicatorDOM.getConsumer());
                    htmlDivTagTotalDOM.getConsumer().onTagStart(htmlDivTagTotalDOM);
                    htmlDivTagTotalDOM.getConsumer().onTagEnd(htmlDivTagTotalDOM);
                } catch (Throwable e) {
                    indicatorDOM.getConsumer().onTagError(indicatorDOM, e);
                } finally {
                    indicatorDOM.getConsumer().onTagEnd(indicatorDOM);
                }

                // Empty anchors that match the prevEl and nextEl selectors in the Swiper setup.
                // href and target are null and dropped, so the anchors carry no href.
                A htmlLinkTagPrevDOM = new A(ApiKt.attributesMapOf(
                        "href", null,
                        "target", null,
                        "class", "swiper-button-prev"
                ), sliderContainerDOM.getConsumer());
                htmlLinkTagPrevDOM.getConsumer().onTagStart(htmlLinkTagPrevDOM);
                htmlLinkTagPrevDOM.getConsumer().onTagEnd(htmlLinkTagPrevDOM);

                A htmlLinkTagNextDOM = new A(ApiKt.attributesMapOf(
                        "href", null,
                        "target", null,
                        "class", "swiper-button-next"
                ), sliderContainerDOM.getConsumer());
                htmlLinkTagNextDOM.getConsumer().onTagStart(htmlLinkTagNextDOM);
                htmlLinkTagNextDOM.getConsumer().onTagEnd(htmlLinkTagNextDOM);

                // Swiper fills this div with its bullets, finding it through the
                // jsMultimediaThreadGallery-pagination class in the setup.
                DIV htmlTagPaginationDOM = new DIV(ApiKt.attributesMapOf("class", "image-gallery-pagination jsMultimediaThreadGallery-pagination"), sliderContainerDOM.getConsumer());
                htmlTagPaginationDOM.getConsumer().onTagStart(htmlTagPaginationDOM);
                htmlTagPaginationDOM.getConsumer().onTagEnd(htmlTagPaginationDOM);
            } catch (Throwable e) {
                sliderContainerDOM.getConsumer().onTagError(sliderContainerDOM, e);
            } finally {
                sliderContainerDOM.getConsumer().onTagEnd(sliderContainerDOM);
            }
        } catch (Throwable e) {
            div.getConsumer().onTagError(div, e);
        } finally {
            div.getConsumer().onTagEnd(div);
        }
    }

    /**
     * Writes nothing when the draft has no tags. Otherwise a div.thread-tags holds a label from
     * the tag_heading resource and a div.tags with one div.tag per tag, in list order. Names go
     * through text, which escapes them, unlike the raw description.
     */
    private void appendTags(FlowContent htmlParentTag) {
        if (!draftThread.getTags().isEmpty()) {
            final DIV htmlTagTagsContainerDOM = new DIV(ApiKt.attributesMapOf("class", "thread-tags"), htmlParentTag.getConsumer());
            htmlTagTagsContainerDOM.getConsumer().onTagStart(htmlTagTagsContainerDOM);
            try {
                final DIV htmlTagLabelDOM = new DIV(ApiKt.attributesMapOf("class", "label"), htmlTagTagsContainerDOM.getConsumer());
                htmlTagLabelDOM.getConsumer().onTagStart(htmlTagLabelDOM);
                try {
                    htmlTagLabelDOM.text(getString(R.string.tag_heading));
                } catch (Throwable e) {
                    htmlTagLabelDOM.getConsumer().onTagError(htmlTagLabelDOM, e);
                } finally {
                    htmlTagLabelDOM.getConsumer().onTagEnd(htmlTagLabelDOM);
                }

                final DIV htmlTagTagsDOM = new DIV(ApiKt.attributesMapOf("class", "tags"), htmlTagTagsContainerDOM.getConsumer());
                htmlTagTagsDOM.getConsumer().onTagStart(htmlTagTagsDOM);
                try {
                    for (final String tagName : draftThread.getTags()) {
                        DIV htmlTagTagDOM = new DIV(ApiKt.attributesMapOf("class", "tag"), htmlTagTagsDOM.getConsumer());
                        htmlTagTagDOM.getConsumer().onTagStart(htmlTagTagDOM);
                        try {
                            htmlTagTagDOM.text(tagName);
                        } catch (Throwable e) {
                            htmlTagTagDOM.getConsumer().onTagError(htmlTagTagDOM, e);
                        } finally {
                            htmlTagTagDOM.getConsumer().onTagEnd(htmlTagTagDOM);
                        }
                    }
                } catch (Throwable e) {
                    htmlTagTagsDOM.getConsumer().onTagError(htmlTagTagsDOM, e);
                } finally {
                    htmlTagTagsDOM.getConsumer().onTagEnd(htmlTagTagsDOM);
                }
            } catch (Throwable e) {
                htmlTagTagsContainerDOM.getConsumer().onTagError(htmlTagTagsContainerDOM, e);
            } finally {
                htmlTagTagsContainerDOM.getConsumer().onTagEnd(htmlTagTagsContainerDOM);
            }
        }
    }

    /**
     * kotlinx.html escapes the text. toHtml skips this call for a null title, but an empty title
     * still yields an empty title div.
     */
    private void appendTitle(FlowContent htmlParentTag, String str) {
        final DIV div = new DIV(ApiKt.attributesMapOf("class", "title"), htmlParentTag.getConsumer());
        div.getConsumer().onTagStart(div);
        try {
            div.text(str);
        } catch (Throwable e) {
            div.getConsumer().onTagError(div, e);
        } finally {
            div.getConsumer().onTagEnd(div);
        }
    }

    /**
     * Nests div.thread-video, div.thread-video-container and an iframe for the draft's video url.
     * toHtml calls it only after finding a non-empty url; the url is read again here and checked
     * non-null before use.
     */
    private void appendVideo(FlowContent htmlParentTag) {
        final Tag htmlTagVideoDOM = new DIV(ApiKt.attributesMapOf("class", "thread-video"), htmlParentTag.getConsumer());
        htmlTagVideoDOM.getConsumer().onTagStart(htmlTagVideoDOM);
        try {
            Tag htmlTagVideoContainerDOM = new DIV(ApiKt.attributesMapOf("class", "thread-video-container"), htmlTagVideoDOM.getConsumer());
            htmlTagVideoContainerDOM.getConsumer().onTagStart(htmlTagVideoContainerDOM);
            try {
                // Both are null and dropped, so the iframe is written with neither a sandbox nor a
                // class attribute.
                IFRAME iframeElement = new IFRAME(ApiKt.attributesMapOf(
                        "sandbox", null,
                        "class", null
                ), htmlTagVideoContainerDOM.getConsumer());
                iframeElement.getConsumer().onTagStart(iframeElement);
                try {
                    Map<String, String> attributes = iframeElement.getAttributes();
                    String videoUrl = draftThread.getVideoUrl();
                    Intrinsics.checkNotNull(videoUrl);
                    attributes.put("src", videoUrl);
                    // fullscreen is granted through allow, while autoplay is a separate attribute
                    // with the value true.
                    iframeElement.getAttributes().put("allow", "fullscreen");
                    iframeElement.getAttributes().put("autoplay", "true");
                    // video id: last path segment of the url, without the query
                    String lastSegment = StringsKt.substringAfterLast(videoUrl, "/", videoUrl);
                    // substringAfterLast falls back to the whole url when it has no slash, and
                    // substringBefore to the whole segment when it has no question mark. A url
                    // ending in /embed/abc123?x=1 gives abc123, and one ending in /abc123 also
                    // gives abc123.
                    iframeElement.getAttributes().put("data-video", StringsKt.substringBefore(lastSegment, "?", lastSegment));
                    iframeElement.getAttributes().put("frameborder", "0");
                } catch (Throwable e) {
                    iframeElement.getConsumer().onTagError(iframeElement, e);
                } finally {
                    iframeElement.getConsumer().onTagEnd(iframeElement);
                }
            } catch (Throwable e) {
                htmlTagVideoContainerDOM.getConsumer().onTagError(htmlTagVideoContainerDOM, e);
            } finally {
                htmlTagVideoContainerDOM.getConsumer().onTagEnd(htmlTagVideoContainerDOM);
            }
        } catch (Throwable e) {
            htmlTagVideoDOM.getConsumer().onTagError(htmlTagVideoDOM, e);
        } finally {
            htmlTagVideoDOM.getConsumer().onTagEnd(htmlTagVideoDOM);
        }
    }

    @NotNull
    public final String toHtml() {
        final StringBuilder appendable = new StringBuilder();
        // Appended before the consumer is created, so the doctype comes before <html> in the
        // result.
        appendable.append("<!DOCTYPE html>");
        // A stream consumer writing into that same builder, with pretty printing and XHTML
        // compatibility both off, so no indentation or line breaks are added.
        final TagConsumer consumer = StreamKt.appendHTML(appendable, false, false);
        final HTML document = new HTML(ApiKt.getEmptyMap(), consumer, null);
        // The root must report the consumer created above, because the result is read from the
        // builder that consumer fills.
        if (document.getConsumer() != consumer) {
            throw new IllegalArgumentException("Wrong exception");
        }
        document.getConsumer().onTagStart(document);
        try {
            // Head element: title, a viewport meta tag and the two stylesheets from the app
            // assets, with preview.css before swiper.css.
            final HEAD htmlBodyTag = new HEAD(ApiKt.getEmptyMap(), document.getConsumer());
            htmlBodyTag.getConsumer().onTagStart(htmlBodyTag);
            try {
                String title = draftThread.getTitle();
                // A null title becomes an empty title element here, while the body title div is
                // then left out entirely.
                Gen_tag_groupsKt.title(htmlBodyTag, title == null ? "" : title);
                // charset is null and dropped, so the meta carries only name and content.
                Tag metaDOM = new META(ApiKt.attributesMapOf(
                        "name", "viewport",
                        "content", "width=device-width, initial-scale=1",
                        "charset", null
                ), htmlBodyTag.getConsumer());
                metaDOM.getConsumer().onTagStart(metaDOM);
                metaDOM.getConsumer().onTagEnd(metaDOM);

                Tag mainCssDOM = new LINK(ApiKt.attributesMapOf(
                        "href", "file:///android_asset/html/css/preview.css",
                        "rel", "stylesheet",
                        "type", null), htmlBodyTag.getConsumer());
                mainCssDOM.getConsumer().onTagStart(mainCssDOM);
                mainCssDOM.getConsumer().onTagEnd(mainCssDOM);

                Tag swiperCssDOM = new LINK(ApiKt.attributesMapOf(
                        "href", "file:///android_asset/html/css/swiper.css",
                        "rel", "stylesheet",
                        "type", null
                ), htmlBodyTag.getConsumer());
                swiperCssDOM.getConsumer().onTagStart(swiperCssDOM);
                swiperCssDOM.getConsumer().onTagEnd(swiperCssDOM);
            } catch (Throwable e) {
                htmlBodyTag.getConsumer().onTagError(htmlBodyTag, e);
            } finally {
                htmlBodyTag.getConsumer().onTagEnd(htmlBodyTag);
            }

            final BODY bodyDOM = new BODY(ApiKt.attributesMapOf("class", getNightModeClass()), document.getConsumer());
            bodyDOM.getConsumer().onTagStart(bodyDOM);
            try {
                String videoUrl = draftThread.getVideoUrl();
                // Null and empty urls both skip the video block, so appendVideo never receives an
                // empty url from here.
                if (!(videoUrl == null || videoUrl.length() == 0)) {
                    appendVideo(bodyDOM);
                }
                if (!draftThread.getImages().isEmpty()) {
                    appendMultipleImages(bodyDOM, draftThread.getImages(), draftThread.getRatioWidth());
                }
                String title = draftThread.getTitle();
                if (title != null) {
                    appendTitle(bodyDOM, title);
                }

                // writes the description as raw html
                final class DescriptionWriter extends Lambda implements Function1 {
                    /**
                     * Arity one: the lambda takes the Unsafe receiver passed by ApiKt.unsafe.
                     */
                    DescriptionWriter() {
                        super(1);
                    }

                    public final void writeDescription(@NotNull Unsafe unsafe) {
                        Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
                        unsafe.unaryPlus(description);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        writeDescription((Unsafe) obj);
                        return Unit.INSTANCE;
                    }
                }
                // The description lands straight inside body, after the title and before the tags,
                // with no wrapping element.
                ApiKt.unsafe(bodyDOM, new DescriptionWriter());

                appendTags(bodyDOM);

                // Scripts come last so the gallery and the description precede them; an image-free
                // page carries no script tags.
                if (!draftThread.getImages().isEmpty()) {
                    appendScripts(bodyDOM);
                }
            } catch (Throwable e) {
                // A failure in any helper is passed to onTagError, and the finally blocks still
                // close body and then html.
                bodyDOM.getConsumer().onTagError(bodyDOM, e);
            } finally {
                bodyDOM.getConsumer().onTagEnd(bodyDOM);
            }
        } catch (Throwable e) {
            document.getConsumer().onTagError(document, e);
        } finally {
            document.getConsumer().onTagEnd(document);
        }
        // Completes the consumer. Its return value is not used, because the text is read straight
        // from the builder.
        consumer.finalize();
        String html = appendable.toString();
        Intrinsics.checkNotNullExpressionValue(html, "toString(...)");
        return html;
    }

    public static final class Companion {
        private Companion() {}
    }
}
