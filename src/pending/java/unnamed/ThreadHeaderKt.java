package unnamed;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Composable header row for a thread: a clickable author name, a relative post time, and an
 * overflow menu with four actions.
 */
public final class ThreadHeaderKt {
    private static final void DropdownItemMore(String text, c35<pec> onClick, yw1 parentComposer, int changed) {
        yw1 composer = parentComposer.h(1696253998);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.S(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.C(onClick) ? 32 : 16;
        }
        // Skip the item when none of its inputs changed
        if ((dirty & 0x5b) == 18 && composer.i()) {
            composer.K();
        } else {
            if (cx1.I()) {
                cx1.U(1696253998, dirty, -1, "com.elbelia.android.itemthread.DropdownItemMore (ThreadHeader.kt:155)");
            }
            final class DropdownItemContent extends ve6 implements u35 {
                DropdownItemContent() {
                    super(3);
                }

                public final void invoke(@NotNull o4a $this$DropdownMenuItem, @Nullable yw1 itemComposer, int itemChanged) {
                    cz5.f($this$DropdownMenuItem, "$this$DropdownMenuItem");
                    if ((itemChanged & 0x51) == 16 && itemComposer.i()) {
                        itemComposer.K();
                    } else {
                        if (cx1.I()) {
                            cx1.U(-2101305173, itemChanged, -1,
                                    "com.elbelia.android.itemthread.DropdownItemMore.<anonymous> (ThreadHeader.kt:157)");
                        }
                        ct4 textWeight = ct4.d.j();
                        long textSize = kvb.e(b19.a(DimenIds.menuItemTextSize, itemComposer, 0));
                        long textColor = bw1.a(ColorIds.primaryText, itemComposer, 0);
                        ytb.b(text, null, textColor, textSize, null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, itemComposer, 196608, 0, 131026);
                        if (cx1.I()) {
                            cx1.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((o4a) p1, (yw1) p2, ((Number) p3).intValue());
                    return pec.a;
                }
            }
            lk.b(onClick, null, false, null, null, (u35) mt1.b(composer, -2101305173, true, new DropdownItemContent()),
                    composer, dirty >> 3 & 0xe | 0x30000, 30);
            if (cx1.I()) {
                cx1.T();
            }
        }
        cba scope = composer.k();
        if (scope != null) {
            final class DropdownItemMoreRestart extends ve6 implements s35 {
                DropdownItemMoreRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((yw1) p1, ((Number) p2).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 restartComposer, int restartChanged) {
                    // changed | 1 forces the restarted call to recompose instead of skipping,
                    // while keeping the original stability bits.
                    ThreadHeaderKt.access$DropdownItemMore(text, onClick, restartComposer, ip9.a(changed | 1));
                }
            }
            // Registers how to rerun this item alone when state it read is invalidated.
            scope.a(new DropdownItemMoreRestart());
        }
    }

    private static final void DropdownMore(boolean isSubscribed, c35<pec> onFirstClick, c35<pec> onSecondClick,
            c35<pec> onThirdClick, c35<pec> onFourthClick, yw1 parentComposer, int changed) {
        int dirty = changed;
        yw1 composer = parentComposer.h(-569709740);
        if ((changed & 0xe) == 0) {
            dirty = (composer.a(isSubscribed) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.C(onFirstClick) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.C(onSecondClick) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.C(onThirdClick) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.C(onFourthClick) ? 16384 : 8192;
        }
        // 0xb6db keeps the "changed" bit of each of the five parameter slots plus the force bit;
        // 9362 (0x2492) means every slot reported unchanged, so with a skippable composer the
        // whole menu is skipped.
        if ((0xb6db & dirty) == 9362 && composer.i()) {
            composer.K();
        } else {
            if (cx1.I()) {
                cx1.U(-569709740, dirty, -1, "com.elbelia.android.itemthread.DropdownMore (ThreadHeader.kt:101)");
            }
            // Expanded state starts false and lives in the composition, so it survives
            // recomposition but resets when this menu leaves the tree.
            composer.z(1631970854);
            Object remembered = composer.A();
            yw1.a composerCompanion = yw1.a_6;
            if (remembered == composerCompanion.a()) {
                remembered = wza.j(Boolean.FALSE, null, 2, null);
                composer.q(remembered);
            }
            kp7 expandedState = (kp7) remembered;
            composer.Q();
            composer.z(733328855);
            androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_6;
            sd.a alignmentCompanion = sd.a_6;
            s57 boxPolicy = androidx.compose.foundation.layout.f.g(alignmentCompanion.o(), false, composer, 0);
            composer.z(-1323940314);
            int boxHash = dw1.a(composer, 0);
            ux1 boxLocals = composer.o();
            tw1.a nodeCompanion = tw1.t;
            c35<tw1> boxFactory = nodeCompanion.a();
            u35<cwa<tw1>, yw1, Integer, pec> boxContent = lh6.c(modifierCompanion);
            // Layout nodes may only be emitted into an applier of the expected type; otherwise the
            // runtime reports an invalid applier.
            if (!(composer.j() instanceof pw)) {
                dw1.c();
            }
            composer.G();
            if (composer.f()) {
                composer.D(boxFactory);
            } else {
                composer.p();
            }
            yw1 boxUpdater = tfc.a(composer);
            tfc.c(boxUpdater, boxPolicy, nodeCompanion.e());
            tfc.c(boxUpdater, boxLocals, nodeCompanion.g());
            s35 boxHashSetter = nodeCompanion.b();
            // The compound key hash is written only on first insertion or when it differs,
            // avoiding a redundant node update each pass.
            if (boxUpdater.f() || !cz5.a(boxUpdater.A(), boxHash)) {
                boxUpdater.q(boxHash);
                boxUpdater.v(boxHash, boxHashSetter);
            }
            boxContent.invoke(cwa.a(cwa.b(composer)), composer, 0);
            composer.z(2058660585);
            androidx.compose.foundation.layout.h boxScope = androidx.compose.foundation.layout.h.a;
            composer.z(1280247080);
            // The open action captures only the remembered state, so it is created once and never
            // invalidated by parameter changes.
            Object openAction = composer.A();
            if (openAction == composerCompanion.a()) {
                final class OpenMenuAction extends ve6 implements c35 {
                    OpenMenuAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        openMenu();
                        return pec.a;
                    }

                    public final void openMenu() {
                        ThreadHeaderKt.access$DropdownMore$lambda$2(expandedState, true);
                    }
                }
                openAction = new OpenMenuAction();
                composer.q(openAction);
            }
            c35 onIconClick = (c35) openAction;
            composer.Q();
            androidx.compose.ui.e iconRowModifier = androidx.compose.foundation.e.e(modifierCompanion, false, null, null,
                    onIconClick, 7, null);
            composer.z(693286680);
            s57 rowPolicy = m4a.a(fx.a.g(), alignmentCompanion.l(), composer, 0);
            composer.z(-1323940314);
            int rowHash = dw1.a(composer, 0);
            ux1 rowLocals = composer.o();
            c35<tw1> rowFactory = nodeCompanion.a();
            u35<cwa<tw1>, yw1, Integer, pec> rowContent = lh6.c(iconRowModifier);
            if (!(composer.j() instanceof pw)) {
                dw1.c();
            }
            composer.G();
            if (composer.f()) {
                composer.D(rowFactory);
            } else {
                composer.p();
            }
            yw1 rowUpdater = tfc.a(composer);
            tfc.c(rowUpdater, rowPolicy, nodeCompanion.e());
            tfc.c(rowUpdater, rowLocals, nodeCompanion.g());
            s35 rowHashSetter = nodeCompanion.b();
            if (rowUpdater.f() || !cz5.a(rowUpdater.A(), rowHash)) {
                rowUpdater.q(rowHash);
                rowUpdater.v(rowHash, rowHashSetter);
            }
            rowContent.invoke(cwa.a(cwa.b(composer)), composer, 0);
            composer.z(2058660585);
            p4a rowScope = p4a.a;
            androidx.compose.ui.e iconModifier = androidx.compose.foundation.layout.t.r(modifierCompanion,
                    b19.a(DimenIds.iconSize, composer, 0));
            nn5.b(vi8.d(DrawableIds.moreIcon, composer, 0), null, iconModifier, null, null, 0.0F,
                    de1.a.c(de1.b, bw1.a(ColorIds.iconTint, composer, 0), 0, 2, null), composer, 56, 56);
            // The closing Q and t calls must mirror the z and G calls above in reverse order, or
            // the composer's group stack is corrupted.
            composer.Q();
            composer.t();
            composer.Q();
            composer.Q();
            boolean expanded = DropdownMore$lambda$1(expandedState);
            composer.z(1280247521);
            // Dismissing the menu by tapping outside only collapses it and calls none of the item
            // callbacks.
            Object closeAction = composer.A();
            if (closeAction == composerCompanion.a()) {
                final class CloseMenuAction extends ve6 implements c35 {
                    CloseMenuAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        closeMenu();
                        return pec.a;
                    }

                    public final void closeMenu() {
                        ThreadHeaderKt.access$DropdownMore$lambda$2(expandedState, false);
                    }
                }
                closeAction = new CloseMenuAction();
                composer.q(closeAction);
            }
            c35 onDismiss = (c35) closeAction;
            composer.Q();
            final class DropdownMenuContent extends ve6 implements u35 {
                DropdownMenuContent() {
                    super(3);
                }

                public final void invoke(@NotNull ph1 $this$DropdownMenu, @Nullable yw1 menuComposer, int menuChanged) {
                    cz5.f($this$DropdownMenu, "$this$DropdownMenu");
                    if ((menuChanged & 0x51) == 16 && menuComposer.i()) {
                        menuComposer.K();
                    } else {
                        if (cx1.I()) {
                            cx1.U(82537979, menuChanged, -1,
                                    "com.elbelia.android.itemthread.DropdownMore.<anonymous>.<anonymous> (ThreadHeader.kt:116)");
                        }
                        String firstText = ibb.b(StringIds.goToLastPost, menuComposer, 0);
                        menuComposer.z(1291992238);
                        // Each item click is rebuilt only when its own callback instance changes,
                        // so a new lambda from the caller replaces the cached one on the next
                        // recomposition.
                        boolean firstInvalid = menuComposer.S(onFirstClick);
                        c35<pec> firstClick = onFirstClick;
                        kp7<Boolean> firstState = expandedState;
                        Object firstAction = menuComposer.A();
                        if (firstInvalid || firstAction == yw1.a_6.a()) {
                            firstAction = new DropdownMoreFirstItemClick(firstClick, firstState);
                            menuComposer.q(firstAction);
                        }
                        c35 firstItemClick = (c35) firstAction;
                        menuComposer.Q();
                        ThreadHeaderKt.access$DropdownItemMore(firstText, firstItemClick, menuComposer, 0);
                        // The second item toggles its label by subscription state but always calls
                        // the same onSecondClick.
                        String secondText = ibb.b(isSubscribed ? StringIds.unsubscribeThread : StringIds.subscribeThread,
                                menuComposer, 0);
                        menuComposer.z(1291992669);
                        boolean secondInvalid = menuComposer.S(onSecondClick);
                        c35<pec> secondClick = onSecondClick;
                        kp7<Boolean> secondState = expandedState;
                        Object secondAction = menuComposer.A();
                        if (secondInvalid || secondAction == yw1.a_6.a()) {
                            secondAction = new DropdownMoreSecondItemClick(secondClick, secondState);
                            menuComposer.q(secondAction);
                        }
                        c35 secondItemClick = (c35) secondAction;
                        menuComposer.Q();
                        ThreadHeaderKt.access$DropdownItemMore(secondText, secondItemClick, menuComposer, 0);
                        String thirdText = ibb.b(StringIds.ignoreUser, menuComposer, 0);
                        menuComposer.z(1291992913);
                        boolean thirdInvalid = menuComposer.S(onThirdClick);
                        c35<pec> thirdClick = onThirdClick;
                        kp7<Boolean> thirdState = expandedState;
                        Object thirdAction = menuComposer.A();
                        if (thirdInvalid || thirdAction == yw1.a_6.a()) {
                            thirdAction = new DropdownMoreThirdItemClick(thirdClick, thirdState);
                            menuComposer.q(thirdAction);
                        }
                        c35 thirdItemClick = (c35) thirdAction;
                        menuComposer.Q();
                        ThreadHeaderKt.access$DropdownItemMore(thirdText, thirdItemClick, menuComposer, 0);
                        String fourthText = ibb.b(StringIds.reportThread, menuComposer, 0);
                        menuComposer.z(1291993161);
                        boolean fourthInvalid = menuComposer.S(onFourthClick);
                        c35<pec> fourthClick = onFourthClick;
                        kp7<Boolean> fourthState = expandedState;
                        Object fourthAction = menuComposer.A();
                        if (fourthInvalid || fourthAction == yw1.a_6.a()) {
                            fourthAction = new DropdownMoreFourthItemClick(fourthClick, fourthState);
                            menuComposer.q(fourthAction);
                        }
                        c35 fourthItemClick = (c35) fourthAction;
                        menuComposer.Q();
                        ThreadHeaderKt.access$DropdownItemMore(fourthText, fourthItemClick, menuComposer, 0);
                        if (cx1.I()) {
                            cx1.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((ph1) p1, (yw1) p2, ((Number) p3).intValue());
                    return pec.a;
                }
            }
            lk.a(expanded, onDismiss, null, 0L, null, null, (u35) mt1.b(composer, 82537979, true, new DropdownMenuContent()),
                    composer, 1572912, 60);
            // Closes the outer box groups opened before the icon row; the order must match the
            // opening order exactly.
            composer.Q();
            composer.t();
            composer.Q();
            composer.Q();
            if (cx1.I()) {
                cx1.T();
            }
        }
        cba scope = composer.k();
        if (scope != null) {
            final class DropdownMoreRestart extends ve6 implements s35 {
                DropdownMoreRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((yw1) p1, ((Number) p2).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 restartComposer, int restartChanged) {
                    ThreadHeaderKt.access$DropdownMore(isSubscribed, onFirstClick, onSecondClick, onThirdClick,
                            onFourthClick, restartComposer, ip9.a(changed | 1));
                }
            }
            scope.a(new DropdownMoreRestart());
        }
    }

    /**
     * Reads the expanded flag; reading it inside composition subscribes this scope to later
     * changes.
     */
    private static final boolean DropdownMore$lambda$1(kp7<Boolean> expandedState) {
        return expandedState.getValue_2().booleanValue();
    }

    /**
     * Writing the flag schedules recomposition of every scope that read it.
     */
    private static final void DropdownMore$lambda$2(kp7<Boolean> expandedState, boolean expanded) {
        expandedState.setValue(expanded);
    }

    public static final void ThreadHeader(@NotNull LocalizationProvider localizationProvider,
            @NotNull String displayNameOrUsername, long timeInSeconds, boolean isSubscribed,
            @NotNull c35<pec> onUserClicked, @NotNull c35<pec> onGoToLastPostClicked,
            @NotNull c35<pec> onThreadSubscriptionClicked, @NotNull c35<pec> onIgnoreClicked,
            @NotNull c35<pec> onReportThreadClicked, @Nullable yw1 parentComposer, int changed) {
        cz5.f(localizationProvider, "localizationProvider");
        cz5.f(displayNameOrUsername, "displayNameOrUsername");
        cz5.f(onUserClicked, "onUserClicked");
        cz5.f(onGoToLastPostClicked, "onGoToLastPostClicked");
        cz5.f(onThreadSubscriptionClicked, "onThreadSubscriptionClicked");
        cz5.f(onIgnoreClicked, "onIgnoreClicked");
        cz5.f(onReportThreadClicked, "onReportThreadClicked");
        yw1 composer = parentComposer.h(5704160);
        if (cx1.I()) {
            cx1.U(5704160, changed, -1, "com.elbelia.android.itemthread.ThreadHeader (ThreadHeader.kt:54)");
        }
        androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_6;
        androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.t.h(modifierCompanion, 0.0F, 1, null);
        sd.a alignmentCompanion = sd.a_6;
        sd.c rowAlignment = alignmentCompanion.i();
        composer.z(693286680);
        fx arrangement = fx.a;
        s57 rowPolicy = m4a.a(arrangement.g(), rowAlignment, composer, 48);
        composer.z(-1323940314);
        int rowHash = dw1.a(composer, 0);
        ux1 rowLocals = composer.o();
        tw1.a nodeCompanion = tw1.t;
        c35<tw1> rowFactory = nodeCompanion.a();
        u35<cwa<tw1>, yw1, Integer, pec> rowContent = lh6.c(rowModifier);
        if (!(composer.j() instanceof pw)) {
            dw1.c();
        }
        composer.G();
        if (composer.f()) {
            composer.D(rowFactory);
        } else {
            composer.p();
        }
        yw1 rowUpdater = tfc.a(composer);
        tfc.c(rowUpdater, rowPolicy, nodeCompanion.e());
        tfc.c(rowUpdater, rowLocals, nodeCompanion.g());
        s35 rowHashSetter = nodeCompanion.b();
        if (rowUpdater.f() || !cz5.a(rowUpdater.A(), rowHash)) {
            rowUpdater.q(rowHash);
            rowUpdater.v(rowHash, rowHashSetter);
        }
        rowContent.invoke(cwa.a(cwa.b(composer)), composer, 0);
        composer.z(2058660585);
        p4a rowScope = p4a.a;
        androidx.compose.ui.e infoModifier = n4a.a(rowScope, modifierCompanion, 1.0F, false, 2, null);
        sd.c infoAlignment = alignmentCompanion.i();
        composer.z(693286680);
        s57 infoPolicy = m4a.a(arrangement.g(), infoAlignment, composer, 48);
        composer.z(-1323940314);
        int infoHash = dw1.a(composer, 0);
        ux1 infoLocals = composer.o();
        c35<tw1> infoFactory = nodeCompanion.a();
        u35<cwa<tw1>, yw1, Integer, pec> infoContent = lh6.c(infoModifier);
        if (!(composer.j() instanceof pw)) {
            dw1.c();
        }
        composer.G();
        if (composer.f()) {
            composer.D(infoFactory);
        } else {
            composer.p();
        }
        yw1 infoUpdater = tfc.a(composer);
        tfc.c(infoUpdater, infoPolicy, nodeCompanion.e());
        tfc.c(infoUpdater, infoLocals, nodeCompanion.g());
        s35 infoHashSetter = nodeCompanion.b();
        if (infoUpdater.f() || !cz5.a(infoUpdater.A(), infoHash)) {
            infoUpdater.q(infoHash);
            infoUpdater.v(infoHash, infoHashSetter);
        }
        infoContent.invoke(cwa.a(cwa.b(composer)), composer, 0);
        composer.z(2058660585);
        composer.z(1895379758);
        // Recreate the click action only when onUserClicked changed
        int clickInvalid = ((changed & 0xe000 ^ 0x6000) <= 16384 || !composer.S(onUserClicked))
                && (changed & 0x6000) != 16384 ? 0 : 1;
        Object userAction = composer.A();
        if (clickInvalid != 0 || userAction == yw1.a_6.a()) {
            final class UserClickAction extends ve6 implements c35 {
                UserClickAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    handleClick();
                    return pec.a;
                }

                public final void handleClick() {
                    onUserClicked.invoke();
                }
            }
            userAction = new UserClickAction();
            composer.q(userAction);
        }
        c35 onNameClick = (c35) userAction;
        composer.Q();
        androidx.compose.ui.e nameModifier = androidx.compose.foundation.e.e(modifierCompanion, false, null, null,
                onNameClick, 7, null);
        int headerTextSizeId = DimenIds.headerTextSize;
        long nameTextSize = kvb.e(b19.a(headerTextSizeId, composer, 0));
        ct4.a fontWeights = ct4.d;
        ct4 nameWeight = fontWeights.k();
        ytb.b(displayNameOrUsername, nameModifier, bw1.a(ColorIds.primaryText, composer, 0), nameTextSize, null,
                nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                changed >> 3 & 0xe | 0x30000, 0, 131024);
        // The bullet separator is prepended here, so the time reads as a suffix to the name, e.g.
        // " • 5m" after the display name.
        String timeText = " \u2022 " + TimeFormatter.formatTime$default(
                composer.m(androidx.compose.ui.platform.o.g()), timeInSeconds, TimeUnit.SECONDS, null,
                localizationProvider.getLocalization(), null, 40, null);
        long timeTextSize = kvb.e(b19.a(headerTextSizeId, composer, 0));
        ct4 timeWeight = fontWeights.j();
        ytb.b(timeText, null, bw1.a(ColorIds.secondaryText, composer, 0), timeTextSize, null, timeWeight, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
        composer.Q();
        composer.t();
        composer.Q();
        composer.Q();
        // Each parameter uses 3 bits of changed, so shifting by 12 moves ThreadHeader's slots for
        // the four menu callbacks (bits 15-26) down onto DropdownMore's slots 1-4 (bits 3-14).
        int shiftedChanged = changed >> 12;
        // isSubscribed sits in bits 12-14 here; shifting by 9 puts it into bits 0-2 (mask 0xe
        // after the stability bit), which is DropdownMore's first slot.
        DropdownMore(isSubscribed, onGoToLastPostClicked, onThreadSubscriptionClicked, onIgnoreClicked,
                onReportThreadClicked, composer, changed >> 9 & 0xe | shiftedChanged & 0x70 | shiftedChanged & 0x380
                        | shiftedChanged & 0x1c00 | 0xe000 & shiftedChanged);
        composer.Q();
        composer.t();
        composer.Q();
        composer.Q();
        if (cx1.I()) {
            cx1.T();
        }
        cba scope = composer.k();
        if (scope != null) {
            final class ThreadHeaderRestart extends ve6 implements s35 {
                ThreadHeaderRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((yw1) p1, ((Number) p2).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 restartComposer, int restartChanged) {
                    ThreadHeaderKt.ThreadHeader(localizationProvider, displayNameOrUsername, timeInSeconds,
                            isSubscribed, onUserClicked, onGoToLastPostClicked, onThreadSubscriptionClicked,
                            onIgnoreClicked, onReportThreadClicked, restartComposer, ip9.a(changed | 1));
                }
            }
            scope.a(new ThreadHeaderRestart());
        }
    }

    public static final void access$DropdownItemMore(String text, c35 onClick, yw1 composer, int changed) {
        DropdownItemMore(text, onClick, composer, changed);
    }

    public static final void access$DropdownMore(boolean isSubscribed, c35 onFirstClick, c35 onSecondClick,
            c35 onThirdClick, c35 onFourthClick, yw1 composer, int changed) {
        DropdownMore(isSubscribed, onFirstClick, onSecondClick, onThirdClick, onFourthClick, composer, changed);
    }

    public static final void access$DropdownMore$lambda$2(kp7 expandedState, boolean expanded) {
        DropdownMore$lambda$2(expandedState, expanded);
    }
}
