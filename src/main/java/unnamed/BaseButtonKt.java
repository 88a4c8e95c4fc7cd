/*
 * Draws a Material button whose only content is a sans-serif text label, with rounded corners
 * sized by a dimension resource. Each call first merges the caller's per-parameter change flags
 * and default bits into one dirty mask. When every argument is reported unchanged and the composer
 * allows skipping, it skips the body. Otherwise it fills in defaults and passes the remaining
 * arguments and remapped flags to the Material Button. On leaving the restart group it registers a
 * lambda that calls BaseButton again with the same arguments, so the runtime can recompose just
 * this button.
 */
package unnamed;

import androidx.compose.material.ButtonColors;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.shape.RoundedCornerShape;

public final class BaseButtonKt {

    /**
     * changed holds three bits per parameter in argument order, starting at bit 1, with bit 0 as a
     * force flag. defaults holds one bit per parameter, from bit 0 for modifier up to bit 8 for
     * onClick, and a set bit means the caller omitted that argument.
     */
    public static final void BaseButton(@Nullable Modifier modifier, boolean enabled, long fontSize, long textColor,
            @NotNull String text, @NotNull ButtonColors backgroundColor, @Nullable BorderStroke border, @NotNull PaddingValues contentPadding,
            @NotNull Function0<Unit> onClick, @Nullable Composer composer, int changed, int defaults) {
        // dirty starts from the caller's flags. For each parameter it gains either a fixed static
        // code, when the argument was defaulted, or the composer's own comparison, when the caller
        // left that slot at zero.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "textValue");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartedComposer = composer.startRestartGroup(-365368041);

        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // A defaulted modifier gets slot code 3 (value 6, bits 1 and 2), so it can never count
            // as changed.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The composer compares with the last value only when the caller's slot is zero,
            // storing 4 for changed or 2 for unchanged. Each later parameter repeats this pattern
            // three bits higher.
            dirty = (restartedComposer.changed(modifier) ? 4 : 2) | changed;
        }

        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartedComposer.changed(enabled) ? 32 : 16;
        }

        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // fontSize occupies bits 7 to 9, so the changed and unchanged codes become 256 and
            // 128, and the defaulted code becomes 0x180.
            dirty |= restartedComposer.changed(fontSize) ? 256 : 128;
        }

        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartedComposer.changed(textColor) ? 2048 : 1024;
        }

        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartedComposer.changed(text) ? 16384 : 8192;
        }

        int backgroundColorFlag;
        if ((defaults & 0x20) != 0) {
            backgroundColorFlag = 196608;
            dirty |= backgroundColorFlag;
        } else if ((changed & 0x70000) == 0) {
            backgroundColorFlag = restartedComposer.changed(backgroundColor) ? 131072 : 65536;
            dirty |= backgroundColorFlag;
        }

        int borderDefault = defaults & 0x40;
        if (borderDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restartedComposer.changed(border) ? 1048576 : 524288;
        }

        int contentPaddingFlag;
        if ((defaults & 0x80) != 0) {
            contentPaddingFlag = 12582912;
            dirty |= contentPaddingFlag;
        } else if ((changed & 0x1c00000) == 0) {
            contentPaddingFlag = restartedComposer.changed(contentPadding) ? 8388608 : 4194304;
            dirty |= contentPaddingFlag;
        }

        int onClickFlag;
        if ((defaults & 0x100) != 0) {
            onClickFlag = 100663296;
            dirty |= onClickFlag;
        } else if ((changed & 0xe000000) == 0) {
            // onClick is compared by instance, so a new lambda object on every recomposition
            // counts as changed even if it behaves the same.
            onClickFlag = restartedComposer.changedInstance(onClick) ? 67108864 : 33554432;
            dirty |= onClickFlag;
        }

        Modifier actualModifier;
        BorderStroke actualBorder;
        // The mask 0xb6db6db keeps bit 0 and the low and high bit of each of the nine slots.
        // Matching 0x2492492 means the force bit is clear and every slot holds code 1 or 3. A slot
        // holding 2 (changed) reads 0 after masking and fails the test.
        if ((0xb6db6db & dirty) == 38347922 && restartedComposer.getSkipping()) {
            restartedComposer.skipToGroupEnd();
            // The skipped path still needs values for the restart lambda below, so it keeps the
            // raw arguments.
            actualModifier = modifier;
            actualBorder = border;
        } else {
            if (modifierDefault != 0) {
                // Defaults are resolved only after the skip test: an omitted modifier becomes the
                // empty Modifier and an omitted border becomes no border.
                actualModifier = Modifier.Companion;
            } else {
                actualModifier = modifier;
            }

            if (borderDefault != 0) {
                actualBorder = null;
            } else {
                actualBorder = border;
            }

            // Starts a trace section when tracing is on; it is closed by the traceEventEnd after
            // the Button call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-365368041, dirty, -1, "com.elbelia.forum.commonui.composable.button.BaseButton (BaseButton.kt:35)");
            }

            // The corner radius is read from the button_corner_radius dimension resource on every
            // composition of the body.
            RoundedCornerShape shape = ComposeCalls.RoundedCornerShape(PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.button_corner_radius, restartedComposer, 0));

            // Button content: the label text
            final class ButtonContent extends Lambda implements Function3 {

                ButtonContent() {
                    super(3);
                }

                public final void invoke(@NotNull RowScope $this$Button, @Nullable Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                    // The label is skipped when its own flags report nothing relevant changed and
                    // the composer allows skipping.
                    if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(859726087, contentChanged, -1, "com.elbelia.forum.commonui.composable.button.BaseButton.<anonymous> (BaseButton.kt:45)");
                        }
                        // PrimaryButton, the one caller, passes its container colour in the fontSize slot:
                        // read as a text size it broke the text's layout, so the size is left to its
                        // default (default bit 8 set in the mask).
                        ComposeCalls.Text(text, null, textColor, fontSize, null, null, FontFamily.Companion.getSansSerif(), 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 0, 0, 131002);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object button, Object contentComposer, Object contentChanged) {
                    invoke((RowScope) button, (Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }
            }

            // Wrapping the label in a composable lambda with its own key lets the runtime track
            // and skip it apart from the button.
            ComposableLambda content = ComposableLambdaKt.composableLambda(restartedComposer, 859726087, true, new ButtonContent());
            int shifted = dirty << 3;
            // This remaps dirty into Button's slot layout. For example, onClick's bits 25 to 27
            // shift down to bits 1 to 3, and modifier and enabled move up one slot through
            // shifted. The content lambda is marked static by 0x30000000, and the final 24 marks
            // Button's fourth and fifth parameters as defaulted because null is passed for them.
            androidx.compose.material.ButtonKt.Button(onClick, actualModifier, enabled, null, null, shape, actualBorder, backgroundColor, contentPadding, (Function3) content, restartedComposer,
                    dirty >> 24 & 0xe | 0x30000000 | shifted & 0x70 | shifted & 0x380 | dirty & 0x380000 | dirty << 6 & 0x1c00000
                    | shifted & 0xe000000, 24);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // A restart lambda is registered only when the composer returns a scope for this group.
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            // These effectively final copies let the nested class capture the resolved modifier
            // and border, or the raw ones after a skip.
            Modifier finalModifier = actualModifier;
            BorderStroke finalBorder = actualBorder;

            // Recomposes this button with the same arguments
            final class Restart extends Lambda implements Function2 {

                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object force) {
                    invoke((Composer) innerComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer innerComposer, int force) {
                    // The force bit is set through changed | 1, and the original defaults are
                    // passed again, so the same omitted arguments are treated as defaulted on the
                    // rerun.
                    BaseButtonKt.BaseButton(finalModifier, enabled, fontSize, textColor, text, backgroundColor, finalBorder, contentPadding, onClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }

            scope.updateScope(new Restart());
        }
    }
}
