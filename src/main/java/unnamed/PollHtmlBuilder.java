/*
 * Renders a poll as a full HTML page string through kotlinx.html's streaming tag consumer. toHtml
 * writes a doctype, then an html element. Its head holds a viewport meta and a stylesheet link.
 * Its body carries the night-mode class, the poll text inserted raw, and two script tags loading
 * app assets. Each element is opened and closed on its consumer with onTagStart and onTagEnd, and
 * onTagError gets any failure in between. The static access$ methods let the nested text writer
 * and toHtml reach private members.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.html.ApiKt;
import kotlinx.html.BODY;
import kotlinx.html.HTML;
import kotlinx.html.LINK;
import kotlinx.html.META;
import kotlinx.html.SCRIPT;
import kotlinx.html.Tag;
import kotlinx.html.Unsafe;
import kotlinx.html.stream.StreamKt;
import kotlinx.html.HEAD;
import kotlinx.html.TagConsumer;

public final class PollHtmlBuilder {
    /**
     * Passed to appendHTML as its prettyPrint argument, so the page is written without indentation
     * or line breaks.
     */
    private static final boolean debug = false;
    private final boolean nightMode;

    /**
     * Poll markup that goes into the body unescaped. It must be non-null when toHtml runs, or the
     * not-null check in the body writer throws.
     */
    @Nullable
    private final String text;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public PollHtmlBuilder(@Nullable String text, boolean nightMode) {
        this.text = text;
        this.nightMode = nightMode;
    }

    public static final void access$writeScripts(PollHtmlBuilder pollHtmlBuilder, HTML htmlDocumentTag) {
        pollHtmlBuilder.writeScriptTags(htmlDocumentTag);
    }

    public static final String access$getText(PollHtmlBuilder pollHtmlBuilder) {
        return pollHtmlBuilder.text;
    }

    public static final void access$writeHead(PollHtmlBuilder pollHtmlBuilder, HTML htmlDocumentTag) {
        pollHtmlBuilder.writeHeadTags(htmlDocumentTag);
    }

    /**
     * Writes the body in a fixed order: raw poll text, then vendor-min.js, then poll.js. A change
     * of order changes the order of the tags in the page.
     */
    private final void writeScriptTags(HTML htmlDocumentTag) {
        String bodyClass = getBodyClass();
        // The class attribute comes from the night-mode flag, for example nightmode when the flag
        // is true.
        BODY htmlBodyTag = new BODY(ApiKt.attributesMapOf("class", bodyClass), htmlDocumentTag.getConsumer());
        htmlBodyTag.getConsumer().onTagStart(htmlBodyTag);
        try {
            // Writes the poll text into the body as raw, unescaped markup
            final class RawTextWriter extends Lambda implements Function1 {
                RawTextWriter() {
                    super(1);
                }

                public final void write(@NotNull Unsafe unsafe) {
                    Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
                    String text = PollHtmlBuilder.access$getText(PollHtmlBuilder.this);
                    // Throws NullPointerException when the builder was made with null text.
                    Intrinsics.checkNotNull(text);
                    // unaryPlus appends the string without HTML escaping, so any tags inside the
                    // poll text become real markup in the body.
                    unsafe.unaryPlus(text);
                }

                @Override
                public Object invoke(Object tagBuilder) {
                    write((Unsafe) tagBuilder);
                    return Unit.INSTANCE;
                }
            }
            ApiKt.unsafe(htmlBodyTag, new RawTextWriter());
            // Each script tag is opened and closed at once with no content, so only its src
            // attribute brings code in.
            Tag htmlScriptTag = new SCRIPT(ApiKt.attributesMapOf("type", null, "src", "file:///android_asset/html/js/vendor-min.js"), htmlBodyTag.getConsumer());
            htmlScriptTag.getConsumer().onTagStart(htmlScriptTag);
            htmlScriptTag.getConsumer().onTagEnd(htmlScriptTag);
            Tag htmlScriptTag2 = new SCRIPT(ApiKt.attributesMapOf("type", null, "src", "file:///android_asset/html/js/poll.js"), htmlBodyTag.getConsumer());
            htmlScriptTag2.getConsumer().onTagStart(htmlScriptTag2);
            htmlScriptTag2.getConsumer().onTagEnd(htmlScriptTag2);
        } catch (Throwable th) {
            // If onTagError returns normally, the failure is absorbed and the body is still closed
            // below. If it throws, the body is closed first and then the error propagates.
            try {
                htmlBodyTag.getConsumer().onTagError(htmlBodyTag, th);
            } catch (Throwable th2) {
                htmlBodyTag.getConsumer().onTagEnd(htmlBodyTag);
                throw th2;
            }
        }
        htmlBodyTag.getConsumer().onTagEnd(htmlBodyTag);
    }

    /**
     * Gives nightmode when night mode is on, otherwise an empty class value.
     */
    private final String getBodyClass() {
        return this.nightMode ? "nightmode" : "";
    }

    /**
     * Opens head, writes a viewport meta tag and a stylesheet link to the poll CSS asset, then
     * closes head. Errors follow the same onTagError pattern as the body.
     */
    private final void writeHeadTags(HTML htmlDocumentTag) {
        Tag headTag = new HEAD(ApiKt.getEmptyMap(), htmlDocumentTag.getConsumer());
        headTag.getConsumer().onTagStart(headTag);
        try {
            Tag metaTag = new META(ApiKt.attributesMapOf("name", "viewport", "content", "width=device-width, initial-scale=1", "charset", null), headTag.getConsumer());
            metaTag.getConsumer().onTagStart(metaTag);
            metaTag.getConsumer().onTagEnd(metaTag);
            Tag linkTag = new LINK(ApiKt.attributesMapOf("href", "file:///android_asset/html/css/poll.css", "rel", "stylesheet", "type", null), headTag.getConsumer());
            linkTag.getConsumer().onTagStart(linkTag);
            linkTag.getConsumer().onTagEnd(linkTag);
        } catch (Throwable th) {
            try {
                headTag.getConsumer().onTagError(headTag, th);
            } catch (Throwable th2) {
                headTag.getConsumer().onTagEnd(headTag);
                throw th2;
            }
        }
        headTag.getConsumer().onTagEnd(headTag);
    }

    /**
     * Each call builds a fresh StringBuilder and consumer, so calls do not share output.
     */
    @NotNull
    public final String toHtml() {
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE html>");
        TagConsumer createStringTagConsumer = StreamKt.appendHTML(sb, debug, false);
        HTML htmlDocumentTag = new HTML(ApiKt.getEmptyMap(), createStringTagConsumer, null);
        // Checks that the html tag is bound to the consumer just created. Otherwise it throws
        // IllegalArgumentException.
        if (htmlDocumentTag.getConsumer() != createStringTagConsumer) {
            throw new IllegalArgumentException("Wrong exception");
        }
        htmlDocumentTag.getConsumer().onTagStart(htmlDocumentTag);
        try {
            // Head goes before body because the consumer writes tags in the order they are
            // started.
            access$writeHead(this, htmlDocumentTag);
            access$writeScripts(this, htmlDocumentTag);
        } catch (Throwable th) {
            try {
                htmlDocumentTag.getConsumer().onTagError(htmlDocumentTag, th);
            } catch (Throwable th2) {
                htmlDocumentTag.getConsumer().onTagEnd(htmlDocumentTag);
                throw th2;
            }
        }
        htmlDocumentTag.getConsumer().onTagEnd(htmlDocumentTag);
        // Finishes the consumer. Its return value is ignored because the markup has already been
        // appended to sb.
        createStringTagConsumer.finalize();
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    /**
     * Holds no members beyond its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
