package com.elbelia.forum.feature.commercethreaddetail;

import androidx.compose.foundation.layout.h;
import androidx.compose.foundation.layout.q;
import androidx.compose.foundation.layout.t;
import androidx.compose.ui.e;
import androidx.compose.ui.platform.o;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.avb;
import unnamed.b19;
import unnamed.bw1;
import unnamed.c35;
import unnamed.cba;
import unnamed.cwa;
import unnamed.cx1;
import unnamed.cz5;
import unnamed.ds3;
import unnamed.dw1;
import unnamed.fs3;
import unnamed.fx;
import unnamed.ip9;
import unnamed.kvb;
import unnamed.lh6;
import unnamed.lk;
import unnamed.lr3;
import unnamed.m4a;
import unnamed.mt1;
import unnamed.nh1;
import unnamed.o4a;
import unnamed.p4a;
import unnamed.pec;
import unnamed.ph1;
import unnamed.pw;
import unnamed.qh1;
import unnamed.qr8;
import unnamed.rk5;
import unnamed.s35;
import unnamed.s57;
import unnamed.sd;
import unnamed.tfc;
import unnamed.tw1;
import unnamed.u35;
import unnamed.ux1;
import unnamed.ve6;
import unnamed.vi8;
import unnamed.ytb;
import unnamed.yw1;

/**
 * Compose UI for the thread-detail font size menu: a fixed-width dropdown with decrease and
 * increase buttons, a divider, and the current scale shown as a percentage and a label.
 */
public final class FontSizeAdjusterView {
    /**
     * The viewModel drives visibility and the scale shown; changed carries the caller's change
     * bits, and is reused with bit 1 set when this function restarts.
     */
    public static final void FontSizeAdjuster(@NotNull CommerceThreadDetailViewModel viewModel, @NotNull e modifier, @Nullable yw1 outerComposer, int changed) {
        cz5.f(viewModel, "viewModel");
        cz5.f(modifier, "modifier");
        yw1 composer = outerComposer.h(458427871);
        if (cx1.I()) {
            cx1.U(458427871, changed, -1,
                    "com.elbelia.forum.feature.commercethreaddetail.FontSizeAdjuster (FontSizeAdjuster.kt:39)");
        }
        // Shifting right by three and masking with 0xe leaves the modifier's change bits in their
        // own slot, which is then passed on to the box layout.
        int modifierChanged = changed >> 3 & 0xe;
        composer.z(733328855);
        // The box content is aligned through contentAlignment, so the dropdown anchors to the box
        // rather than to whatever the caller laid out.
        sd contentAlignment = sd.a_6.o();
        int shiftedChanged = modifierChanged >> 3;
        s57 measurePolicy = androidx.compose.foundation.layout.f.g(contentAlignment, false, composer, shiftedChanged & 0x70 | shiftedChanged & 0xe);
        composer.z(-1323940314);
        int compositeKeyHash = dw1.a(composer, 0);
        ux1 localMap = composer.o();
        tw1.a nodeCompanion = tw1.t;
        c35<tw1> nodeFactory = nodeCompanion.a();
        u35<cwa<tw1>, yw1, Integer, pec> skippableContent = lh6.c(modifier);
        int contentChanged = (modifierChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        // Layout nodes can only be emitted into an applier of the expected kind; any other applier
        // ends in the dw1.c() call rather than building a node.
        if (!(composer.j() instanceof pw)) {
            dw1.c();
        }
        composer.G();
        // While inserting, the node is created through the factory; on recomposition the existing
        // node is reused and only updated.
        if (composer.f()) {
            composer.D(nodeFactory);
        } else {
            composer.p();
        }
        yw1 updater = tfc.a(composer);
        tfc.c(updater, measurePolicy, nodeCompanion.e());
        tfc.c(updater, localMap, nodeCompanion.g());
        s35 setCompositeKeyHash = nodeCompanion.b();
        // The composite key hash is written only on first insert or when it differs from the
        // stored one, so unchanged recompositions skip the setter.
        if (updater.f() || !cz5.a(updater.A(), compositeKeyHash)) {
            updater.q(compositeKeyHash);
            updater.v(compositeKeyHash, setCompositeKeyHash);
        }
        skippableContent.invoke(cwa.a(cwa.b(composer)), composer, contentChanged >> 3 & 0x70);
        composer.z(2058660585);
        h boxScope = h.a;
        // The menu is 176 dp wide and painted with the theme's root background attribute, so it
        // follows the active theme.
        e menuModifier = androidx.compose.foundation.c.d(t.w(e.a_6, ds3.g(176)),
                bw1.a(com.elbelia.android.R.attr.kk_rootViewBackground, composer, 6), null, 2, null);
        // Visibility is read from the view model on every composition, and the view model remains
        // the only owner of the shown state.
        boolean expanded = viewModel.isFontSizeAdjusterShown();
        // The menu sits 32 dp horizontally and 8 dp vertically from its anchor.
        long menuOffset = fs3.a(ds3.g(32), ds3.g(8));
        // Closes the dropdown when it is dismissed
        final class DismissRequest extends ve6 implements c35 {
            @Override
            public Object invoke() {
                dismiss();
                return pec.a;
            }

            /**
             * Dismissal only clears the flag in the view model; the dropdown closes when
             * recomposition reads expanded as false.
             */
            public final void dismiss() {
                viewModel.setFontSizeAdjusterShown(false);
            }

            DismissRequest() {
                super(0);
            }
        }
        // Dropdown body: decrease/increase buttons above the current scale
        final class MenuContent extends ve6 implements u35 {
            public final void content(@NotNull ph1 columnScope, @Nullable yw1 menuComposer, int menuChanged) {
                cz5.f(columnScope, "$this$DropdownMenu");
                // When the scope reports no relevant changes and the composer may skip, the whole
                // menu body is skipped instead of being rebuilt.
                if ((menuChanged & 0x51) == 16 && menuComposer.i()) {
                    menuComposer.K();
                } else {
                    if (cx1.I()) {
                        cx1.U(-1857681320, menuChanged, -1,
                                "com.elbelia.forum.feature.commercethreaddetail.FontSizeAdjuster.<anonymous>.<anonymous> (FontSizeAdjuster.kt:49)");
                    }
                    e.a modifierCompanion = e.a_6;
                    e columnModifier = t.h(modifierCompanion, 0.0F, 1, null);
                    CommerceThreadDetailViewModel model = viewModel;
                    menuComposer.z(-483455358);
                    fx arrangement = fx.a;
                    fx.m verticalArrangement = arrangement.h();
                    sd.a alignment = sd.a_6;
                    s57 columnPolicy = nh1.a(verticalArrangement, alignment.k(), menuComposer, 0);
                    menuComposer.z(-1323940314);
                    int columnKeyHash = dw1.a(menuComposer, 0);
                    ux1 columnLocals = menuComposer.o();
                    tw1.a node = tw1.t;
                    c35<tw1> columnFactory = node.a();
                    u35<cwa<tw1>, yw1, Integer, pec> columnContent = lh6.c(columnModifier);
                    if (!(menuComposer.j() instanceof pw)) {
                        dw1.c();
                    }
                    menuComposer.G();
                    if (menuComposer.f()) {
                        menuComposer.D(columnFactory);
                    } else {
                        menuComposer.p();
                    }
                    yw1 columnUpdater = tfc.a(menuComposer);
                    tfc.c(columnUpdater, columnPolicy, node.e());
                    tfc.c(columnUpdater, columnLocals, node.g());
                    s35 columnSetKeyHash = node.b();
                    if (columnUpdater.f() || !cz5.a(columnUpdater.A(), columnKeyHash)) {
                        columnUpdater.q(columnKeyHash);
                        columnUpdater.v(columnKeyHash, columnSetKeyHash);
                    }
                    columnContent.invoke(cwa.a(cwa.b(menuComposer)), menuComposer, 0);
                    menuComposer.z(2058660585);
                    ph1 columnScopeInstance = qh1.a;
                    e rowModifier = t.h(modifierCompanion, 0.0F, 1, null);
                    fx.f horizontalArrangement = arrangement.f();
                    menuComposer.z(693286680);
                    s57 rowPolicy = m4a.a(horizontalArrangement, alignment.l(), menuComposer, 6);
                    menuComposer.z(-1323940314);
                    int rowKeyHash = dw1.a(menuComposer, 0);
                    ux1 rowLocals = menuComposer.o();
                    c35<tw1> rowFactory = node.a();
                    u35<cwa<tw1>, yw1, Integer, pec> rowContent = lh6.c(rowModifier);
                    if (!(menuComposer.j() instanceof pw)) {
                        dw1.c();
                    }
                    menuComposer.G();
                    if (menuComposer.f()) {
                        menuComposer.D(rowFactory);
                    } else {
                        menuComposer.p();
                    }
                    yw1 rowUpdater = tfc.a(menuComposer);
                    tfc.c(rowUpdater, rowPolicy, node.e());
                    tfc.c(rowUpdater, rowLocals, node.g());
                    s35 rowSetKeyHash = node.b();
                    if (rowUpdater.f() || !cz5.a(rowUpdater.A(), rowKeyHash)) {
                        rowUpdater.q(rowKeyHash);
                        rowUpdater.v(rowKeyHash, rowSetKeyHash);
                    }
                    rowContent.invoke(cwa.a(cwa.b(menuComposer)), menuComposer, 0);
                    menuComposer.z(2058660585);
                    o4a rowScope = p4a.a;
                    // Each button is a clickable icon, vertically centred in the row, that hands
                    // the click to an action object holding the view model.
                    e decreaseModifier = rowScope.b(androidx.compose.foundation.e.e(modifierCompanion, false, null, null, new FontSizeDecreaseAction(model), 7, null),
                            alignment.i());
                    rk5.b(vi8.d(com.elbelia.android.R.drawable.ic_font_size_decrease, menuComposer, 6), "decrease font", decreaseModifier,
                            bw1.a(com.elbelia.android.R.attr.kk_fontSizeDialogIconTint, menuComposer, 6), menuComposer, 56, 0);
                    // A 24 dp tall, 1 dp wide divider separates the two buttons.
                    e dividerModifier = t.i(modifierCompanion, ds3.g(24));
                    float dividerThickness = 1;
                    lr3.a(t.w(dividerModifier, ds3.g(dividerThickness)), bw1.a(com.elbelia.android.R.attr.kk_dividerColor, menuComposer, 6), 0.0F, 0.0F, menuComposer,
                            6, 12);
                    e increaseModifier = rowScope.b(androidx.compose.foundation.e.e(modifierCompanion, false, null, null, new FontSizeIncreaseAction(model), 7, null),
                            alignment.i());
                    rk5.b(vi8.d(com.elbelia.android.R.drawable.ic_font_size_increase, menuComposer, 6), "increase font", increaseModifier,
                            bw1.a(com.elbelia.android.R.attr.kk_fontSizeDialogIconTint, menuComposer, 6), menuComposer, 56, 0);
                    // These end calls close the row, and the matching pairs further down close the
                    // column, so they must stay in step with each z(...) start group opened above.
                    menuComposer.Q();
                    menuComposer.t();
                    menuComposer.Q();
                    menuComposer.Q();
                    // A full-width 1 dp divider separates the buttons from the scale readout.
                    lr3.a(t.w(t.h(modifierCompanion, 0.0F, 1, null), ds3.g(dividerThickness)),
                            bw1.a(com.elbelia.android.R.attr.kk_dividerColor, menuComposer, 6), 0.0F, 0.0F, menuComposer, 6, 12);
                    e labelColumnModifier = t.h(modifierCompanion, 0.0F, 1, null);
                    menuComposer.z(-483455358);
                    s57 labelColumnPolicy = nh1.a(arrangement.h(), alignment.k(), menuComposer, 0);
                    menuComposer.z(-1323940314);
                    int labelColumnKeyHash = dw1.a(menuComposer, 0);
                    ux1 labelColumnLocals = menuComposer.o();
                    c35<tw1> labelColumnFactory = node.a();
                    u35<cwa<tw1>, yw1, Integer, pec> labelColumnContent = lh6.c(labelColumnModifier);
                    if (!(menuComposer.j() instanceof pw)) {
                        dw1.c();
                    }
                    menuComposer.G();
                    if (menuComposer.f()) {
                        menuComposer.D(labelColumnFactory);
                    } else {
                        menuComposer.p();
                    }
                    yw1 labelColumnUpdater = tfc.a(menuComposer);
                    tfc.c(labelColumnUpdater, labelColumnPolicy, node.e());
                    tfc.c(labelColumnUpdater, labelColumnLocals, node.g());
                    s35 labelColumnSetKeyHash = node.b();
                    if (labelColumnUpdater.f() || !cz5.a(labelColumnUpdater.A(), labelColumnKeyHash)) {
                        labelColumnUpdater.q(labelColumnKeyHash);
                        labelColumnUpdater.v(labelColumnKeyHash, labelColumnSetKeyHash);
                    }
                    labelColumnContent.invoke(cwa.a(cwa.b(menuComposer)), menuComposer, 0);
                    menuComposer.z(2058660585);
                    e percentageAligned = columnScopeInstance.b(modifierCompanion, alignment.g());
                    float topPadding = 4;
                    e percentageModifier = q.m(percentageAligned, 0.0F, ds3.g(topPadding), 0.0F, 0.0F, 13, null);
                    // Percentage is a fraction scaled to a whole percent and cut toward zero, so
                    // 1.25 shows "125%" and 0.999 shows "99%".
                    ytb.b((int) (model.getThreadDetailScale().getPercentage() * 100) + "%", percentageModifier, 0L,
                            kvb.e(b19.a(com.elbelia.android.R.dimen.text_body, menuComposer, 6)), null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            new avb(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0,
                            0, 0L, null, new qr8(false), null, 0, 0, null, 16252927, null), menuComposer, 0, 0, 65524);
                    e labelModifier = q.m(columnScopeInstance.b(modifierCompanion, alignment.g()), 0.0F, ds3.g(topPadding), 0.0F, 0.0F, 13, null);
                    // The label is looked up from the current composition local, so it follows the
                    // configuration in effect at composition time.
                    ytb.b(model.getThreadDetailScale().getLabel(menuComposer.m(o.g())), labelModifier, 0L, kvb.f(8), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null,
                            new avb(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0,
                            0, 0L, null, new qr8(false), null, 0, 0, null, 16252927, null), menuComposer, 3072, 0, 65524);
                    menuComposer.Q();
                    menuComposer.t();
                    menuComposer.Q();
                    menuComposer.Q();
                    menuComposer.Q();
                    menuComposer.t();
                    menuComposer.Q();
                    menuComposer.Q();
                    if (cx1.I()) {
                        cx1.T();
                    }
                }
            }

            @Override
            public Object invoke(Object scope, Object menuComposer, Object menuChanged) {
                content((ph1) scope, (yw1) menuComposer, ((Number) menuChanged).intValue());
                return pec.a;
            }

            MenuContent() {
                super(3);
            }
        }
        // The menu content is wrapped in a remembered composable lambda keyed by its group id, so
        // only the body recomposes when the scale changes.
        lk.a(expanded, new DismissRequest(), menuModifier, menuOffset, null, null, (u35) mt1.b(composer, -1857681320, true, new MenuContent()), composer, 1575936, 48);
        composer.Q();
        composer.t();
        composer.Q();
        composer.Q();
        if (cx1.I()) {
            cx1.T();
        }
        // A restart scope exists only when this function reads state; registering the lambda lets
        // Compose call it again by itself with the same arguments.
        cba scopeUpdater = composer.k();
        if (scopeUpdater != null) {
            // Recomposes this function with the same arguments when invalidated
            final class RestartGroup extends ve6 implements s35 {
                @Override
                public Object invoke(Object restartComposer, Object ignored) {
                    invoke((yw1) restartComposer, ((Number) ignored).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 restartComposer, int ignored) {
                    // Setting bit 1 in changed marks this call as a forced restart for the Compose
                    // runtime.
                    FontSizeAdjusterView.FontSizeAdjuster(viewModel, modifier, restartComposer, ip9.a(changed | 1));
                }

                RestartGroup() {
                    super(2);
                }
            }
            scopeUpdater.a(new RestartGroup());
        }
    }
}
