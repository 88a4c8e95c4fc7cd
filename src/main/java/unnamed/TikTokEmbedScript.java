/*
 * A function for kotlinx.html's Unsafe block that writes raw JavaScript into the page. After a
 * 5000 ms timer, the script appends an async, deferred script element to the document head that
 * loads the TikTok embed script.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.html.Unsafe;

final class TikTokEmbedScript extends Lambda implements Function1 {
    public static final TikTokEmbedScript INSTANCE = new TikTokEmbedScript();

    TikTokEmbedScript() {
        super(1);
    }

    public final void injectScript(@NotNull Unsafe _this_) {
        _this_.unaryPlus("\n                setTimeout(function() {\n                    var script = document.createElement('script');\n                    script.type = 'text/javascript';\n                    script.async = true;\n                    script.defer = true;\n                    script.src = 'https://www.tiktok.com/embed.js';\n                    document.head.appendChild(script);\n                }, 5000);\n            ");
    }

    @Override
    public Object invoke(Object o) {
        // Adapts the untyped Function1 call: the argument must be an Unsafe, or the cast throws.
        injectScript((Unsafe) o);
        return Unit.INSTANCE;
    }
}
