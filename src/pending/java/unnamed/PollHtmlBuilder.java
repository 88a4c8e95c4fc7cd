package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PollHtmlBuilder {
    private static final boolean debug = false;
    private final boolean nightMode;

    @Nullable
    private final String text;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public PollHtmlBuilder(@Nullable String text, boolean nightMode) {
        this.text = text;
        this.nightMode = nightMode;
    }

    public static final void access$writeScripts(PollHtmlBuilder pollHtmlBuilder, HtmlDocumentTag htmlDocumentTag) {
        pollHtmlBuilder.writeScriptTags(htmlDocumentTag);
    }

    public static final String access$getText(PollHtmlBuilder pollHtmlBuilder) {
        return pollHtmlBuilder.text;
    }

    public static final void access$writeHead(PollHtmlBuilder pollHtmlBuilder, HtmlDocumentTag htmlDocumentTag) {
        pollHtmlBuilder.writeHeadTags(htmlDocumentTag);
    }

    private final void writeScriptTags(HtmlDocumentTag htmlDocumentTag) {
        String bodyClass = getBodyClass();
        HtmlBodyTag htmlBodyTag = new HtmlBodyTag(HtmlAttributes.attribute("class", bodyClass), htmlDocumentTag.getWriter());
        htmlBodyTag.getWriter().f(htmlBodyTag);
        try {
            // Writes the poll text into the body as raw, unescaped markup
            final class RawTextWriter extends Lambda implements Function1 {
                RawTextWriter() {
                    super(1);
                }

                public final void write(@NotNull TagBuilder unsafe) {
                    Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
                    String text = PollHtmlBuilder.access$getText(PollHtmlBuilder.this);
                    Intrinsics.checkNotNull(text);
                    unsafe.writeRaw(text);
                }

                @Override
                public Object invoke(Object tagBuilder) {
                    write((TagBuilder) tagBuilder);
                    return Unit.INSTANCE;
                }
            }
            HtmlAttributes.unsafe(htmlBodyTag, new RawTextWriter());
            HtmlTagNode htmlScriptTag = new HtmlScriptTag(HtmlAttributes.attributes("type", null, "src", "file:///android_asset/html/js/vendor-min.js"), htmlBodyTag.getWriter());
            htmlScriptTag.getWriter().f(htmlScriptTag);
            htmlScriptTag.getWriter().h(htmlScriptTag);
            HtmlTagNode htmlScriptTag2 = new HtmlScriptTag(HtmlAttributes.attributes("type", null, "src", "file:///android_asset/html/js/poll.js"), htmlBodyTag.getWriter());
            htmlScriptTag2.getWriter().f(htmlScriptTag2);
            htmlScriptTag2.getWriter().h(htmlScriptTag2);
        } catch (Throwable th) {
            try {
                htmlBodyTag.getWriter().c(htmlBodyTag, th);
            } catch (Throwable th2) {
                htmlBodyTag.getWriter().h(htmlBodyTag);
                throw th2;
            }
        }
        htmlBodyTag.getWriter().h(htmlBodyTag);
    }

    private final String getBodyClass() {
        return this.nightMode ? "nightmode" : "";
    }

    private final void writeHeadTags(HtmlDocumentTag htmlDocumentTag) {
        HtmlTagNode headTag = new HeadTag(HtmlAttributes.empty(), htmlDocumentTag.getWriter());
        headTag.getWriter().f(headTag);
        try {
            HtmlTagNode metaTag = new MetaTag(HtmlAttributes.attributes("name", "viewport", "content", "width=device-width, initial-scale=1", "charset", null), headTag.getWriter());
            metaTag.getWriter().f(metaTag);
            metaTag.getWriter().h(metaTag);
            HtmlTagNode linkTag = new LinkTag(HtmlAttributes.attributes("href", "file:///android_asset/html/css/poll.css", "rel", "stylesheet", "type", null), headTag.getWriter());
            linkTag.getWriter().f(linkTag);
            linkTag.getWriter().h(linkTag);
        } catch (Throwable th) {
            try {
                headTag.getWriter().c(headTag, th);
            } catch (Throwable th2) {
                headTag.getWriter().h(headTag);
                throw th2;
            }
        }
        headTag.getWriter().h(headTag);
    }

    @NotNull
    public final String toHtml() {
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE html>");
        TagConsumer createStringTagConsumer = XmlEscaper.createStringTagConsumer(sb, debug, false, 2, null);
        HtmlDocumentTag htmlDocumentTag = new HtmlDocumentTag(HtmlAttributes.empty(), createStringTagConsumer, null);
        if (htmlDocumentTag.getWriter() != createStringTagConsumer) {
            throw new IllegalArgumentException("Wrong exception");
        }
        htmlDocumentTag.getWriter().f(htmlDocumentTag);
        try {
            access$writeHead(this, htmlDocumentTag);
            access$writeScripts(this, htmlDocumentTag);
        } catch (Throwable th) {
            try {
                htmlDocumentTag.getWriter().c(htmlDocumentTag, th);
            } catch (Throwable th2) {
                htmlDocumentTag.getWriter().h(htmlDocumentTag);
                throw th2;
            }
        }
        htmlDocumentTag.getWriter().h(htmlDocumentTag);
        createStringTagConsumer.e();
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
