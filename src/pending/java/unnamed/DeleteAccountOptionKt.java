package unnamed;

import androidx.compose.foundation.layout.q;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeleteAccountOptionKt {
    /**
     * Renders one selectable option card with a title, a caption and a check icon when selected.
     * The low bits of $changed carry per-parameter state in three-bit slots: title uses mask 14,
     * caption 112, selected 896 and onClick 7168.
     */
    public static final void DeleteAccountOption(final int title, final int caption, final boolean selected, @NotNull final c35<pec> onClick, @Nullable yw1 $composer, final int $changed) {
        int dirty = $changed;
        int changedBit;
        cz5.f(onClick, "onClick");
        yw1 $composer2 = $composer.h(2053675327);
        // When the caller left a slot empty, the check below fills it with the slot's higher value
        // (4, 32, 256, 2048) or its lower one (2, 16, 128, 1024). Bits the caller did set are kept
        // as given.
        if (($changed & 14) == 0) {
            if ($composer2.d(title)) {
                changedBit = 4;
            } else {
                changedBit = 2;
            }
            dirty = changedBit | $changed;
        }
        if (($changed & 112) == 0) {
            if ($composer2.d(caption)) {
                changedBit = 32;
            } else {
                changedBit = 16;
            }
            dirty |= changedBit;
        }
        if (($changed & 896) == 0) {
            if ($composer2.a(selected)) {
                changedBit = 256;
            } else {
                changedBit = 128;
            }
            dirty |= changedBit;
        }
        if (($changed & 7168) == 0) {
            if ($composer2.C(onClick)) {
                changedBit = 2048;
            } else {
                changedBit = 1024;
            }
            dirty |= changedBit;
        }
        // Skip when no parameter changed and the composer allows skipping
        if ((5851 & dirty) == 1170 && $composer2.i()) {
            // 1170 = 2 + 16 + 128 + 1024, the lower value in every slot. 5851 also covers bit 0
            // and the top bit of each slot. Any slot holding its higher value, or bit 0 being set,
            // fails the test and runs the body.
            $composer2.K();
        } else {
            if (cx1.I()) {
                cx1.U(2053675327, dirty, -1, "com.elbelia.forum.feature.deleteaccount.option.DeleteAccountOption (DeleteAccountOption.kt:28)");
            }
            androidx.compose.ui.e clip = androidx.compose.foundation.e.e(androidx.compose.ui.e.a_6, false, null, null, onClick, 7, null);
            // Selection is shown partly by the border: colorPrimary when selected,
            // kk_componentBorderColor otherwise, with width from line_size.
            oh0 createBorder = ph0.a(b19.a(R.dimen.line_size, $composer2, 6), MaterialColorHolder.resolveAttrColor(selected ? R.attr.colorPrimary : R.attr.kk_componentBorderColor, $composer2, 0));

            // Card body: a column holding a box (title, plus the check icon when selected), a
            // spacer and the caption. Its key 1259273091 must equal the one passed with it when
            // the card is built.
            final class ContentLambda extends ve6 implements s35 {
                ContentLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((yw1) obj, ((Number) obj2).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 $composer3, int $changed3) {
                    // Same skip rule as the outer function, applied to this lambda's own
                    // $changed3: mask 11 must leave exactly 2.
                    if (($changed3 & 11) == 2 && $composer3.i()) {
                        $composer3.K();
                    } else {
                        if (cx1.I()) {
                            cx1.U(1259273091, $changed3, -1, "com.elbelia.forum.feature.deleteaccount.option.DeleteAccountOption.<anonymous> (DeleteAccountOption.kt:38)");
                        }
                        androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_6;
                        androidx.compose.ui.e columnModifier = q.i(androidx.compose.foundation.layout.t.h(companion, 0.0F, 1, null),
                                b19.a(R.dimen.space_small_normal, $composer3, 6));
                        // Each z call here is paired with a later Q call, and each G with a t,
                        // closed in reverse order. The box's group closes after the icon, which
                        // puts the caption under the box rather than inside it.
                        $composer3.z(-483455358);
                        fx.m verticalArrangement = fx.a.h();
                        sd.a alignment = sd.a_6;
                        s57 columnPolicy = nh1.a(verticalArrangement, alignment.k(), $composer3, 0);
                        $composer3.z(-1323940314);
                        int columnHash = dw1.a($composer3, 0);
                        ux1 columnLocals = $composer3.o();
                        tw1.a node = tw1.t;
                        c35<tw1> columnFactory = node.a();
                        u35<cwa<tw1>, yw1, Integer, pec> columnContent = lh6.c(columnModifier);
                        if (!($composer3.j() instanceof pw)) {
                            dw1.c();
                        }
                        $composer3.G();
                        if ($composer3.f()) {
                            $composer3.D(columnFactory);
                        } else {
                            $composer3.p();
                        }
                        yw1 columnUpdater = tfc.a($composer3);
                        tfc.c(columnUpdater, columnPolicy, node.e());
                        tfc.c(columnUpdater, columnLocals, node.g());
                        s35 setColumnHash = node.b();
                        if (columnUpdater.f() || !cz5.a(columnUpdater.A(), columnHash)) {
                            columnUpdater.q(columnHash);
                            columnUpdater.v(columnHash, setColumnHash);
                        }
                        columnContent.invoke(cwa.a(cwa.b($composer3)), $composer3, 0);
                        $composer3.z(2058660585);
                        qh1 columnScope = qh1.a;
                        androidx.compose.ui.e boxModifier = androidx.compose.foundation.layout.t.h(companion, 0.0F, 1, null);
                        $composer3.z(733328855);
                        s57 boxPolicy = androidx.compose.foundation.layout.f.g(alignment.o(), false, $composer3, 0);
                        $composer3.z(-1323940314);
                        int boxHash = dw1.a($composer3, 0);
                        ux1 boxLocals = $composer3.o();
                        c35<tw1> boxFactory = node.a();
                        u35<cwa<tw1>, yw1, Integer, pec> boxContent = lh6.c(boxModifier);
                        if (!($composer3.j() instanceof pw)) {
                            dw1.c();
                        }
                        $composer3.G();
                        if ($composer3.f()) {
                            $composer3.D(boxFactory);
                        } else {
                            $composer3.p();
                        }
                        yw1 boxUpdater = tfc.a($composer3);
                        tfc.c(boxUpdater, boxPolicy, node.e());
                        tfc.c(boxUpdater, boxLocals, node.g());
                        s35 setBoxHash = node.b();
                        if (boxUpdater.f() || !cz5.a(boxUpdater.A(), boxHash)) {
                            boxUpdater.q(boxHash);
                            boxUpdater.v(boxHash, setBoxHash);
                        }
                        boxContent.invoke(cwa.a(cwa.b($composer3)), $composer3, 0);
                        $composer3.z(2058660585);
                        ki0 boxScope = androidx.compose.foundation.layout.h.a;
                        ct4 titleWeight = ct4.d.b();
                        ytb.b(ibb.b(title, $composer3, 0), null,
                                MaterialColorHolder.resolveAttrColor(selected ? R.attr.colorAccent : R.attr.kk_textColorPrimary, $composer3, 0),
                                0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 196608, 0, 131034);
                        $composer3.z(-195175212);
                        // Both branches assign colorAccent. The caption is therefore colorAccent
                        // when selected and kk_textColorPrimary otherwise, matching the title's
                        // colours.
                        int selectedColorAttr;
                        if (selected) {
                            // The icon is drawn only when selected, sized to image_xtiny and
                            // aligned inside the box over the full-width title.
                            androidx.compose.ui.e iconModifier = boxScope.a(androidx.compose.foundation.layout.t.r(companion,
                                    b19.a(R.dimen.image_xtiny, $composer3, 6)), alignment.f());
                            ui8 icon = vi8.d(R.drawable.ic_checkcircle, $composer3, 6);
                            String iconDescription = ibb.b(R.string.general_label_approve, $composer3, 6);
                            de1.a colorFilterFactory = de1.b;
                            selectedColorAttr = R.attr.colorAccent;
                            nn5.b(icon, iconDescription, iconModifier, null, null, 0.0F,
                                    de1.a.c(colorFilterFactory, MaterialColorHolder.resolveAttrColor(R.attr.colorAccent, $composer3, 6), 0, 2, null),
                                    $composer3, 8, 56);
                        } else {
                            selectedColorAttr = R.attr.colorAccent;
                        }
                        $composer3.Q();
                        $composer3.Q();
                        $composer3.t();
                        $composer3.Q();
                        $composer3.Q();
                        // Vertical gap of space_small between the title box and the caption.
                        n2b.a(androidx.compose.foundation.layout.t.i(companion,
                                b19.a(R.dimen.space_small, $composer3, 6)), $composer3, 0);
                        String captionText = ibb.b(caption, $composer3, 0);
                        long captionSize = kvb.e(b19.a(R.dimen.text_caption, $composer3, 6));
                        ytb.b(captionText, null,
                                MaterialColorHolder.resolveAttrColor(!selected ? R.attr.kk_textColorPrimary : selectedColorAttr, $composer3, 0),
                                captionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 131058);
                        $composer3.Q();
                        $composer3.t();
                        $composer3.Q();
                        $composer3.Q();
                        if (cx1.I()) {
                            cx1.T();
                        }
                    }
                }
            }

            // Corner size reuses space_small. Elevation stays 0, so the border and background
            // alone mark the card.
            e4a shape = e4a.e(b19.a(R.dimen.space_small, $composer2, 6));
            long resolveAttrColor = MaterialColorHolder.resolveAttrColor(R.attr.kk_componentBackgroundColor, $composer2, 6);
            float elevation = 0.0F;
            // The key 1259273091 and the ContentLambda trace key must stay identical.
            tib.a(clip, shape, resolveAttrColor, 0L, createBorder, elevation, (s35) mt1.b($composer2, 1259273091, true, new ContentLambda()), $composer2, 1572864, 40);
            if (cx1.I()) {
                cx1.T();
            }
        }
        // When nothing is returned, no restart lambda is registered and the call ends here.
        cba endRestartGroup = $composer2.k();
        if (endRestartGroup == null) {
            return;
        }

        final class RestartLambda extends ve6 implements s35 {
            RestartLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((yw1) obj, ((Number) obj2).intValue());
                return pec.a;
            }

            public final void invoke(@Nullable yw1 $composer3, int changed) {
                // Re-invokes with the captured original arguments, deriving the flags from
                // $changed rather than from dirty.
                DeleteAccountOptionKt.DeleteAccountOption(title, caption, selected, onClick, $composer3, ip9.a($changed | 1));
            }
        }
        endRestartGroup.a(new RestartLambda());
    }
}
