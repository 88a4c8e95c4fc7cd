package unnamed;

import androidx.compose.foundation.layout.q;

import com.elbelia.android.R;
import com.elbelia.forum.feature.deleteaccount.form.delete.ReasonItem;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Composables for the account-deletion reason picker: a bottom sheet scaffold whose sheet lists
 * reasons and whose body is the caller's content.
 */
public final class BottomSheetReasonKt {
    /**
     * Renders the sheet over content; onItemClick gets the tapped ReasonItem, and selection state
     * comes only from each item's isSelected, so the caller must supply a new list to move the
     * check mark.
     */
    public static final void BottomSheetReason(
            @NotNull fi0 bottomSheetScaffoldState,
            @NotNull List<ReasonItem> items,
            @NotNull Function1<? super ReasonItem, Unit> onItemClick,
            @NotNull Function2<? super Composer, ? super Integer, Unit> content,
            @Nullable Composer composer,
            int changed
    ) {
        Intrinsics.f(bottomSheetScaffoldState, "bottomSheetScaffoldState");
        Intrinsics.f(items, "items");
        Intrinsics.f(onItemClick, "onItemClick");
        Intrinsics.f(content, "content");

        // Opens a restart group keyed by this constant; the same key appears in the trace call,
        // and every group opened here must be closed before the function ends.
        Composer $composer = composer.h(-1560635983);

        if (ComposerKt.I()) {
            ComposerKt.U(
                    -1560635983,
                    changed,
                    -1,
                    "com.elbelia.forum.feature.deleteaccount.form.delete.BottomSheetReason (BottomSheetReason.kt:29)"
            );
        }

        long backgroundColor = bw1.a(R.attr.kk_rootViewBackground, $composer, 6);
        // A peek height of 0 means that when collapsed no part of the sheet shows; it appears only
        // when the scaffold state expands it.
        float peekHeight = ds3.g(0);
        // Only the top two corners are rounded (10, 10); the bottom corners stay square since the
        // sheet sits against the screen edge.
        d4a sheetShape = e4a.d(10, 10, 0, 0, 12, null);

        // Sheet content: a scrollable column with the header and the reason list
        final class BottomSheetBody extends Lambda implements Function3 {
            BottomSheetBody() {
                super(3);
            }

            public final void invoke(@NotNull ph1 $this$BottomSheetScaffold, @Nullable Composer composer1, int changed1) {
                Intrinsics.f($this$BottomSheetScaffold, "$this$BottomSheetScaffold");
                // Skip check: when the changed bits say nothing relevant changed and the composer
                // can skip, the body is not recomposed.
                if ((changed1 & 0x51) == 16 && composer1.i()) {
                    composer1.K();
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.U(-233713472, changed1, -1,
                                "com.elbelia.forum.feature.deleteaccount.form.delete.BottomSheetReason.<anonymous> (BottomSheetReason.kt:34)");
                    }
                    // The column fills the width and scrolls vertically, so a long reason list
                    // stays reachable inside the sheet.
                    androidx.compose.ui.e columnModifier = mba.f(androidx.compose.foundation.layout.t.d(
                            androidx.compose.ui.e.a_6, 0.0F, 1, null), mba.c(0, composer1, 0, 1), false, null, false,
                            14, null);
                    // This group and the one opened next must be closed in reverse order by the
                    // Q/t/Q/Q calls after the children; changing either side alone unbalances the
                    // composer.
                    composer1.z(-483455358);
                    s57 measurePolicy = nh1.a(fx.a.h(), sd.a_6.k(), composer1, 0);
                    composer1.z(-1323940314);
                    int compositeKeyHash = dw1.a(composer1, 0);
                    ux1 localMap = composer1.o();
                    tw1.a nodeFactory = tw1.t;
                    Function0<tw1> constructor = nodeFactory.a();
                    Function3<cwa<tw1>, Composer, Integer, Unit> skippableUpdate = lh6.c(columnModifier);
                    // The layout node can only be emitted into the expected applier type; any
                    // other applier is reported as an error.
                    if (!(composer1.j() instanceof pw)) {
                        dw1.c();
                    }
                    composer1.G();
                    // When inserting, a new layout node is created; otherwise the existing node is
                    // reused.
                    if (composer1.f()) {
                        composer1.D(constructor);
                    } else {
                        composer1.p();
                    }
                    Composer updater = tfc.a(composer1);
                    tfc.c(updater, measurePolicy, nodeFactory.e());
                    tfc.c(updater, localMap, nodeFactory.g());
                    Function2 setCompositeKeyHash = nodeFactory.b();
                    // The composite key hash is written only on insertion or when it differs,
                    // which avoids redundant updates on recomposition.
                    if (updater.f() || !Intrinsics.a(updater.A(), compositeKeyHash)) {
                        updater.q(compositeKeyHash);
                        updater.v(compositeKeyHash, setCompositeKeyHash);
                    }
                    skippableUpdate.invoke(cwa.a(cwa.b(composer1)), composer1, 0);
                    composer1.z(2058660585);
                    // Header goes first and the list below it, in the column's top-to-bottom
                    // order.
                    renderHeader(qh1.a, composer1, 6);
                    renderReasonList(items, onItemClick, composer1, 8);
                    // Closes the groups opened above in reverse order: the inner replaceable
                    // group, the node, then the two outer groups.
                    composer1.Q();
                    composer1.t();
                    composer1.Q();
                    composer1.Q();
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                invoke((ph1) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }

        // Wrapped as a remembered composable lambda with the same key as its trace, so
        // recomposition can reuse it.
        kt1 sheetContent = mt1.b(
                $composer,
                -233713472,
                true,
                new BottomSheetBody()
        );

        // Scaffold body: the caller's content
        final class BottomSheetContentSlot extends Lambda implements Function3 {
            BottomSheetContentSlot() {
                super(3);
            }

            public final void invoke(@NotNull ug8 it, @Nullable Composer composer1, int changed1) {
                Intrinsics.f(it, "it");
                if ((changed1 & 0x51) == 16 && composer1.i()) {
                    composer1.K();
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.U(-1059902921, changed1, -1,
                                "com.elbelia.forum.feature.deleteaccount.form.delete.BottomSheetReason.<anonymous> (BottomSheetReason.kt:46)");
                    }
                    content.invoke(composer1, 0);
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                invoke((ug8) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }

        kt1 bodyContent = mt1.b(
                $composer,
                -1059902921,
                true,
                new BottomSheetContentSlot()
        );

        // The scaffold call receives the sheet, state, shape, peek height, background and body;
        // the trailing ints are change and default masks that must match the parameter positions,
        // so reordering arguments needs them recomputed.
        di0.b(
                sheetContent,
                null,
                bottomSheetScaffoldState,
                null,
                null,
                null,
                0,
                false,
                sheetShape,
                0.0F,
                0L,
                0L,
                peekHeight,
                backgroundColor,
                0L,
                bodyContent,
                $composer,
                6 | changed << 6 & 896,
                196992,
                20218
        );

        if (ComposerKt.I()) {
            ComposerKt.T();
        }

        // The update scope is null when nothing read here can trigger a recomposition; otherwise
        // it re-runs this function with the same arguments.
        cba updateScope = $composer.k();

        if (updateScope != null) {
            final class BottomSheetReasonUpdater extends Lambda implements Function2 {
                BottomSheetReasonUpdater() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer1, int changed1) {
                    // Setting bit 1 on the changed flags makes the restarted call treat itself as
                    // forced to recompose.
                    BottomSheetReason(bottomSheetScaffoldState, items, onItemClick, content, composer1,
                            ip9.a(changed | 1));
                }
            }
            updateScope.a(new BottomSheetReasonUpdater());
        }
    }

    /**
     * Drag handle and title drawn inside the column scope, both centred horizontally.
     */
    private static final void Header(ph1 scope, Composer composer, int changed) {
        int mChanged = changed;

        Composer $composer = composer.h(2034048560);

        // When the caller did not mark the scope as known, it is compared here: 4 means changed, 2
        // means unchanged.
        if ((changed & 0xe) == 0) {
            mChanged = ($composer.S(scope) ? 4 : 2) | changed;
        }

        // Skips only when the scope is unchanged (bits equal 2) and the composer allows skipping.
        if ((mChanged & 0xb) == 2 && $composer.i()) {
            $composer.K();
        } else {

            if (ComposerKt.I()) {
                ComposerKt.U(2034048560, mChanged, -1,
                        "com.elbelia.forum.feature.deleteaccount.form.delete.Header (BottomSheetReason.kt:51)");
            }

            androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_6;

            SpacerKt.a(
                    androidx.compose.foundation.layout.t.i(modifier, b19.a(R.dimen.space_small, $composer, 6)),
                    $composer,
                    0);

            // Drag handle
            androidx.compose.ui.e modifierItem1 = androidx.compose.foundation.c.d(
                    e51.a(androidx.compose.foundation.layout.t.t(modifier,
                            b19.a(R.dimen.bottomsheet_header_width, $composer, 6),
                            b19.a(R.dimen.bottomsheet_header_height, $composer, 6)),
                            m47.a.b($composer, m47.b).b()),
                    ye1.a(R.color.gray_300, $composer, 6),
                    null,
                    2,
                    null
            );

            sd.a alignment = sd.a_6;

            // The handle is a box sized from dimension resources, clipped to a shape and filled
            // gray, then centred in the column.
            androidx.compose.foundation.layout.f.a(scope.b(modifierItem1, alignment.g()), $composer,
                    0);

            androidx.compose.ui.e titleModifier = scope.b(
                    q.i(modifier, b19.a(R.dimen.space_large, $composer, 6)), alignment.g());

            String text = ibb.b(R.string.label_choosereason, $composer, 6);
            long textColor = bw1.a(R.attr.kk_textColorPrimary, $composer, 6);
            ct4 fontWeight = ct4.d.k();

            ytb.b(
                    text,
                    titleModifier,
                    textColor,
                    kvb.e(b19.a(R.dimen.text_subheading, $composer, 6)),
                    null,
                    fontWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    196608,
                    0,
                    131024
            );

            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }

        cba updateScope = $composer.k();

        if (updateScope != null) {
            final class HeaderUpdater extends Lambda implements Function2 {
                HeaderUpdater() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer1, int changed1) {
                    renderHeader(scope, composer1, ip9.a(changed | 1));
                }
            }
            updateScope.a(new HeaderUpdater());
        }
    }

    /**
     * One row per reason, each followed by a divider, so the last reason also gets a divider below
     * it; an empty list draws nothing.
     */
    private static final void ReasonList(
            List<ReasonItem> items,
            Function1<? super ReasonItem, Unit> onItemClick,
            Composer composer,
            int changed
    ) {
        Composer $composer = composer.h(-1178011882);

        if (ComposerKt.I()) {
            ComposerKt.U(
                    -1178011882,
                    changed,
                    -1,
                    "com.elbelia.forum.feature.deleteaccount.form.delete.ReasonList (BottomSheetReason.kt:74)"
            );
        }

        Iterator it = ((Iterable) items).iterator();

        while (it.hasNext()) {
            ReasonItem item = (ReasonItem) it.next();

            androidx.compose.ui.e.a modifierEntry = androidx.compose.ui.e.a_6;

            // The click handler captures this iteration's item, so each row reports its own
            // reason.
            final class ReasonClickHandler extends Lambda implements Function0 {
                ReasonClickHandler() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }

                public final void onClick() {
                    onItemClick.invoke(item);
                }
            }

            androidx.compose.ui.e fillMaxWidth = androidx.compose.foundation.layout.t.h(modifierEntry, 0.0F, 1, null);

            // The whole full-width row is clickable, not just its text.
            fillMaxWidth = androidx.compose.foundation.e.e(fillMaxWidth, false,
                    null,
                    null,
                    new ReasonClickHandler(),
                    7,
                    null);

            androidx.compose.ui.e fillMaxWidth1 = q.l(fillMaxWidth,
                    b19.a(R.dimen.space_normal, $composer, 6),
                    b19.a(R.dimen.space_small_normal, $composer, 6),
                    b19.a(R.dimen.space_normal, $composer, 6),
                    b19.a(R.dimen.space_small_normal, $composer, 6));

            // Box layout node for one reason row
            $composer.z(733328855);
            sd.a alignment = sd.a_6;
            s57 measurePolicy = androidx.compose.foundation.layout.f.g(alignment.o(), false, $composer, 0);
            $composer.z(-1323940314);
            int compositeKeyHash = dw1.a($composer, 0);
            ux1 localMap = $composer.o();
            tw1.a nodeFactory = tw1.t;
            Function0<tw1> constructor = nodeFactory.a();
            Function3<cwa<tw1>, Composer, Integer, Unit> skippableUpdate = lh6.c(fillMaxWidth1);
            if (!($composer.j() instanceof pw)) {
                dw1.c();
            }
            $composer.G();
            if ($composer.f()) {
                $composer.D(constructor);
            } else {
                $composer.p();
            }
            Composer updater = tfc.a($composer);
            tfc.c(updater, measurePolicy, nodeFactory.e());
            tfc.c(updater, localMap, nodeFactory.g());
            Function2 setCompositeKeyHash = nodeFactory.b();
            if (updater.f() || !Intrinsics.a(updater.A(), compositeKeyHash)) {
                updater.q(compositeKeyHash);
                updater.v(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(cwa.a(cwa.b($composer)), $composer, 0);
            $composer.z(2058660585);

            ki0 boxScope = androidx.compose.foundation.layout.h.a;

            // End padding on the text keeps it clear of the check mark aligned at the row end.
            androidx.compose.ui.e modifierEntry_2 = q.m(modifierEntry,
                    0.0F,
                    0.0F,
                    b19.a(R.dimen.space_small_normal, $composer, 6),
                    0.0F, 11, null);

            String entryText = item.getText();

            // Selected reasons use the accent colour for text, unselected the secondary text
            // colour.
            long entryTextColor = bw1.a(item.isSelected() ? R.attr.colorAccent : R.attr.kk_textColorSecondary,
                    $composer, 0);
            long entryTextSize = kvb.e(
                    b19.a(R.dimen.text_body, $composer, 6));

            ytb.b(
                    entryText,
                    modifierEntry_2,
                    entryTextColor,
                    entryTextSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    0,
                    0,
                    131056
            );

            // The check mark lives in its own group because it is emitted only for selected items;
            // the group keeps slot positions stable when selection flips.
            $composer.z(1818963995);

            if (item.isSelected()) {

                androidx.compose.ui.e alignInRowModifierEntry = boxScope.a(modifierEntry,
                        alignment.f());

                nn5.b(
                        vi8.d(R.drawable.ic_check, $composer, 6),
                        "check",
                        alignInRowModifierEntry,
                        null,
                        null,
                        0.0F,
                        de1.a.c(
                                de1.b,
                                bw1.a(R.attr.colorAccent, $composer, 6),
                                0,
                                2,
                                null),
                        $composer,
                        56,
                        56);
            }

            // Closes the check group, the box content group, the node and the two layout groups,
            // in reverse of their opening.
            $composer.Q();
            $composer.Q();
            $composer.t();
            $composer.Q();
            $composer.Q();

            long color = bw1.a(R.attr.kk_dividerColor, $composer, 6);
            float height = 0.0F;
            float width = height;

            lr3.a(
                    null,
                    color,
                    height,
                    width,
                    $composer,
                    0,
                    13);
        }

        if (ComposerKt.I()) {
            ComposerKt.T();
        }

        cba updateScope = $composer.k();

        if (updateScope != null) {
            final class ReasonListUpdater extends Lambda implements Function2 {
                ReasonListUpdater() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer1, int changed1) {
                    renderReasonList(items, onItemClick, composer1, ip9.a(changed | 1));
                }
            }
            updateScope.a(new ReasonListUpdater());
        }
    }

    /**
     * Public entry points that forward to the private composables; the restart lambdas call back
     * through these.
     */
    public static final void renderHeader(ph1 scope, Composer composer, int changed) {
        Header(scope, composer, changed);
    }

    public static final void renderReasonList(
            List items,
            Function1 onItemClick,
            Composer composer,
            int changed
    ) {
        ReasonList(items, onItemClick, composer, changed);
    }
}
