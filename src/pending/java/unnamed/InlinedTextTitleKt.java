/*
 * Draws a forum thread title as one text, with inline icon slots before and after it, clickable
 * across its full width. inlinedTextTitle picks icons from the thread's state (closed, pinned,
 * commerce status, hot level, creator). It collects their composable lambdas into a leading and a
 * trailing list and sums the dp width each side needs. dpToSp turns those widths into sp
 * placeholders, LeadingIcons and TrailingIcons draw the lists inside them, and an annotated string
 * puts the slots around the title. The click callback is remembered across recompositions, and a
 * restart scope re-invokes the function with the same arguments.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.MapsKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.PlaceholderVerticalAlign;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.DpKt;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;

public final class InlinedTextTitleKt {

    /**
     * Bit 1 of defaults selects Modifier.Companion for the modifier and bit 32 selects the no-op
     * callback; when a bit is set, the matching argument is ignored. currentLocale only affects
     * which commerce-status drawable and width are chosen. iconSize sets both the icon size and
     * the placeholder height.
     */
    public static final void inlinedTextTitle(@Nullable Modifier modifierArg, @NotNull Locale currentLocale, float iconSize, long textSize, @NotNull ForumThread forumThread2,
            @Nullable Function0<Unit> onClickThread, @Nullable Composer composer, int changed, int defaults) {
        Modifier modifier;
        final Function0 clickListenerCallback;
        Intrinsics.checkNotNullParameter(currentLocale, "locale");
        Intrinsics.checkNotNullParameter(forumThread2, "thread");
        // Opens the restart group that endRestartGroup closes at the end, so everything emitted in
        // between belongs to this call's recomposition scope.
        Composer startRestartGroup = composer.startRestartGroup(1633080019);
        if ((defaults & 1) != 0) {
            modifier = Modifier.Companion;
        } else {
            modifier = modifierArg;
        }
        if ((defaults & 32) != 0) {
            clickListenerCallback = EmptyLambda.INSTANCE;
        } else {
            clickListenerCallback = onClickThread;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1633080019, changed, -1, "com.elbelia.forum.commonui.composable.InlinedTextTitle (InlinedTextTitle.kt:45)");
        }
        // Both widths start at 0 dp, so a side with no icons keeps a zero-width placeholder.
        float f = 0;
        // Placeholder widths grow with every icon placed before or after the title
        float leadingWidth = DpKt.getDp(f);
        float trailingWidth = DpKt.getDp(f);
        // Holds the leading icon lambdas, drawn left to right in the order added: lock, pin,
        // commerce status. LeadingIcons reads this list when the inline content composes.
        final ArrayList arrayList = new ArrayList();
        // A thread that is not open gets a lock icon and iconSize more leading width.
        if (!forumThread2.isOpen()) {
            final class LockIcon extends Lambda implements Function2 {
                LockIcon() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i3) {
                    // When the changed bits match the unchanged pattern and the composer is
                    // skipping, the previous output is kept and the icon is not emitted again.
                    if ((i3 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-922386712, i3, -1, "com.elbelia.forum.commonui.composable.InlinedTextTitle.<anonymous>.<anonymous> (InlinedTextTitle.kt:53)");
                    }
                    // Draws a square icon of iconSize, tinted with the shared icon tint colour.
                    Modifier size = ValueClassCalls.size(Modifier.Companion, iconSize);
                    IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_lock, composer2, 0), "icon lock", size, ColorResourcesKt.colorResource(Colors.iconTint, composer2, 0), composer2, 56, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // Wrapped by composableLambda under the same key this lambda traces, then queued in
            // the leading list.
            arrayList.add(ComposableLambdaKt.composableLambda(startRestartGroup, -922386712, true, new LockIcon()));
            // The lock adds one iconSize, for example 16 dp when iconSize is 16 dp.
            leadingWidth = DpKt.getDp(leadingWidth + iconSize);
        }
        // A pinned thread adds a pin icon after any lock, with the same width step.
        if (forumThread2.isPinned()) {
            final class PinnedIcon extends Lambda implements Function2 {
                PinnedIcon() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i3) {
                    if ((i3 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1042813345, i3, -1, "com.elbelia.forum.commonui.composable.InlinedTextTitle.<anonymous>.<anonymous> (InlinedTextTitle.kt:64)");
                    }
                    Modifier size = ValueClassCalls.size(Modifier.Companion, iconSize);
                    IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_pinned, composer2, 0), "icon pinned", size, ColorResourcesKt.colorResource(Colors.iconTint, composer2, 0), composer2, 56, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // The pin lambda draws exactly like the lock, apart from the pinned drawable and its
            // description.
            arrayList.add(ComposableLambdaKt.composableLambda(startRestartGroup, -1042813345, true, new PinnedIcon()));
            leadingWidth = DpKt.getDp(leadingWidth + iconSize);
        }
        // For any status other than NO_STATUS, the branch chain picks a drawable and a fixed
        // leading width by status and locale. Each width has a smaller value, used only when
        // iconSize is exactly 16 dp, and a larger one for every other size. Example: WANT_TO_SELL
        // with LocaleHolder.first adds 48 dp at iconSize 16 and 60 dp at iconSize 20.
        if (forumThread2.getCommerceStatus() != CommerceStatus.NO_STATUS) {
            // Declared final so that CommerceStatusIcon can capture the chosen drawable; each
            // branch below assigns it exactly once.
            final int statusIcon;
            if (forumThread2.getCommerceStatus() == CommerceStatus.WANT_TO_SELL && Intrinsics.areEqual(currentLocale, LocaleHolder.first)) {
                leadingWidth = DpKt.getDp(leadingWidth + DpKt.getDp(DpKt.equal(iconSize, DpKt.getDp(16)) ? (float) 48 : 60));
                statusIcon = R.drawable.ic_want_to_sell_first;
            } else if (forumThread2.getCommerceStatus() == CommerceStatus.WANT_TO_SELL && Intrinsics.areEqual(currentLocale, LocaleHolder.second)) {
                leadingWidth = DpKt.getDp(leadingWidth + DpKt.getDp(DpKt.equal(iconSize, DpKt.getDp(16)) ? (float) 48 : 60));
                statusIcon = R.drawable.ic_want_to_sell_second;
            } else if (forumThread2.getCommerceStatus() == CommerceStatus.WANT_TO_BUY && Intrinsics.areEqual(currentLocale, LocaleHolder.first)) {
                leadingWidth = DpKt.getDp(leadingWidth + DpKt.getDp(DpKt.equal(iconSize, DpKt.getDp(16)) ? (float) 48 : 60));
                statusIcon = R.drawable.ic_want_to_buy_first;
            } else if (forumThread2.getCommerceStatus() == CommerceStatus.WANT_TO_BUY && Intrinsics.areEqual(currentLocale, LocaleHolder.second)) {
                leadingWidth = DpKt.getDp(leadingWidth + DpKt.getDp(DpKt.equal(iconSize, DpKt.getDp(16)) ? 43 : 49));
                statusIcon = R.drawable.ic_want_to_buy_second;
            } else if (forumThread2.getCommerceStatus() == CommerceStatus.SOLD && Intrinsics.areEqual(currentLocale, LocaleHolder.first)) {
                leadingWidth = DpKt.getDp(leadingWidth + DpKt.getDp(DpKt.equal(iconSize, DpKt.getDp(16)) ? 63 : 77));
                statusIcon = R.drawable.ic_sold_first;
            } else if (forumThread2.getCommerceStatus() == CommerceStatus.SOLD && Intrinsics.areEqual(currentLocale, LocaleHolder.second)) {
                leadingWidth = DpKt.getDp(leadingWidth + DpKt.getDp(DpKt.equal(iconSize, DpKt.getDp(16)) ? (float) 48 : 60));
                statusIcon = R.drawable.ic_sold_second;
            } else if (forumThread2.getCommerceStatus() == CommerceStatus.RESOLVED) {
                leadingWidth = DpKt.getDp(leadingWidth + DpKt.getDp(DpKt.equal(iconSize, DpKt.getDp(16)) ? 68 : 84));
                statusIcon = R.drawable.ic_resolved;
            } else {
                leadingWidth = DpKt.getDp(leadingWidth + DpKt.getDp(DpKt.equal(iconSize, DpKt.getDp(16)) ? 58 : 70));
                statusIcon = R.drawable.ic_commerce_status;
            }
            final class CommerceStatusIcon extends Lambda implements Function2 {
                CommerceStatusIcon() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i4) {
                    if ((i4 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1169602592, i4, -1, "com.elbelia.forum.commonui.composable.InlinedTextTitle.<anonymous>.<anonymous> (InlinedTextTitle.kt:115)");
                    }
                    // Only the height is bound to iconSize. The reserved placeholder width comes
                    // from the fixed values chosen above, not from this image.
                    Modifier h = ValueClassCalls.height(Modifier.Companion, iconSize);
                    // Drawn as an Image with no tint, so the drawable keeps its own colours.
                    ImageKt.Image(PainterResources_androidKt.painterResource(statusIcon, composer2, 0), "icon commerce status", h, null, null, 0.0f, null, composer2, 56, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // The status branches have already raised leadingWidth, so unlike the lock and pin
            // nothing is added here.
            arrayList.add(ComposableLambdaKt.composableLambda(startRestartGroup, 1169602592, true, new CommerceStatusIcon()));
        }
        // A 4 dp gap is reserved only when at least one leading icon exists, matching the Spacer
        // that LeadingIcons draws after them. Example: a closed, pinned thread with no status at
        // iconSize 16 gives 16 + 16 + 4 = 36 dp.
        if (!arrayList.isEmpty()) {
            leadingWidth = DpKt.getDp(leadingWidth + DpKt.getDp(4));
        }
        // Holds the trailing icon lambdas in drawing order: hot-thread icon, then creator icon. No
        // gap is added on this side.
        final ArrayList arrayList2 = new ArrayList();
        // A null level and NON_HOT_THREAD both leave the hot icon out.
        if (forumThread2.getHotThreadLevel() != null && forumThread2.getHotThreadLevel() != HotThreadLevel.NON_HOT_THREAD) {
            final class HotThreadIcon extends Lambda implements Function2 {
                HotThreadIcon() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i4) {
                    if ((i4 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1481125298, i4, -1, "com.elbelia.forum.commonui.composable.InlinedTextTitle.<anonymous>.<anonymous> (InlinedTextTitle.kt:126)");
                    }
                    // The level is read again when the icon composes, rather than taken from the
                    // earlier check.
                    HotThreadLevel level = forumThread2.getHotThreadLevel();
                    long tint;
                    // Each tint branch opens and closes its own replace group around the colour
                    // lookup. Any level other than the four named ones gets the default tint.
                    if (level == HotThreadLevel.WARM) {
                        composer2.startReplaceGroup(1295077480);
                        tint = ColorResourcesKt.colorResource(Colors.hotThreadWarm, composer2, 0);
                        composer2.endReplaceGroup();
                    } else if (level == HotThreadLevel.VERY_WARM) {
                        composer2.startReplaceGroup(1295077579);
                        tint = ColorResourcesKt.colorResource(Colors.hotThreadVeryWarm, composer2, 0);
                        composer2.endReplaceGroup();
                    } else if (level == HotThreadLevel.HOT) {
                        composer2.startReplaceGroup(1295077676);
                        tint = ColorResourcesKt.colorResource(Colors.hotThreadHot, composer2, 0);
                        composer2.endReplaceGroup();
                    } else if (level == HotThreadLevel.VERY_HOT) {
                        composer2.startReplaceGroup(1295077773);
                        tint = ColorResourcesKt.colorResource(Colors.hotThreadVeryHot, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1295077855);
                        tint = ColorResourcesKt.colorResource(Colors.hotThreadDefault, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                    Modifier size = ValueClassCalls.size(Modifier.Companion, iconSize);
                    // Sized like the other icons and tinted with the level colour chosen above.
                    IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_hot_thread, composer2, 0), "icon hot thread", size, tint, composer2, 56, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            arrayList2.add(ComposableLambdaKt.composableLambda(startRestartGroup, 1481125298, true, new HotThreadIcon()));
            // Each trailing icon adds exactly iconSize, so two icons at 20 dp give a 40 dp
            // trailing placeholder.
            trailingWidth = DpKt.getDp(trailingWidth + iconSize);
        }
        // isMadeByCreator2 adds the creator image, also a square of iconSize.
        if (forumThread2.isMadeByCreator2()) {
            final class KreatorIcon extends Lambda implements Function2 {
                KreatorIcon() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i4) {
                    if ((i4 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2042866971, i4, -1, "com.elbelia.forum.commonui.composable.InlinedTextTitle.<anonymous>.<anonymous> (InlinedTextTitle.kt:144)");
                    }
                    Modifier size = ValueClassCalls.size(Modifier.Companion, iconSize);
                    // Drawn as an Image without tint, unlike the lock and pin Icons, so the
                    // drawable keeps its own colours.
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_kreator, composer2, 0), "icon kreator", size, null, null, 0.0f, null, composer2, 56, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            arrayList2.add(ComposableLambdaKt.composableLambda(startRestartGroup, 2042866971, true, new KreatorIcon()));
            trailingWidth = DpKt.getDp(trailingWidth + iconSize);
        }
        // Draws the leading slot. It receives the inline content id string, the composer and the
        // changed bits, and renders the leading list in a row.
        final class LeadingIcons extends Lambda implements Function3 {
            LeadingIcons() {
                super(3);
            }

            public final void invoke(@NotNull String it, @Nullable Composer composer2, int i4) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Uses the same skip rule as the icon lambdas, tested with this lambda's own mask.
                if ((i4 & 0x51) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-644729236, i4, -1, "com.elbelia.forum.commonui.composable.InlinedTextTitle.<anonymous> (InlinedTextTitle.kt:163)");
                }
                // With no leading icons nothing is emitted; leadingWidth stayed 0 with no gap, so
                // the placeholder is empty too. This return happens before any group opens, so no
                // end calls are owed.
                if (arrayList.isEmpty()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return;
                }
                List<Function2<Composer, Integer, Unit>> list3 = arrayList;
                // Lays the icons out in a row, followed by a small gap before the title
                composer2.startReplaceGroup(693286680);
                Modifier.Companion companion = Modifier.Companion;
                // Row measure policy with start arrangement and top alignment, so the icons pack
                // to the left with no spacing between them.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
                composer2.startReplaceGroup(-1323940314);
                int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                Function0<ComposeUiNode> factory = uiNode.getConstructor();
                Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(companion);
                if (!(composer2.getApplier() instanceof Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                // A new layout node is created on first composition, while inserting; later passes
                // reuse the existing node.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(factory);
                } else {
                    composer2.useNode();
                }
                Composer updater = composer2;
                // Pushes the measure policy and the current composition locals to the row node on
                // each pass.
                ValueClassCalls.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                ValueClassCalls.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
                // The key hash is stored and applied only on insertion or when it differs from the
                // remembered value.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                    updater.updateRememberedValue(keyHash);
                    updater.apply(keyHash, setKeyHash);
                }
                // The materializer applies the plain Modifier.Companion chain to the row after the
                // node setup.
                materializer.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
                composer2.startReplaceGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                composer2.startReplaceGroup(1295079114);
                // Icons compose in list order, so the leading order is lock, pin, commerce status.
                for (Function2<Composer, Integer, Unit> function2 : list3) {
                    function2.invoke(composer2, 0);
                }
                composer2.endReplaceGroup();
                // This 4 dp Spacer is the gap already counted in leadingWidth. Keep the two equal
                // so the drawn row fits the reserved width.
                SpacerKt.Spacer(ValueClassCalls.width(Modifier.Companion, DpKt.getDp(4)), composer2, 6);
                composer2.endReplaceGroup();
                // Closing calls run in the reverse order of the opening ones: icon loop group, row
                // content group, node, then the two outer groups.
                composer2.endNode();
                composer2.endReplaceGroup();
                composer2.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((String) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        // Draws the trailing slot the same way, but without a gap after the icons.
        final class TrailingIcons extends Lambda implements Function3 {
            TrailingIcons() {
                super(3);
            }

            public final void invoke(@NotNull String it, @Nullable Composer composer2, int i4) {
                Intrinsics.checkNotNullParameter(it, "it");
                if ((i4 & 0x51) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1498754925, i4, -1, "com.elbelia.forum.commonui.composable.InlinedTextTitle.<anonymous> (InlinedTextTitle.kt:181)");
                }
                // There is no empty check here: with no trailing icons, an empty row is still
                // emitted inside a 0 sp placeholder.
                List<Function2<Composer, Integer, Unit>> list3 = arrayList2;
                // Lays the icons out in a row
                composer2.startReplaceGroup(693286680);
                Modifier.Companion companion = Modifier.Companion;
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
                composer2.startReplaceGroup(-1323940314);
                int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                Function0<ComposeUiNode> factory = uiNode.getConstructor();
                Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(companion);
                if (!(composer2.getApplier() instanceof Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(factory);
                } else {
                    composer2.useNode();
                }
                Composer updater = composer2;
                ValueClassCalls.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                ValueClassCalls.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                    updater.updateRememberedValue(keyHash);
                    updater.apply(keyHash, setKeyHash);
                }
                materializer.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
                composer2.startReplaceGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                composer2.startReplaceGroup(774652509);
                for (Function2<Composer, Integer, Unit> function2 : list3) {
                    function2.invoke(composer2, 0);
                }
                composer2.endReplaceGroup();
                composer2.endReplaceGroup();
                composer2.endNode();
                composer2.endReplaceGroup();
                composer2.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((String) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        PlaceholderVerticalAlign.Companion verticalAlign;
        // Each placeholder is as wide as its side's summed width and as tall as iconSize, both
        // converted through dpToSp, and is centred vertically on the text line. The map keys are
        // the ids used in the annotated string below.
        Map inlineContent = MapsKt.mapOf(new Pair<>("leadingIconId", new InlineTextContent(new Placeholder(dpToSp(leadingWidth), dpToSp(iconSize), (verticalAlign = PlaceholderVerticalAlign.Companion).getCenter(), null), (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -644729236, true, new LeadingIcons()))),
                new Pair<>("trailingIconId", new InlineTextContent(new Placeholder(dpToSp(trailingWidth), dpToSp(iconSize), verticalAlign.getCenter(), null), (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, 1498754925, true, new TrailingIcons()))));
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        // The id passed here matches a key of inlineContent, which links this slot to its drawing
        // lambda; the same holds for the trailing slot.
        InlineTextAnnotations.appendInlineContent(builder, "leadingIconId", "[leadingIcon]");
        String title = forumThread2.getTitle();
        // Throws if the thread has no title, before anything is drawn.
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        builder.append(title);
        InlineTextAnnotations.appendInlineContent(builder, "trailingIconId", "[trailingIcon]");
        AnnotatedString annotatedTitle = builder.toAnnotatedString();
        // The caller's modifier, or Modifier.Companion when defaulted, is stretched to full width
        // so that the whole line is clickable.
        Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
        startRestartGroup.startReplaceGroup(-1775565877);
        // The click lambda is only rebuilt when the callback changes
        boolean changedInstance = (((0x70000 & changed) ^ 0x30000) > 131072 && startRestartGroup.changedInstance(clickListenerCallback)) || (changed & 0x30000) == 131072;
        Object rememberedValue = startRestartGroup.rememberedValue();
        // rememberedValue returns Composer.Companion.getEmpty() for a slot never written, so the
        // first composition always builds a ClickAction.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            final Function0 callback = clickListenerCallback;
            final class ClickAction extends Lambda implements Function0 {
                ClickAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeUnit();
                    return Unit.INSTANCE;
                }

                public final void invokeUnit() {
                    // Forwards to the callback captured when this ClickAction was created, which
                    // is why a new callback needs a new instance.
                    callback.invoke();
                }
            }
            rememberedValue = new ClickAction();
            // Stores the new lambda in the slot read above, so the next pass finds it there.
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        Function0 onClick = (Function0) rememberedValue;
        startRestartGroup.endReplaceGroup();
        // Draws the title at textSize in the title colour, semi-bold, with ellipsis overflow. It
        // passes inlineContent so that both slots render, and the clickable modifier with the
        // remembered onClick.
        TextKt.Text(annotatedTitle, ValueClassCalls.clickable$default(fillWidth, false, null, null, onClick, 7, null), ColorResourcesKt.colorResource(Colors.titleText, startRestartGroup, 0), textSize, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis(), false, 2, 2, inlineContent, null, null, startRestartGroup, changed & 0x1c00 | 0x30000, 27696, 202704);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope means the runtime may re-run this function on its own; Restart is
        // registered to do that.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier;
            final Function0 clickListenerCallback3 = clickListenerCallback;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i3) {
                    // Re-invocation passes the already resolved modifier and callback. The same
                    // defaults mask is also passed, so a defaulted argument resolves to its
                    // default again; changed | 1 goes through updateChangedFlags.
                    InlinedTextTitleKt.inlinedTextTitle(modifier3, currentLocale, iconSize, textSize, forumThread2, clickListenerCallback3, composer2, ChangedFlagsKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Converts dp to sp so that a placeholder takes that many dp on screen whatever the font
     * scale. TypedValue turns dp into pixels with unit 1 (dip), and the result is divided by
     * scaledDensity. Example: density 2 and scaledDensity 2.4 turn 10 dp into 20 px, which is 8.33
     * sp. The system-wide display metrics are used, not those of a specific context.
     */
    private static final long dpToSp(float f) {
        return SpTextUnit.toSp(TypedValue.applyDimension(1, f, Resources.getSystem().getDisplayMetrics()) / Resources.getSystem().getDisplayMetrics().scaledDensity);
    }
}
