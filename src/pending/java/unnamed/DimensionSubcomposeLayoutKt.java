/*
 * Lays out one piece of content at the size of another. The main content is composed and measured
 * first, and its pixel size is converted to dp. The dependent content is then composed with that
 * DpSize and is the only thing placed, inside a layout as large as the main content. Per-parameter
 * change flags decide whether the whole call can be skipped. The measure policy is remembered and
 * rebuilt only when either content lambda or the density changes, and a restart lambda lets the
 * composer rerun the call with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.unit.Density;

public final class DimensionSubcomposeLayoutKt {
    /**
     * changed carries the caller's per-parameter flags in three-bit slots: bits 1–3 for modifier,
     * 4–6 for mainContent and 7–9 for dependentContent. In defaults, bit 0 marks an omitted
     * modifier, and bits 1 and 2 do the same for the two lambdas.
     */
    public static final void DimensionSubcomposeLayout(
            @Nullable Modifier modifier,
            @NotNull Function2<? super Composer, ? super Integer, Unit> mainContent,
            @NotNull TriFunction<? super DpSize, ? super Composer, ? super Integer, Unit> dependentContent,
            @Nullable Composer composer,
            int changed,
            int defaults
    ) {
        int mainDirty;
        Modifier resolvedModifier = modifier;

        Intrinsics.checkNotNullParameter(mainContent, "mainContent");
        Intrinsics.checkNotNullParameter(dependentContent, "dependentContent");

        // Opens the restart group that endRestartGroup closes below; the same key is used for the
        // trace event.
        Composer startRestartGroup = composer.startRestartGroup(-824425641);
        mainDirty = changed;
        int modifierDefault = defaults & 1;
        // For each parameter, a default mark or the caller's flag is kept. Otherwise the composer
        // is asked, and 4 (changed) or 2 (unchanged) goes into the modifier slot, with 32/16 and
        // 256/128 for the two lambdas.
        if (modifierDefault != 0) {
            mainDirty |= 6;
        } else if ((changed & 14) == 0) {
            mainDirty |= startRestartGroup.changed(modifier) ? 4 : 2;
        }

        if ((defaults & 2) != 0) {
            mainDirty |= 48;
        } else if ((changed & 112) == 0) {
            mainDirty |= startRestartGroup.changedInstance(mainContent) ? 32 : 16;
        }

        if ((defaults & 4) != 0) {
            mainDirty |= 384;
        } else if ((changed & 896) == 0) {
            mainDirty |= startRestartGroup.changedInstance(dependentContent) ? 256 : 128;
        }

        // Skipping needs every slot to read unchanged and bit 0 to be clear. The mask 731 keeps
        // bit 0 plus the outer two bits of each slot, and 146 is 2 + 16 + 128, the three unchanged
        // marks. Otherwise, or when the composer is not skipping, the body runs.
        if ((mainDirty & 731) != 146 || !startRestartGroup.getSkipping()) {
            // An omitted modifier becomes the empty Modifier.Companion; the restart lambda also
            // captures this resolved value.
            resolvedModifier = modifierDefault != 0 ? Modifier.Companion : modifier;

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-824425641,
                        mainDirty,
                        -1,
                        "com.elbelia.android.communitylanding.header.DimensionSubcomposeLayout (DimensionSubComposeLayout.kt:17)");
            }

            // Density is read from the composition local so that pixel sizes can be converted to
            // dp inside the measure policy.
            Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            startRestartGroup.startReplaceableGroup(-1405041845);
            // The non-short-circuit | makes changed(density) run on every pass, so density is
            // recorded each time. The policy is rebuilt when the mainContent slot reads 32, the
            // dependentContent slot reads 256, or density differs.
            boolean invalid = (mainDirty & 112) == 32 | (mainDirty & 896) == 256 | startRestartGroup.changed(density);
            Object remembered = startRestartGroup.rememberedValue();

            // getEmpty() marks a slot with nothing remembered yet, so the first composition always
            // builds the policy.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new Function2() {
                    @NotNull
                    public final ItemSizeProvider invoke(@NotNull ComposeContentProvider $this$SubcomposeLayout, long constraints) {
                        Intrinsics.checkNotNullParameter($this$SubcomposeLayout, "$this$SubcomposeLayout");

                        // The main content is composed under UserMode.Main, and each measurable is
                        // measured against constraints that RectUnpacker.fixed builds from the
                        // incoming ones.
                        Iterable mainMeasurables = (Iterable) $this$SubcomposeLayout.composeContent(UserMode.Main, mainContent);
                        Collection mainPlaceables = new ArrayList(CollectionsKt.collectionSizeOrDefault(mainMeasurables, 10));

                        for (Object item : mainMeasurables) {
                            Measurable measurable = (Measurable) item;
                            Placeable placeable = measurable.measure(RectUnpacker.fixed(constraints, 0, 0, 0, 0, 10, null));
                            mainPlaceables.add(placeable);
                        }

                        // Only the first main placeable counts; CollectionsKt.first throws
                        // NoSuchElementException if the main content emitted no layout.
                        final Placeable mainPlaceable = (Placeable) CollectionsKt.first((List) mainPlaceables);

                        // The dependent content is composed with the main content's size in dp.
                        Iterable dependentMeasurables = (Iterable) $this$SubcomposeLayout.composeContent(
                                UserMode.Dependent,
                                (Function2) ComposableLambdaKt.composableLambdaInstance(
                                        206692745,
                                        true,
                                        new Function2() {
                                            public Object invoke(Object composerArg, Object changedArg) {
                                                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                                                return Unit.INSTANCE;
                                            }

                                            public final void invoke(@Nullable Composer $composer, int $changed) {
                                                // The body runs unless only the unchanged mark is
                                                // set among bits 0, 1 and 3 and the composer is
                                                // skipping.
                                                if (($changed & 11) != 2 || !$composer.getSkipping()) {
                                                    if (ComposerKt.isTraceInProgress()) {
                                                        ComposerKt.traceEventStart(
                                                                206692745,
                                                                $changed,
                                                                -1,
                                                                "com.elbelia.android.communitylanding.header.DimensionSubcomposeLayout.<anonymous>.<anonymous>.<anonymous> (DimensionSubComposeLayout.kt:33)"
                                                        );
                                                    }

                                                    // density.toDp turns the main placeable's pixel
                                                    // width and height into dp; for example, 300 × 120
                                                    // px at density 2 becomes 150 × 60 dp before it is
                                                    // wrapped in a DpSize.
                                                    dependentContent.invoke(
                                                            DpSize.c(
                                                                    DpRange.create(
                                                                            density.toDp(mainPlaceable.getWidth()),
                                                                            density.toDp(mainPlaceable.getHeight())
                                                                    )
                                                            ),
                                                            $composer,
                                                            0
                                                    );

                                                    if (ComposerKt.isTraceInProgress()) {
                                                        ComposerKt.traceEventEnd();
                                                    }
                                                } else {
                                                    $composer.skipToGroupEnd();
                                                }
                                            }
                                        }
                                )
                        );

                        Collection dependentPlaceables = new ArrayList(CollectionsKt.collectionSizeOrDefault(dependentMeasurables, 10));
                        Iterator iterator = dependentMeasurables.iterator();

                        while (iterator.hasNext()) {
                            Measurable measurable = (Measurable) iterator.next();
                            // The dependent content is measured against the incoming constraints
                            // as they are, unlike the main content.
                            Placeable placeable = measurable.measure(constraints);
                            dependentPlaceables.add(placeable);
                        }

                        // As with the main content, only the first dependent placeable is used,
                        // and an empty result throws.
                        final Placeable dependentPlaceable = (Placeable) CollectionsKt.first((List) dependentPlaceables);

                        // The layout reports the main content's width and height, whatever size
                        // the dependent placeable measured to.
                        return MeasureScopeKt.layout(
                                $this$SubcomposeLayout,
                                mainPlaceable.getWidth(),
                                mainPlaceable.getHeight(),
                                null,
                                new Function1() {
                                    public final void invoke(@NotNull Placeable.PlacementScope $this$layout) {
                                        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
                                        // Only the dependent placeable is placed, at (0, 0); the
                                        // main placeable is measured for its size and never
                                        // placed.
                                        Placeable.PlacementScope.j($this$layout, dependentPlaceable, 0, 0, 0.0f, 4, null);
                                    }

                                    @Override
                                    public Object invoke(Object scope) {
                                        invoke((Placeable.PlacementScope) scope);
                                        return Unit.INSTANCE;
                                    }
                                },
                                4,
                                (Object) null
                        );
                    }

                    @Override
                    public Object invoke(Object scope, Object constraints) {
                        // Bridge for the untyped Function2 call; it unwraps the constraints'
                        // packed long before calling the typed invoke.
                        return invoke((ComposeContentProvider) scope, ((RectUnpacker) constraints).getPackedValue());
                    }
                };

                startRestartGroup.updateRememberedValue(remembered);
            }

            startRestartGroup.endReplaceableGroup();
            Function2 measurePolicy = (Function2) remembered;
            // Passes the modifier's change flags (mainDirty & 14) on to SubcomposeLayout together
            // with the remembered policy.
            SubcomposeLayoutKt.SubcomposeLayout(resolvedModifier, measurePolicy, startRestartGroup, mainDirty & 14, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // All inputs are unchanged and skipping is allowed, so the composer keeps this group's
            // previous output.
            startRestartGroup.skipToGroupEnd();
        }

        // A non-null scope means this group can be recomposed on its own. The lambda reruns the
        // call with the resolved modifier, both contents and the original defaults, plus the
        // caller's flags with bit 0 set, passed through ShuffleBits.shuffleBits.
        ScopeUpdateScope scopeUpdateScope = startRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier finalResolvedModifier = resolvedModifier;
            scopeUpdateScope.updateScope(new Function2() {
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer $composer, int $changed) {
                    DimensionSubcomposeLayoutKt.DimensionSubcomposeLayout(
                            finalResolvedModifier,
                            mainContent,
                            dependentContent,
                            $composer,
                            ShuffleBits.shuffleBits(changed | 1),
                            defaults
                    );
                }
            });
        }
    }
}
