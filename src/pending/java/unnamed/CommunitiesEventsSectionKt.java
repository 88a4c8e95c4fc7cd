/*
 * Builds the community events section of a discovery screen as composable functions.
 * CommunitiesEventsSection draws nothing unless the state is Loaded with at least one event. In
 * that case it lays out a full-width column holding a spacer, a clickable header that sends a
 * navigate event for the event list, another spacer, the events content and a closing spacer. The
 * content shows a single card for exactly one event and otherwise a horizontal lazy row with one
 * card per event, drawn by the separate per-item lambda class. Both functions open a restart group
 * and, when the composer returns a scope, register a lambda that calls them again with the same
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;

public final class CommunitiesEventsSectionKt {
    /**
     * The section calls this only with a non-empty list, so the else branch sees two or more
     * events from it. An empty list passed in directly would also take the lazy-row branch and
     * produce no items.
     */
    private static final void communitiesEventsContent(boolean cybVersionEnabled, LocaleProvider localizationProvider, List<ForumThread> events, Function1<? super CommunityDiscoveryUiEvent, Unit> onEvent, Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(1825335013);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1825335013, $changed, -1, "com.elbelia.android.communitydiscovery.layouts.CommunitiesEventsContent (CommunitiesEventsSection.kt:80)");
        }
        if (events.size() == 1) {
            // Each branch sits in its own replaceable group with a distinct key, so switching
            // between one event and several replaces the group instead of reusing its slots.
            $composer.startReplaceableGroup(901321652);
            // Forwards the flags for the first and fourth arguments unchanged (masks 0xe and
            // 0x1c00) and sets the fixed bits 0x240 for the second and third arguments.
            CommunityEventSingleCardKt.CommunityEventSingleCard(cybVersionEnabled, localizationProvider, (ForumThread) CollectionsKt.first(events), onEvent, $composer, ($changed & 0xe) | 0x240 | ($changed & 0x1c00));
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(901321887);
            final class EventsRowContent extends Lambda implements Function1 {
                EventsRowContent() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((LazyListScope) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(@NotNull LazyListScope $this$LazyRow) {
                    Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                    // Declares events.size() items. The two null arguments with mask 6 fall back
                    // to their defaults, and each item is drawn by the per-item lambda under key
                    // 1933470508, the same key its trace uses.
                    LazyListScopeDefaults.items($this$LazyRow, events.size(), null, null, ComposableLambdaKt.composableLambdaInstance(1933470508, true, new CommunitiesEventsSectionKt$communitiesEventsContent$1$1(cybVersionEnabled, localizationProvider, events, onEvent)), 6, null);
                }
            }
            // Full-width row, padded horizontally by sectionPadding with the vertical padding left
            // to its default (mask 2), and with items spaced by itemSpacing.
            LazyDslKt.LazyRow(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null,
                    PaddingKt.PaddingValues$default(PrimitiveResources_androidKt.dimensionResource(R.dimen.sectionPadding, $composer, 0), 0.0F, 2, null), false,
                    Arrangements.INSTANCE.spacedBy(PrimitiveResources_androidKt.dimensionResource(R.dimen.itemSpacing, $composer, 0)), null, null, false,
                    new EventsRowContent(), $composer, 6, 234);
            $composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class ContentRestarter extends Lambda implements Function2 {
                ContentRestarter() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer1, int force) {
                    // Reruns with the arguments captured at the first call, passing the original
                    // flags with bit 0 set after normalising them through updateChangedFlags.
                    CommunitiesEventsSectionKt.access$communitiesEventsContent(cybVersionEnabled, localizationProvider, events, onEvent, composer1, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new ContentRestarter());
        }
    }

    /**
     * The non-null checks on the three reference arguments run before any group opens, so a null
     * argument throws before the composer is touched.
     */
    public static final void CommunitiesEventsSection(boolean cybVersionEnabled, @NotNull LocaleProvider localizationProvider, @NotNull CommunitiesEventsUiState communitiesEventsUIState, @NotNull Function1<? super CommunityDiscoveryUiEvent, Unit> onEvent, @Nullable Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(localizationProvider, "localizationProvider");
        Intrinsics.checkNotNullParameter(communitiesEventsUIState, "communitiesEventsUIState");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        Composer $composer = composer.startRestartGroup(-1528480624);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1528480624, $changed, -1, "com.elbelia.android.communitydiscovery.layouts.CommunitiesEventsSection (CommunitiesEventsSection.kt:40)");
        }
        // Any state other than Loaded, or Loaded with no events, leaves the restart group empty,
        // so the section takes no space.
        if (communitiesEventsUIState instanceof CommunitiesEventsUiState.Loaded) {
            CommunitiesEventsUiState.Loaded loadedState = (CommunitiesEventsUiState.Loaded) communitiesEventsUIState;
            if (!loadedState.getEvents().isEmpty()) {
                Modifier.Companion modifier$iv = Modifier.Companion;
                Modifier columnModifier = SizeKt.fillMaxWidth(modifier$iv, 1.0F);
                $composer.startReplaceableGroup(-483455358);
                // Children stack from the top and align to the start edge.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.INSTANCE.top(), Alignment.Companion.getStart(), $composer, 0);
                $composer.startReplaceableGroup(-1323940314);
                int m$iv$iv = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                Function0<ComposeUiNode> factory$iv$iv = uiNode.getConstructor();
                Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf$iv$iv = LayoutKt.modifierMaterializerOf(columnModifier);
                // The following lines emit the column's layout node: a non-matching applier is
                // reported, a new node is created while inserting, and the existing node is reused
                // otherwise.
                if (!($composer.getApplier() instanceof Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory$iv$iv);
                } else {
                    $composer.useNode();
                }
                Composer $this$CommunitiesEventsSection_u24lambda_u241 = $composer;
                ValueClassCalls.updaterSet($this$CommunitiesEventsSection_u24lambda_u241, measurePolicy, uiNode.getSetMeasurePolicy());
                ValueClassCalls.updaterSet($this$CommunitiesEventsSection_u24lambda_u241, compositionLocalMap, uiNode.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash$iv$iv = uiNode.getSetCompositeKeyHash();
                // The composite key hash is applied to the node only when the node is new or the
                // remembered hash differs, so an unchanged hash costs no update.
                if ($this$CommunitiesEventsSection_u24lambda_u241.getInserting() || !Intrinsics.areEqual($this$CommunitiesEventsSection_u24lambda_u241.rememberedValue(), m$iv$iv)) {
                    $this$CommunitiesEventsSection_u24lambda_u241.updateRememberedValue(m$iv$iv);
                    $this$CommunitiesEventsSection_u24lambda_u241.apply(m$iv$iv, setCompositeKeyHash$iv$iv);
                }
                // Materializes the full-width column modifier for the node before the children are
                // composed.
                materializerOf$iv$iv.invoke(ValueClassCalls.skippableUpdater($composer), $composer, 0);
                $composer.startReplaceableGroup(2058660585);
                ColumnScopeInstance $this$CommunitiesEventsSection_u24lambda_u241_u240 = ColumnScopeInstance.INSTANCE;
                int itemSpacing = R.dimen.itemSpacing;
                // Vertical rhythm: itemSpacing above the header, sectionPadding between the header
                // and the content, and itemSpacing after the content.
                SpacerKt.Spacer(ValueClassCalls.height(modifier$iv, PrimitiveResources_androidKt.dimensionResource(itemSpacing, $composer, 0)), $composer, 0);
                int sectionPadding = R.dimen.sectionPadding;
                // The header gets horizontal padding of sectionPadding; the 0 vertical value is
                // replaced by its default through mask 2.
                Modifier headerModifier = ValueClassCalls.padding$default(modifier$iv, PrimitiveResources_androidKt.dimensionResource(sectionPadding, $composer, 0), 0.0F, 2, null);
                String headerText = StringResources_androidKt.stringResource(R.string.communitiesEventsTitle, $composer, 0);
                $composer.startReplaceableGroup(1143732262);
                // changedOnEvent is onEvent's flag slot (bits 10 to 12). Worked cases: 2048 means
                // the caller marked it changed, so the handler is rebuilt. 1024 gives 1024^3072 =
                // 2048, which is not above 2048, so nothing is rebuilt. 3072 gives 0, so the
                // composer is not asked either. 0 gives 3072 > 2048, so the composer compares
                // onEvent itself.
                int changedOnEvent = $changed & 0x1c00;
                // The remembered click handler is rebuilt only when onEvent changed
                int invalid$iv$iv = (changedOnEvent ^ 0xc00) > 2048 && $composer.changed(onEvent) || ($changed & 0xc00) == 2048 ? 1 : 0;
                Object it$iv$iv = $composer.rememberedValue();
                // A missing remembered value also builds the handler, so the first composition
                // always stores one.
                if (invalid$iv$iv != 0 || it$iv$iv == Composer.Companion.getEmpty()) {
                    final class HeaderClickHandler extends Lambda implements Function0 {
                        HeaderClickHandler() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            onClick();
                            return Unit.INSTANCE;
                        }

                        public final void onClick() {
                            // Uses the onEvent captured when this handler was remembered; a new
                            // onEvent takes effect only once the check above rebuilds the handler.
                            onEvent.invoke(new CommunityDiscoveryUiEvent.Navigate(CommunityDiscoveryRoute.EventList.INSTANCE));
                        }
                    }
                    it$iv$iv = new HeaderClickHandler();
                    $composer.updateRememberedValue(it$iv$iv);
                }
                Function0 onHeaderClick = (Function0) it$iv$iv;
                $composer.endReplaceableGroup();
                // The header's third argument is a fixed true, and flags 384 (0x180) mark that
                // constant's slot; the other slots carry no flags.
                CommunitiesEventHeaderSectionKt.CommunitiesEventHeaderSection(headerModifier, headerText, true, onHeaderClick, $composer, 384, 0);
                SpacerKt.Spacer(ValueClassCalls.height(modifier$iv, PrimitiveResources_androidKt.dimensionResource(sectionPadding, $composer, 0)), $composer, 0);
                // Forwards the flag slots of cybVersionEnabled and onEvent, gives the provider the
                // fixed 0x40 bit, and leaves the event list's slot empty.
                communitiesEventsContent(cybVersionEnabled, localizationProvider, loadedState.getEvents(), onEvent, $composer, ($changed & 0xe) | 0x40 | changedOnEvent);
                SpacerKt.Spacer(ValueClassCalls.height(modifier$iv, PrimitiveResources_androidKt.dimensionResource(itemSpacing, $composer, 0)), $composer, 0);
                // Closes, in reverse order, the content group, the node, the node group and the
                // column group opened above; these calls must stay balanced with the starts.
                $composer.endReplaceableGroup();
                $composer.endNode();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class SectionRestarter extends Lambda implements Function2 {
                SectionRestarter() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer1, int force) {
                    // Reruns the whole section with the captured arguments and the original flags
                    // with bit 0 set.
                    CommunitiesEventsSectionKt.CommunitiesEventsSection(cybVersionEnabled, localizationProvider, communitiesEventsUIState, onEvent, composer1, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new SectionRestarter());
        }
    }

    /**
     * Accessor that lets the restart scope call the private content composable.
     */
    public static final void access$communitiesEventsContent(boolean cybVersionEnabled, LocaleProvider localizationProvider, List events, Function1 onEvent, Composer composer, int $changed) {
        communitiesEventsContent(cybVersionEnabled, localizationProvider, events, onEvent, composer, $changed);
    }
}
