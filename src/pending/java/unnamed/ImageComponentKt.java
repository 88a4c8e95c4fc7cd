package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageComponentKt {
    @NotNull
    public static final ImageComponent rememberImageComponent(@NotNull TriFunction<? super ImageComponent, ? super Composer, ? super Integer, Unit> block, @Nullable Composer composer, int $changed) {
        Intrinsics.f(block, "block");
        composer.z(-1868905633);
        if (ComposerKt.I()) {
            ComposerKt.U(-1868905633, $changed, -1, "com.skydoves.landscapist.components.rememberImageComponent (RememberImageComponent.kt:28)");
        }
        int blockFlags = $changed & 14;
        composer.z(-687634606);
        // The block gets a new component on every call, built over a copy of an empty list.
        ImageComponent imageComponent = new ImageComponent(new ArrayList());
        Object current = new ImageComponent(CollectionsKt.L0((Collection) imageComponent.b()));
        ((TriFunction) block).invoke(current, composer, Integer.valueOf((blockFlags << 3) & 112));
        composer.Q();
        composer.z(-492369756);
        Object remembered = composer.A();
        // Only the component from the first composition is stored and returned. Components built
        // on later calls are passed to the block and then dropped.
        if (remembered == Composer.Companion.a()) {
            remembered = current;
            composer.q(remembered);
        }
        composer.Q();
        ImageComponent result = (ImageComponent) remembered;
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.Q();
        return result;
    }
}
