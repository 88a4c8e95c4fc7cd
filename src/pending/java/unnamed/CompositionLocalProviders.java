package unnamed;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompositionLocalProviders {
    /**
     * Runs content between paired calls on composer2, then registers a block that replays this
     * call with the same arguments.
     */
    public static final void provideLocals(@NotNull ViewState<?>[] source, @NotNull s35<? super yw1, ? super Integer, pec> content, @Nullable yw1 composer, int n) {
        // The same key must be used here and in the U call below.
        yw1 composer2 = composer.h(-1390796515);
        if (cx1.I()) {
            cx1.U(-1390796515, n, -1, "androidx.compose.runtime.CompositionLocalProvider (CompositionLocal.kt:225)");
        }
        composer2.s((ViewState<?>[])source);
        // Example: n = 95 gives 95 >> 3 = 11, and 11 & 0xE = 10. Bit 0 is always cleared.
        content.invoke(composer2, n >> 3 & 0xE);
        // Must stay after content so the calls around content remain paired.
        composer2.L();
        if (cx1.I()) {
            cx1.T();
        }
        // When non-null, the registered block calls provideLocals again with the source, content
        // and n given here.
        cba recomposeScopeOwner = composer2.k();
        if (recomposeScopeOwner != null) {
            recomposeScopeOwner.a(new ProvideLocalsRecomposeBlock(source, content, n));
        }
    }

    /**
     * The single-value form of provideLocals, with its own key and a different pair of calls
     * around content.
     */
    public static final void provideLocal(@NotNull ViewState<?> source, @NotNull s35<? super yw1, ? super Integer, pec> content, @Nullable yw1 composer, int n) {
        yw1 composer2 = composer.h(-1350970552);
        if (cx1.I()) {
            cx1.U(-1350970552, n, -1, "androidx.compose.runtime.CompositionLocalProvider (CompositionLocal.kt:245)");
        }
        // Paired with r() below, after content.
        composer2.T(source);
        content.invoke(composer2, n >> 3 & 0xE);
        composer2.r();
        if (cx1.I()) {
            cx1.T();
        }
        cba recomposeScopeOwner = composer2.k();
        if (recomposeScopeOwner != null) {
            // The replay passes the same value object. Unlike the array form, no copy is made.
            recomposeScopeOwner.a(new ProvideLocalRecomposeBlock(source, content, n));
        }
    }

    static final class ProvideLocalsRecomposeBlock extends LambdaBase implements s35 {
        private final ViewState<?>[] values;
        private final s35<? super yw1, ? super Integer, pec> content;
        private final int changed;

        ProvideLocalsRecomposeBlock(ViewState<?>[] values, s35<? super yw1, ? super Integer, pec> content, int changed) {
            super(2);
            this.values = values;
            this.content = content;
            this.changed = changed;
        }

        public final void invoke(@Nullable final yw1 composer, final int n) {
            // Each replay passes a fresh copy of the stored array, and bit 0 of changed is forced
            // on before shuffleBits.
            CompositionLocalProviders.provideLocals((ViewState<?>[])Arrays.copyOf(this.values, this.values.length), this.content, composer, ShuffleBits.shuffleBits(this.changed | 0x1));
        }

        @Override
        public Object invoke(Object object, Object object2) {
            this.invoke((yw1)object, ((Number)object2).intValue());
            return pec.a;
        }
    }

    static final class ProvideLocalRecomposeBlock extends LambdaBase implements s35 {
        private final ViewState<?> value;
        private final s35<? super yw1, ? super Integer, pec> content;
        private final int changed;

        ProvideLocalRecomposeBlock(ViewState<?> value, s35<? super yw1, ? super Integer, pec> content, int changed) {
            super(2);
            this.value = value;
            this.content = content;
            this.changed = changed;
        }

        public final void invoke(@Nullable final yw1 composer, final int n) {
            CompositionLocalProviders.provideLocal(this.value, this.content, composer, ShuffleBits.shuffleBits(this.changed | 0x1));
        }

        @Override
        public Object invoke(Object object, Object object2) {
            this.invoke((yw1)object, ((Number)object2).intValue());
            return pec.a;
        }
    }

    @NotNull
    public static final <T> ProvidableLocal<T> createLocal(@NotNull EqualityPolicy<T> policy, @NotNull ClickListenerCallback<? extends T> defaultFactory) {
        // Equality is decided by the given policy.
        return new DynamicLocal<>(policy, defaultFactory);
    }

    // Default-argument bridge: bit 0 of the mask selects the default policy.
    public static ProvidableLocal createLocal$default(EqualityPolicy policy, ClickListenerCallback defaultFactory, int mask, Object marker) {
        return createLocal((mask & 1) != 0 ? EqualityPolicies.defaultPolicy() : policy, defaultFactory);
    }

    @NotNull
    public static final <T> ProvidableLocal<T> createStaticLocal(@NotNull ClickListenerCallback<? extends T> defaultFactory) {
        // Takes no equality policy, unlike createLocal.
        return new StaticLocal<>(defaultFactory);
    }
}
