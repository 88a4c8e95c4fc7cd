package unnamed;

import androidx.compose.foundation.layout.q;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ModerationPopMenuKt {
    public static final void showPopMenuItem(ModerationMenuItem item, c35 onClick, yw1 composer, int i) {
        PopMenuItem(item, onClick, composer, i);
    }

    public static final void ModerationPopMenu(boolean expanded, @NotNull c35<pec> hideMenu, @NotNull List<ModerationMenuItem> menuItems, @Nullable yw1 composer, int i) {
        cz5.f(hideMenu, "hideMenu");
        cz5.f(menuItems, "menuItems");
        yw1 h = composer.h(523960916);
        if (cx1.I()) {
            cx1.U(523960916, i, -1, "com.elbelia.forum.feature.community.membership.memberlist.composable.ModerationPopMenu (ModerationPopMenu.kt:18)");
        }
        final class MenuItemsContent extends ve6 implements u35 {
            MenuItemsContent() {
                super(3);
            }

            public final void invoke(@NotNull ph1 $this$DropdownMenu, @Nullable yw1 yw3, int flags) {
                cz5.f($this$DropdownMenu, "$this$DropdownMenu");
                // Bit 0x10 set with bit 0x01 clear marks the call as skippable; skip only when the
                // composer also allows it, otherwise emit every item.
                if ((flags & 0x51) == 16 && yw3.i()) {
                    yw3.K();
                } else {
                    if (cx1.I()) {
                        cx1.U(-1711043705, flags, -1, "com.elbelia.forum.feature.community.membership.memberlist.composable.ModerationPopMenu.<anonymous> (ModerationPopMenu.kt:24)");
                    }
                    Iterable iterable = (Iterable) menuItems;
                    c35<pec> onHide = hideMenu;
                    int index = 0;
                    for (Object o : iterable) {
                        int next = index + 1;
                        // The running index never goes negative here, so this branch is
                        // unreachable; the counter is kept only to mirror an indexed loop.
                        if (index < 0) {
                            od1.v();
                        }
                        ModerationMenuItem item = (ModerationMenuItem) o;
                        // remembered click handler, recreated when the item or hide callback changes
                        yw3.z(-830340930);
                        // Both checks are evaluated with a non-short-circuit OR so the composer
                        // records each argument, even when the first already changed.
                        boolean changed = yw3.S(item) | yw3.S(onHide);
                        Object remembered = yw3.A();
                        // A new click handler is built when the item or hide callback changed, or
                        // when nothing has been stored yet on first composition; otherwise the
                        // stored one is reused.
                        if (changed || remembered == yw1.a_6.a()) {
                            remembered = new ModerationMenuItemClick(item, onHide);
                            yw3.q(remembered);
                        }
                        c35 onClick = (c35) remembered;
                        yw3.Q();
                        ModerationPopMenuKt.showPopMenuItem(item, onClick, yw3, 0);
                        index = next;
                    }
                    if (cx1.I()) {
                        cx1.T();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                invoke((ph1) o, (yw1) o1, ((Number) o2).intValue());
                return pec.a;
            }
        }
        // The menu width is fixed at 250 dp. The flags pass bit 0x0e for expanded and 0x70 for
        // hideMenu through from the caller's flags, and set constant bits for the content lambda.
        lk.a(
            expanded,
            hideMenu,
            androidx.compose.foundation.layout.t.w(androidx.compose.ui.e.a_6, ds3.g(250)),
            0L,
            null,
            null,
            (u35) mt1.b(h, -1711043705, true, new MenuItemsContent()),
            h,
            i & 0xe | 0x180180 | i & 0x70,
            56);
        if (cx1.I()) {
            cx1.T();
        }
        // A restart scope exists only when this call produced a recompose scope; re-running passes
        // the same arguments with bit 1 set so the restart is treated as forced.
        cba recomposeScopeOwner = h.k();
        if (recomposeScopeOwner != null) {
            final class RestartModerationPopMenu extends ve6 implements s35 {
                RestartModerationPopMenu() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((yw1) o, ((Number) o1).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 yw3, int flags) {
                    ModerationPopMenuKt.ModerationPopMenu(expanded, hideMenu, menuItems, yw3, ip9.a(i | 1));
                }
            }
            recomposeScopeOwner.a(new RestartModerationPopMenu());
        }
    }

    private static final void PopMenuItem(ModerationMenuItem item, c35<pec> onClick, yw1 composer, int i) {
        int i2;
        yw1 h = composer.h(316574111);
        // When the caller gave no info on item (bits 0x0e clear), record 4 if it changed or 2 if
        // not; e.g. an unchanged item yields 2.
        if ((i & 14) == 0) {
            i2 = i | (h.S(item) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Same for onClick in bits 0x70: 32 when changed, 16 when the same instance.
        if ((i & 112) == 0) {
            i2 |= h.C(onClick) ? 32 : 16;
        }
        // Mask 91 covers the two parameter slots plus bit 1; 18 means both unchanged (2 | 16) with
        // no forced restart, so the body can be skipped.
        if ((i2 & 91) == 18 && h.i()) {
            h.K();
        } else {
            if (cx1.I()) {
                cx1.U(316574111, i2, -1, "com.elbelia.forum.feature.community.membership.memberlist.composable.PopMenuItem (ModerationPopMenu.kt:35)");
            }
            final class MenuItemContent extends ve6 implements u35 {
                MenuItemContent() {
                    super(3);
                }

                public final void invoke(@NotNull o4a $this$DropdownMenuItem, @Nullable yw1 yw3, int flags) {
                    cz5.f($this$DropdownMenuItem, "$this$DropdownMenuItem");
                    if ((flags & 0x51) == 16 && yw3.i()) {
                        yw3.K();
                    } else {
                        if (cx1.I()) {
                            cx1.U(2035017948, flags, -1, "com.elbelia.forum.feature.community.membership.memberlist.composable.PopMenuItem.<anonymous> (ModerationPopMenu.kt:37)");
                        }
                        androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_6;
                        androidx.compose.ui.e paddedModifier = q.i(modifierCompanion, ds3.g(16));
                        ModerationMenuItem menuItem = item;
                        // row layout holding the item's text
                        yw3.z(693286680);
                        // The row is measured with horizontal arrangement start and vertical
                        // alignment top inside a 16 dp padded modifier.
                        s57 measurePolicy = m4a.a(fx.a.g(), sd.a_6.l(), yw3, 0);
                        yw3.z(-1323940314);
                        int compositeKeyHash = dw1.a(yw3, 0);
                        ux1 localMap = yw3.o();
                        tw1.a nodeCompanion = tw1.t;
                        c35<tw1> factory = nodeCompanion.a();
                        u35<cwa<tw1>, yw1, Integer, pec> skippableContent = lh6.c(paddedModifier);
                        // The node must be inserted under an applier of the expected type;
                        // otherwise composition fails before any node is created.
                        if (!(yw3.j() instanceof pw)) {
                            dw1.c();
                        }
                        // Reusable node start and end must stay balanced. When inserting, a new
                        // node is created from the factory; otherwise the existing node is reused.
                        yw3.G();
                        if (yw3.f()) {
                            yw3.D(factory);
                        } else {
                            yw3.p();
                        }
                        yw1 updater = tfc.a(yw3);
                        tfc.c(updater, measurePolicy, nodeCompanion.e());
                        tfc.c(updater, localMap, nodeCompanion.g());
                        s35 setCompositeKeyHash = nodeCompanion.b();
                        // The composite key hash is written only on insert or when it differs, so
                        // unchanged rows skip the node update.
                        if (updater.f() || !cz5.a(updater.A(), compositeKeyHash)) {
                            updater.q(compositeKeyHash);
                            updater.v(compositeKeyHash, setCompositeKeyHash);
                        }
                        skippableContent.invoke(cwa.a(cwa.b(yw3)), yw3, 0);
                        yw3.z(2058660585);
                        // Weight 1.0 lets the text fill the remaining row width.
                        androidx.compose.ui.e weightedModifier = n4a.a(p4a.a, modifierCompanion, 1.0F, false, 2, null);
                        ytb.b((String) menuItem.getText().invoke(yw3, 0), weightedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, yw3, 0, 0, 131068);
                        // These closing calls pair in reverse order with the group, node and group
                        // openings above; reordering them unbalances the composition.
                        yw3.Q();
                        yw3.t();
                        yw3.Q();
                        yw3.Q();
                        if (cx1.I()) {
                            cx1.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((o4a) o, (yw1) o1, ((Number) o2).intValue());
                    return pec.a;
                }
            }
            lk.b(
                onClick,
                null,
                false,
                null,
                null,
                (u35) mt1.b(h, 2035017948, true, new MenuItemContent()),
                h,
                ((i2 >> 3) & 14) | 196608,
                30);
            if (cx1.I()) {
                cx1.T();
            }
        }
        cba recomposeScopeOwner = h.k();
        if (recomposeScopeOwner != null) {
            final class RestartPopMenuItem extends ve6 implements s35 {
                RestartPopMenuItem() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((yw1) o, ((Number) o1).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 yw3, int flags) {
                    ModerationPopMenuKt.showPopMenuItem(item, onClick, yw3, ip9.a(i | 1));
                }
            }
            recomposeScopeOwner.a(new RestartPopMenuItem());
        }
    }
}
