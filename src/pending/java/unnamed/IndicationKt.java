/*
 * Provides a static composition local for the default Indication and a Modifier.indication
 * extension. The extension returns a composed modifier whose factory runs in composition. It asks
 * the given Indication, or NoIndication when that is null, for a remembered IndicationInstance and
 * caches an IndicationModifier around it until the instance changes. Inspector info is attached
 * only when debug inspector info is enabled.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorInfo;

public final class IndicationKt {
    /**
     * A static local: its reads are not tracked individually, so providing a new value recomposes
     * the whole content under the provider. Its default comes from DefaultIndicationFactory.
     */
    @NotNull
    private static final ProvidableCompositionLocal<Indication> defaultIndication =
            CompositionLocalKt.staticCompositionLocalOf(DefaultIndicationFactory.INSTANCE);

    @NotNull
    public static final ProvidableCompositionLocal<Indication> getDefaultIndication() {
        return defaultIndication;
    }

    @NotNull
    public static final Modifier indication(@NotNull Modifier $this$indication,
            @NotNull InteractionSource interactionSource, @Nullable Indication indication) {
        // Describes the modifier for the layout inspector.
        final class InspectorInfoLambda extends Lambda implements Function1 {
            public InspectorInfoLambda() {
                super(1);
            }

            /**
             * Records both captured arguments under fixed property names.
             */
            public final void inspect(@NotNull InspectorInfo info) {
                info.setName("indication");
                info.getProperties().set("indication", indication);
                info.getProperties().set("interactionSource", interactionSource);
            }

            @Override
            public Object invoke(Object o) {
                inspect((InspectorInfo) o);
                return Unit.INSTANCE;
            }
        }
        // Builds the remembered indication modifier inside composition.
        final class IndicationModifierFactory extends Lambda implements Function3 {
            IndicationModifierFactory() {
                super(3);
            }

            @NotNull
            public final Modifier create(@NotNull Modifier $this$composed, @Nullable Composer composer, int changed) {
                // This group start is matched by the endReplaceableGroup just before the return;
                // the two must stay paired on every path.
                composer.startReplaceableGroup(-353972293);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-353972293, changed, -1,
                            "androidx.compose.foundation.indication.<anonymous> (Indication.kt:108)");
                }
                Indication factory = indication;
                // A null indication falls back to NoIndication, so rememberUpdatedInstance is
                // always called on a non-null object.
                IndicationInstance instance = (factory == null ? NoIndication.INSTANCE : factory)
                        .rememberUpdatedInstance(interactionSource, composer, 0);
                // The inner group holds the remembered slot and closes right after the cache
                // check.
                composer.startReplaceableGroup(1157296644);
                boolean instanceChanged = composer.changed(instance);
                Object cached = composer.rememberedValue();
                // A new modifier is built when the instance changed or the slot is still empty on
                // first composition. Otherwise the cached IndicationModifier is reused across
                // recompositions.
                if (instanceChanged || cached == Composer.Companion.getEmpty()) {
                    cached = new IndicationModifier(instance);
                    composer.updateRememberedValue(cached);
                }
                composer.endReplaceableGroup();
                // The slot only ever receives IndicationModifier values from the branch above, so
                // the cast holds.
                IndicationModifier modifier = (IndicationModifier) cached;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return modifier;
            }

            /**
             * Bridge that unboxes the changed flags through Number.
             */
            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return create((Modifier) o, (Composer) o1, ((Number) o2).intValue());
            }
        }
        // Each call creates a new factory object, and composed runs it only when the modifier is
        // materialized in composition.
        return ComposedModifierKt.composed($this$indication,
                InspectableValueKt.isDebugInspectorInfoEnabled() ? new InspectorInfoLambda()
                        : InspectableValueKt.getNoInspectorInfo(),
                new IndicationModifierFactory());
    }
}
