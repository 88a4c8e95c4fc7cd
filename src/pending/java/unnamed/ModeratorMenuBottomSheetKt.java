package unnamed;

import androidx.compose.foundation.layout.q;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.elbelia.android.communitylanding.LandingAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Renders a modal bottom sheet with a title and three menu items, and keeps the Compose
 * restart-group bookkeeping that lets it recompose alone.
 */
public final class ModeratorMenuBottomSheetKt {
    public static final void moderatorMenuBottomSheet(final boolean visible, @NotNull final Function1<? super LandingAction, Unit> onEvent, @NotNull final Function0<Unit> onDismissRequest, @Nullable yw1 composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        yw1 startRestartGroup = composer.h(-1560172317);
        // Each parameter owns a 3-bit slot in changed: bits 1-3 for visible, 4-6 for onEvent, 7-9
        // for onDismissRequest. When a slot is zero the caller did not know, so the value is
        // compared here and the slot set to 4/2, 32/16 or 256/128 (changed/same).
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.a(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.C(onEvent) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.C(onDismissRequest) ? 256 : 128;
        }
        // 731 masks the three "changed" bits plus the force bit; 146 means every slot says "same"
        // (2|16|128), so the body can be skipped when the composer allows it.
        if ((dirty & 731) == 146 && startRestartGroup.i()) {
            startRestartGroup.K();
        } else {
            if (cx1.I()) {
                cx1.U(-1560172317, dirty, -1, "com.elbelia.android.communitylanding.communitymenu.ModeratorMenuBottomSheet (ModeratorMenuBottomSheet.kt:37)");
            }
            // When hidden, nothing is emitted, but the restart scope must still be closed and
            // given a restart lambda, or a later change to visible could not recompose this
            // function.
            if (!visible) {
                if (cx1.I()) {
                    cx1.T();
                }
                cba earlyScope = startRestartGroup.k();
                if (earlyScope != null) {
                    final class EarlyRestartLambda extends Lambda implements Function2 {
                        EarlyRestartLambda() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            invoke((yw1) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(@Nullable yw1 composer2, int i3) {
                            // The "| 1" marks the call as forced so the restarted call does not
                            // skip itself on the unchanged flags.
                            ModeratorMenuBottomSheetKt.moderatorMenuBottomSheet(visible, onEvent, onDismissRequest, composer2, ip9.a(changed | 1));
                        }
                    }
                    earlyScope.a(new EarlyRestartLambda());
                }
                return;
            }
            // The sheet state is created before the early return is impossible to reach, so it
            // only exists while the sheet is shown; hiding and showing again starts from a fresh
            // state.
            gqa sheetState = ji7.n(false, null, startRestartGroup, 0, 3);
            startRestartGroup.z(155151153);
            // dark theme uses its own sheet colour
            long containerColor = h13.a(startRestartGroup, 0) ? ye1.a(ThemeColorResIds.darkThemeColor, startRestartGroup, 0) : zd1.b.h();
            startRestartGroup.Q();
            startRestartGroup.z(155151310);
            // True only when the dismiss slot reports "changed" (256); then the remembered wrapper
            // is rebuilt so it never calls a stale onDismissRequest.
            boolean dismissChanged = (dirty & 896) == 256;
            Object rememberedValue = startRestartGroup.A();
            // The second test covers the first composition, when the slot still holds the empty
            // marker.
            if (dismissChanged || rememberedValue == yw1.a_6.a()) {
                final class DismissLambda extends Lambda implements Function0 {
                    DismissLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        doInvoke();
                        return Unit.INSTANCE;
                    }

                    public final void doInvoke() {
                        onDismissRequest.invoke();
                    }
                }
                rememberedValue = new DismissLambda();
                startRestartGroup.q(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            startRestartGroup.Q();
            final class SheetContentLambda extends Lambda implements Function3 {
                SheetContentLambda() {
                    super(3);
                }

                /**
                 * Lays out the sheet body as a horizontally centred column: title, then the three
                 * menu items in fixed order.
                 */
                public final void content(@NotNull ph1 columnScope, @Nullable yw1 composer2, int i3) {
                    Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                    // 81 checks the scope and composer slots; 16 means the composer slot is
                    // unchanged, so the body may be skipped.
                    if ((i3 & 81) == 16 && composer2.i()) {
                        composer2.K();
                    } else {
                        if (cx1.I()) {
                            cx1.U(1570734694, i3, -1, "com.elbelia.android.communitylanding.communitymenu.ModeratorMenuBottomSheet.<anonymous> (ModeratorMenuBottomSheet.kt:50)");
                        }
                        sd.b horizontalAlignment = sd.a_6.g();
                        Function1<? super LandingAction, Unit> eventHandler = onEvent;
                        composer2.z(-483455358);
                        androidx.compose.ui.e.a aVar = androidx.compose.ui.e.a_6;
                        s57 columnMeasurePolicy = nh1.a(fx.a.h(), horizontalAlignment, composer2, 48);
                        composer2.z(-1323940314);
                        int compositeKeyHash = dw1.a(composer2, 0);
                        ux1 localMap = composer2.o();
                        tw1.a nodeCompanion = tw1.t;
                        Function0<tw1> constructor = nodeCompanion.a();
                        Function3<cwa<tw1>, yw1, Integer, Unit> modifierMaterializer = lh6.c(aVar);
                        // The column node can only be inserted into the expected applier type;
                        // otherwise dw1.c() is called before going on.
                        if (!(composer2.j() instanceof pw)) {
                            dw1.c();
                        }
                        composer2.G();
                        // While inserting, a new layout node is built; on recomposition the
                        // existing node is reused.
                        if (composer2.f()) {
                            composer2.D(constructor);
                        } else {
                            composer2.p();
                        }
                        yw1 updater = tfc.a(composer2);
                        tfc.c(updater, columnMeasurePolicy, nodeCompanion.e());
                        tfc.c(updater, localMap, nodeCompanion.g());
                        Function2 setCompositeKeyHash = nodeCompanion.b();
                        // The composite key hash is rewritten only on insert or when it differs,
                        // so an unchanged node is not touched.
                        if (updater.f() || !Intrinsics.areEqual(updater.A(), Integer.valueOf(compositeKeyHash))) {
                            updater.q(Integer.valueOf(compositeKeyHash));
                            updater.v(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        modifierMaterializer.invoke(cwa.a(cwa.b(composer2)), composer2, 0);
                        composer2.z(2058660585);
                        qh1 columnScopeInstance = qh1.a;
                        // Only the bottom padding is given; the mask 7 marks start, top and end as
                        // defaults.
                        androidx.compose.ui.e titlePadding = q.m(aVar, 0.0f, 0.0f, 0.0f, b19.a(DimenResIds.spacing, composer2, 0), 7, null);
                        String title = ibb.b(StringResIds.moderatorMenuTitle, composer2, 0);
                        long titleColor = bw1.a(ColorResIds.textColor, composer2, 0);
                        ct4 fontWeight = ct4.d.m();
                        ztb.a(title, titlePadding, titleColor, kvb.e(b19.a(DimenResIds.textSize, composer2, 0)), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131024);
                        ui8 firstIcon = vi8.d(DrawableResIds.firstItemIcon, composer2, 0);
                        String firstTitle = ibb.b(StringResIds.firstItemTitle, composer2, 0);
                        String firstLabel = ibb.b(StringResIds.firstItemLabel, composer2, 0);
                        composer2.z(-327036960);
                        // Each click handler is remembered per event handler instance and rebuilt
                        // only when onEvent is a different object.
                        boolean changedInstance = composer2.S(eventHandler);
                        Object rememberedValue2 = composer2.A();
                        if (changedInstance || rememberedValue2 == yw1.a_6.a()) {
                            rememberedValue2 = new ModeratorMenuFirstItemClick(eventHandler);
                            composer2.q(rememberedValue2);
                        }
                        Function0 firstClick = (Function0) rememberedValue2;
                        composer2.Q();
                        // The final 8 is the changed-flags value passed into menuItem for its
                        // first parameter slot.
                        ModeratorMenuBottomSheetKt.menuItem(firstIcon, firstTitle, firstLabel, firstClick, composer2, 8);
                        ui8 secondIcon = vi8.d(DrawableResIds.secondItemIcon, composer2, 0);
                        String secondTitle = ibb.b(StringResIds.secondItemTitle, composer2, 0);
                        String secondLabel = ibb.b(StringResIds.secondItemLabel, composer2, 0);
                        composer2.z(-327036628);
                        boolean changedInstance2 = composer2.S(eventHandler);
                        Object rememberedValue3 = composer2.A();
                        if (changedInstance2 || rememberedValue3 == yw1.a_6.a()) {
                            rememberedValue3 = new ModeratorMenuSecondItemClick(eventHandler);
                            composer2.q(rememberedValue3);
                        }
                        Function0 secondClick = (Function0) rememberedValue3;
                        composer2.Q();
                        ModeratorMenuBottomSheetKt.menuItem(secondIcon, secondTitle, secondLabel, secondClick, composer2, 8);
                        ui8 thirdIcon = vi8.d(DrawableResIds.thirdItemIcon, composer2, 0);
                        String thirdTitle = ibb.b(StringResIds.thirdItemTitle, composer2, 0);
                        String thirdLabel = ibb.b(StringResIds.thirdItemLabel, composer2, 0);
                        composer2.z(-327036281);
                        boolean changedInstance3 = composer2.S(eventHandler);
                        Object rememberedValue4 = composer2.A();
                        if (changedInstance3 || rememberedValue4 == yw1.a_6.a()) {
                            rememberedValue4 = new ModeratorMenuThirdItemClick(eventHandler);
                            composer2.q(rememberedValue4);
                        }
                        Function0 thirdClick = (Function0) rememberedValue4;
                        composer2.Q();
                        ModeratorMenuBottomSheetKt.menuItem(thirdIcon, thirdTitle, thirdLabel, thirdClick, composer2, 8);
                        // These closing calls must mirror the opening z/G calls above in reverse
                        // order, or the slot table groups become unbalanced.
                        composer2.Q();
                        composer2.t();
                        composer2.Q();
                        composer2.Q();
                        if (cx1.I()) {
                            cx1.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((ph1) obj, (yw1) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The content lambda is wrapped with key 1570734694, the same key used inside it for
            // tracing; the 4058 mask marks which sheet parameters take their defaults.
            ji7.a(function0, null, sheetState, 0.0f, null, containerColor, 0L, 0.0f, 0L, null, null, null, (Function3) mt1.b(startRestartGroup, 1570734694, true, new SheetContentLambda()), startRestartGroup, 0, 384, 4058);
            if (cx1.I()) {
                cx1.T();
            }
        }
        // Registers a restart lambda so this function can be recomposed alone with the same
        // arguments.
        cba endRestartGroup = startRestartGroup.k();
        if (endRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((yw1) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable yw1 composer2, int i3) {
                    ModeratorMenuBottomSheetKt.moderatorMenuBottomSheet(visible, onEvent, onDismissRequest, composer2, ip9.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartLambda());
        }
    }

    /**
     * Draws one clickable full-width row: icon, a spacer, then a column holding the bold title
     * above the label.
     */
    private static final void menuItemContent(final ui8 painter, final String title, final String label, final Function0<Unit> onClick, yw1 composer, final int changed) {
        yw1 startRestartGroup = composer.h(-1234505445);
        if (cx1.I()) {
            cx1.U(-1234505445, changed, -1, "com.elbelia.android.communitylanding.communitymenu.MenuItem (ModeratorMenuBottomSheet.kt:84)");
        }
        androidx.compose.ui.e.a aVar = androidx.compose.ui.e.a_6;
        androidx.compose.ui.e fillMaxWidth = androidx.compose.foundation.layout.t.h(aVar, 0.0f, 1, null);
        startRestartGroup.z(1091082571);
        // rebuild the click wrapper only when onClick may have changed
        boolean clickChanged = (((changed & 7168) ^ 3072) > 2048 && startRestartGroup.S(onClick)) || (changed & 3072) == 2048;
        Object rememberedValue = startRestartGroup.A();
        if (clickChanged || rememberedValue == yw1.a_6.a()) {
            final class ClickLambda extends Lambda implements Function0 {
                ClickLambda() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    doInvoke();
                    return Unit.INSTANCE;
                }

                public final void doInvoke() {
                    onClick.invoke();
                }
            }
            rememberedValue = new ClickLambda();
            startRestartGroup.q(rememberedValue);
        }
        Function0 function02 = (Function0) rememberedValue;
        startRestartGroup.Q();
        // The mask 7 leaves enabled, label and role at their defaults, so only the click handler
        // is set.
        androidx.compose.ui.e clickable = androidx.compose.foundation.e.e(fillMaxWidth, false, null, null, function02, 7, null);
        float horizontalPadding = b19.a(DimenResIds.paddingStart, startRestartGroup, 0);
        int spacingRes = DimenResIds.spacing;
        // Horizontal padding comes from paddingStart and vertical padding from spacing.
        androidx.compose.ui.e padded = q.j(clickable, horizontalPadding, b19.a(spacingRes, startRestartGroup, 0));
        startRestartGroup.z(693286680);
        fx arrangement = fx.a;
        fx.e start = arrangement.g();
        sd.a alignment = sd.a_6;
        s57 rowMeasurePolicy = m4a.a(start, alignment.l(), startRestartGroup, 0);
        startRestartGroup.z(-1323940314);
        int compositeKeyHash = dw1.a(startRestartGroup, 0);
        ux1 localMap = startRestartGroup.o();
        tw1.a nodeCompanion = tw1.t;
        Function0<tw1> constructor = nodeCompanion.a();
        Function3<cwa<tw1>, yw1, Integer, Unit> modifierMaterializer = lh6.c(padded);
        if (!(startRestartGroup.j() instanceof pw)) {
            dw1.c();
        }
        startRestartGroup.G();
        if (startRestartGroup.f()) {
            startRestartGroup.D(constructor);
        } else {
            startRestartGroup.p();
        }
        yw1 updater = tfc.a(startRestartGroup);
        tfc.c(updater, rowMeasurePolicy, nodeCompanion.e());
        tfc.c(updater, localMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.f() || !Intrinsics.areEqual(updater.A(), Integer.valueOf(compositeKeyHash))) {
            updater.q(Integer.valueOf(compositeKeyHash));
            updater.v(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        modifierMaterializer.invoke(cwa.a(cwa.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.z(2058660585);
        p4a rowScopeInstance = p4a.a;
        sk5.a(painter, "moderator menu icon", null, bw1.a(ColorResIds.iconTint, startRestartGroup, 0), startRestartGroup, 56, 4);
        n2b.a(androidx.compose.foundation.layout.t.w(aVar, b19.a(spacingRes, startRestartGroup, 0)), startRestartGroup, 0);
        startRestartGroup.z(-483455358);
        s57 columnMeasurePolicy = nh1.a(arrangement.h(), alignment.k(), startRestartGroup, 0);
        startRestartGroup.z(-1323940314);
        int compositeKeyHash2 = dw1.a(startRestartGroup, 0);
        ux1 localMap2 = startRestartGroup.o();
        Function0<tw1> constructor2 = nodeCompanion.a();
        Function3<cwa<tw1>, yw1, Integer, Unit> modifierMaterializer2 = lh6.c(aVar);
        if (!(startRestartGroup.j() instanceof pw)) {
            dw1.c();
        }
        startRestartGroup.G();
        if (startRestartGroup.f()) {
            startRestartGroup.D(constructor2);
        } else {
            startRestartGroup.p();
        }
        yw1 updater2 = tfc.a(startRestartGroup);
        tfc.c(updater2, columnMeasurePolicy, nodeCompanion.e());
        tfc.c(updater2, localMap2, nodeCompanion.g());
        Function2 setCompositeKeyHash2 = nodeCompanion.b();
        if (updater2.f() || !Intrinsics.areEqual(updater2.A(), Integer.valueOf(compositeKeyHash2))) {
            updater2.q(Integer.valueOf(compositeKeyHash2));
            updater2.v(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
        }
        modifierMaterializer2.invoke(cwa.a(cwa.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.z(2058660585);
        qh1 columnScopeInstance = qh1.a;
        long titleColor = bw1.a(ColorResIds.titleColor, startRestartGroup, 0);
        ct4 fontWeight = ct4.d.m();
        int textSizeRes = DimenResIds.textSize;
        // (changed >> 3) & 14 moves the title's slot into the first parameter slot of the text
        // call; 196608 flags the explicit font weight.
        ztb.a(title, null, titleColor, kvb.e(b19.a(textSizeRes, startRestartGroup, 0)), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, ((changed >> 3) & 14) | 196608, 0, 131026);
        n2b.a(androidx.compose.foundation.layout.t.i(aVar, b19.a(spacingRes, startRestartGroup, 0)), startRestartGroup, 0);
        // The label uses the same text size as the title but no font weight.
        ztb.a(label, null, bw1.a(ColorResIds.labelColor, startRestartGroup, 0), kvb.e(b19.a(textSizeRes, startRestartGroup, 0)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, (changed >> 6) & 14, 0, 131058);
        // Closes the inner column and then the row, in the reverse order they were opened.
        startRestartGroup.Q();
        startRestartGroup.t();
        startRestartGroup.Q();
        startRestartGroup.Q();
        startRestartGroup.Q();
        startRestartGroup.t();
        startRestartGroup.Q();
        startRestartGroup.Q();
        if (cx1.I()) {
            cx1.T();
        }
        cba endRestartGroup = startRestartGroup.k();
        if (endRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((yw1) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable yw1 composer2, int i3) {
                    ModeratorMenuBottomSheetKt.menuItem(painter, title, label, onClick, composer2, ip9.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartLambda());
        }
    }

    public static final void menuItem(ui8 painter, String title, String label, Function0 onClick, yw1 composer, int changed) {
        menuItemContent(painter, title, label, onClick, composer, changed);
    }
}
