/*
 * Writes raw JavaScript through kotlinx.html's Unsafe that sets window.twttr. Unless an element
 * with id twitter-wjs already exists, it also inserts the Twitter widgets script before the page's
 * first script element.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.html.Unsafe;

final class TwitterWidgetScript extends Lambda implements Function1 {
    public static final TwitterWidgetScript INSTANCE = new TwitterWidgetScript();

    TwitterWidgetScript() {
        super(1);
    }

    public final void injectScript(@NotNull Unsafe _this_) {
        // On a first run, twttr.ready only queues callbacks in _e. When the id already exists, the
        // script returns the existing object without resetting that queue.
        _this_.unaryPlus("window.twttr = (function(d, s, id) {\n    var js, fjs = d.getElementsByTagName(s)[0],\n    t = window.twttr || {};\n    if (d.getElementById(id)) return t;\n    js = d.createElement(s);\n    js.id = id;\n    js.type = \"text/javascript\"\n    js.src = \"https://platform.twitter.com/widgets.js\";\n    fjs.parentNode.insertBefore(js, fjs);\n\n    t._e = [];\n    t.ready = function(f) {\n        t._e.push(f);\n    };\n\n    return t;\n}(document, \"script\", \"twitter-wjs\"));");
    }

    @Override
    public Object invoke(Object o) {
        injectScript((Unsafe) o);
        return Unit.INSTANCE;
    }
}
