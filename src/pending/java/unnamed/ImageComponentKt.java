/*
 * Composable helper that builds an ImageComponent by running the caller's block on a fresh
 * component backed by a mutable list, then remembers that component. The block runs on every
 * composition, but only the component from the first composition is stored and returned.
 * Components built by later runs are dropped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ImageComponentKt {
    @NotNull
    public static final ImageComponent rememberImageComponent(@NotNull TriFunction<? super ImageComponent, ? super Composer, ? super Integer, Unit> block, @Nullable Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(block, "block");
        composer.startReplaceableGroup(-1868905633);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1868905633, $changed, -1, "com.skydoves.landscapist.components.rememberImageComponent (RememberImageComponent.kt:28)");
        }
        // Keeps only the block's 3-bit changed slot; it is shifted left by 3 and masked with 112
        // before it is passed to the block.
        int blockFlags = $changed & 14;
        composer.startReplaceableGroup(-687634606);
        ImageComponent imageComponent = new ImageComponent(new ArrayList());
        // Copies the empty component's list into a new mutable list, so the block works on an
        // instance that owns its own list.
        Object current = new ImageComponent(CollectionsKt.toMutableList((Collection) imageComponent.b()));
        ((TriFunction) block).invoke(current, composer, Integer.valueOf((blockFlags << 3) & 112));
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        // Stored only when nothing is remembered yet, so changes the block makes to later
        // instances never reach the returned component.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = current;
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        ImageComponent result = (ImageComponent) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return result;
    }
}
