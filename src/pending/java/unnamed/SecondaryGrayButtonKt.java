/*
 * Compose button that draws BaseButton with the secondary gray color from resources, filling in
 * defaults for modifier, enabled, font size and button spec. changed carries a three-bit slot per
 * parameter and defaults one bit per omitted parameter. From these the function builds a dirty
 * mask, skips the body when nothing changed, and registers a restart lambda that calls it again
 * with the resolved values.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public final class SecondaryGrayButtonKt {
    public static final void SecondaryGrayButton(@Nullable Modifier modifier, boolean enabled, long fontSize, @NotNull String textValue, @Nullable ButtonSpec buttonSpec, @NotNull Function0<Unit> onClick, @Nullable Composer composer, int changed, int defaults) {
        int dirty;
        int specFlag;
        int fontSizeFlag;
        Intrinsics.checkNotNullParameter(textValue, "textValue");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(1953741760);
        // Slots are 14, 112, 896, 7168, 57344 and 458752 for the six parameters in order. A
        // compared value adds 4 when changed and 2 when not, shifted into its slot. A defaulted
        // parameter adds the full slot, for example 6 for modifier.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(enabled) ? 32 : 16;
        }
        // A defaulted fontSize is never compared and is marked unchanged (128), because its real
        // value is computed below from a resource.
        if ((changed & 896) == 0) {
            if ((defaults & 4) == 0 && restartComposer.changed(fontSize)) {
                fontSizeFlag = 256;
            } else {
                fontSizeFlag = 128;
            }
            dirty |= fontSizeFlag;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(textValue) ? 2048 : 1024;
        }
        // buttonSpec follows the same rule as fontSize: when defaulted it gets 8192, because its
        // value comes from GrayButtonDefaults.
        if ((57344 & changed) == 0) {
            if ((defaults & 16) == 0 && restartComposer.changed(buttonSpec)) {
                specFlag = 16384;
            } else {
                specFlag = 8192;
            }
            dirty |= specFlag;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 131072 : 65536;
        }
        // 74898 is the sum of the unchanged marks 2+16+128+1024+8192+65536. The body is skipped
        // only when every slot reads unchanged, bit 0 is clear and the composer is skipping.
        int flags = dirty;
        if ((374491 & flags) != 74898 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            // Bit 0 of changed marks a restart call. If defaults are still valid, the previously
            // resolved values are reused and only the fontSize and spec slots are cleared.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // -897 clears the 896 slot and -57345 the 57344 slot, so defaulted values
                    // count as uncertain downstream.
                    flags &= -897;
                }
                if ((defaults & 16) != 0) {
                    flags &= -57345;
                }
            } else {
                // First composition or invalid defaults: each defaulted parameter gets its real
                // value here.
                if ((defaults & 1) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    enabled = true;
                }
                if ((defaults & 4) != 0) {
                    // The dimension resource is read inside this composition and converted to sp.
                    fontSize = TextUnitKt.getSp(DimensionResourceKt.dimensionResource(CoreDimens.buttonTextSize, restartComposer, 0));
                    flags &= -897;
                }
                if ((defaults & 16) != 0) {
                    buttonSpec = GrayButtonDefaults.INSTANCE.defaultSpec();
                    flags &= -57345;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1953741760, flags, -1, "com.elbelia.forum.commonui.composable.button.SecondaryGrayButton (SecondaryGrayButton.kt:24)");
            }
            // The same gray resource is read again for BaseButton's seventh argument.
            long colorResource = ColorResourcesKt.colorResource(CoreColors.secondaryGray, restartComposer, 0);
            // Flags are repacked for BaseButton's parameter order. The first three slots stay put,
            // text shifts left by 3 into slot 57344, and spec and onClick shift left by 9 into
            // slots 29360128 and 234881024. The final 32 marks BaseButton's sixth argument, passed
            // as 0L, as defaulted.
            BaseButtonKt.BaseButton(modifier, enabled, fontSize, colorResource, textValue, 0L, ColorResourcesKt.colorResource(CoreColors.secondaryGray, restartComposer, 0), buttonSpec, onClick, restartComposer, (flags & 14) | (flags & 112) | (flags & 896) | (flags << 3 & 57344) | (flags << 9 & 29360128) | ((flags << 9) & 234881024), 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup can return null, and the restart lambda is registered only when a scope
        // comes back.
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            // The values captured here are the ones after defaults were applied, so a restart
            // passes concrete values.
            final Modifier scopeModifier = modifier;
            final boolean scopeEnabled = enabled;
            final long scopeFontSize = fontSize;
            final ButtonSpec scopeButtonSpec = buttonSpec;
            // Re-runs this composable when its restart group is invalidated
            final class RestartGroupLambda extends Lambda implements Function2 {
                RestartGroupLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer nextComposer, int ignoredChanged) {
                    // changed | 1 sets the restart bit that the defaults check looks for, so the
                    // captured values are kept rather than recomputed.
                    SecondaryGrayButton(scopeModifier, scopeEnabled, scopeFontSize, textValue, scopeButtonSpec, onClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endScope.updateScope(new RestartGroupLambda());
        }
    }
}
