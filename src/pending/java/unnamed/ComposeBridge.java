/*
 * Exposes two static entry points that pass a keyed item layout call, along with its item, sticky
 * and footer lambdas, straight to ComposeRenderer without holding any state. Use render when a
 * contentType supplier and two change masks are needed, and renderList for the shorter form.
 * Neither method checks, copies or alters any argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

/**
 * The class is final with no fields, so it cannot be subclassed and its calls share no state.
 */
public final class ComposeBridge {

    /**
     * Passes every argument to ComposeRenderer.render unchanged. The trailing composer, changed,
     * changed1 and defaults arguments are Compose bookkeeping, so their order has to match the
     * callee exactly.
     */
    public static final void render(@NotNull Function0<? extends Object> key, @Nullable Modifier modifier,
            @Nullable Function2<? super Composer, ? super Integer, ? extends Content> content,
            @Nullable ListState state, @Nullable Function0<? extends ContentKey.Type> contentType,
            @Nullable Arrangement arrangement, @Nullable Function1<? super ItemState, Unit> onItem, int focusedIndex,
            @Nullable Function4<? super ItemScope, ? super ItemState.Item, ? super Composer, ? super Integer, Unit> itemContent,
            @Nullable Function4<? super ItemScope, ? super ItemState.Sticky, ? super Composer, ? super Integer, Unit> stickyItem,
            @Nullable Function4<? super ItemScope, ? super ItemState.Footer, ? super Composer, ? super Integer, Unit> footer,
            @Nullable Composer composer, int changed, int changed1, int defaults) {
        // Only key is marked NotNull; every other reference may be null here. The plain int
        // focusedIndex is forwarded without any range check, so negative or oversized values reach
        // the callee unchanged.
        ComposeRenderer.render(key, modifier, content, state, contentType, arrangement, onItem, focusedIndex, itemContent, stickyItem, footer, composer, changed, changed1, defaults);
    }


    /**
     * Same forwarding as render, but without a contentType argument and with a single changed
     * mask. Arguments are passed in the same order to ComposeRenderer.renderList.
     */
    public static final void renderList(@NotNull Function0<ContentKey> key, @Nullable Modifier modifier,
            @Nullable Function2<? super Composer, ? super Integer, ? extends Content> content,
            @Nullable ListState state, @Nullable Arrangement arrangement,
            @Nullable Function1<? super ItemState, Unit> onItem, int focusedIndex,
            @Nullable Function4<? super ItemScope, ? super ItemState.Item, ? super Composer, ? super Integer, Unit> itemContent,
            @Nullable Function4<? super ItemScope, ? super ItemState.Sticky, ? super Composer, ? super Integer, Unit> stickyItem,
            @Nullable Function4<? super ItemScope, ? super ItemState.Footer, ? super Composer, ? super Integer, Unit> footer,
            @Nullable Composer composer, int changed, int defaults) {
      // Here the key supplier is typed to ContentKey rather than any Object. The single changed
      // mask sits directly before defaults, matching the shorter parameter order of renderList.
      ComposeRenderer.renderList(key, modifier, content, state, arrangement, onItem, focusedIndex, itemContent, stickyItem, footer, composer, changed, defaults);
    }

}
