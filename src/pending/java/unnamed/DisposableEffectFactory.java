/*
 * Builds the dispose handle that q24.a receives in ContentCompositionLambda, keyed on the item's
 * key.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * Creates the disposable that clears the item's cached content lambda when the effect is disposed.
 */
final class DisposableEffectFactory extends Lambda<DisposableEffectResult> implements Function1<DisposableEffectScope, DisposableEffectResult> {
    final LazyItemContentCache.CachedItemContent item;

    DisposableEffectFactory(LazyItemContentCache.CachedItemContent item) {
        super(1);
        this.item = item;
    }

    @Override
    @NotNull
    public final DisposableEffectResult invoke(@NotNull DisposableEffectScope scope) {
        LazyItemContentCache.CachedItemContent item = this.item;
        // A new CachedContentDisposable is created for each invocation, bound to the item captured
        // at construction.
        return new CachedContentDisposable(item);
    }
}
