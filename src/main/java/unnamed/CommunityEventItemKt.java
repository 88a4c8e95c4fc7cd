/*
 * Draws community event cards with Jetpack Compose. eventUpcoming and eventPast each choose a set
 * of theme colour attributes and a border flag and pass them to itemCommunityEvent. That function
 * builds a rounded, clickable box holding a column: the date row from eventDate, the title, and
 * the location row from eventLocation when the event has a location. Tapping a card passes the
 * event's id and title to the caller's callback. Each composable wraps its work in a restart group
 * and registers a lambda that re-runs it with the same arguments, and the last int parameter
 * carries per-argument change bits that callers shift into the callee's slots.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.runtime.Updater;

/**
 * Holds only static composables and their access bridges and keeps no fields, so everything a card
 * shows comes from the EventInfo and LocaleProvider passed in.
 */
public final class CommunityEventItemKt {
    /**
     * Draws a calendar icon followed by the event's date and time, formatted for the provider's
     * locale; colorAttr is a theme attribute used to tint both the icon and the text.
     */
    private static final void eventDate(final LocaleProvider localizationProvider, final EventInfo event, final int colorAttr, Composer composer, final int i2) {
        // This opens the restart group that the lambda registered at endRestartGroup re-enters;
        // unlike eventLocation, this function has no skip check, so its body runs on every call.
        Composer startRestartGroup = composer.startRestartGroup(1918582483);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1918582483, i2, -1, "com.elbelia.forum.feature.communityeventlist.EventDate (ItemCommunityEvent.kt:149)");
        }
        // Icon and date text are centred vertically in the row, so the caption lines up with the
        // middle of the icon.
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        startRestartGroup.startReplaceableGroup(693286680);
        Modifier.Companion companion = Modifier.Companion;
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, startRestartGroup, 48);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion2.getConstructor();
        final Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(companion);
        // Checks that the composer's applier can drive layout nodes, calling invalidApplier
        // otherwise, before any node is created or reused.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // On first composition (inserting) a new layout node is built from the constructor; on
        // recomposition the existing node in this slot is reused, and the setters that follow
        // update it.
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = startRestartGroup;
        ValueClassCalls.updaterSet(updater, rowMeasurePolicy, companion2.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when inserting or when it differs
        // from the value remembered in this slot, which avoids redundant node updates on
        // recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        // Applies the row's modifier (here the plain companion) to the node before the children
        // below are emitted.
        materializerOf.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // The icon is a square with space_normal on each side, the same size as the location icon,
        // so the two rows line up in the column.
        Modifier iconModifier = ValueClassCalls.width(ValueClassCalls.height(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_normal, startRestartGroup, 6)), PrimitiveResources_androidKt.dimensionResource(R.dimen.space_normal, startRestartGroup, 6));
        ImageVector calendarIcon = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_calendar_new, startRestartGroup, 56);
        ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
        // Bits 6 to 9 of the changed flags describe colorAttr; shifting right by 6 and masking
        // with 14 moves them into the slot expected for the first argument of getThemeColor.
        int i3 = (i2 >> 6) & 14;
        // The tint and the date text both resolve the same colorAttr through colorFromAttr, so
        // icon and text always share one colour.
        ImageKt.Image(calendarIcon, "Icon Calendar", iconModifier, null, null, 0.0f, ComposeCalls.tint$default(colorFilterCompanion, AttrColorsKt.colorFromAttr(colorAttr, startRestartGroup, i3), 0, 2, null), startRestartGroup, 48, 56);
        // A space_mini gap separates the icon from the text; the location row uses the same gap.
        SpacerKt.Spacer(ValueClassCalls.width(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_mini, startRestartGroup, 6)), startRestartGroup, 0);
        // The range is formatted from the event's start and end dates in the provider's locale on
        // every call; the result is not remembered.
        String formattedDate = DateUtils.formatDateRange(event.getStartDate(), event.getEndDate(), localizationProvider.getLocale());
        // The numeric value of the text_caption dimension is reused as an sp size, so the text
        // follows the user's font scale.
        long fontSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.text_caption, startRestartGroup, 6));
        FontWeight fontWeight = FontWeight.Companion.getMedium();
        ComposeCalls.Text(formattedDate, null, AttrColorsKt.colorFromAttr(colorAttr, startRestartGroup, i3), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 196608, 0, 131026);
        // These calls close, in reverse order, the content group, the node, the layout group and
        // the row group opened above; any change to the start calls must be mirrored here or the
        // slot table gets out of step.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the lambda lets
        // Compose re-run just this function with the captured arguments, with bit 0 of the flags
        // set through i2 | 1.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    // The boxed Function2 entry point unboxes the flags and delegates to the
                    // primitive overload below.
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i4) {
                    CommunityEventItemKt.accessEventDate(localizationProvider, event, colorAttr, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                }
            });
        }
    }

    /**
     * Draws one row with an icon and the location text shown in a platform TextView, so that web
     * addresses, email addresses, phone numbers and map addresses in the text become tappable
     * links; the icon changes to a link icon when any match is found.
     */
    private static final void eventLocation(final String location, final int colorAttr, Composer composer, final int i2) {
        int i3;
        final boolean hasLinks;
        Composer startRestartGroup = composer.startRestartGroup(-1929771194);
        // Bits 1 to 3 describe location: 4 is changed and 2 is unchanged; they are computed here
        // only when the caller left them unset.
        if ((i2 & 14) == 0) {
            i3 = (startRestartGroup.changed(location) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        // Bits 4 to 6 describe colorAttr in the same way, with 32 for changed and 16 for unchanged.
        if ((i2 & 112) == 0) {
            i3 |= startRestartGroup.changed(colorAttr) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 18, meaning both arguments are
        // reported unchanged (2 and 16) and bit 0 is clear, and the composer is also skipping;
        // each restart callback sets bit 0, so a restart always runs the body.
        if ((i3 & 91) != 18 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1929771194, i3, -1, "com.elbelia.forum.feature.communityeventlist.EventLocation (ItemCommunityEvent.kt:177)");
            }
            // The current Context is read from LocalContext to build the TextView and again in the
            // update block to resolve colorAttr.
            final Context context = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            startRestartGroup.startReplaceableGroup(-1973138336);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The TextView is created once, on the first composition of this slot, and remembered,
            // so every later recomposition and the AndroidView factory reuse the same instance
            // instead of building a new view.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new TextView(context);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final TextView textView = (TextView) rememberedValue;
            startRestartGroup.endReplaceableGroup();
            // Link detection runs on a throwaway SpannableString copy only to learn whether
            // location contains any match; the mask 15 combines Linkify's web, email, phone and
            // map kinds, the same mask applied to the TextView later. For a plain place name with
            // nothing linkable, hasLinks is false, so the location icon is shown and the text may
            // wrap.
            hasLinks = Linkify.addLinks(new SpannableString(location), 15);
            Modifier.Companion companion = Modifier.Companion;
            // Only the top edge gets padding, space_small, which separates the location row from
            // the title above it.
            Modifier topPadding = ValueClassCalls.padding$default(companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_small, startRestartGroup, 6), 0.0f, 0.0f, 13, null);
            startRestartGroup.startReplaceableGroup(693286680);
            // The row aligns to the top rather than the centre, so the icon stays level with the
            // first line when the location wraps.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            final Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(topPadding);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = startRestartGroup;
            ValueClassCalls.updaterSet(updater, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The icon keeps the same square size as the date icon; hasLinks picks the link or the
            // location drawable, while the content description stays the same in both cases.
            Modifier iconModifier = ValueClassCalls.width(ValueClassCalls.height(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_normal, startRestartGroup, 6)), PrimitiveResources_androidKt.dimensionResource(R.dimen.space_normal, startRestartGroup, 6));
            // (i3 >> 3) & 14 moves the change bits of colorAttr into the first-argument slot for
            // getThemeColor.
            ImageKt.Image(PainterResources_androidKt.painterResource(hasLinks ? R.drawable.ic_link_new : R.drawable.ic_location, startRestartGroup, 0), "Icon Location", iconModifier, null, null, 0.0f, ComposeCalls.tint$default(ColorFilter.Companion, AttrColorsKt.colorFromAttr(colorAttr, startRestartGroup, (i3 >> 3) & 14), 0, 2, null), startRestartGroup, 56, 56);
            SpacerKt.Spacer(ValueClassCalls.width(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_mini, startRestartGroup, 6)), startRestartGroup, 0);
            // The factory ignores the context it is given and returns the remembered TextView, so
            // AndroidView always hosts that one instance.
            AndroidView_androidKt.AndroidView(new Function1<Context, TextView>() {
                @Override
                @NotNull
                public final TextView invoke(@NotNull Context context2) {
                    Intrinsics.checkNotNullParameter(context2, "it");
                    TextView textView2 = textView;
                    return textView2;
                }
            }, (Modifier) null, new Function1<TextView, Unit>() {
                // The update block reapplies the text and its styling to the hosted view; the
                // colour is set after setTextAppearance, so a colour defined in that style cannot
                // override colorAttr.
                public final void bind(@NotNull TextView textView2) {
                    Intrinsics.checkNotNullParameter(textView2, "textView");
                    textView2.setText(location);
                    // The 12 is in scaled pixels, the default unit of setTextSize(float).
                    textView2.setTextSize(12.0f);
                    androidx.core.widget.TextViewCompat.setTextAppearance(textView2, R.style.FontRegular);
                    // The colour resolves the same colorAttr used for the icon tint, so icon and
                    // text match.
                    textView2.setTextColor(ThemeAttrs.getColorAttr(context, colorAttr));
                    // addLinks on the view turns the matches into link spans, and
                    // LinkMovementMethod routes taps to them; without it the links would show but
                    // would not respond.
                    Linkify.addLinks(textView2, 15);
                    textView2.setMovementMethod(LinkMovementMethod.getInstance());
                    // Text with links is forced onto one line and ellipsized at the end, so a long
                    // link cannot stretch the card; plain locations keep wrapping.
                    if (hasLinks) {
                        textView2.setSingleLine();
                        textView2.setEllipsize(TextUtils.TruncateAt.END);
                    }
                }

                @Override
                public Unit invoke(TextView textView2) {
                    bind(textView2);
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 0, 2);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the row emitted earlier stays as it is and the TextView is not
            // updated.
            startRestartGroup.skipToGroupEnd();
        }
        // The restart callback is registered as in eventDate and re-enters through
        // accessEventLocation with the original flags plus bit 0.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i4) {
                    CommunityEventItemKt.accessEventLocation(location, colorAttr, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                }
            });
        }
    }

    /**
     * Shared card for upcoming and past events. The four attributes are theme colours for the
     * background, date, title and location, and hasBorder turns the divider-coloured border on.
     */
    private static final void itemCommunityEvent(final LocaleProvider localizationProvider, final EventInfo event, final int backgroundAttr, final int dateColorAttr, final int titleColorAttr, final int locationColorAttr, final boolean hasBorder, final Function2<? super String, ? super String, Unit> onClicked, Composer composer, final int i5) {
        // This function has no skip check either, so the whole card, including the eventDate and
        // eventLocation calls inside it, is rebuilt on every call.
        Composer startRestartGroup = composer.startRestartGroup(-1736721602);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1736721602, i5, -1, "com.elbelia.forum.feature.communityeventlist.ItemCommunityEvent (ItemCommunityEvent.kt:96)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0F);
        float dimensionResource = PrimitiveResources_androidKt.dimensionResource(R.dimen.space_mini, startRestartGroup, 6);
        // Modifier order matters: the outer padding comes before clip, background, border and
        // clickable, so this margin stays outside the rounded card and outside its click area.
        Modifier padding = ValueClassCalls.padding(fillMaxWidth, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_normal, startRestartGroup, 6), dimensionResource);
        // Clip is applied before background so the fill follows the rounded corners; (i5 >> 6) &
        // 14 moves the bits of backgroundAttr, the third parameter, into the first slot for
        // colorFromAttr.
        Modifier background = ValueClassCalls.background$default(ClipKt.clip(padding, ComposeCalls.RoundedCornerShape(PrimitiveResources_androidKt.dimensionResource(R.dimen.space_small, startRestartGroup, 6))), AttrColorsKt.colorFromAttr(backgroundAttr, startRestartGroup, (i5 >> 6) & 14), null, 2, null);
        // dimensionResource is called only when hasBorder is true, so the call sits in its own
        // replaceable group, which keeps the slot table consistent when hasBorder changes between
        // compositions; when hasBorder is false the width passed on is 0.
        startRestartGroup.startReplaceableGroup(-87186142);
        float borderWidth = hasBorder ? PrimitiveResources_androidKt.dimensionResource(R.dimen.line_size, startRestartGroup, 6) : 0.0F;
        startRestartGroup.endReplaceableGroup();
        // The border colour is always the theme's divider colour, and the border uses the same
        // corner radius, space_small, as the clip.
        Modifier border = ComposeCalls.border(background, borderWidth, AttrColorsKt.colorFromAttr(R.attr.kk_dividerColor, startRestartGroup, 6), ComposeCalls.RoundedCornerShape(PrimitiveResources_androidKt.dimensionResource(R.dimen.space_small, startRestartGroup, 6)));
        // clickable comes last in the chain, so the whole bordered card, but not the outer
        // padding, responds to taps.
        Modifier clickable = ValueClassCalls.clickable$default(border, false, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            public final void handleClick() {
                Function2<? super String, ? super String, Unit> function2 = onClicked;
                String id = event.getId();
                // A null id or title throws when the card is tapped, not while it is composed.
                Intrinsics.checkNotNull(id);
                String title = event.getTitle();
                Intrinsics.checkNotNull(title);
                function2.invoke(id, title);
            }
        }, 7, null);
        startRestartGroup.startReplaceableGroup(733328855);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        // A Box aligned to the top start holds the column that forms the card's content.
        androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion2.getConstructor();
        final Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(clickable);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // This node uses the same insert-or-reuse setup as in eventDate, here with the box's
        // measure policy and the clickable modifier chain.
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = startRestartGroup;
        ValueClassCalls.updaterSet(updater, boxMeasurePolicy, companion2.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        materializerOf.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        Modifier fillMaxWidth2 = SizeKt.fillMaxWidth(companion, 1.0F);
        // Inside the card, the content is padded by space_small_normal.
        Modifier contentPadding = ValueClassCalls.padding(fillMaxWidth2, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_small_normal, startRestartGroup, 6));
        startRestartGroup.startReplaceableGroup(-483455358);
        // The column stacks the date, title and location from the top, aligned to the start edge.
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignmentCompanion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
        final Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.modifierMaterializerOf(contentPadding);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // This second node, for the column, is set up the same way as the box node above.
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor2);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater2 = startRestartGroup;
        ValueClassCalls.updaterSet(updater2, columnMeasurePolicy, companion2.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
            updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
            updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
        }
        materializerOf2.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // The value 72 marks the provider and event parameters as unstable; (i5 >> 3) & 896
        // carries the change bits of dateColorAttr into the third-parameter slot.
        eventDate(localizationProvider, event, dateColorAttr, startRestartGroup, 72 | ((i5 >> 3) & 896));
        // The title gets space_small of top padding, the same gap that sits above the location
        // row.
        Modifier titlePadding = ValueClassCalls.padding$default(companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_small, startRestartGroup, 6), 0.0f, 0.0f, 13, null);
        String title = event.getTitle();
        // A null title throws here, during composition, before any click can happen.
        Intrinsics.checkNotNull(title);
        long titleSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.text_body, startRestartGroup, 6));
        FontWeight fontWeight = FontWeight.Companion.getMedium();
        // Shifting by 12 lines up the change bits of titleColorAttr at the low slot and those
        // of locationColorAttr at the second slot used by eventLocation.
        int i6 = i5 >> 12;
        // The title uses the text_body dimension as its sp size, with medium weight like the date
        // caption.
        ComposeCalls.Text(title, titlePadding, AttrColorsKt.colorFromAttr(titleColorAttr, startRestartGroup, i6 & 14), titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 196608, 0, 131024);
        String location = event.getLocation();
        startRestartGroup.startReplaceableGroup(-1731018325);
        // Events without a location show no location row; the replaceable group opened just before
        // this lets the row appear or disappear across recompositions without disturbing later
        // slots.
        if (location != null) {
            // The location slot carries no bits, so eventLocation compares location itself with
            // changed(); only the colour's bits are passed.
            eventLocation(location, locationColorAttr, startRestartGroup, i6 & 112);
        }
        startRestartGroup.endReplaceableGroup();
        // These calls unwind, in reverse order, the column content group, the column node, its
        // layout group and its column group, then the box content group, the box node, its layout
        // group and the box group.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i7) {
                    CommunityEventItemKt.accessItemCommunityEvent(localizationProvider, event, backgroundAttr, dateColorAttr, titleColorAttr, locationColorAttr, hasBorder, onClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(i5 | 1));
                }
            });
        }
    }

    /**
     * Draws a past-event card: past-event background, tertiary text colour for the date and the
     * location, secondary for the title, and no border; the body runs on every call because there
     * is no skip check.
     */
    public static final void eventPast(@NotNull final LocaleProvider localizationProvider, @NotNull final EventInfo communityEvent, @NotNull final Function2<? super String, ? super String, Unit> onCommunityEventClicked, @Nullable Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(localizationProvider, "localizationProvider");
        Intrinsics.checkNotNullParameter(communityEvent, "communityEvent");
        Intrinsics.checkNotNullParameter(onCommunityEventClicked, "onCommunityEventClicked");
        Composer startRestartGroup = composer.startRestartGroup(-170412828);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-170412828, i, -1, "com.elbelia.forum.feature.communityeventlist.ItemCommunityPastEvent (ItemCommunityEvent.kt:73)");
        }
        // (29360128 & (i << 15)) moves the caller's bits for onCommunityEventClicked, the third
        // parameter at bits 7 to 9 (mask 896), up 15 places to bits 22 to 24, the slot of
        // onClicked, the eighth parameter of itemCommunityEvent: 896 << 15 = 29360128.
        itemCommunityEvent(localizationProvider, communityEvent, R.attr.kk_communityPastEventBackground, R.attr.kk_textColorTertiary, R.attr.kk_textColorSecondary, R.attr.kk_textColorTertiary, false, onCommunityEventClicked, startRestartGroup, (29360128 & (i << 15)) | 1797576);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i2) {
                    // The restart callback calls eventPast directly and re-enters it with the
                    // caller's flags plus bit 0.
                    CommunityEventItemKt.eventPast(localizationProvider, communityEvent, onCommunityEventClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Draws an upcoming-event card: list-item background, accent date, primary title, secondary
     * location and a border in the divider colour; the click callback and its flag bits are
     * forwarded exactly as in eventPast.
     */
    public static final void eventUpcoming(@NotNull final LocaleProvider localizationProvider, @NotNull final EventInfo communityEvent, @NotNull final Function2<? super String, ? super String, Unit> onCommunityEventClicked, @Nullable Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(localizationProvider, "localizationProvider");
        Intrinsics.checkNotNullParameter(communityEvent, "communityEvent");
        Intrinsics.checkNotNullParameter(onCommunityEventClicked, "onCommunityEventClicked");
        Composer startRestartGroup = composer.startRestartGroup(286359450);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(286359450, i, -1, "com.elbelia.forum.feature.communityeventlist.ItemCommunityUpcomingEvent (ItemCommunityEvent.kt:55)");
        }
        itemCommunityEvent(localizationProvider, communityEvent, R.attr.kk_listItemBackground, R.attr.colorAccent, R.attr.kk_textColorPrimary, R.attr.kk_textColorSecondary, true, onCommunityEventClicked, startRestartGroup, (29360128 & (i << 15)) | 1797576);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i2) {
                    CommunityEventItemKt.eventUpcoming(localizationProvider, communityEvent, onCommunityEventClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    // Entry points used by the recomposition callbacks to reach the private composables.
    public static final void accessEventDate(LocaleProvider localizationProvider, EventInfo event, int i, Composer composer, int i2) {
        eventDate(localizationProvider, event, i, composer, i2);
    }

    public static final void accessEventLocation(String str, int i, Composer composer, int i2) {
        eventLocation(str, i, composer, i2);
    }

    /**
     * Arguments are passed in the same order, so i to i4 map to backgroundAttr, dateColorAttr,
     * titleColorAttr and locationColorAttr, and z maps to hasBorder.
     */
    public static final void accessItemCommunityEvent(LocaleProvider localizationProvider, EventInfo event, int i, int i2, int i3, int i4, boolean z, Function2 onClicked, Composer composer, int i5) {
        itemCommunityEvent(localizationProvider, event, i, i2, i3, i4, z, onClicked, composer, i5);
    }
}
