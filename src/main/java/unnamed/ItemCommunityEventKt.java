/*
 * Draws one community event as a bordered, rounded, clickable card with Jetpack Compose, built
 * from a ForumThread and the EventInfo it carries. renderItemCommunityEvent lays out a column: an
 * optional thumbnail, the date range, then title, contact person, phone, email, location and link,
 * each drawn only when its string is non-null and non-empty. User actions leave through the one
 * onEvent callback: tapping the card sends a Navigate to the thread detail, and tapping the link
 * text sends a Navigate that opens the link's URI. The row renderers, other than the date row,
 * fold their arguments into a dirty bit set and skip their body when nothing changed. Every
 * renderer opens a restart group and registers a lambda that calls it again with the same captured
 * arguments when its scope is recomposed; the private renderers are reached through the access$
 * forwarders.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.elbelia.android.communitydiscovery.communityevents.CommunityEventEffect;
import com.elbelia.android.communitydiscovery.communityevents.CommunityEventsEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;

/**
 * Holds only static functions and no fields: the public card entry point, the private row
 * renderers, and public access$ forwarders that the row renderers' restart lambdas call.
 */
public final class ItemCommunityEventKt {
    /**
     * Entry point for one card. All three object arguments must be non-null and
     * eventThread.getEvent() must return an event. Unlike the row renderers it computes no dirty
     * bits and has no skip branch, so the whole column is rebuilt each time it is invoked. changed
     * is only forwarded: part of it goes to renderLink, and it is reused with the low bit set when
     * the restart lambda calls back.
     */
    public static final void renderItemCommunityEvent(@NotNull final LocaleProvider localizationProvider, @NotNull final ForumThread eventThread, @NotNull final Function1<? super CommunityEventsEvent, Unit> onEvent, @Nullable Composer composer, final int changed) {
        // These checks throw before startRestartGroup, so a null argument fails without opening
        // any composer group.
        Intrinsics.checkNotNullParameter(localizationProvider, "localizationProvider");
        Intrinsics.checkNotNullParameter(eventThread, "eventThread");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        // Opens the restart group that endRestartGroup below closes; every group started in
        // between must be closed before that call, in reverse order.
        Composer restartComposer = composer.startRestartGroup(-985781258);
        // Tracing runs only while a trace is in progress; traceEventEnd near the end of the method
        // is guarded by the same test, so the start and end calls stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-985781258, changed, -1, "com.elbelia.android.communitydiscovery.communityevents.composable.ItemCommunityEvent (ItemCommunityEvent.kt:49)");
        }
        // eventInfo comes from eventThread.getEvent(). All date and detail fields below are read from it,
        // so this function expects it to be present.
        EventInfo eventInfo = eventThread.getEvent();
        // A thread with no event makes Intrinsics.checkNotNull throw here, so a card is never
        // drawn with some fields missing because the event object is absent.
        Intrinsics.checkNotNull(eventInfo);
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // itemSpacing is a resource id, not a size; it is resolved with dimensionResource at each
        // use, here for the card's outer padding and later for the gaps above the contact, phone,
        // email, location and link rows.
        int itemSpacing = R.dimen.itemSpacing;
        // Outer card modifier: full width, plus a padding where only the fourth value is set, to
        // the itemSpacing dimension, so consecutive cards are kept apart.
        androidx.compose.ui.Modifier fillWidthModifier = SizeKt.fillMaxWidth(ValueClassCalls.padding$default(modifierCompanion, 0.0f, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(itemSpacing, restartComposer, 0), 7, null), 1.0F);
        // contentPadding is reused for the clip corner radius, the inner padding, the spacer
        // heights around the thumbnail and title, and the horizontal padding of the date row.
        int contentPadding = R.dimen.contentPadding;
        // Local Function0 that becomes the card's click handler. It captures eventThread and
        // onEvent, and a new instance is made on every composition because it is not remembered.
        final class OnClickLambda extends Lambda implements Function0 {
            OnClickLambda() {
                super(0);
            }

            @Override
            public Object invoke() {
                // The Function0 entry point just forwards to onClick and returns Unit as Kotlin
                // lambdas require.
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                // Every tap on the card sends exactly one Navigate event to ThreadDetail for the
                // whole thread, not just its event, no matter which row was tapped.
                onEvent.invoke(new CommunityEventsEvent.Navigate(new CommunityEventEffect.ThreadDetail(eventThread)));
            }
        }
        // The order of the chain matters: clip first with a corner radius taken from
        // contentPadding, then a border whose shape uses borderCornerRadius, then clickable, and
        // only then the inner padding. Because the padding comes after clickable, the padded
        // margin inside the border is also tappable and the children are inset by contentPadding.
        androidx.compose.ui.Modifier columnModifier = ValueClassCalls.padding(ValueClassCalls.clickable$default(BorderKt.border(ClipKt.clip(fillWidthModifier, ComposeCalls.RoundedCornerShape(PrimitiveResources_androidKt.dimensionResource(contentPadding, restartComposer, 0))),
                ComposeCalls.BorderStroke(PrimitiveResources_androidKt.dimensionResource(R.dimen.borderWidth, restartComposer, 0), ColorResources_androidKt.colorResource(R.color.border, restartComposer, 0)), ComposeCalls.RoundedCornerShape(PrimitiveResources_androidKt.dimensionResource(R.dimen.borderCornerRadius, restartComposer, 0))), false, null, null,
                new OnClickLambda(), 7, null), PrimitiveResources_androidKt.dimensionResource(contentPadding, restartComposer, 0));
        // Start of the inline Column expansion: a vertical layout with children stacked from the
        // top and aligned to the start edge. The replaceable groups opened here and the node
        // started below are closed in mirror order after the last child.
        restartComposer.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        // The composite key hash and the current composition locals are read before the node is
        // started, because they describe this position in the composition and are then written
        // into the node.
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // On the first composition the composer is inserting and a fresh layout node is built from
        // the factory; on later passes the existing node at this position is reused instead.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        Composer nodeUpdater = restartComposer;
        // The measure policy and the resolved composition locals are written to the node on each
        // pass through the setters that ComposeUiNode.Companion provides.
        ValueClassCalls.updaterSet(nodeUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is pushed to the node only when the node is new or the remembered hash
        // differs. The remembered value is updated first, so the next pass compares against the
        // hash just applied.
        if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
            nodeUpdater.updateRememberedValue(compositeKeyHash);
            nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Applies the card modifier built above to the node before any child is emitted, so
        // border, clip and padding wrap all children.
        content.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
        // Group that holds the column's children; it is the first of the closing calls after the
        // link row.
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The thumbnail URL may be null, in which case no image is drawn.
        String thumbnailUrl = eventThread.getThumbnailItem();
        // The optional thumbnail sits in its own group, opened and closed whether or not the image
        // is drawn, so the slots of the later rows keep the same structure in both cases.
        restartComposer.startReplaceableGroup(-1825432586);
        if (thumbnailUrl != null) {
            renderThumbnail(thumbnailUrl, restartComposer, 0);
        }
        restartComposer.endReplaceableGroup();
        // This spacer is always emitted, so the date keeps a contentPadding gap at the top even
        // when there is no thumbnail.
        SpacerKt.Spacer(ValueClassCalls.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(contentPadding, restartComposer, 0)), restartComposer, 0);
        // The date row gets horizontal padding of contentPadding; the start and end timestamps are
        // passed on as they are, and the formatting happens inside renderEventDate.
        renderEventDate(ValueClassCalls.padding$default(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(contentPadding, restartComposer, 0), 0.0f, 2, null), eventInfo.getStartDate(), eventInfo.getEndDate(), localizationProvider, restartComposer, 4096);
        String eventTitle = eventInfo.getTitle();
        // Each optional text row uses two nested groups: the outer for the null check and the
        // inner for the empty check. A title of "" therefore draws neither the spacer nor the
        // text.
        restartComposer.startReplaceableGroup(-1825432172);
        if (eventTitle != null) {
            restartComposer.startReplaceableGroup(-1825432154);
            if (eventTitle.length() > 0) {
                // The gap above the title uses contentPadding, whereas the contact, phone, email,
                // location and link rows below use the smaller-named itemSpacing gap.
                SpacerKt.Spacer(ValueClassCalls.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(contentPadding, restartComposer, 0)), restartComposer, 0);
                renderEventTitle(eventTitle, restartComposer, 0);
            }
            restartComposer.endReplaceableGroup();
        }
        restartComposer.endReplaceableGroup();
        // Contact person row; like every row after it, it is shown only for a non-null, non-empty
        // string, with an itemSpacing gap above it.
        String contactPerson = eventInfo.getContactPerson();
        restartComposer.startReplaceableGroup(-1825431951);
        if (contactPerson != null) {
            restartComposer.startReplaceableGroup(-1825431933);
            if (contactPerson.length() > 0) {
                // The spacer is drawn only together with its row, so hidden rows leave no empty
                // gaps behind.
                SpacerKt.Spacer(ValueClassCalls.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(itemSpacing, restartComposer, 0)), restartComposer, 0);
                renderContactPerson(contactPerson, restartComposer, 0);
            }
            restartComposer.endReplaceableGroup();
        }
        restartComposer.endReplaceableGroup();
        // Phone row, drawn only for a non-empty string.
        String phone = eventInfo.getContactPhone();
        restartComposer.startReplaceableGroup(-1825431727);
        if (phone != null) {
            restartComposer.startReplaceableGroup(-1825431709);
            if (phone.length() > 0) {
                SpacerKt.Spacer(ValueClassCalls.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(itemSpacing, restartComposer, 0)), restartComposer, 0);
                renderPhone(phone, restartComposer, 0);
            }
            restartComposer.endReplaceableGroup();
        }
        restartComposer.endReplaceableGroup();
        // Email row, drawn only for a non-empty string.
        String email = eventInfo.getContactEmail();
        restartComposer.startReplaceableGroup(-1825431511);
        if (email != null) {
            restartComposer.startReplaceableGroup(-1825431493);
            if (email.length() > 0) {
                SpacerKt.Spacer(ValueClassCalls.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(itemSpacing, restartComposer, 0)), restartComposer, 0);
                renderEmail(email, restartComposer, 0);
            }
            restartComposer.endReplaceableGroup();
        }
        restartComposer.endReplaceableGroup();
        // Location row, drawn only for a non-empty string.
        String location = eventInfo.getLocation();
        restartComposer.startReplaceableGroup(-1825431299);
        if (location != null) {
            restartComposer.startReplaceableGroup(-1825431281);
            if (location.length() > 0) {
                SpacerKt.Spacer(ValueClassCalls.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(itemSpacing, restartComposer, 0)), restartComposer, 0);
                renderLocation(location, restartComposer, 0);
            }
            restartComposer.endReplaceableGroup();
        }
        restartComposer.endReplaceableGroup();
        // Link row: the only row that also receives onEvent, because tapping its text sends its
        // own navigation event.
        String eventLink = eventInfo.getLink();
        restartComposer.startReplaceableGroup(-87189842);
        if (eventLink != null) {
            restartComposer.startReplaceableGroup(-1825431071);
            if (eventLink.length() > 0) {
                // For the renderLink call below, changed bits for onEvent sit three bits higher
                // than renderLink expects. For example, 256 shifted right by 3 is 32, and 32 & 112
                // stays 32, which renderLink reads as the onEvent argument having changed.
                SpacerKt.Spacer(ValueClassCalls.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(itemSpacing, restartComposer, 0)), restartComposer, 0);
                // Moves the onEvent change bits into the slot of Link's second parameter.
                renderLink(eventLink, onEvent, restartComposer, changed >> 3 & 112);
            }
            restartComposer.endReplaceableGroup();
        }
        restartComposer.endReplaceableGroup();
        // Closing order mirrors the opening: the children group, then the layout node, then the
        // two replaceable groups of the column. Leaving one out would unbalance the composer's
        // groups.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // Ends the trace section started at the top of the method, under the same guard.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when the composer keeps one for this group; when
        // null, no restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Restart lambda for the card; it captures the three original arguments and the
            // original changed value.
            final class ItemCommunityEventLambda extends Lambda implements Function2 {
                ItemCommunityEventLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // The generic Function2 entry point casts its boxed arguments and delegates to
                    // the typed invoke.
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer recomposer, int ignored) {
                    // The int passed in by the recomposer is ignored; the original changed value
                    // is reused with bit 0 set, and the public renderer is called directly, so no
                    // forwarder is needed here.
                    ItemCommunityEventKt.renderItemCommunityEvent(localizationProvider, eventThread, onEvent, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            // Hands the lambda to the runtime, which calls it when this scope has to be redrawn.
            scope.updateScope(new ItemCommunityEventLambda());
        }
    }

    /**
     * Forwarder to renderContactPerson; the contact person restart lambda goes through it rather
     * than calling the private method directly.
     */
    public static final /* synthetic */ void access$contactPerson(String contactPerson, Composer composer, int changed) {
        renderContactPerson(contactPerson, composer, changed);
    }

    /**
     * Forwarder to renderEmail, used by the email restart lambda.
     */
    public static final /* synthetic */ void access$email(String email, Composer composer, int changed) {
        renderEmail(email, composer, changed);
    }

    /**
     * Forwarder to renderEventDate, used by the date restart lambda with the same modifier,
     * timestamps and locale provider.
     */
    public static final /* synthetic */ void access$eventDate(androidx.compose.ui.Modifier modifier, long startTimestampMillis, long endTimestampMillis, LocaleProvider localizationProvider, Composer composer, int changed) {
        renderEventDate(modifier, startTimestampMillis, endTimestampMillis, localizationProvider, composer, changed);
    }

    /**
     * Forwarder to renderEventTitle, used by the title restart lambda.
     */
    public static final /* synthetic */ void access$eventTitle(String eventTitle, Composer composer, int changed) {
        renderEventTitle(eventTitle, composer, changed);
    }

    /**
     * Forwarder to renderLink; it takes onEvent as a raw Function1 and passes it through
     * unchanged.
     */
    public static final /* synthetic */ void access$link(String eventLink, Function1 onEvent, Composer composer, int changed) {
        renderLink(eventLink, onEvent, composer, changed);
    }

    /**
     * Forwarder to renderLocation, used by the location restart lambda.
     */
    public static final /* synthetic */ void access$location(String location, Composer composer, int changed) {
        renderLocation(location, composer, changed);
    }

    /**
     * Forwarder to renderPhone, used by the phone restart lambda.
     */
    public static final /* synthetic */ void access$phone(String phone, Composer composer, int changed) {
        renderPhone(phone, composer, changed);
    }

    /**
     * Forwarder to renderThumbnail, used by the thumbnail restart lambda.
     */
    public static final /* synthetic */ void access$thumbnail(String thumbnailUrl, Composer composer, int changed) {
        renderThumbnail(thumbnailUrl, composer, changed);
    }

    /**
     * Draws one row: a contact person icon, an 8 dp gap, then the name in body text colour and
     * size. The caller only invokes it for a non-empty string, and it may skip its body when the
     * name is unchanged.
     */
    private static final void renderContactPerson(final String contactPerson, Composer composer, final int changed) {
        // dirty starts as the caller's flags and gains the comparison result for contactPerson
        // when the caller left that slot open.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(950842704);
        // When the three low slot bits are all clear, the caller gave no verdict, so the composer
        // compares the string itself: 4 when it differs from last time, 2 when it is the same.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(contactPerson) ? 4 : 2) | changed;
        }
        // Skips only when the name is known to be unchanged and no redraw is forced. For example,
        // dirty 2 gives 2 & 11 == 2 and the body is skipped, while dirty 4 gives 0 and the row is
        // drawn again.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(950842704, dirty, -1, "com.elbelia.android.communitydiscovery.communityevents.composable.ContactPerson (ItemCommunityEvent.kt:189)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Row padding uses contentPadding for the first padding value and the default for the
            // second, matching the horizontal inset of the date row.
            androidx.compose.ui.Modifier rowModifier = ValueClassCalls.padding$default(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.contentPadding, restartComposer, 0), 0.0f, 2, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            // Row layout: children packed from the start and centred vertically, so the icon lines
            // up with the middle of the text.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer nodeUpdater = restartComposer;
            ValueClassCalls.updaterSet(nodeUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                nodeUpdater.updateRememberedValue(compositeKeyHash);
                nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon is sized to the itemSpacing dimension, so changing that resource changes
            // both the icons and the gaps between rows.
            ComposeCalls.Icon(PainterResources_androidKt.painterResource(DrawableIds.contactPersonIcon, restartComposer, 0), "Contact person", ValueClassCalls.size(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.itemSpacing, restartComposer, 0)), 0L, restartComposer, 56, 8);
            // Fixed 8 dp gap between icon and text, unlike the date row, which uses
            // contentPadding.
            SpacerKt.Spacer(ValueClassCalls.width(modifierCompanion, DpKt.getDp(8)), restartComposer, 6);
            // The dp number of bodyTextSize is reused as an sp number; if the dimension were 14
            // dp, the text would be 14 sp and would follow the user's font scale.
            long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.bodyTextSize, restartComposer, 0));
            // Only the slot bits of contactPerson, dirty & 14, are forwarded, since the name is
            // also the first argument of Text.
            ComposeCalls.Text(contactPerson, null, ColorResources_androidKt.colorResource(R.color.bodyText, restartComposer, 0), textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, dirty & 14, 0, 131058);
            // Closes the row content group, the node and the two replaceable groups in reverse
            // order of opening.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // As in the card, a restart lambda is registered when a scope exists, and it calls back
        // through access$contactPerson with bit 0 set.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class ContactPersonLambda extends Lambda implements Function2 {
                ContactPersonLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer recomposer, int ignored) {
                    // Reuses the captured name and the original changed value, not the int the
                    // recomposer passes in.
                    ItemCommunityEventKt.access$contactPerson(contactPerson, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new ContactPersonLambda());
        }
    }

    /**
     * Email row, built the same way as the contact person row: email icon, 8 dp gap, body-styled
     * address text. The address is plain text here; this row has no click handling of its own.
     */
    private static final void renderEmail(final String email, Composer composer, final int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-855131945);
        // Compares the address to the previous one only when the caller gave no verdict: 4 for
        // changed, 2 for unchanged.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(email) ? 4 : 2) | changed;
        }
        // With dirty 2 (unchanged, not forced) and a skipping composer the whole row is left as it
        // was.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-855131945, dirty, -1, "com.elbelia.android.communitydiscovery.communityevents.composable.Email (ItemCommunityEvent.kt:229)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Horizontal row inset of contentPadding, shared by every contact-style row.
            androidx.compose.ui.Modifier rowModifier = ValueClassCalls.padding$default(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.contentPadding, restartComposer, 0), 0.0f, 2, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer nodeUpdater = restartComposer;
            ValueClassCalls.updaterSet(nodeUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                nodeUpdater.updateRememberedValue(compositeKeyHash);
                nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The email icon carries the content description "Email" and is sized to itemSpacing.
            ComposeCalls.Icon(PainterResources_androidKt.painterResource(DrawableIds.emailIcon, restartComposer, 0), "Email", ValueClassCalls.size(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.itemSpacing, restartComposer, 0)), 0L, restartComposer, 56, 8);
            SpacerKt.Spacer(ValueClassCalls.width(modifierCompanion, DpKt.getDp(8)), restartComposer, 6);
            long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.bodyTextSize, restartComposer, 0));
            // Forwards the address's own slot bits to Text so Text can also skip when the address
            // is unchanged.
            ComposeCalls.Text(email, null, ColorResources_androidKt.colorResource(R.color.bodyText, restartComposer, 0), textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, dirty & 14, 0, 131058);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a lambda that redraws just this row through access$email when its scope is
        // invalidated.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class EmailLambda extends Lambda implements Function2 {
                EmailLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer recomposer, int ignored) {
                    ItemCommunityEventKt.access$email(email, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new EmailLambda());
        }
    }

    /**
     * Draws the date row: a vector icon tinted with the date colour, a contentPadding gap, then
     * one line of medium-weight text for the start to end range. It computes no dirty bits and has
     * no skip branch, so the text is formatted again on every call, and the locale is read from
     * the provider each time.
     */
    private static final void renderEventDate(final androidx.compose.ui.Modifier modifier, final long startTimestampMillis, final long endTimestampMillis, final LocaleProvider localizationProvider, Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(-351244527);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-351244527, changed, -1, "com.elbelia.android.communitydiscovery.communityevents.composable.EventDate (ItemCommunityEvent.kt:146)");
        }
        // The caller's modifier (its horizontal padding) is kept and full width is added after it.
        androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        restartComposer.startReplaceableGroup(693286680);
        // Same row policy as the other rows: start arrangement and vertical centring.
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
        restartComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        Composer nodeUpdater = restartComposer;
        ValueClassCalls.updaterSet(nodeUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
            nodeUpdater.updateRememberedValue(compositeKeyHash);
            nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        content.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The date icon has its own size resource, dateIconSize, while the other row icons use
        // itemSpacing.
        androidx.compose.ui.Modifier iconModifier = ValueClassCalls.size(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.dateIconSize, restartComposer, 0));
        // Loaded as an ImageVector through vectorResource, whereas the other row icons use
        // painterResource.
        ImageVector icon = VectorResources_androidKt.vectorResource(ImageVector.Companion, DrawableIds.eventDateIcon, restartComposer, 8);
        // One colour resource tints both the icon and the date text, so they always match.
        int dateTextColor = R.color.dateText;
        ComposeCalls.Icon(icon, "", iconModifier, ColorResources_androidKt.colorResource(dateTextColor, restartComposer, 0), restartComposer, 48, 0);
        // The gap between the date icon and text is contentPadding, not the 8 dp used by the
        // contact rows.
        SpacerKt.Spacer(ValueClassCalls.width(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.contentPadding, restartComposer, 0)), restartComposer, 0);
        // The date text is rebuilt from the start and end timestamps and from the value returned
        // by localizationProvider.getLocale().
        String dateText = DateUtils.formatDateRange(startTimestampMillis, endTimestampMillis, localizationProvider.getLocale());
        // As in the other rows, the bodyTextSize dp number is reused as sp.
        long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.bodyTextSize, restartComposer, 0));
        // Medium weight makes the date stand out from the regular-weight contact rows.
        FontWeight fontWeight = FontWeight.Companion.getMedium();
        // ComposeCalls.getEllipsis(TextOverflow.Companion) is paired with a value of 1 in the line-limit position, so the date
        // stays on one line.
        ComposeCalls.Text(dateText, null, ColorResources_androidKt.colorResource(dateTextColor, restartComposer, 0), textSize, null, fontWeight, null, 0L, null, null, 0L, ComposeCalls.getEllipsis(TextOverflow.Companion), false, 1, 0, null, null, restartComposer, 196608, 3120, 120786);
        // Closing order mirrors the opening: content group, node, then the two replaceable groups.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Registers the restart lambda when the composer keeps a scope for this group.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class EventDateLambda extends Lambda implements Function2 {
                EventDateLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer recomposer, int ignored) {
                    // The captured modifier, both timestamps and the provider are passed again
                    // unchanged, so a restart formats the same range with whatever locale the
                    // provider then returns.
                    ItemCommunityEventKt.access$eventDate(modifier, startTimestampMillis, endTimestampMillis, localizationProvider, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new EventDateLambda());
        }
    }

    /**
     * Draws the event title as a row holding only semi-bold text in the title colour and title
     * size, with no icon. The caller shows it only for a non-empty title, and it skips when the
     * title is unchanged.
     */
    private static final void renderEventTitle(final String eventTitle, Composer composer, final int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1312753461);
        // When the caller gave no verdict for the title, the composer compares it: 4 if it
        // differs, 2 if it is the same.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(eventTitle) ? 4 : 2) | changed;
        }
        // For example, with an unchanged title dirty is 2, 2 & 11 == 2, and the body is skipped
        // while the composer is skipping.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1312753461, dirty, -1, "com.elbelia.android.communitydiscovery.communityevents.composable.EventTitle (ItemCommunityEvent.kt:174)");
            }
            // Same horizontal contentPadding inset as the other rows, so the title aligns with the
            // date and contact text.
            androidx.compose.ui.Modifier rowModifier = ValueClassCalls.padding$default(androidx.compose.ui.Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.contentPadding, restartComposer, 0), 0.0f, 2, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer nodeUpdater = restartComposer;
            ValueClassCalls.updaterSet(nodeUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                nodeUpdater.updateRememberedValue(compositeKeyHash);
                nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Semi-bold is the heaviest weight in this card; the date uses medium and the contact
            // rows the default weight.
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            // titleTextSize is its own dimension, with its dp number reused as sp.
            long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.titleTextSize, restartComposer, 0));
            // The title's slot bits, dirty & 14, are forwarded to Text together with the flags for
            // the other arguments.
            ComposeCalls.Text(eventTitle, null, ColorResources_androidKt.colorResource(R.color.titleText, restartComposer, 0), textSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, (dirty & 14) | 196608, 0, 131026);
            // Closes the groups and the row node in reverse order of opening.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers the restart lambda that redraws only the title.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class EventTitleLambda extends Lambda implements Function2 {
                EventTitleLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer recomposer, int ignored) {
                    // Calls back with the captured title and bit 0 set, so the skip test cannot
                    // pass on that run.
                    ItemCommunityEventKt.access$eventTitle(eventTitle, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new EventTitleLambda());
        }
    }

    /**
     * Draws the link row: a link icon and the URL as clickable text in the link colour. Any tap on
     * the text sends a Navigate event that opens eventLink. It tracks two arguments, so the skip
     * test looks at both slots.
     */
    private static final void renderLink(final String eventLink, final Function1<? super CommunityEventsEvent, Unit> onEvent, Composer composer, final int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-366707548);
        // First slot (mask 14) records whether eventLink changed: 4 for changed, 2 for unchanged,
        // filled in only when the caller left it open.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(eventLink) ? 4 : 2) | changed;
        }
        // Second slot (mask 112) is for onEvent and is compared by instance identity: 32 for a
        // different callback object, 16 for the same one.
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onEvent) ? 32 : 16;
        }
        // Skips only when both arguments are unchanged and no redraw is forced. For example, dirty
        // 2 | 16 = 18 and 18 & 91 = 18, so it skips; a new link gives 4 | 16 = 20, 20 & 91 = 16,
        // so it redraws.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-366707548, dirty, -1, "com.elbelia.android.communitydiscovery.communityevents.composable.Link (ItemCommunityEvent.kt:269)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            int contentPadding = R.dimen.contentPadding;
            // The row inset is contentPadding; the same id also sets the padding of the text
            // below.
            androidx.compose.ui.Modifier rowModifier = ValueClassCalls.padding$default(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(contentPadding, restartComposer, 0), 0.0f, 2, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer nodeUpdater = restartComposer;
            ValueClassCalls.updaterSet(nodeUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                nodeUpdater.updateRememberedValue(compositeKeyHash);
                nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // No spacer follows the icon here; the gap comes from the text's own padding instead.
            ComposeCalls.Icon(PainterResources_androidKt.painterResource(DrawableIds.linkIcon, restartComposer, 0), "Link", ValueClassCalls.size(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.itemSpacing, restartComposer, 0)), 0L, restartComposer, 56, 8);
            // Builds an AnnotatedString over the whole URL, styled with the link colour and the
            // bodyTextSize dimension.
            AnnotatedString annotatedText = AnnotatedStringKt.AnnotatedString(eventLink,
                    ComposeCalls.SpanStyle(ColorResources_androidKt.colorResource(R.color.linkText, restartComposer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.bodyTextSize, restartComposer, 0)), null);
            // The text fills the remaining width and is padded by contentPadding, which widens its
            // tap area and sets the gap after the icon.
            androidx.compose.ui.Modifier textModifier = ValueClassCalls.padding$default(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), PrimitiveResources_androidKt.dimensionResource(contentPadding, restartComposer, 0), 0.0f, 2, null);
            // Group for the remembered click handler, so the remembered slot stays at a fixed
            // place in this row.
            restartComposer.startReplaceableGroup(-734343105);
            // linkChanged ends up true only when the first slot holds exactly 4; for example,
            // dirty & 14 equal to 2 leaves it false.
            boolean linkChanged = true;
            if ((dirty & 14) != 4) {
                linkChanged = false;
            }
            // The handler is invalid when the link changed or when the second slot holds 32,
            // meaning a different onEvent instance.
            boolean invalid = ((dirty & 112) == 32) | linkChanged;
            // Reads the handler stored in the previous composition, if any.
            Object clickHandler = restartComposer.rememberedValue();
            // A new handler is built only when an input changed or nothing was remembered yet;
            // otherwise the stored handler is reused, so an unchanged link keeps the same lambda
            // instance across recompositions.
            if (invalid || clickHandler == Composer.Companion.getEmpty()) {
                // Click handler for ClickableText; it captures eventLink and onEvent at the time
                // it is built, which is why a change of either must rebuild it.
                final class OnLinkClickLambda extends Lambda implements Function1 {
                    OnLinkClickLambda() {
                        super(1);
                    }

                    /**
                     * The character offset of the tap is ignored, so a tap anywhere in the text
                     * sends the same OpenUri event for the whole link.
                     */
                    public final void onClick(int offset) {
                        onEvent.invoke(new CommunityEventsEvent.Navigate(new CommunityEventEffect.OpenUri(eventLink)));
                    }

                    @Override
                    public Object invoke(Object offset) {
                        // Unboxes the offset passed by ClickableText and returns Unit.
                        onClick(((Number) offset).intValue());
                        return Unit.INSTANCE;
                    }
                }
                clickHandler = new OnLinkClickLambda();
                // Stores the new handler so the next composition can reuse it.
                restartComposer.updateRememberedValue(clickHandler);
            }
            // Whether reused or new, the remembered value is the Function1 handed to
            // ClickableText.
            Function1 onClick = (Function1) clickHandler;
            restartComposer.endReplaceableGroup();
            // Shows the styled link with the text modifier and the remembered handler.
            ComposeCalls.ClickableText(annotatedText, textModifier, null, false, 0, 0, null, onClick, restartComposer, 0, 124);
            // Closes the row content group, the node and the two outer replaceable groups.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers the restart lambda when the composer keeps a scope.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class LinkLambda extends Lambda implements Function2 {
                LinkLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer recomposer, int ignored) {
                    // Restarts with the captured link and callback and the original changed value
                    // with bit 0 set.
                    ItemCommunityEventKt.access$link(eventLink, onEvent, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new LinkLambda());
        }
    }

    /**
     * Location row, built like the contact person row: location icon, 8 dp gap, then the location
     * in body colour and size, skipped when the string is unchanged.
     */
    private static final void renderLocation(final String location, Composer composer, final int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-681759732);
        // Fills the location slot from the composer's comparison when the caller did not: 4
        // changed, 2 same.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(location) ? 4 : 2) | changed;
        }
        // dirty 2 and a skipping composer leave the row as it was; any other value redraws it.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-681759732, dirty, -1, "com.elbelia.android.communitydiscovery.communityevents.composable.Location (ItemCommunityEvent.kt:249)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Horizontal inset of contentPadding so the location lines up with the other rows.
            androidx.compose.ui.Modifier rowModifier = ValueClassCalls.padding$default(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.contentPadding, restartComposer, 0), 0.0f, 2, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer nodeUpdater = restartComposer;
            ValueClassCalls.updaterSet(nodeUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                nodeUpdater.updateRememberedValue(compositeKeyHash);
                nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Location icon sized to itemSpacing, with the content description "Location".
            ComposeCalls.Icon(PainterResources_androidKt.painterResource(DrawableIds.locationIcon, restartComposer, 0), "Location", ValueClassCalls.size(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.itemSpacing, restartComposer, 0)), 0L, restartComposer, 56, 8);
            SpacerKt.Spacer(ValueClassCalls.width(modifierCompanion, DpKt.getDp(8)), restartComposer, 6);
            long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.bodyTextSize, restartComposer, 0));
            // Forwards the location's slot bits so the inner Text can skip an unchanged string
            // too.
            ComposeCalls.Text(location, null, ColorResources_androidKt.colorResource(R.color.bodyText, restartComposer, 0), textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, dirty & 14, 0, 131058);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers the lambda that redraws only this row.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class LocationLambda extends Lambda implements Function2 {
                LocationLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer recomposer, int ignored) {
                    ItemCommunityEventKt.access$location(location, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new LocationLambda());
        }
    }

    /**
     * Phone row, built like the contact person row: phone icon, 8 dp gap, then the number as plain
     * body text. There is no click handling in this row.
     */
    private static final void renderPhone(final String phone, Composer composer, final int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1464129623);
        // Compares the number to the previous one only when the caller gave no verdict: 4 for
        // changed, 2 for unchanged.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(phone) ? 4 : 2) | changed;
        }
        // For example, an unchanged number yields dirty 2, so the row is skipped while the
        // composer is skipping.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1464129623, dirty, -1, "com.elbelia.android.communitydiscovery.communityevents.composable.Phone (ItemCommunityEvent.kt:209)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Same contentPadding inset as the other contact rows.
            androidx.compose.ui.Modifier rowModifier = ValueClassCalls.padding$default(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.contentPadding, restartComposer, 0), 0.0f, 2, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer nodeUpdater = restartComposer;
            ValueClassCalls.updaterSet(nodeUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                nodeUpdater.updateRememberedValue(compositeKeyHash);
                nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Phone icon sized to itemSpacing, with the content description "Phone".
            ComposeCalls.Icon(PainterResources_androidKt.painterResource(DrawableIds.phoneIcon, restartComposer, 0), "Phone", ValueClassCalls.size(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.itemSpacing, restartComposer, 0)), 0L, restartComposer, 56, 8);
            SpacerKt.Spacer(ValueClassCalls.width(modifierCompanion, DpKt.getDp(8)), restartComposer, 6);
            long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.bodyTextSize, restartComposer, 0));
            // Only the phone number's slot bits are forwarded to Text.
            ComposeCalls.Text(phone, null, ColorResources_androidKt.colorResource(R.color.bodyText, restartComposer, 0), textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, dirty & 14, 0, 131058);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers the restart lambda that calls back through access$phone.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class PhoneLambda extends Lambda implements Function2 {
                PhoneLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer recomposer, int ignored) {
                    ItemCommunityEventKt.access$phone(phone, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new PhoneLambda());
        }
    }

    /**
     * Draws the thumbnail as a full-width, rounded, cropped image loaded from thumbnailUrl by
     * networkImage. It has no layout node of its own, only the restart group, and it skips when
     * the URL is unchanged.
     */
    private static final void renderThumbnail(final String thumbnailUrl, Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(-1600738009);
        // dirty is assigned in both branches: from the composer's comparison when the caller gave
        // no verdict, otherwise straight from changed.
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(thumbnailUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // For example, the same URL gives dirty 2, 2 & 11 == 2, and the image call is skipped
        // while the composer is skipping.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1600738009, dirty, -1, "com.elbelia.android.communitydiscovery.communityevents.composable.Thumbnail (ItemCommunityEvent.kt:121)");
            }
            // 16:9 image with rounded corners.
            androidx.compose.ui.Modifier imageModifier = ClipKt.clip(SizeKt.fillMaxWidth(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(androidx.compose.ui.Modifier.Companion,
                    1.7777778f, false), 1.0F), ComposeCalls.RoundedCornerShape(PrimitiveResources_androidKt.dimensionResource(R.dimen.contentPadding, restartComposer, 0)));
            // Crop fills the 16:9 frame and cuts off overflow rather than letterboxing.
            ContentScale contentScale = ContentScale.Companion.getCrop();
            // The Android Context comes from the LocalContext composition local and is used to
            // turn the placeholder colour into a resource id.
            Context context = restartComposer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            // One colour resource is used for both placeholder-related arguments of networkImage.
            int placeholderColor = R.color.placeholder;
            // (dirty << 3) & 112 moves the thumbnailUrl bits from slot 1 to 3 into slot 4 to 6,
            // because the URL is the second argument of NetworkImageKt.networkImage. For example, 4 becomes
            // 32. The same placeholderColor is passed twice, once resolved from a separately read
            // context.
            NetworkImageKt.networkImage(imageModifier, thumbnailUrl, false, ThemeAttrs.getResourceIdForAttr(context, placeholderColor), ThemeAttrs.getResourceIdForAttr(restartComposer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()), placeholderColor), contentScale, null, restartComposer,
                    ((dirty << 3) & 112) | 196608, 68);
            // Ends the trace section only when it was started, under the same guard.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers the restart lambda when a scope exists.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class ThumbnailLambda extends Lambda implements Function2 {
                ThumbnailLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer recomposer, int ignored) {
                    // Calls back through access$thumbnail with the captured URL and bit 0 set, so
                    // a restart always loads the image call again rather than skipping.
                    ItemCommunityEventKt.access$thumbnail(thumbnailUrl, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new ThumbnailLambda());
        }
    }
}
