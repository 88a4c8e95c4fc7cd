package unnamed;

import androidx.compose.foundation.layout.q;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Compose UI for the text alignment picker: a titled bar holding one selectable item per
 * alignment, with the current choice kept in remembered state.
 */
public final class AlignmentToolbar {
    /**
     * Draws one clickable menu item, an icon above its label, whose background marks it as
     * selected. The low bits of $changed carry per-argument stability; each argument uses three
     * bits, in parameter order.
     */
    public static final void AlignmentMenu(int $iconRes, @NotNull final String text, final boolean selected, @NotNull final c35<pec> onClick, @Nullable yw1 $composer, int $changed) {
        int $changed2 = $changed;
        cz5.f(text, "text");
        cz5.f(onClick, "onClick");
        yw1 $composer2 = $composer.h(561359628);
        // When the caller gave no stability info for an argument, compare it with the previous
        // composition and record "changed" (4, 32, 256, 2048) or "same" (2, 16, 128, 1024) in its
        // three-bit slot.
        if (($changed & 14) == 0) {
            if ($composer2.d($iconRes)) {
                $changed2 |= 4;
            } else {
                $changed2 |= 2;
            }
        }
        if (($changed & 112) == 0) {
            $changed2 |= $composer2.S(text) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $changed2 |= $composer2.a(selected) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $changed2 |= $composer2.C(onClick) ? 2048 : 1024;
        }
        // Skip the whole body only when every argument is known unchanged and the composer allows
        // skipping; 5851 masks the four slots, and 1170 is the "same" pattern for all of them.
        if (($changed2 & 5851) == 1170 && $composer2.i()) {
            $composer2.K();
        } else {
            if (cx1.I()) {
                cx1.U(561359628, $changed2, -1, "com.example.android.ui.keyboardtools.layouts.alignment.AlignmentMenu (AlignmentToolbar.kt:110)");
            }
            long it;
            // The dark theme always uses the dark menu color, even for the selected item; in the
            // light theme only the selected item gets a color, and the others use the value from
            // zd1.b.f().
            if (h13.a($composer2, 0)) {
                // Each branch opens its own group with a distinct key, so switching theme replaces
                // the slots instead of reusing them.
                $composer2.z(1798435845);
                it = ye1.a(ColorTokens.menuBackgroundDark, $composer2, 0);
                $composer2.Q();
            } else {
                $composer2.z(1798435903);
                it = selected ? ye1.a(ColorTokens.menuBackgroundSelected, $composer2, 0) : zd1.b.f();
                $composer2.Q();
            }
            // Order matters: the background goes on before the click modifier and padding, so the
            // color fills the padded area and the whole area is clickable.
            androidx.compose.ui.e $this$rowContentCluster$iv = q.i(androidx.compose.foundation.e.e(androidx.compose.foundation.c.d(androidx.compose.ui.e.a_6, it, null, 2, null), false, null, null, onClick, 7, null), ds3.g(8));
            sd.b verticalAlignment$iv = sd.a_6.g();
            $composer2.z(-483455358);
            s57 columnChildren$iv = nh1.a(fx.a.h(), verticalAlignment$iv, $composer2, 48);
            $composer2.z(-1323940314);
            int $changed$iv = dw1.a($composer2, 0);
            ux1 localMap$iv = $composer2.o();
            tw1.a factory$iv = tw1.t;
            c35<tw1> factory$iv2 = factory$iv.a();
            u35<cwa<tw1>, yw1, Integer, pec> materializerOf$iv = lh6.c($this$rowContentCluster$iv);
            // The node can only be emitted into the expected applier type; otherwise dw1.c() is
            // called before the node is built.
            if (!($composer2.j() instanceof pw)) {
                dw1.c();
            }
            $composer2.G();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if ($composer2.f()) {
                $composer2.D(factory$iv2);
            } else {
                $composer2.p();
            }
            yw1 $this$Row_u24lambda_u2413_u240 = tfc.a($composer2);
            tfc.c($this$Row_u24lambda_u2413_u240, columnChildren$iv, factory$iv.e());
            tfc.c($this$Row_u24lambda_u2413_u240, localMap$iv, factory$iv.g());
            s35 block$iv$iv$iv = factory$iv.b();
            // The compound key is written back, and its block run, only for a new node or when the
            // key differs from the stored one.
            if ($this$Row_u24lambda_u2413_u240.f() || !cz5.a($this$Row_u24lambda_u2413_u240.A(), Integer.valueOf($changed$iv))) {
                $this$Row_u24lambda_u2413_u240.q($changed$iv);
                $this$Row_u24lambda_u2413_u240.v(Integer.valueOf($changed$iv), block$iv$iv$iv);
            }
            materializerOf$iv.invoke(cwa.a(cwa.b($composer2)), $composer2, 0);
            $composer2.z(2058660585);
            qh1 columnScope = qh1.a;
            // The label text also serves as the icon's content description, so the icon slot of
            // $changed2 and the text slot are passed through.
            rk5.b(vi8.d($iconRes, $composer2, $changed2 & 14), text, null, 0L, $composer2, ($changed2 & 112) | 8, 12);
            // Moves the text's stability bits from slot 1 down to slot 0, because text is the
            // first argument here.
            ytb.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, ($changed2 >> 3) & 14, 0, 131070);
            // These end calls close, in reverse order, the groups and node opened above; their
            // count and order must match the opens.
            $composer2.Q();
            $composer2.t();
            $composer2.Q();
            $composer2.Q();
            if (cx1.I()) {
                cx1.T();
            }
        }
        // A scope is returned only when this call read state that can be invalidated;
        // re-registering on each composition keeps the restart callback current.
        cba updateScope = $composer2.k();
        if (updateScope != null) {
            // Recomposes the menu item with the same arguments when its scope is invalidated.
            final class RecomposeLambda extends ve6 implements s35 {
                RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((yw1) obj, ((Number) obj2).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 $composer, int $force) {
                    // OR-ing 1 forces this restart to recompose, not skip.
                    AlignmentToolbar.AlignmentMenu($iconRes, text, selected, onClick, $composer, ip9.a($changed | 1));
                }
            }
            updateScope.a(new RecomposeLambda());
        }
    }

    /**
     * Full-width bar of the given height, with "Align" at the top start and the four alignment
     * items in one row. The selection starts at initialAlignment only on first composition; later
     * changes to that argument do not reset it.
     */
    public static final void AlignmentToolbar(int width, @NotNull final TextAlignment initialAlignment, @NotNull final AlignmentCallback callback, @Nullable yw1 $composer, int $changed) {
        int $changed2 = $changed;
        cz5.f(initialAlignment, "initialAlignment");
        cz5.f(callback, "callback");
        yw1 $composer2 = $composer.h(658474307);
        if (($changed & 14) == 0) {
            $changed2 |= $composer2.d(width) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $changed2 |= $composer2.S(initialAlignment) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $changed2 |= $composer2.S(callback) ? 256 : 128;
        }
        // 731 masks the three argument slots, and 146 means all three are unchanged.
        if (($changed2 & 731) == 146 && $composer2.i()) {
            $composer2.K();
        } else {
            if (cx1.I()) {
                cx1.U(658474307, $changed2, -1, "com.example.android.ui.keyboardtools.layouts.alignment.AlignmentToolbar (AlignmentToolbar.kt:43)");
            }
            $composer2.z(1277847088);
            Object value$iv$iv = $composer2.A();
            Object obj = value$iv$iv;
            // The state object is created once and stored in the slot table, so it survives
            // recomposition; the sentinel marks a slot that is still empty.
            if (value$iv$iv == yw1.a_6.a()) {
                Object element$iv$iv = wza.j(initialAlignment, null, 2, null);
                $composer2.q(element$iv$iv);
                obj = element$iv$iv;
            }
            final kp7 alignment$delegate = (kp7) obj;
            $composer2.Q();
            long it;
            if (h13.a($composer2, 0)) {
                $composer2.z(1277847190);
                it = ye1.a(ColorTokens.toolbarBackgroundDark, $composer2, 0);
                $composer2.Q();
            } else {
                $composer2.z(1277847272);
                it = ye1.a(ColorTokens.toolbarBackground, $composer2, 0);
                $composer2.Q();
            }
            // Fills the parent's width, with a height of width dp; despite its name, width sets
            // the bar's height here.
            androidx.compose.ui.e $this$rowContentCluster$iv = androidx.compose.foundation.layout.t.i(androidx.compose.foundation.c.d(androidx.compose.foundation.layout.t.h(androidx.compose.ui.e.a_6, 0.0f, 1, null), it, null, 2, null), ds3.g(width));
            $composer2.z(733328855);
            s57 boxChildren$iv = androidx.compose.foundation.layout.f.g(sd.a_6.o(), false, $composer2, 0);
            $composer2.z(-1323940314);
            int $changed$iv = dw1.a($composer2, 0);
            ux1 localMap$iv = $composer2.o();
            tw1.a factory$iv = tw1.t;
            c35<tw1> factory$iv2 = factory$iv.a();
            u35<cwa<tw1>, yw1, Integer, pec> materializerOf$iv = lh6.c($this$rowContentCluster$iv);
            if (!($composer2.j() instanceof pw)) {
                dw1.c();
            }
            $composer2.G();
            if ($composer2.f()) {
                $composer2.D(factory$iv2);
            } else {
                $composer2.p();
            }
            yw1 $this$Box_u24lambda_u245 = tfc.a($composer2);
            tfc.c($this$Box_u24lambda_u245, boxChildren$iv, factory$iv.e());
            tfc.c($this$Box_u24lambda_u245, localMap$iv, factory$iv.g());
            s35 block$iv$iv$iv = factory$iv.b();
            if ($this$Box_u24lambda_u245.f() || !cz5.a($this$Box_u24lambda_u245.A(), Integer.valueOf($changed$iv))) {
                $this$Box_u24lambda_u245.q($changed$iv);
                $this$Box_u24lambda_u245.v(Integer.valueOf($changed$iv), block$iv$iv$iv);
            }
            materializerOf$iv.invoke(cwa.a(cwa.b($composer2)), $composer2, 0);
            $composer2.z(2058660585);
            ki0 boxScope = androidx.compose.foundation.layout.h.a;
            ytb.b("Align", boxScope.a(androidx.compose.ui.e.a_6, sd.a_6.m()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 6, 0, 131068);
            // The item row is aligned to the bar's bottom center and also spans the full width.
            androidx.compose.ui.e $this$rowContentCluster$iv2 = androidx.compose.foundation.layout.t.h(boxScope.a(androidx.compose.ui.e.a_6, sd.a_6.e()), 0.0f, 1, null);
            sd.c verticalAlignment$iv = sd.a_6.i();
            fx.f horizontalArrangement$iv = fx.a.d();
            $composer2.z(693286680);
            s57 columnChildren$iv = m4a.a(horizontalArrangement$iv, verticalAlignment$iv, $composer2, 54);
            $composer2.z(-1323940314);
            int $changed$iv2 = dw1.a($composer2, 0);
            ux1 localMap$iv2 = $composer2.o();
            c35<tw1> factory$iv22 = factory$iv.a();
            u35<cwa<tw1>, yw1, Integer, pec> materializerOf$iv2 = lh6.c($this$rowContentCluster$iv2);
            if (!($composer2.j() instanceof pw)) {
                dw1.c();
            }
            $composer2.G();
            if ($composer2.f()) {
                $composer2.D(factory$iv22);
            } else {
                $composer2.p();
            }
            yw1 $this$Row_u24lambda_u245 = tfc.a($composer2);
            tfc.c($this$Row_u24lambda_u245, columnChildren$iv, factory$iv.e());
            tfc.c($this$Row_u24lambda_u245, localMap$iv2, factory$iv.g());
            s35 block$iv$iv$iv2 = factory$iv.b();
            if ($this$Row_u24lambda_u245.f() || !cz5.a($this$Row_u24lambda_u245.A(), Integer.valueOf($changed$iv2))) {
                $this$Row_u24lambda_u245.q($changed$iv2);
                $this$Row_u24lambda_u245.v(Integer.valueOf($changed$iv2), block$iv$iv$iv2);
            }
            materializerOf$iv2.invoke(cwa.a(cwa.b($composer2)), $composer2, 0);
            $composer2.z(2058660585);
            p4a rowScope = p4a.a;
            final class SelectLeft extends ve6 implements c35 {
                SelectLeft() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    select();
                    return pec.a;
                }

                public final void select() {
                    // The local state is updated before the callback, so the highlight follows the
                    // choice even if the callback does nothing.
                    AlignmentToolbar.updateAlignment(alignment$delegate, TextAlignment.LEFT);
                    callback.onAlignmentChanged(TextAlignment.LEFT);
                }
            }
            // Each item is selected when the remembered value equals its alignment, so at most one
            // item is highlighted.
            AlignmentMenu(DrawableRes.alignLeft, ibb.b(StringIds.alignLeft, $composer2, 0), getAlignment(alignment$delegate) == TextAlignment.LEFT, new SelectLeft(), $composer2, 0);
            final class SelectCenter extends ve6 implements c35 {
                SelectCenter() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    select();
                    return pec.a;
                }

                public final void select() {
                    AlignmentToolbar.updateAlignment(alignment$delegate, TextAlignment.CENTER);
                    callback.onAlignmentChanged(TextAlignment.CENTER);
                }
            }
            AlignmentMenu(DrawableRes.alignCenter, ibb.b(StringIds.alignCenter, $composer2, 0), getAlignment(alignment$delegate) == TextAlignment.CENTER, new SelectCenter(), $composer2, 0);
            final class SelectRight extends ve6 implements c35 {
                SelectRight() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    select();
                    return pec.a;
                }

                public final void select() {
                    AlignmentToolbar.updateAlignment(alignment$delegate, TextAlignment.RIGHT);
                    callback.onAlignmentChanged(TextAlignment.RIGHT);
                }
            }
            AlignmentMenu(DrawableRes.alignRight, ibb.b(StringIds.alignRight, $composer2, 0), getAlignment(alignment$delegate) == TextAlignment.RIGHT, new SelectRight(), $composer2, 0);
            final class SelectJustify extends ve6 implements c35 {
                SelectJustify() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    select();
                    return pec.a;
                }

                public final void select() {
                    AlignmentToolbar.updateAlignment(alignment$delegate, TextAlignment.JUSTIFY);
                    callback.onAlignmentChanged(TextAlignment.JUSTIFY);
                }
            }
            AlignmentMenu(DrawableRes.alignJustify, ibb.b(StringIds.alignJustify, $composer2, 0), getAlignment(alignment$delegate) == TextAlignment.JUSTIFY, new SelectJustify(), $composer2, 0);
            // Closes the row groups and node, then the box's, in reverse order of opening.
            $composer2.Q();
            $composer2.t();
            $composer2.Q();
            $composer2.Q();
            $composer2.Q();
            $composer2.t();
            $composer2.Q();
            $composer2.Q();
            if (cx1.I()) {
                cx1.T();
            }
        }
        cba updateScope = $composer2.k();
        if (updateScope != null) {
            // Recomposes the toolbar with the same arguments when its scope is invalidated.
            final class RecomposeLambda extends ve6 implements s35 {
                RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((yw1) obj, ((Number) obj2).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 $composer, int $force) {
                    AlignmentToolbar.AlignmentToolbar(width, initialAlignment, callback, $composer, ip9.a($changed | 1));
                }
            }
            updateScope.a(new RecomposeLambda());
        }
    }

    private static final TextAlignment getAlignment(kp7<TextAlignment> mutableState) {
        return mutableState.getValue_2();
    }

    private static final void setAlignment(kp7<TextAlignment> mutableState, TextAlignment alignment) {
        mutableState.setValue(alignment);
    }

    /**
     * Public so the selection classes can write the remembered state.
     */
    public static final void updateAlignment(kp7 $alignment$delegate, TextAlignment alignment) {
        setAlignment($alignment$delegate, alignment);
    }
}
