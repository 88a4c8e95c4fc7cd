package unnamed;

import android.content.Context;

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

public final class ThreadPreviewHtml {

    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    private final Context context;
    @NotNull
    private final DraftThread draftThread;
    @NotNull
    private final String description;
    private final boolean nightMode;

    public ThreadPreviewHtml(@NotNull Context context, @NotNull DraftThread draftThread, @NotNull String description, boolean nightMode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(draftThread, "draftThread");
        Intrinsics.checkNotNullParameter(description, "description");
        this.context = context;
        this.draftThread = draftThread;
        this.description = description;
        this.nightMode = nightMode;
    }

    private void appendScripts(HtmlParentTag htmlParentTag) {
        HtmlScriptTag swiperDOM = new HtmlScriptTag(HtmlAttributes.attributesOfNullable(
                "type", null,
                "src", "file:///android_asset/html/js/swiper.js"
        ), htmlParentTag.createConsumer());
        swiperDOM.createConsumer().onTagStart(swiperDOM);
        swiperDOM.createConsumer().onTagEnd(swiperDOM);

        HtmlScriptTag tappinbDOM = new HtmlScriptTag(HtmlAttributes.attributesOfNullable(
                "type", null,
                "src", null
        ), htmlParentTag.createConsumer());
        tappinbDOM.createConsumer().onTagStart(tappinbDOM);
        try {
            HtmlAttributes.unsafe(tappinbDOM, ToggleImageScript.INSTANCE);
        } catch (Throwable e) {
            tappinbDOM.createConsumer().onTagError(tappinbDOM, e);
        } finally {
            tappinbDOM.createConsumer().onTagEnd(tappinbDOM);
        }

        HtmlScriptTag swiperInitDOM = new HtmlScriptTag(HtmlAttributes.attributesOfNullable(
                "type", null,
                "src", null
        ), htmlParentTag.createConsumer());
        swiperInitDOM.createConsumer().onTagStart(swiperInitDOM);
        try {
            HtmlAttributes.unsafe(swiperInitDOM, SwiperInitScript.INSTANCE);
        } catch (Throwable e) {
            swiperInitDOM.createConsumer().onTagError(swiperInitDOM, e);
        } finally {
            swiperInitDOM.createConsumer().onTagEnd(swiperInitDOM);
        }
    }

    private String getNightModeClass() {
        return this.nightMode ? "nightmode" : "";
    }

    private String getString(int resId) {
        String string = this.context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    private void appendSingleImage(HtmlParentTag htmlParentTag, String str, String str2) {
        HtmlTag2 div = new HtmlTag2(HtmlAttributes.attributesOf("class", "thread-single-image"), htmlParentTag.createConsumer());
        div.createConsumer().onTagStart(div);
        try {
            ElementIds.setStyle(div, "padding-bottom: " + str2 + ";");
            final HtmlImageTag imageDOM = new HtmlImageTag(HtmlAttributes.attributesOfNullable(
                    "alt", null,
                    "src", str,
                    "class", null
            ), div.createConsumer());
            imageDOM.createConsumer().onTagStart(imageDOM);
            try {
                imageDOM.getAttributes().put("data-src-original", str);
            } catch (Throwable e) {
                imageDOM.createConsumer().onTagError(imageDOM, e);
            } finally {
                imageDOM.createConsumer().onTagEnd(imageDOM);
            }
        } catch (Throwable e) {
            div.createConsumer().onTagError(div, e);
        } finally {
            div.createConsumer().onTagEnd(div);
        }
    }

    private void appendMultipleImages(HtmlParentTag htmlParentTag, List<String> list, int i) {
        String str = (draftThread.getRatioHeight() * 100.0f) / draftThread.getRatioWidth() + "%";
        if (list.size() == 1) {
            appendSingleImage(htmlParentTag, CollectionsKt.first(list), str);
            return;
        }
        final HtmlTag2 div = new HtmlTag2(HtmlAttributes.attributesOf("class", "thread-multiple-images-slider"), htmlParentTag.createConsumer());
        div.createConsumer().onTagStart(div);
        try {
            ElementIds.setStyle(div, "padding-bottom: " + str + ";");
            HtmlTagNode sliderContainerDOM = new HtmlTag2(HtmlAttributes.attributesOf("class", "thread-multiple-images-slider-container"), div.createConsumer());
            sliderContainerDOM.createConsumer().onTagStart(sliderContainerDOM);
            try {
                final HtmlTag2 sliderDOM = new HtmlTag2(HtmlAttributes.attributesOf("class", "swiper-container jsMultimediaThreadGallery image-gallery-swiper"), sliderContainerDOM.createConsumer());
                sliderDOM.createConsumer().onTagStart(sliderDOM);
                try {
                    HtmlTagNode sliderWrapperDOM = new HtmlTag2(HtmlAttributes.attributesOf("class", "swiper-wrapper image-gallery-wrapper"), sliderDOM.createConsumer());
                    sliderWrapperDOM.createConsumer().onTagStart(sliderWrapperDOM);
                    try {
                        for (final String imageUrl : list) {
                            HtmlTag2 sliderItemDOM = new HtmlTag2(HtmlAttributes.attributesOf("class", "swiper-slide"), sliderWrapperDOM.createConsumer());
                            sliderItemDOM.createConsumer().onTagStart(sliderItemDOM);
                            try {
                                appendSingleImage(sliderItemDOM, imageUrl, str);
                            } catch (Throwable e) {
                                sliderItemDOM.createConsumer().onTagError(sliderItemDOM, e);
                            } finally {
                                sliderItemDOM.createConsumer().onTagEnd(sliderItemDOM);
                            }
                        }
                    } catch (Throwable e) {
                        sliderWrapperDOM.createConsumer().onTagError(sliderWrapperDOM, e);
                    } finally {
                        sliderWrapperDOM.createConsumer().onTagEnd(sliderWrapperDOM);
                    }
                } catch (Throwable e) {
                    sliderDOM.createConsumer().onTagError(sliderDOM, e);
                } finally {
                    sliderDOM.createConsumer().onTagEnd(sliderDOM);
                }
                HtmlTag2 indicatorDOM = new HtmlTag2(HtmlAttributes.attributesOf("class", "image-gallery-indicator"), sliderContainerDOM.createConsumer());
                indicatorDOM.createConsumer().onTagStart(indicatorDOM);
                try {
                    HtmlDivTag htmlDivTagIndexDOM = new HtmlDivTag(HtmlAttributes.attributesOf("class", "jsMultimediaThreadGallery-index"), indicatorDOM.createConsumer());
                    htmlDivTagIndexDOM.createConsumer().onTagStart(htmlDivTagIndexDOM);
                    htmlDivTagIndexDOM.createConsumer().onTagEnd(htmlDivTagIndexDOM);
                    indicatorDOM.writeEscaped("/");
                    HtmlDivTag htmlDivTagTotalDOM = new HtmlDivTag(HtmlAttributes.attributesOf("class", "jsMultimediaThreadGallery-total"), indicatorDOM.createConsumer());
                    htmlDivTagTotalDOM.createConsumer().onTagStart(htmlDivTagTotalDOM);
                    htmlDivTagTotalDOM.createConsumer().onTagEnd(htmlDivTagTotalDOM);
                } catch (Throwable e) {
                    indicatorDOM.createConsumer().onTagError(indicatorDOM, e);
                } finally {
                    indicatorDOM.createConsumer().onTagEnd(indicatorDOM);
                }

                HtmlLinkTag htmlLinkTagPrevDOM = new HtmlLinkTag(HtmlAttributes.attributesOfNullable(
                        "href", null,
                        "target", null,
                        "class", "swiper-button-prev"
                ), sliderContainerDOM.createConsumer());
                htmlLinkTagPrevDOM.createConsumer().onTagStart(htmlLinkTagPrevDOM);
                htmlLinkTagPrevDOM.createConsumer().onTagEnd(htmlLinkTagPrevDOM);

                HtmlLinkTag htmlLinkTagNextDOM = new HtmlLinkTag(HtmlAttributes.attributesOfNullable(
                        "href", null,
                        "target", null,
                        "class", "swiper-button-next"
                ), sliderContainerDOM.createConsumer());
                htmlLinkTagNextDOM.createConsumer().onTagStart(htmlLinkTagNextDOM);
                htmlLinkTagNextDOM.createConsumer().onTagEnd(htmlLinkTagNextDOM);

                HtmlTag2 htmlTagPaginationDOM = new HtmlTag2(HtmlAttributes.attributesOf("class", "image-gallery-pagination jsMultimediaThreadGallery-pagination"), sliderContainerDOM.createConsumer());
                htmlTagPaginationDOM.createConsumer().onTagStart(htmlTagPaginationDOM);
                htmlTagPaginationDOM.createConsumer().onTagEnd(htmlTagPaginationDOM);
            } catch (Throwable e) {
                sliderContainerDOM.createConsumer().onTagError(sliderContainerDOM, e);
            } finally {
                sliderContainerDOM.createConsumer().onTagEnd(sliderContainerDOM);
            }
        } catch (Throwable e) {
            div.createConsumer().onTagError(div, e);
        } finally {
            div.createConsumer().onTagEnd(div);
        }
    }

    private void appendTags(HtmlParentTag htmlParentTag) {
        if (!draftThread.getTags().isEmpty()) {
            final HtmlTag2 htmlTagTagsContainerDOM = new HtmlTag2(HtmlAttributes.attributesOf("class", "thread-tags"), htmlParentTag.createConsumer());
            htmlTagTagsContainerDOM.createConsumer().onTagStart(htmlTagTagsContainerDOM);
            try {
                final HtmlTag2 htmlTagLabelDOM = new HtmlTag2(HtmlAttributes.attributesOf("class", "label"), htmlTagTagsContainerDOM.createConsumer());
                htmlTagLabelDOM.createConsumer().onTagStart(htmlTagLabelDOM);
                try {
                    htmlTagLabelDOM.writeEscaped(getString(R.string.tag_heading));
                } catch (Throwable e) {
                    htmlTagLabelDOM.createConsumer().onTagError(htmlTagLabelDOM, e);
                } finally {
                    htmlTagLabelDOM.createConsumer().onTagEnd(htmlTagLabelDOM);
                }

                final HtmlTag2 htmlTagTagsDOM = new HtmlTag2(HtmlAttributes.attributesOf("class", "tags"), htmlTagTagsContainerDOM.createConsumer());
                htmlTagTagsDOM.createConsumer().onTagStart(htmlTagTagsDOM);
                try {
                    for (final String tagName : draftThread.getTags()) {
                        HtmlTag2 htmlTagTagDOM = new HtmlTag2(HtmlAttributes.attributesOf("class", "tag"), htmlTagTagsDOM.createConsumer());
                        htmlTagTagDOM.createConsumer().onTagStart(htmlTagTagDOM);
                        try {
                            htmlTagTagDOM.writeEscaped(tagName);
                        } catch (Throwable e) {
                            htmlTagTagDOM.createConsumer().onTagError(htmlTagTagDOM, e);
                        } finally {
                            htmlTagTagDOM.createConsumer().onTagEnd(htmlTagTagDOM);
                        }
                    }
                } catch (Throwable e) {
                    htmlTagTagsDOM.createConsumer().onTagError(htmlTagTagsDOM, e);
                } finally {
                    htmlTagTagsDOM.createConsumer().onTagEnd(htmlTagTagsDOM);
                }
            } catch (Throwable e) {
                htmlTagTagsContainerDOM.createConsumer().onTagError(htmlTagTagsContainerDOM, e);
            } finally {
                htmlTagTagsContainerDOM.createConsumer().onTagEnd(htmlTagTagsContainerDOM);
            }
        }
    }

    private void appendTitle(HtmlParentTag htmlParentTag, String str) {
        final HtmlTag2 div = new HtmlTag2(HtmlAttributes.attributesOf("class", "title"), htmlParentTag.createConsumer());
        div.createConsumer().onTagStart(div);
        try {
            div.writeEscaped(str);
        } catch (Throwable e) {
            div.createConsumer().onTagError(div, e);
        } finally {
            div.createConsumer().onTagEnd(div);
        }
    }

    private void appendVideo(HtmlParentTag htmlParentTag) {
        final HtmlTagNode htmlTagVideoDOM = new HtmlTag2(HtmlAttributes.attributesOf("class", "thread-video"), htmlParentTag.createConsumer());
        htmlTagVideoDOM.createConsumer().onTagStart(htmlTagVideoDOM);
        try {
            HtmlTagNode htmlTagVideoContainerDOM = new HtmlTag2(HtmlAttributes.attributesOf("class", "thread-video-container"), htmlTagVideoDOM.createConsumer());
            htmlTagVideoContainerDOM.createConsumer().onTagStart(htmlTagVideoContainerDOM);
            try {
                IframeElement iframeElement = new IframeElement(HtmlAttributes.attributesOfNullable(
                        "sandbox", null,
                        "class", null
                ), htmlTagVideoContainerDOM.createConsumer());
                iframeElement.createConsumer().onTagStart(iframeElement);
                try {
                    Map<String, String> attributes = iframeElement.getAttributes();
                    String videoUrl = draftThread.getVideoUrl();
                    Intrinsics.checkNotNull(videoUrl);
                    attributes.put("src", videoUrl);
                    iframeElement.getAttributes().put("allow", "fullscreen");
                    iframeElement.getAttributes().put("autoplay", "true");
                    // video id: last path segment of the url, without the query
                    iframeElement.getAttributes().put("data-video", StringsKt.substringBefore$default(StringsKt.substringAfterLast$default(draftThread.getVideoUrl(), "/", null, 2, null), "?", null, 2, null));
                    iframeElement.getAttributes().put("frameborder", "0");
                } catch (Throwable e) {
                    iframeElement.createConsumer().onTagError(iframeElement, e);
                } finally {
                    iframeElement.createConsumer().onTagEnd(iframeElement);
                }
            } catch (Throwable e) {
                htmlTagVideoContainerDOM.createConsumer().onTagError(htmlTagVideoContainerDOM, e);
            } finally {
                htmlTagVideoContainerDOM.createConsumer().onTagEnd(htmlTagVideoContainerDOM);
            }
        } catch (Throwable e) {
            htmlTagVideoDOM.createConsumer().onTagError(htmlTagVideoDOM, e);
        } finally {
            htmlTagVideoDOM.createConsumer().onTagEnd(htmlTagVideoDOM);
        }
    }

    @NotNull
    public final String toHtml() {
        final StringBuilder appendable = new StringBuilder();
        appendable.append("<!DOCTYPE html>");
        final TagConsumer consumer = TagConsumers.createStreamingConsumer(appendable, false, false, 2, null);
        final HtmlDocumentTag document = new HtmlDocumentTag(HtmlAttributes.emptyAttributes(), consumer, null);
        if (document.createConsumer() != consumer) {
            throw new IllegalArgumentException("Wrong exception");
        }
        document.createConsumer().onTagStart(document);
        try {
            final HtmlBody htmlBodyTag = new HtmlBody(HtmlAttributes.emptyAttributes(), document.createConsumer());
            htmlBodyTag.createConsumer().onTagStart(htmlBodyTag);
            try {
                String title = draftThread.getTitle();
                HtmlTitleHelper.setTitle(htmlBodyTag, title == null ? "" : title);
                HtmlTagNode metaDOM = new MetaElement(HtmlAttributes.attributesOfNullable(
                        "name", "viewport",
                        "content", "width=device-width, initial-scale=1",
                        "charset", null
                ), htmlBodyTag.createConsumer());
                metaDOM.createConsumer().onTagStart(metaDOM);
                metaDOM.createConsumer().onTagEnd(metaDOM);

                HtmlTagNode mainCssDOM = new StylesheetElement(HtmlAttributes.attributesOfNullable(
                        "href", "file:///android_asset/html/css/preview.css",
                        "rel", "stylesheet",
                        "type", null), htmlBodyTag.createConsumer());
                mainCssDOM.createConsumer().onTagStart(mainCssDOM);
                mainCssDOM.createConsumer().onTagEnd(mainCssDOM);

                HtmlTagNode swiperCssDOM = new StylesheetElement(HtmlAttributes.attributesOfNullable(
                        "href", "file:///android_asset/html/css/swiper.css",
                        "rel", "stylesheet",
                        "type", null
                ), htmlBodyTag.createConsumer());
                swiperCssDOM.createConsumer().onTagStart(swiperCssDOM);
                swiperCssDOM.createConsumer().onTagEnd(swiperCssDOM);
            } catch (Throwable e) {
                htmlBodyTag.createConsumer().onTagError(htmlBodyTag, e);
            } finally {
                htmlBodyTag.createConsumer().onTagEnd(htmlBodyTag);
            }

            final HtmlBodyTag bodyDOM = new HtmlBodyTag(HtmlAttributes.attributesOf("class", getNightModeClass()), document.createConsumer());
            bodyDOM.createConsumer().onTagStart(bodyDOM);
            try {
                String videoUrl = draftThread.getVideoUrl();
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
                    DescriptionWriter() {
                        super(1);
                    }

                    public final void writeDescription(@NotNull UnsafeWriter unsafe) {
                        Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
                        unsafe.writeRawText(description);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        writeDescription((UnsafeWriter) obj);
                        return Unit.INSTANCE;
                    }
                }
                HtmlAttributes.unsafe(bodyDOM, new DescriptionWriter());

                appendTags(bodyDOM);

                if (!draftThread.getImages().isEmpty()) {
                    appendScripts(bodyDOM);
                }
            } catch (Throwable e) {
                bodyDOM.createConsumer().onTagError(bodyDOM, e);
            } finally {
                bodyDOM.createConsumer().onTagEnd(bodyDOM);
            }
        } catch (Throwable e) {
            document.createConsumer().onTagError(document, e);
        } finally {
            document.createConsumer().onTagEnd(document);
        }
        consumer.finalize();
        String html = appendable.toString();
        Intrinsics.checkNotNullExpressionValue(html, "toString(...)");
        return html;
    }

    public static final class Companion {
        private Companion() {}
    }
}
