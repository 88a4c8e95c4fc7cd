/*
 * Composable entry points that provide one or several composition-local values to a content
 * lambda, plus factories for new locals. Each provider opens a restart group, pushes the values,
 * runs content, closes the group, and, if the composer returns a scope, registers a block that
 * calls the same function again with the same arguments on recomposition. createLocal builds a
 * dynamic local with an equality policy, while createStaticLocal builds a static one.
 */
package unnamed;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

public final class CompositionLocalProviders {
    public static final void provideLocals(@NotNull ProvidedLocalValue<?>[] source, @NotNull Function2<? super Composer, ? super Integer, Unit> content, @Nullable Composer composer, int n) {
        // The same constant key opens the group on every composition, so the composer can match
        // this group again; the trace event is tagged with that key too.
        Composer composer2 = composer.startRestartGroup(-1390796515);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1390796515, n, -1, "androidx.compose.runtime.CompositionLocalProvider (CompositionLocal.kt:225)");
        }
        // The values are pushed before content runs so that content reads them.
        composer2.startProviders((ProvidedLocalValue<?>[])source);
        // content receives bits 4 to 6 of n shifted down by three, with bit 0 cleared by the 0xE
        // mask; e.g. n = 80 gives 10.
        content.invoke(composer2, n >> 3 & 0xE);
        composer2.L();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null result means there is no scope to update, so no recompose block is registered.
        ScopeUpdateScope recomposeScopeOwner = composer2.endRestartGroup();
        if (recomposeScopeOwner != null) {
            recomposeScopeOwner.updateScope(new ProvideLocalsRecomposeBlock(source, content, n));
        }
    }

    public static final void provideLocal(@NotNull ProvidedLocalValue<?> source, @NotNull Function2<? super Composer, ? super Integer, Unit> content, @Nullable Composer composer, int n) {
        Composer composer2 = composer.startRestartGroup(-1350970552);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1350970552, n, -1, "androidx.compose.runtime.CompositionLocalProvider (CompositionLocal.kt:245)");
        }
        // Paired with endProvider() below, after content.
        composer2.T(source);
        content.invoke(composer2, n >> 3 & 0xE);
        composer2.endProvider();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope recomposeScopeOwner = composer2.endRestartGroup();
        if (recomposeScopeOwner != null) {
            recomposeScopeOwner.updateScope(new ProvideLocalRecomposeBlock(source, content, n));
        }
    }

    /**
     * Recompose block for provideLocals, holding the original arguments and replaying them when
     * the runtime restarts the group.
     */
    static final class ProvideLocalsRecomposeBlock extends Lambda implements Function2 {
        private final ProvidedLocalValue<?>[] values;
        private final Function2<? super Composer, ? super Integer, Unit> content;
        private final int changed;

        ProvideLocalsRecomposeBlock(ProvidedLocalValue<?>[] values, Function2<? super Composer, ? super Integer, Unit> content, int changed) {
            super(2);
            this.values = values;
            this.content = content;
            this.changed = changed;
        }

        public final void invoke(@Nullable final Composer composer, final int n) {
            // The stored array is copied before each replay, so the call never receives the stored
            // array itself; changed gets bit 0 set before shuffleBits, and the n passed in is not
            // used.
            CompositionLocalProviders.provideLocals((ProvidedLocalValue<?>[])Arrays.copyOf(this.values, this.values.length), this.content, composer, ShuffleBits.shuffleBits(this.changed | 0x1));
        }

        @Override
        public Object invoke(Object object, Object object2) {
            // Generic bridge that unboxes the Number to int and returns Unit.
            this.invoke((Composer)object, ((Number)object2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Same replay block for provideLocal; it holds one value instead of an array and passes it on
     * without copying.
     */
    static final class ProvideLocalRecomposeBlock extends Lambda implements Function2 {
        private final ProvidedLocalValue<?> value;
        private final Function2<? super Composer, ? super Integer, Unit> content;
        private final int changed;

        ProvideLocalRecomposeBlock(ProvidedLocalValue<?> value, Function2<? super Composer, ? super Integer, Unit> content, int changed) {
            super(2);
            this.value = value;
            this.content = content;
            this.changed = changed;
        }

        public final void invoke(@Nullable final Composer composer, final int n) {
            CompositionLocalProviders.provideLocal(this.value, this.content, composer, ShuffleBits.shuffleBits(this.changed | 0x1));
        }

        @Override
        public Object invoke(Object object, Object object2) {
            this.invoke((Composer)object, ((Number)object2).intValue());
            return Unit.INSTANCE;
        }
    }

    @NotNull
    public static final <T> ProvidableLocal<T> createLocal(@NotNull EqualityPolicy<T> policy, @NotNull Function0<? extends T> defaultFactory) {
        return new DynamicLocal<>(policy, defaultFactory);
    }

    // Default-argument bridge: bit 0 of the mask selects the default policy.
    public static ProvidableLocal createLocal$default(EqualityPolicy policy, Function0 defaultFactory, int mask, Object marker) {
        return createLocal((mask & 1) != 0 ? EqualityPolicies.defaultPolicy() : policy, defaultFactory);
    }

    @NotNull
    public static final <T> ProvidableLocal<T> createStaticLocal(@NotNull Function0<? extends T> defaultFactory) {
        // Unlike createLocal, it takes no equality policy.
        return new StaticLocal<>(defaultFactory);
    }
}
