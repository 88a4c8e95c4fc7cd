/*
 * Two composables written directly against the Composer API. Each opens a restart group, folds the
 * change answers for its parameters into a dirty bit set, and skips its body when no slot reports
 * a change. Each fills in omitted parameters from defaultFlags and registers a block that calls
 * itself again with the resolved values. DropdownMenu remembers a visibility pair and a
 * transform-origin state. While the menu is visible, it shows a Popup placed by a
 * DropdownMenuPositionProvider whose callback updates that origin, and the popup body draws
 * MenuKt.DropdownMenuContent. DropdownMenuItem resolves its defaults and passes everything to
 * MenuKt.DropdownMenuItemContent.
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
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.DropdownMenuPositionProvider;
import androidx.compose.material.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;

public final class DropdownMenuKt2 {
    /**
     * In defaultFlags, the bits 1, 2, 4, 8, 16, 32 and 64 mark isExpanded through content as
     * omitted. In changed, parameter k has a three-bit answer at bits 3k+1 to 3k+3, and bit 0 is a
     * force flag.
     */
    public static final void DropdownMenu(
            boolean isExpanded,
            @NotNull Function0<Unit> onDismissRequest,
            @Nullable Modifier modifier,
            long offset,
            @Nullable MenuState menuState,
            @Nullable PopupOptions popupOptions,
            @NotNull Function3<? super RowScopeModifiers, ? super Composer, ? super Integer, Unit> content,
            @Nullable Composer composer,
            int changed,
            int defaultFlags
    ) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-2135362555);
        // Most slots settle the same way: 6 when omitted, the caller's answer if nonzero,
        // otherwise 4 if the composer saw a change and 2 if not. Later slots shift these values
        // left three bits each, so onDismissRequest uses 48, 32 and 16.
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changedBoolean(isExpanded) ? 4 : 2) | changed;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(onDismissRequest) ? 32 : 16;
        }
        int modifierMask = defaultFlags & 4;
        Modifier modifier2 = modifier;
        if (modifierMask != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changedInstance(modifier) ? 256 : 128;
        }
        int offsetMask = defaultFlags & 8;
        if (offsetMask != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changedLong(offset) ? 2048 : 1024;
        }
        MenuState menuState2 = menuState;
        if ((57344 & changed) == 0) {
            // An omitted menuState reads as 8192 (unchanged) rather than 24576, because its
            // default is remembered state created later, and its slot is cleared once that default
            // is in place.
            dirty |= (defaultFlags & 16) == 0 ? startRestartGroup.changedInstance(menuState) ? 16384 : 8192 : 8192;
        }
        int popupOptionsMask = defaultFlags & 32;
        PopupOptions popupOptions2 = popupOptions;
        if (popupOptionsMask != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(popupOptions) ? 131072 : 65536;
        }
        if ((defaultFlags & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= startRestartGroup.changed(content) ? 1048576 : 524288;
        }
        // Skip when nothing that affects the menu has changed
        if ((dirty & 2995931) == 599186 && startRestartGroup.getSkipping()) {
            // 599186 puts 2 in each of the seven slots (2+16+128+1024+8192+65536+524288). The mask
            // 2995931 keeps bit 0 plus the low and high bit of each slot, so a slot holding 2 or 6
            // passes, 4 fails, and a set force bit blocks the skip.
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults get their own group so a forced re-run with valid defaults can skip
            // straight past them.
            startRestartGroup.startDefaults();
            // With the force bit set and the defaults still valid, the passed values are kept and
            // the defaults below are not applied.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaultFlags & 16) != 0) {
                    // -57345 is ~57344, which clears the menuState slot so its placeholder answer
                    // is not passed on.
                    dirty &= -57345;
                }
            } else {
                // Each default applies only when its defaultFlags bit is set.
                if (modifierMask != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (offsetMask != 0) {
                    // DpRange.of packs two zeros into the long offset.
                    float zero = 0;
                    offset = DpRange.of(zero, zero);
                }
                if ((defaultFlags & 16) != 0) {
                    // The default menu state is remembered, so later compositions reuse the same
                    // instance.
                    menuState2 = MenuStateKt.rememberMenuState(0, startRestartGroup, 0, 1);
                    dirty &= -57345;
                }
                if (popupOptionsMask != 0) {
                    popupOptions2 = new PopupOptions(true, false, false, null, false, false, 62, null);
                }
            }
            // Made final so the popup body can capture the resolved menu state.
            final MenuState menuState3 = menuState2;
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2135362555, dirty, -1, "androidx.compose.material.DropdownMenu (AndroidMenu.android.kt:119)");
            }
            // Key -492369756 wraps a remembered value: it is created when rememberedValue returns
            // the composer's empty marker, which happens on first composition, and is read back
            // afterwards.
            startRestartGroup.startReplaceableGroup(-492369756);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.COMPANION;
            if (rememberedValue == companion.getEmpty()) {
                // The pair starts with its first value false.
                rememberedValue = new DualValueState<>(Boolean.FALSE);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            final DualValueState dualValueState = (DualValueState) rememberedValue;
            // Only the second value is written here, on every composition, from isExpanded; the
            // first value is handed to MenuKt.DropdownMenuContent below.
            dualValueState.setSecond(isExpanded);
            // The popup stays composed while either value is true, so it can remain after
            // isExpanded turns false for as long as the first value is true.
            if (((Boolean) dualValueState.getFirstValue()).booleanValue() || ((Boolean) dualValueState.getSecondValue()).booleanValue()) {
                startRestartGroup.startReplaceableGroup(-492369756);
                Object rememberedValue2 = startRestartGroup.rememberedValue();
                if (rememberedValue2 == companion.getEmpty()) {
                    // The origin starts at the center and is replaced when the position callback
                    // reports the window and menu rectangles.
                    rememberedValue2 = FlowBuildersKt.mutableStateOf$default(TransformOrigin.box(TransformOrigin.Companion.getCenter()), null, 2, null);
                    startRestartGroup.updateRememberedValue(rememberedValue2);
                }
                startRestartGroup.endReplaceableGroup();
                final androidx.compose.runtime.MutableState mutableValue = (androidx.compose.runtime.MutableState) rememberedValue2;
                Shape shape = startRestartGroup.consume(LocalContext.getCurrent());
                startRestartGroup.startReplaceableGroup(100921115);
                boolean changedInstance = startRestartGroup.changedInstance(mutableValue);
                Object rememberedValue3 = startRestartGroup.rememberedValue();
                // The callback is rebuilt when the origin state instance changes, so it always
                // writes into the current state object.
                if (changedInstance || rememberedValue3 == companion.getEmpty()) {
                    final class SizeChangedLambda extends Lambda implements Function2 {
                        SizeChangedLambda() {
                            super(2);
                        }

                        public final void updateColor(@NotNull IntRect windowParam, @NotNull IntRect menuRect) {
                            // Computes the origin from the two rectangles with
                            // MenuKt.calculateTransformOrigin and stores it, boxed, in the
                            // remembered state.
                            mutableValue.setValue(TransformOrigin.box(MenuKt.calculateTransformOrigin(windowParam, menuRect)));
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            updateColor((IntRect) obj, (IntRect) obj2);
                            return Unit.INSTANCE;
                        }
                    }

                    SizeChangedLambda sizeChangedLambda = new SizeChangedLambda();
                    rememberedValue3 = sizeChangedLambda;
                    startRestartGroup.updateRememberedValue(rememberedValue3);
                }
                Function2 positionCallback = (Function2) rememberedValue3;
                startRestartGroup.endReplaceableGroup();
                final Modifier modifier4 = modifier2;
                // The provider gets the offset, the value consumed from LocalContext, and the
                // origin callback.
                DropdownMenuPositionProvider dropdownMenuPositionProvider = new DropdownMenuPositionProvider(offset, shape, positionCallback, null);
                final class DropdownMenuBody extends Lambda implements Function2 {
                    DropdownMenuBody() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(@Nullable Composer innerComposer, int changedFlags) {
                        // 11 keeps bits 0, 1 and 3; a result of 2 means no force flag and an
                        // unchanged first slot, so the body is skipped when the composer allows.
                        if ((changedFlags & 11) == 2 && innerComposer.getSkipping()) {
                            innerComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-47803778, changedFlags, -1, "androidx.compose.material.DropdownMenu.<anonymous> (AndroidMenu.android.kt:138)");
                            }
                            // Passes the visibility pair, the origin state, the resolved menu
                            // state and the modifier together with the caller's content.
                            MenuKt.DropdownMenuContent(dualValueState, mutableValue, menuState3, modifier4, content, innerComposer, DualValueState.DEFAULT_INDEX | 48, 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }
                }

                DropdownMenuBody dropdownMenuBody = new DropdownMenuBody();
                // Ties the body to key -47803778 and to this composer so the popup can recompose
                // it.
                Function2 composableLambda = (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -47803778, true, dropdownMenuBody);
                // dirty & 112 forwards the onDismissRequest slot and 3072 marks the content lambda
                // as static. dirty >> 9 & 896 moves the popupOptions slot from bits 16-18 down to
                // 7-9, so an omitted 196608 becomes 384.
                PopupKt.Popup(dropdownMenuPositionProvider, onDismissRequest, popupOptions2, composableLambda, startRestartGroup, dirty & 112 | 3072 | dirty >> 9 & 896, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            menuState2 = menuState3;
        }
        // A non-null scope means this call can be recomposed; the block below re-runs it.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved values are captured rather than the raw arguments, so a re-run reuses
            // the defaults already chosen.
            final Modifier modifier5 = modifier2;
            final long recomposeOffset = offset;
            final MenuState menuState5 = menuState2;
            final PopupOptions popupOptions5 = popupOptions2;
            final class DropdownMenuRecomposeBlock extends Lambda implements Function2 {
                DropdownMenuRecomposeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer innerComposer, int changedFlags) {
                    // Sets bit 0 on changed so the re-run takes the forced path at the defaults
                    // group; defaultFlags is passed on unchanged.
                    DropdownMenuKt2.DropdownMenu(isExpanded, onDismissRequest, modifier5, recomposeOffset, menuState5, popupOptions5, content, innerComposer, ShuffleBits.shuffleBits(changed | 1), defaultFlags);
                }
            }

            endRestartGroup.updateScope(new DropdownMenuRecomposeBlock());
        }
    }

    /**
     * In defaultFlags, the bits 1, 2, 4, 8, 16 and 32 mark onClick through content as omitted, and
     * changed uses the same three-bit slots as DropdownMenu.
     */
    public static final void DropdownMenuItem(
            @NotNull Function0<Unit> onClick,
            @Nullable Modifier modifier,
            boolean enabled,
            @Nullable InteractionSource interactionSource,
            @Nullable MenuItemInteraction menuItemInteraction,
            @NotNull Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content,
            @Nullable Composer composer,
            int changed,
            int defaultFlags
    ) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-1988562892);
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(onClick) ? 4 : 2) | changed;
        }
        int modifierMask = defaultFlags & 2;
        Modifier modifier2 = modifier;
        if (modifierMask != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changedInstance(modifier) ? 32 : 16;
        }
        int enabledMask = defaultFlags & 4;
        if (enabledMask != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changedBoolean(enabled) ? 256 : 128;
        }
        int interactionSourceMask = defaultFlags & 8;
        InteractionSource interactionSource2 = interactionSource;
        if (interactionSourceMask != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changedInstance(interactionSource) ? 2048 : 1024;
        }
        int menuItemInteractionMask = defaultFlags & 16;
        MenuItemInteraction menuItemInteraction2 = menuItemInteraction;
        if (menuItemInteractionMask != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= startRestartGroup.changedInstance(menuItemInteraction) ? 16384 : 8192;
        }
        if ((defaultFlags & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= startRestartGroup.changed(content) ? 131072 : 65536;
        }
        // Skip when nothing that affects the item has changed
        if ((374491 & dirty) == 74898 && startRestartGroup.getSkipping()) {
            // 74898 puts 2 in each of the six slots; 374491 masks bit 0 plus the low and high bit
            // of each slot, so only a call whose slots all hold 2 or 6, with no force flag, is
            // skipped.
            startRestartGroup.skipToGroupEnd();
        } else {
            // With no startDefaults group, omitted parameters get their defaults on every run of
            // the body.
            if (modifierMask != 0) {
                modifier2 = Modifier.Companion;
            }
            if (enabledMask != 0) {
                enabled = true;
            }
            if (interactionSourceMask != 0) {
                // The omitted interaction source comes from
                // ClickableKt2.INSTANCE.defaultInteractionSource().
                interactionSource2 = ClickableKt2.INSTANCE.defaultInteractionSource();
            }
            if (menuItemInteractionMask != 0) {
                // The default interaction is remembered, so MenuItemInteractionKt.create runs once
                // and later compositions reuse the result.
                startRestartGroup.startReplaceableGroup(-492369756);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == Composer.COMPANION.getEmpty()) {
                    rememberedValue = MenuItemInteractionKt.create();
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                startRestartGroup.endReplaceableGroup();
                menuItemInteraction2 = (MenuItemInteraction) rememberedValue;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1988562892, dirty, -1, "androidx.compose.material.DropdownMenuItem (AndroidMenu.android.kt:174)");
            }
            // The parameters keep their positions in DropdownMenuItemContent, so all six slots
            // pass through unchanged and only bit 0 is dropped.
            MenuKt.DropdownMenuItemContent(onClick, modifier2, enabled, interactionSource2, menuItemInteraction2, content, startRestartGroup, dirty & 14 | dirty & 112 | dirty & 896 | dirty & 7168 | 57344 & dirty | dirty & 458752, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Resolved values are captured so the re-run passes the defaults chosen in this run.
            final Modifier modifier3 = modifier2;
            final boolean enabled2 = enabled;
            final InteractionSource interactionSource3 = interactionSource2;
            final MenuItemInteraction menuItemInteraction3 = menuItemInteraction2;
            final class DropdownMenuItemRecomposeBlock extends Lambda implements Function2 {
                DropdownMenuItemRecomposeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer innerComposer, int changedFlags) {
                    // Re-runs with changed | 1 and the original defaultFlags, as DropdownMenu
                    // does.
                    DropdownMenuKt2.DropdownMenuItem(onClick, modifier3, enabled2, interactionSource3, menuItemInteraction3, content, innerComposer, ShuffleBits.shuffleBits(changed | 1), defaultFlags);
                }
            }

            endRestartGroup.updateScope(new DropdownMenuItemRecomposeBlock());
        }
    }
}
