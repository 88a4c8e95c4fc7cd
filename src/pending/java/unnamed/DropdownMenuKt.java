/*
 * Shows a dropdown menu in a popup: it resolves default arguments, skips unchanged calls, and
 * keeps the popup composed while a remembered pair state says it is shown or pending. Each
 * parameter has a slot of change flags in $dirty, filled from the caller's flags or by asking the
 * composer, and the $default bits pick which parameters take default values. When composed, it
 * remembers a transform-origin state and builds a position provider that updates that origin from
 * the anchor and menu bounds. It then opens a popup whose content draws the menu with the scroll
 * state, the modifier and the caller's content. A restart lambda reruns the function with the
 * resolved arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.TransformOrigin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.DropdownMenuPositionProvider;
import androidx.compose.material.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.window.PopupProperties;

public final class DropdownMenuKt {
    public static final void appDropdownMenu(boolean expanded, @NotNull Function0<Unit> onDismissRequest, @Nullable Modifier modifier, long offset, @Nullable ScrollState scrollState, @Nullable PopupProperties properties, @NotNull Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, @Nullable Composer composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(-1137929566);
        // Bit 0 of $default marks expanded as defaulted, and a defaulted slot gets 6. Any slot
        // whose low flag bit (2, 16, 128 and so on) is set counts as unchanged in the skip check.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // Otherwise asks the composer: 4 means changed and 2 unchanged.
            $dirty = ($composer.changed(expanded) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            // Function arguments go through changedInstance: 32 marks changed and 16 unchanged.
            $dirty |= $composer.changedInstance(onDismissRequest) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int offsetDefault = $default & 8;
        if (offsetDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(offset) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            // The composer is asked about the scroll state only when it is not defaulted; a
            // defaulted scroll state is recorded as unchanged (8192).
            $dirty |= ($default & 0x10) == 0 && $composer.changed(scrollState) ? 16384 : 8192;
        }
        int propertiesDefault = $default & 0x20;
        PopupProperties properties2;
        if (propertiesDefault != 0) {
            $dirty |= 0x30000;
            properties2 = properties;
        } else if ((0x30000 & $changed) == 0) {
            properties2 = properties;
            $dirty |= $composer.changed(properties) ? 131072 : 65536;
        } else {
            properties2 = properties;
        }
        if (($default & 0x40) != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changedInstance(content) ? 1048576 : 524288;
        }
        ScrollState scrollState2;
        // The whole body is skipped only when $dirty under 0x92493 equals 599186 (0x92492). That
        // value is the unchanged bit of each of the seven slots, 2+16+128+1024+8192+65536+524288,
        // with bit 0 clear.
        if (($dirty & 0x92493) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            scrollState2 = scrollState;
        } else {
            $composer.startDefaults();
            // Bit 0 of $changed is what the restart lambda below sets. With that bit set and
            // defaults still valid, the values passed back in from the earlier run are kept
            // instead of being recomputed.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 0x10) != 0) {
                    // The scroll state's flag slot (0xe000) is cleared whenever its value is the
                    // remembered default rather than one given by the caller.
                    $dirty &= ~0xe000;
                }
                scrollState2 = scrollState;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (offsetDefault != 0) {
                    float zero = 0;
                    // The default offset is zero dp on both axes.
                    offset = DpOffsets.dpOffset(DpUnits.dp(zero), DpUnits.dp(zero));
                }
                if (($default & 0x10) != 0) {
                    // The default scroll state is remembered with an initial value of 0, so it
                    // survives recompositions.
                    scrollState2 = ScrollKt.rememberScrollState(0, $composer, 0, 1);
                    $dirty &= ~0xe000;
                } else {
                    scrollState2 = scrollState;
                }
                if (propertiesDefault != 0) {
                    // The default popup properties pass true as the first argument and mask 62
                    // (bits 1 to 5), so the other five arguments take their defaults.
                    properties2 = new PopupProperties(true, false, false, null, false, false, 62, null);
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1137929566, $dirty, -1, "androidx.compose.material3.DropdownMenu (AndroidMenu.android.kt:91)");
            }
            $composer.startReplaceableGroup(463006278);
            Object expandedStateValue = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (expandedStateValue == companion.getEmpty()) {
                // Remembered once with FALSE in the first slot. Each composition then writes
                // expanded into the second slot, so a first composition with expanded false shows
                // nothing.
                expandedStateValue = new DualValueState<>(Boolean.FALSE);
                $composer.updateRememberedValue(expandedStateValue);
            }
            DualValueState dualValueState = (DualValueState) expandedStateValue;
            $composer.endReplaceableGroup();
            dualValueState.setSecond(expanded);
            // The popup stays composed while it is shown or still animating towards its target
            if ((Boolean) dualValueState.getFirst() || (Boolean) dualValueState.getSecond()) {
                $composer.startReplaceableGroup(463006465);
                Object transformOriginValue = $composer.rememberedValue();
                if (transformOriginValue == companion.getEmpty()) {
                    // The transform origin starts at the center and is later moved by the position
                    // callback.
                    transformOriginValue = StateFactory.mutableStateOf(TransformOrigin.box(TransformOrigin.Companion.getCenter()), null, 2, null);
                    $composer.updateRememberedValue(transformOriginValue);
                }
                MutableState transformOriginState = (MutableState) transformOriginValue;
                $composer.endReplaceableGroup();
                Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
                $composer.startReplaceableGroup(463006596);
                // The provider is rebuilt when the offset slot reads changed (2048) or the density
                // differs. The density check always runs, because the bitwise | does not
                // short-circuit.
                boolean invalid = ($dirty & 0x1c00) == 2048 | $composer.changed(density);
                Object positionProviderValue = $composer.rememberedValue();
                if (invalid || positionProviderValue == companion.getEmpty()) {
                    final class PositionCallback extends Lambda implements Function2 {
                        PositionCallback() {
                            super(2);
                        }

                        public final void onPositionCalculated(@NotNull IntRect anchorBounds, @NotNull IntRect menuBounds) {
                            // Turns the anchor and menu bounds into a transform origin and stores
                            // it in the shared state that the menu content receives.
                            transformOriginState.setValue(TransformOrigin.box(MenuKt.calculateTransformOrigin(anchorBounds, menuBounds)));
                        }

                        @Override
                        public Object invoke(Object o, Object o1) {
                            onPositionCalculated((IntRect) o, (IntRect) o1);
                            return Unit.INSTANCE;
                        }
                    }
                    // The provider gets the offset, the density and the callback; the 0 with mask
                    // 4 leaves the third argument to its default.
                    positionProviderValue = new DropdownMenuPositionProvider(offset, density, 0, new PositionCallback(), 4, null);
                    $composer.updateRememberedValue(positionProviderValue);
                }
                DropdownMenuPositionProvider positionProvider = (DropdownMenuPositionProvider) positionProviderValue;
                $composer.endReplaceableGroup();
                // Copies into locals that are never reassigned, so the local class can capture
                // them.
                ScrollState menuScrollState = scrollState2;
                Modifier menuModifier = modifier2;
                final class MenuContent extends Lambda implements Function2 {
                    MenuContent() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        invoke((Composer) o, ((Number) o1).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(@Nullable Composer composer1, int changed1) {
                        // The content is skipped when the two low bits of its flags equal 2 and
                        // the composer may skip.
                        if ((changed1 & 3) == 2 && composer1.getSkipping()) {
                            composer1.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-848116919, changed1, -1, "androidx.compose.material3.DropdownMenu.<anonymous> (AndroidMenu.android.kt:112)");
                            }
                            MenuKt.DropdownMenuContent(dualValueState, transformOriginState, menuScrollState, menuModifier, content, composer1, DualValueState.$stable | 0x30, 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }
                }
                // Flags for the popup: onDismissRequest's slot (0x70) stays in place, and the
                // properties slot moves down by 9 bits into 0x380 (131072 >> 9 = 256). 0xc00 is
                // set for the content lambda.
                PopupKt.Popup(positionProvider, onDismissRequest, properties2, (Function2) ComposableLambdaKt.composableLambda($composer, -848116919, true, new MenuContent()), $composer, $dirty & 0x70 | 0xc00 | $dirty >> 9 & 0x380, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved modifier, offset, scroll state and
            // properties through these copies, since the originals were reassigned and cannot be
            // captured directly.
            Modifier restartModifier = modifier2;
            long restartOffset = offset;
            ScrollState restartScrollState = scrollState2;
            PopupProperties restartProperties = properties2;
            final class DropdownMenuRestarter extends Lambda implements Function2 {
                DropdownMenuRestarter() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer1, int force) {
                    // Passes the original $default mask with bit 0 of the flags set, so the rerun
                    // can keep these resolved values while defaults stay valid.
                    DropdownMenuKt.appDropdownMenu(expanded, onDismissRequest, restartModifier, restartOffset, restartScrollState, restartProperties, content, composer1, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            endRestartGroup.updateScope(new DropdownMenuRestarter());
        }
    }
}
