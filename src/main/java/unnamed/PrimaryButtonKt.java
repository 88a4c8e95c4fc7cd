/*
 * Draws a primary-colored button as a composable that records which arguments changed, fills in
 * defaults and delegates the drawing to BaseButton. changedFlags carries 3-bit change slots per
 * argument from the caller, plus bit value 1, which the restart lambda sets. defaultsFlags has one
 * bit per argument asking for its default. The function merges its own change checks into flags,
 * then either skips the group or resolves defaults and calls BaseButton with remapped flags, and
 * finally registers a lambda that reruns it with the already-resolved arguments.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public final class PrimaryButtonKt {
    public static final void primaryButton(@Nullable androidx.compose.ui.Modifier modifier, boolean enabled, @NotNull String text, long containerColor, @Nullable PaddingValues shape, @NotNull Function0<Unit> onClick, @Nullable Composer composer, int changedFlags, int defaultsFlags) {
        int flags = changedFlags;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer groupComposer = composer.startRestartGroup(305046432);
        // Each argument owns a 3-bit slot: modifier uses mask 14, enabled 112, text 896,
        // containerColor 7168, shape 57344 and onClick 458752, each mask being 14 shifted left by
        // 3 more than the one before.
        int modifierDefault = defaultsFlags & 1;
        androidx.compose.ui.Modifier resolvedModifier;
        // A defaulted modifier gets 6 in its slot and no change check is made; otherwise the
        // composer is asked only when the caller left the slot at zero, which gives 4 for changed
        // and 2 for unchanged.
        if (modifierDefault != 0) {
            flags |= 6;
            resolvedModifier = modifier;
        } else if ((changedFlags & 14) == 0) {
            resolvedModifier = modifier;
            flags |= (groupComposer.changedInstance(modifier) ? 4 : 2);
        }
        else {
            resolvedModifier = modifier;
        }
        int enabledDefault = defaultsFlags & 2;
        boolean resolvedEnabled = enabled;
        if (enabledDefault != 0) {
            flags |= 48;
        }
        else if ((changedFlags & 112) == 0) {
            flags |= groupComposer.changed(enabled) ? 32 : 16;
        }
        if ((defaultsFlags & 4) != 0) {
            flags |= 384;
        }
        else if ((changedFlags & 896) == 0) {
            flags |= groupComposer.changedInstance(text) ? 256 : 128;
        }
        if ((changedFlags & 7168) == 0) {
            // containerColor reports unchanged (1024) whenever its default bit 8 is set, because
            // the default will replace the passed value.
            flags |= (((defaultsFlags & 8) == 0 && groupComposer.changed(containerColor)) ? 2048 : 1024);
        }
        PaddingValues resolvedShape;
        if ((changedFlags & 57344) == 0) {
            if ((defaultsFlags & 16) == 0) {
                flags |= (groupComposer.changedInstance(shape) ? 16384 : 8192);
                resolvedShape = shape;
            }
            else {
                resolvedShape = shape;
                flags |= 8192;
            }
        }
        else {
            resolvedShape = shape;
        }
        if ((defaultsFlags & 32) != 0) {
            flags |= 196608;
        }
        else if ((458752 & changedFlags) == 0) {
            flags |= groupComposer.changed(onClick) ? 131072 : 65536;
        }
        long resolvedContainerColor = containerColor;
        // 74898 is the mask with every checked slot reporting "unchanged"; when it matches and
        // the composer is skipping, the body is skipped.
        if ((374491 & flags) == 74898 && groupComposer.getSkipping()) {
            groupComposer.skipToGroupEnd();
        }
        else {
            groupComposer.startDefaults();
            // On re-entry through the restart lambda with valid defaults, the defaults group is
            // skipped and the arguments are kept as passed, since the lambda already supplies
            // resolved values.
            if ((changedFlags & 1) != 0 && !groupComposer.getDefaultsInvalid()) {
                groupComposer.skipToGroupEnd();
                if ((defaultsFlags & 8) != 0) {
                    // -7169 is ~7168 and -57345 is ~57344. They clear the containerColor and shape
                    // slots, so caller change bits for values taken from defaults are not passed
                    // on.
                    flags &= -7169;
                }
                if ((defaultsFlags & 16) != 0) {
                    flags &= -57345;
                }
            }
            else {
                if (modifierDefault != 0) {
                    resolvedModifier = androidx.compose.ui.Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    resolvedEnabled = true;
                }
                if ((defaultsFlags & 8) != 0) {
                    resolvedContainerColor =
                            ColorSchemeKt.getValue(ColorSchemeKeyTokens.Primary, groupComposer, 0);
                    flags &= -7169;
                }
                if ((defaultsFlags & 16) != 0) {
                    // The PaddingValues parameter named shape defaults to the standard button
                    // content padding.
                    resolvedShape = ButtonDefaults.INSTANCE.getContentPadding();
                    flags &= -57345;
                }
            }
            groupComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(305046432, flags, -1, "com.elbelia.forum.commonui.composable.button.PrimaryButton (PrimaryButton.kt:24)");
            }
            long primaryContentColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnPrimary, groupComposer, 0);
            long containerColor2 = ColorSchemeKt.getValue(ColorSchemeKeyTokens.Primary, groupComposer, 0);
            // The button colors are built from the scheme's Primary color whatever
            // resolvedContainerColor is; that value reaches BaseButton as its own argument.
            ButtonColors buttonColors = ComposeCalls.buttonColors(containerColor2, 0L, 0L, 0L, groupComposer, ButtonDefaults.$stable << 12, 14);
            int shiftedFlags = flags << 9;
            // The mask moves each slot to BaseButton's argument position. Modifier and enabled
            // stay where they are, containerColor shifts right 3 to 896, text shifts left 6 to
            // 57344, and shape and onClick shift left 9 to 29360128 and 234881024. The trailing 64
            // marks BaseButton's seventh argument, the null, as defaulted.
            BaseButtonKt.BaseButton(resolvedModifier, resolvedEnabled, resolvedContainerColor, primaryContentColor, text, buttonColors, null, resolvedShape, onClick, groupComposer, flags & 14 | flags & 112 | (flags >> 3 & 896) | (flags << 6 & 57344) | (shiftedFlags & 29360128) | (shiftedFlags & 234881024), 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = groupComposer.endRestartGroup();
        if (endRestartGroup != null) {
            androidx.compose.ui.Modifier modifier2 = resolvedModifier;
            boolean enabled2 = resolvedEnabled;
            long containerColor3 = resolvedContainerColor;
            PaddingValues shape3 = resolvedShape;
            // Re-invokes this composable with the resolved arguments on recomposition
            final class RecomposeLambda extends Lambda implements Function2 {
                RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int changed) {
                    // updateChangedFlags rewrites changedFlags|1 for the rerun, while
                    // defaultsFlags passes through unchanged.
                    PrimaryButtonKt.primaryButton(modifier2, enabled2, text, containerColor3, shape3, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultsFlags);
                }
            }
            endRestartGroup.updateScope(new RecomposeLambda());
        }
    }
}
