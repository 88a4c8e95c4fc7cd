/*
 * Produces a script statement that queues googletag.display for one div id through
 * googletag.cmd.push and writes it into an unsafe HTML script body; invoke adapts this to Kotlin's
 * one-argument function type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.html.Unsafe;

final class DisplayAction extends Lambda implements Function1 {
    final String divId;

    DisplayAction(String divId) {
        super(1);
        this.divId = divId;
    }

    public final void writeDisplayCall(@NotNull Unsafe scriptBody) {
        Intrinsics.checkNotNullParameter(scriptBody, "$this$unsafe");
        scriptBody.unaryPlus("googletag.cmd.push(function() { googletag.display('" + jsString(divId) + "'); });");
    }

    /**
     * Escapes each control character below 0x20, both quote marks, backslash, angle brackets,
     * ampersand, U+2028 and U+2029 as a backslash, the letter u and four hex digits, so an
     * apostrophe gets the digits 0027; a null id becomes the text null.
     */
    private static String jsString(String value) {
        String text = String.valueOf(value);
        StringBuilder out = new StringBuilder(text.length());
        for (int k = 0; k < text.length(); k++) {
            char c = text.charAt(k);
            if (c < 0x20 || c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>' || c == '&' || c == 0x2028 || c == 0x2029) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    @Override
    public Object invoke(Object o) {
        writeDisplayCall((Unsafe) o);
        return Unit.INSTANCE;
    }
}
