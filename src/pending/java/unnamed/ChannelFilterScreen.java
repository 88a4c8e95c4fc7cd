package unnamed;

import androidx.compose.foundation.layout.q;

import com.elbelia.forum.model.Channel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChannelFilterScreen {
    /**
     * Renders the current selection as a clickable row: label, spacer and arrow icon. Below it is
     * a dropdown menu holding the first fixed option, every channel in list order, and the last
     * fixed option.
     */
    private static final void DropdownChannel(final CommunityIndexViewModel viewModel, yw1 $composer, final int $changed) {
        yw1 $composer2 = $composer.h(1966611889);
        if (cx1.I()) {
            cx1.U(1966611889, $changed, -1, "com.elbelia.android.communityindex.DropdownChannel (FilterChannel.kt:56)");
        }
        // The expanded flag is remembered across recompositions and starts as false. It is created
        // only when nothing is stored yet, so a recomposition does not close an open menu.
        $composer2.z(-1735752266);
        Object rememberedState = $composer2.A();
        yw1.a composerCompanion = yw1.a_6;
        if (rememberedState == composerCompanion.a()) {
            rememberedState = wza.j(Boolean.FALSE, null, 2, null);
            $composer2.q(rememberedState);
        }
        kp7 expanded = (kp7) rememberedState;
        $composer2.Q();
        String firstOptionLabel = ibb.b(StringIds.label_channel_first_option, $composer2, 0);
        String lastOptionLabel = ibb.b(StringIds.label_channel_last_option, $composer2, 0);
        $composer2.z(733328855);
        androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_6;
        sd.a alignmentCompanion = sd.a_6;
        s57 boxMeasurePolicy = androidx.compose.foundation.layout.f.g(alignmentCompanion.o(), false, $composer2, 0);
        $composer2.z(-1323940314);
        int boxKeyHash = dw1.a($composer2, 0);
        ux1 boxLocalMap = $composer2.o();
        tw1.a nodeCompanion = tw1.t;
        c35<tw1> boxFactory = nodeCompanion.a();
        u35<cwa<tw1>, yw1, Integer, pec> boxMaterializer = lh6.c(modifierCompanion);
        if (!($composer2.j() instanceof pw)) {
            dw1.c();
        }
        $composer2.G();
        if ($composer2.f()) {
            $composer2.D(boxFactory);
        } else {
            $composer2.p();
        }
        yw1 boxUpdater = tfc.a($composer2);
        tfc.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
        tfc.c(boxUpdater, boxLocalMap, nodeCompanion.g());
        s35 boxSetKeyHash = nodeCompanion.b();
        if (boxUpdater.f() || !cz5.a(boxUpdater.A(), boxKeyHash)) {
            boxUpdater.q(boxKeyHash);
            boxUpdater.v(boxKeyHash, boxSetKeyHash);
        }
        boxMaterializer.invoke(cwa.a(cwa.b($composer2)), $composer2, 0);
        $composer2.z(2058660585);
        androidx.compose.foundation.layout.h boxScope = androidx.compose.foundation.layout.h.a;
        // The expand callback has no changing inputs, so it is built once and reused. This keeps
        // the clickable modifier stable between recompositions.
        $composer2.z(1330475607);
        Object rememberedExpand = $composer2.A();
        if (rememberedExpand == composerCompanion.a()) {
            final class ExpandAction extends ve6 implements c35 {
                ExpandAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invoke_2();
                    return pec.a;
                }

                public final void invoke_2() {
                    ChannelFilterScreen.access$setExpanded(expanded, true);
                }
            }
            rememberedExpand = new ExpandAction();
            $composer2.q(rememberedExpand);
        }
        c35 onExpand = (c35) rememberedExpand;
        $composer2.Q();
        androidx.compose.ui.e clickableModifier = androidx.compose.foundation.e.e(modifierCompanion, false, null, null, onExpand, 7, null);
        $composer2.z(693286680);
        s57 rowMeasurePolicy = m4a.a(fx.a.g(), alignmentCompanion.l(), $composer2, 0);
        $composer2.z(-1323940314);
        int rowKeyHash = dw1.a($composer2, 0);
        ux1 rowLocalMap = $composer2.o();
        c35<tw1> rowFactory = nodeCompanion.a();
        u35<cwa<tw1>, yw1, Integer, pec> rowMaterializer = lh6.c(clickableModifier);
        if (!($composer2.j() instanceof pw)) {
            dw1.c();
        }
        $composer2.G();
        if ($composer2.f()) {
            $composer2.D(rowFactory);
        } else {
            $composer2.p();
        }
        yw1 rowUpdater = tfc.a($composer2);
        tfc.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
        tfc.c(rowUpdater, rowLocalMap, nodeCompanion.g());
        s35 rowSetKeyHash = nodeCompanion.b();
        if (rowUpdater.f() || !cz5.a(rowUpdater.A(), rowKeyHash)) {
            rowUpdater.q(rowKeyHash);
            rowUpdater.v(rowKeyHash, rowSetKeyHash);
        }
        rowMaterializer.invoke(cwa.a(cwa.b($composer2)), $composer2, 0);
        $composer2.z(2058660585);
        p4a rowScope = p4a.a;
        // The label is read from the view model on each composition. A selected index outside the
        // channel list, other than -1 or -2, throws here.
        String selectedLabel = resolveChannelLabel((List) viewModel.getChannels().getValue(), ((Number) viewModel.getSelectedChannelIndex().getValue()).intValue(), firstOptionLabel, lastOptionLabel);
        ct4 fontWeight = ct4.d.j();
        long fontSize = kvb.e(b19.a(DimenIds.text_size, $composer2, 0));
        int dropdownColor = ColorIds.dropdown_text_color;
        long textColor = bw1.a(dropdownColor, $composer2, 0);
        ytb.b(selectedLabel, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 131026);
        n2b.a(androidx.compose.foundation.layout.t.w(modifierCompanion, b19.a(DimenIds.dropdown_arrow_spacing, $composer2, 0)), $composer2, 0);
        androidx.compose.ui.e iconModifier = androidx.compose.foundation.layout.t.r(modifierCompanion, b19.a(DimenIds.dropdown_arrow_size, $composer2, 0));
        rk5.a(mmc.b(pq5.k, DrawableIds.ic_dropdown_arrow, $composer2, 8), "Dropdown Arrow", iconModifier, bw1.a(dropdownColor, $composer2, 0), $composer2, 48, 0);
        $composer2.Q();
        $composer2.t();
        $composer2.Q();
        $composer2.Q();
        // The expanded state is read after the anchor row is closed, and it decides whether the
        // menu is shown at all.
        boolean isExpanded = getExpanded(expanded);
        // Like the expand action, the dismiss callback is remembered once and only ever sets
        // expanded to false.
        $composer2.z(1330476605);
        Object rememberedCollapse = $composer2.A();
        if (rememberedCollapse == composerCompanion.a()) {
            final class CollapseAction extends ve6 implements c35 {
                CollapseAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invoke_2();
                    return pec.a;
                }

                public final void invoke_2() {
                    ChannelFilterScreen.access$setExpanded(expanded, false);
                }
            }
            rememberedCollapse = new CollapseAction();
            $composer2.q(rememberedCollapse);
        }
        c35 onDismiss = (c35) rememberedCollapse;
        $composer2.Q();
        final class MenuContent extends ve6 implements u35 {
            MenuContent() {
                super(3);
            }

            public final void b(@NotNull ph1 $this$DropdownMenu, @Nullable yw1 menuComposer, int menuChanged) {
                cz5.f($this$DropdownMenu, "$this$DropdownMenu");
                if ((menuChanged & 0x51) == 16 && menuComposer.i()) {
                    menuComposer.K();
                } else {
                    if (cx1.I()) {
                        cx1.U(346607192, menuChanged, -1,
                                "com.elbelia.android.communityindex.DropdownChannel.<anonymous>.<anonymous> (FilterChannel.kt:85)");
                    }
                    // One selection handler is shared by all items. It is rebuilt on every menu
                    // composition, so each remembered item callback is checked against it.
                    ChannelSelection onClickItem = new ChannelSelection(viewModel, expanded);
                    menuComposer.z(980351515);
                    boolean firstChanged = menuComposer.S(onClickItem);
                    Object rememberedFirst = menuComposer.A();
                    // The first-option callback is rebuilt when the handler changes or nothing is
                    // remembered yet. Otherwise the stored one is reused.
                    if (firstChanged || rememberedFirst == yw1.a_6.a()) {
                        rememberedFirst = new FirstOptionClick(onClickItem);
                        menuComposer.q(rememberedFirst);
                    }
                    c35 onFirstOption = (c35) rememberedFirst;
                    menuComposer.Q();
                    ChannelFilterScreen.DropdownItemChannel(onFirstOption, firstOptionLabel, menuComposer, 0);
                    menuComposer.z(980351648);
                    // The menu position matches the list position. Channel i passes index i, so
                    // the selected index can be looked up directly in the same list.
                    int index = 0;
                    for (Object element : (Iterable) viewModel.getChannels().getValue()) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            od1.v();
                        }
                        Channel channel = (Channel) element;
                        menuComposer.z(-1002351705);
                        // A channel callback is rebuilt when either the handler or its index
                        // changes. Checking both keeps a reused callback from sending a stale
                        // index when the list shifts.
                        boolean channelChanged = menuComposer.S(onClickItem) | menuComposer.d(index);
                        Object rememberedChannel = menuComposer.A();
                        if (channelChanged || rememberedChannel == yw1.a_6.a()) {
                            rememberedChannel = new ChannelClick(onClickItem, index);
                            menuComposer.q(rememberedChannel);
                        }
                        c35 onChannel = (c35) rememberedChannel;
                        menuComposer.Q();
                        ChannelFilterScreen.DropdownItemChannel(onChannel, channel.getName(), menuComposer, 0);
                        index = nextIndex;
                    }
                    menuComposer.Q();
                    menuComposer.z(980351915);
                    boolean lastChanged = menuComposer.S(onClickItem);
                    Object rememberedLast = menuComposer.A();
                    if (lastChanged || rememberedLast == yw1.a_6.a()) {
                        rememberedLast = new LastOptionClick(onClickItem);
                        menuComposer.q(rememberedLast);
                    }
                    c35 onLastOption = (c35) rememberedLast;
                    menuComposer.Q();
                    ChannelFilterScreen.DropdownItemChannel(onLastOption, lastOptionLabel, menuComposer, 0);
                    if (cx1.I()) {
                        cx1.T();
                    }
                }
            }

            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                b((ph1) scope, (yw1) composer, ((Number) changed).intValue());
                return pec.a;
            }
        }
        // The menu content is wrapped under a fixed key, so the same lambda instance is reused
        // across recompositions.
        lk.a(isExpanded, onDismiss, null, 0L, null, null, (u35) mt1.b($composer2, 346607192, true, new MenuContent()), $composer2, 1572912, 60);
        $composer2.Q();
        $composer2.t();
        $composer2.Q();
        $composer2.Q();
        if (cx1.I()) {
            cx1.T();
        }
        // When this composable must re-run on its own, the restart lambda calls it again with the
        // same view model. It sets the lowest bit of $changed.
        cba endRestartGroup = $composer2.k();
        if (endRestartGroup != null) {
            final class DropdownChannelRestart extends ve6 implements s35 {
                DropdownChannelRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((yw1) composer, ((Number) force).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 composer, int force) {
                    ChannelFilterScreen.access$DropdownChannel(viewModel, composer, ip9.a($changed | 1));
                }
            }
            endRestartGroup.a(new DropdownChannelRestart());
        }
    }

    /**
     * Unboxes the remembered flag. The state is created with a non-null Boolean, so getValue() is
     * expected to be non-null.
     */
    private static final boolean getExpanded(kp7<Boolean> $this$getExpanded) {
        return $this$getExpanded.getValue().booleanValue();
    }

    private static final void setExpanded(kp7<Boolean> $this$setExpanded, boolean value) {
        $this$setExpanded.setValue(value);
    }

    /**
     * Renders one menu row showing text and calling onClick when tapped.
     */
    public static final void DropdownItemChannel(@NotNull c35<pec> onClick, @NotNull String text, @Nullable yw1 $composer, int $changed) {
        cz5.f(onClick, "onClick");
        cz5.f(text, "text");
        yw1 $composer2 = $composer.h(1821670956);
        int $dirty;
        // Builds $dirty from two-bit fields. When the caller gives no information, each argument
        // is compared with its remembered value. onClick is marked 4 if it changed and 2 if not,
        // and text is marked 32 if it changed and 16 if not.
        if (($changed & 0xe) == 0) {
            $dirty = ($composer2.C(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= $composer2.S(text) ? 32 : 16;
        }
        // The body is skipped only when both arguments are marked unchanged (masked value 18) and
        // skipping is allowed. Otherwise the row is emitted.
        if (($dirty & 0x5b) == 18 && $composer2.i()) {
            $composer2.K();
        } else {
            if (cx1.I()) {
                cx1.U(1821670956, $dirty, -1, "com.elbelia.android.communityindex.DropdownItemChannel (FilterChannel.kt:112)");
            }
            final class ItemContent extends ve6 implements u35 {
                ItemContent() {
                    super(3);
                }

                public final void b(@NotNull o4a $this$DropdownMenuItem, @Nullable yw1 itemComposer, int itemChanged) {
                    cz5.f($this$DropdownMenuItem, "$this$DropdownMenuItem");
                    if ((itemChanged & 0x51) == 16 && itemComposer.i()) {
                        itemComposer.K();
                    } else {
                        if (cx1.I()) {
                            cx1.U(944540073, itemChanged, -1,
                                    "com.elbelia.android.communityindex.DropdownItemChannel.<anonymous> (FilterChannel.kt:114)");
                        }
                        ct4 fontWeight = ct4.d.j();
                        long fontSize = kvb.e(b19.a(DimenIds.text_size, itemComposer, 0));
                        long textColor = bw1.a(ColorIds.text_color, itemComposer, 0);
                        ytb.b(text, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, itemComposer,
                                196608, 0, 131026);
                        if (cx1.I()) {
                            cx1.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object scope, Object composer, Object changed) {
                    b((o4a) scope, (yw1) composer, ((Number) changed).intValue());
                    return pec.a;
                }
            }
            // Only the onClick bits of $dirty are passed on, together with a fixed flag for the
            // content lambda.
            lk.b(onClick, null, false, null, null, (u35) mt1.b($composer2, 944540073, true, new ItemContent()), $composer2, $dirty & 0xe | 0x30000, 30);
            if (cx1.I()) {
                cx1.T();
            }
        }
        cba endRestartGroup = $composer2.k();
        if (endRestartGroup != null) {
            final class DropdownItemRestart extends ve6 implements s35 {
                DropdownItemRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((yw1) composer, ((Number) force).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 composer, int force) {
                    // The restart re-runs with the same onClick and text captured from this call.
                    ChannelFilterScreen.DropdownItemChannel(onClick, text, composer, ip9.a($changed | 1));
                }
            }
            endRestartGroup.a(new DropdownItemRestart());
        }
    }

    /**
     * Lays out the filter title and the channel dropdown in one full-width padded row.
     */
    public static final void FilterChannel(@Nullable androidx.compose.ui.e modifier, @NotNull CommunityIndexViewModel viewModel, @Nullable yw1 $composer, int $changed, int $default) {
        cz5.f(viewModel, "viewModel");
        yw1 $composer2 = $composer.h(1376438647);
        androidx.compose.ui.e modifier2;
        // Bit 0 of $default means the caller left out modifier, so the empty modifier is used
        // instead.
        if (($default & 1) != 0) {
            modifier2 = androidx.compose.ui.e.a_6;
        } else {
            modifier2 = modifier;
        }
        if (cx1.I()) {
            cx1.U(1376438647, $changed, -1, "com.elbelia.android.communityindex.FilterChannel (FilterChannel.kt:38)");
        }
        // The row fills the available width before the padding is applied, so the padding sits
        // inside the full width.
        androidx.compose.ui.e rowModifier = q.i(androidx.compose.foundation.layout.t.h(modifier2, 0.0F, 1, null), b19.a(DimenIds.filter_channel_padding, $composer2, 0));
        fx.f arrangement = fx.a.e();
        $composer2.z(693286680);
        s57 rowMeasurePolicy = m4a.a(arrangement, sd.a_6.l(), $composer2, 6);
        $composer2.z(-1323940314);
        int rowKeyHash = dw1.a($composer2, 0);
        ux1 rowLocalMap = $composer2.o();
        tw1.a nodeCompanion = tw1.t;
        c35<tw1> rowFactory = nodeCompanion.a();
        u35<cwa<tw1>, yw1, Integer, pec> rowMaterializer = lh6.c(rowModifier);
        if (!($composer2.j() instanceof pw)) {
            dw1.c();
        }
        $composer2.G();
        if ($composer2.f()) {
            $composer2.D(rowFactory);
        } else {
            $composer2.p();
        }
        yw1 rowUpdater = tfc.a($composer2);
        tfc.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
        tfc.c(rowUpdater, rowLocalMap, nodeCompanion.g());
        s35 rowSetKeyHash = nodeCompanion.b();
        if (rowUpdater.f() || !cz5.a(rowUpdater.A(), rowKeyHash)) {
            rowUpdater.q(rowKeyHash);
            rowUpdater.v(rowKeyHash, rowSetKeyHash);
        }
        rowMaterializer.invoke(cwa.a(cwa.b($composer2)), $composer2, 0);
        $composer2.z(2058660585);
        p4a rowScope = p4a.a;
        String title = ibb.b(StringIds.label_filter_channel, $composer2, 0);
        ct4 fontWeight = ct4.d.k();
        long fontSize = kvb.e(b19.a(DimenIds.text_size, $composer2, 0));
        long textColor = bw1.a(ColorIds.text_color, $composer2, 0);
        ytb.b(title, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 131026);
        // The dropdown is given a fixed $changed value rather than this call's bits.
        DropdownChannel(viewModel, $composer2, 8);
        $composer2.Q();
        $composer2.t();
        $composer2.Q();
        $composer2.Q();
        if (cx1.I()) {
            cx1.T();
        }
        cba endRestartGroup = $composer2.k();
        if (endRestartGroup != null) {
            final class FilterChannelRestart extends ve6 implements s35 {
                FilterChannelRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((yw1) composer, ((Number) force).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 composer, int force) {
                    // The restart reuses the resolved modifier and the original $default. With bit
                    // 0 still set, the empty modifier is chosen again.
                    ChannelFilterScreen.FilterChannel(modifier2, viewModel, composer, ip9.a($changed | 1), $default);
                }
            }
            endRestartGroup.a(new FilterChannelRestart());
        }
    }

    public static final void access$DropdownChannel(CommunityIndexViewModel communityIndexViewModel, yw1 composer, int i) {
        DropdownChannel(communityIndexViewModel, composer, i);
    }

    public static final void access$setExpanded(kp7 mutableState, boolean z) {
        setExpanded(mutableState, z);
    }

    /**
     * Delegates to resolveChannelName, so the selection code outside this class gets the same
     * -1/-2 mapping.
     */
    public static final String getChannelName(List list, int index) {
        return resolveChannelName(list, index);
    }

    // -1 and -2 stand for the fixed options before and after the channel list
    private static final String resolveChannelName(List<Channel> $this$resolveChannelName, int index) {
        String channelName;
        switch (index) {
            case -2:
                channelName = "-2";
                break;
            case -1:
                channelName = "-1";
                break;
            default:
                channelName = $this$resolveChannelName.get(index).getId();
        }
        return channelName;
    }

    /**
     * Picks the text shown on the collapsed dropdown. It follows the same index rules as
     * resolveChannelName but returns labels instead. For example, -1 gives firstOptionLabel, -2
     * gives lastOptionLabel, and 3 gives the name of channels[3]. The parameter firstOptionLabel
     * is reused as the result variable.
     */
    private static final String resolveChannelLabel(List<Channel> channels, int index, String firstOptionLabel, String lastOptionLabel) {
        if (index != -2) {
            if (index != -1) {
                firstOptionLabel = channels.get(index).getName();
            }
        } else {
            firstOptionLabel = lastOptionLabel;
        }
        return firstOptionLabel;
    }

    /**
     * Menu callback for the fixed option shown before the channels. It reports -1.
     */
    static final class FirstOptionClick extends ve6 implements c35 {
        final e35<Integer, pec> onClickItem;

        FirstOptionClick(e35<? super Integer, pec> onClickItem) {
            super(0);
            this.onClickItem = (e35<Integer, pec>) onClickItem;
        }

        @Override
        public Object invoke() {
            invoke_2();
            return pec.a;
        }

        public final void invoke_2() {
            onClickItem.invoke(-1);
        }
    }

    /**
     * Menu callback for one channel. It reports the channel's position in the list captured when
     * it was built.
     */
    static final class ChannelClick extends ve6 implements c35 {
        final e35<Integer, pec> onClickItem;
        final int index;

        ChannelClick(e35<? super Integer, pec> onClickItem, int index) {
            super(0);
            this.onClickItem = (e35<Integer, pec>) onClickItem;
            this.index = index;
        }

        @Override
        public Object invoke() {
            invoke_2();
            return pec.a;
        }

        public final void invoke_2() {
            onClickItem.invoke(index);
        }
    }

    /**
     * Menu callback for the fixed option shown after the channels. It reports -2.
     */
    static final class LastOptionClick extends ve6 implements c35 {
        final e35<Integer, pec> onClickItem;

        LastOptionClick(e35<? super Integer, pec> onClickItem) {
            super(0);
            this.onClickItem = (e35<Integer, pec>) onClickItem;
        }

        @Override
        public Object invoke() {
            invoke_2();
            return pec.a;
        }

        public final void invoke_2() {
            onClickItem.invoke(-2);
        }
    }

    /**
     * Handles a pick from the menu. Indices follow the -1/-2 rule used by resolveChannelName and
     * resolveChannelLabel.
     */
    static final class ChannelSelection extends ve6 implements e35 {
        final CommunityIndexViewModel viewModel;
        final kp7<Boolean> expanded;

        ChannelSelection(CommunityIndexViewModel viewModel, kp7<Boolean> expanded) {
            super(1);
            this.viewModel = viewModel;
            this.expanded = expanded;
        }

        /**
         * Writes the selected index first and then the derived filter, so the label and the filter
         * are read from the same index. The filter is resolved against the channel list as it is
         * at click time. reload() runs only after the filter is set, so it sees the new value. The
         * menu is collapsed last.
         */
        public final void b(int index) {
            viewModel.getSelectedChannelIndex().setValue(index);
            CommunityIndexViewModel model = viewModel;
            model.setChannelFilter(ChannelFilterScreen.getChannelName((List) model.getChannels().getValue(), index));
            model.reload();
            ChannelFilterScreen.access$setExpanded(expanded, false);
        }

        @Override
        public Object invoke(Object index) {
            b(((Number) index).intValue());
            return pec.a;
        }
    }
}
