package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BaseButtonKt {

    public static final void BaseButton(@Nullable Modifier modifier, boolean enabled, long fontSize, long textColor,
            @NotNull String text, @NotNull jk0 backgroundColor, @Nullable oh0 border, @NotNull ug8 contentPadding,
            @NotNull c35<pec> onClick, @Nullable yw1 composer, int changed, int defaults) {
        int dirty = changed;
        cz5.f(text, "textValue");
        cz5.f(backgroundColor, "backgroundColor");
        cz5.f(contentPadding, "contentPadding");
        cz5.f(onClick, "onClick");
        yw1 restartedComposer = composer.h(-365368041);

        // Each parameter owns 3 bits of dirty, starting at bit 1. A set defaults bit marks that
        // parameter as unchanged so its equality check is skipped.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartedComposer.S(modifier) ? 4 : 2) | changed;
        }

        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartedComposer.a(enabled) ? 32 : 16;
        }

        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartedComposer.e(fontSize) ? 256 : 128;
        }

        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartedComposer.e(textColor) ? 2048 : 1024;
        }

        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartedComposer.S(text) ? 16384 : 8192;
        }

        int backgroundColorFlag;
        if ((defaults & 0x20) != 0) {
            backgroundColorFlag = 196608;
            dirty |= backgroundColorFlag;
        } else if ((changed & 0x70000) == 0) {
            backgroundColorFlag = restartedComposer.S(backgroundColor) ? 131072 : 65536;
            dirty |= backgroundColorFlag;
        }

        int borderDefault = defaults & 0x40;
        if (borderDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restartedComposer.S(border) ? 1048576 : 524288;
        }

        int contentPaddingFlag;
        if ((defaults & 0x80) != 0) {
            contentPaddingFlag = 12582912;
            dirty |= contentPaddingFlag;
        } else if ((changed & 0x1c00000) == 0) {
            contentPaddingFlag = restartedComposer.S(contentPadding) ? 8388608 : 4194304;
            dirty |= contentPaddingFlag;
        }

        int onClickFlag;
        if ((defaults & 0x100) != 0) {
            onClickFlag = 100663296;
            dirty |= onClickFlag;
        } else if ((changed & 0xe000000) == 0) {
            onClickFlag = restartedComposer.C(onClick) ? 67108864 : 33554432;
            dirty |= onClickFlag;
        }

        Modifier actualModifier;
        oh0 actualBorder;
        // When every parameter reports unchanged and the composer allows it, composition is
        // skipped and the incoming modifier and border are kept.
        if ((0xb6db6db & dirty) == 38347922 && restartedComposer.i()) {
            restartedComposer.K();
            actualModifier = modifier;
            actualBorder = border;
        } else {
            if (modifierDefault != 0) {
                // A defaulted modifier becomes the empty Modifier, and a defaulted border becomes
                // null.
                actualModifier = Modifier.Companion;
            } else {
                actualModifier = modifier;
            }

            if (borderDefault != 0) {
                actualBorder = null;
            } else {
                actualBorder = border;
            }

            if (cx1.I()) {
                cx1.U(-365368041, dirty, -1, "com.elbelia.forum.commonui.composable.button.BaseButton (BaseButton.kt:35)");
            }

            d4a shape = e4a.e(b19.a(jf9.d, restartedComposer, 0));

            // Button content: the label text
            final class ButtonContent extends ve6 implements u35 {

                ButtonContent() {
                    super(3);
                }

                public final void invoke(@NotNull o4a $this$Button, @Nullable yw1 contentComposer, int contentChanged) {
                    cz5.f($this$Button, "$this$Button");
                    if ((contentChanged & 0x51) == 16 && contentComposer.i()) {
                        contentComposer.K();
                    } else {
                        if (cx1.I()) {
                            cx1.U(859726087, contentChanged, -1, "com.elbelia.forum.commonui.composable.button.BaseButton.<anonymous> (BaseButton.kt:45)");
                        }
                        ytb.b(text, null, textColor, fontSize, null, null, qr4.d.d(), 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 0, 0, 130994);
                        if (cx1.I()) {
                            cx1.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object button, Object contentComposer, Object contentChanged) {
                    invoke((o4a) button, (yw1) contentComposer, ((Number) contentChanged).intValue());
                    return pec.a;
                }
            }

            kt1 content = mt1.b(restartedComposer, 859726087, true, new ButtonContent());
            // The dirty bits are moved to match the parameter positions of the callee. For
            // example, shifting left by 3 moves the modifier bits from 0x0e into 0x70.
            int shifted = dirty << 3;
            pk0.a(onClick, actualModifier, enabled, null, null, shape, actualBorder, backgroundColor, contentPadding, (u35) content, restartedComposer,
                    dirty >> 24 & 0xe | 0x30000000 | shifted & 0x70 | shifted & 0x380 | dirty & 0x380000 | dirty << 6 & 0x1c00000
                    | shifted & 0xe000000, 24);

            if (cx1.I()) {
                cx1.T();
            }
        }

        cba scope = restartedComposer.k();
        if (scope != null) {
            Modifier finalModifier = actualModifier;
            oh0 finalBorder = actualBorder;

            // Recomposes this button with the same arguments
            final class Restart extends ve6 implements s35 {

                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object force) {
                    invoke((yw1) innerComposer, ((Number) force).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 innerComposer, int force) {
                    // On recomposition the same arguments are passed again, with the resolved
                    // modifier and border, and changed is ORed with 1 to force the call.
                    BaseButtonKt.BaseButton(finalModifier, enabled, fontSize, textColor, text, backgroundColor, finalBorder, contentPadding, onClick, innerComposer, ip9.a(changed | 1), defaults);
                }
            }

            scope.a(new Restart());
        }
    }
}
