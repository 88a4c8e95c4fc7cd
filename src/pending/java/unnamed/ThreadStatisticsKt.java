/*
 * Draws a full-width Jetpack Compose row of thread statistics and actions: an inner row that takes
 * all spare width on the left, then trailing action icons. threadStatistics picks the left content
 * from thread.isCommerceEnabled(): a price and an item condition when true, otherwise reputation
 * controls, a view count and a reply count. Commerce threads also get a wishlist icon before the
 * share icon, which is always drawn. Each private draw helper opens a restart group, may skip its
 * body when its inputs read as unchanged, and registers a restart lambda that calls back into it
 * through the matching public wrapper at the end.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.elbelia.forum.model.Post;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;

/**
 * Holds only static functions; all composition state lives in the Composer passed to each call.
 */
public final class ThreadStatisticsKt {

    /**
     * Draws a square icon of stat_icon_size that invokes onClick when tapped. isWishlisted
     * switches both the drawable and the tint: the active drawable with wishlist_active when true,
     * the inactive drawable with stat_text when false.
     */
    private static final void drawCommerceWishlist(final boolean isWishlisted, final Function0<Unit> onClick, Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1601239188);
        // The bits masked by 14 describe isWishlisted; when the caller left them at 0, the
        // composer is asked and 4 (changed) or 2 (same) is stored there, otherwise the caller's
        // bits are kept as given.
        int i = (changed & 14) == 0 ? (startRestartGroup.changed(isWishlisted) ? 4 : 2) | changed : changed;
        // onClick uses the bits masked by 112 and is compared with changedInstance, so a new
        // lambda object counts as changed: 32 for changed, 16 for same.
        if ((changed & 112) == 0) {
            i |= startRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        // Skips the body when no parameter changed.
        if ((i & 91) != 18 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace is opened only when tracing is active and is closed by the matching
                // traceEventEnd on the same path.
                ComposerKt.traceEventStart(1601239188, i, -1, "com.elbelia.android.itemthread.CommerceWishlist (ThreadStatistics.kt:206)");
            }
            Modifier iconModifier = ValueClassCalls.size(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.stat_icon_size, startRestartGroup, 0));
            // The replaceable group gives the remembered click wrapper a fixed slot. It is rebuilt
            // only when the onClick slot reads 32 or on first composition, when the slot still
            // holds the empty marker; otherwise the stored wrapper is reused, so clickable
            // receives the same function instance across recompositions.
            startRestartGroup.startReplaceableGroup(850365712);
            boolean onClickChanged = (i & 112) == 32;
            Object rememberedOnClick = startRestartGroup.rememberedValue();
            if (onClickChanged || rememberedOnClick == Composer.Companion.getEmpty()) {
                rememberedOnClick = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Calls the onClick captured when this wrapper was built; while onClick
                        // reads as unchanged, the older capture stays in use.
                        onClick.invoke();
                        return Unit.INSTANCE;
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedOnClick);
            }
            startRestartGroup.endReplaceableGroup();
            // The painter and the tint color are both chosen from the same boolean, so they always
            // switch together.
            ImageKt.Image(PainterResources_androidKt.painterResource(isWishlisted ? R.drawable.ic_wishlist_active : R.drawable.ic_wishlist_inactive, startRestartGroup, 0), null, ValueClassCalls.clickable$default(iconModifier, false, null, null, (Function0) rememberedOnClick, 7, null), null, null, 0.0f, ColorFilter.Companion.c(ColorFilter.Companion, ColorResources_androidKt.colorResource(isWishlisted ? Colors.wishlist_active : Colors.stat_text, startRestartGroup, 0), 0, 2, null), startRestartGroup, 56, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached only when (i & 91) equals 18, meaning both slots read same (2 + 16) and bit
            // 0 is clear; the previous output is kept. Example: i = 18 | 1 gives (i & 91) = 19, so
            // the body runs instead.
            startRestartGroup.skipToGroupEnd();
        }
        // When the composer returns a restart scope, this lambda re-runs the helper through the
        // public commerceWishlist wrapper with the original arguments and changed | 1 passed
        // through updateChangedFlags.
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer i2) {
                    ThreadStatisticsKt.commerceWishlist(isWishlisted, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Shows condition as a single text in commerce_text color, using the commerce_text_size
     * dimension as font size and the weight from FontWeight.Companion.j(); the string is drawn as
     * passed, including an empty one.
     */
    private static final void drawItemCondition(final String condition, Composer composer, final int changed) {
        int i;
        Composer startRestartGroup = composer.startRestartGroup(1258175993);
        if ((changed & 14) == 0) {
            i = (startRestartGroup.changed(condition) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // With one parameter the skip test uses mask 11 against 2: condition must read same and
        // bit 0 must be clear. Example: i = 4 (condition changed) gives 4 & 11 = 0, so the text is
        // drawn again.
        if ((i & 11) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1258175993, i, -1, "com.elbelia.android.itemthread.ItemCondition (ThreadStatistics.kt:196)");
            }
            long fontSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.commerce_text_size, startRestartGroup, 0));
            FontWeight fontWeight = FontWeight.Companion.j();
            // (i & 14) forwards the condition's change bits to the text call, since the string is
            // passed straight through.
            TextKt.b(condition, null, ColorResources_androidKt.colorResource(Colors.commerce_text, startRestartGroup, 0), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, (i & 14) | 196608, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer i2) {
                    ThreadStatisticsKt.itemCondition(condition, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws price in the same style as drawItemCondition, adding a text decoration only when
     * strikethrough is true.
     */
    private static final void drawPrice(final String price, final boolean strikethrough, Composer composer, final int changed) {
        int i;
        Composer startRestartGroup = composer.startRestartGroup(-682704076);
        if ((changed & 14) == 0) {
            i = (startRestartGroup.changed(price) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // strikethrough uses the slot masked by 112, with 32 for changed and 16 for same, so the
        // skip test below needs 2 + 16 = 18.
        if ((changed & 112) == 0) {
            i |= startRestartGroup.changed(strikethrough) ? 32 : 16;
        }
        if ((i & 91) != 18 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-682704076, i, -1, "com.elbelia.android.itemthread.Price (ThreadStatistics.kt:185)");
            }
            // With strikethrough false the decoration argument is null and the text is drawn with
            // no decoration.
            TextDecoration textDecoration = strikethrough ? TextDecoration.Companion.b() : null;
            long fontSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.commerce_text_size, startRestartGroup, 0));
            FontWeight fontWeight = FontWeight.Companion.j();
            TextKt.b(price, null, ColorResources_androidKt.colorResource(Colors.commerce_text, startRestartGroup, 0), fontSize, null, fontWeight, null, 0L, textDecoration, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, (i & 14) | 196608, 0, 130770);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer i2) {
                    ThreadStatisticsKt.price(price, strikethrough, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws the fixed ic_share icon tinted with stat_icon, sized to stat_icon_size and clickable
     * through a remembered wrapper around onClick, which is this helper's only parameter.
     */
    private static final void drawShareThread(final Function0<Unit> onClick, Composer composer, final int changed) {
        int i;
        Composer startRestartGroup = composer.startRestartGroup(1628252645);
        if ((changed & 14) == 0) {
            i = (startRestartGroup.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((i & 11) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1628252645, i, -1, "com.elbelia.android.itemthread.ShareThread (ThreadStatistics.kt:232)");
            }
            Modifier iconModifier = ValueClassCalls.size(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.stat_icon_size, startRestartGroup, 0));
            startRestartGroup.startReplaceableGroup(606275821);
            // Because onClick sits in the first slot here, the wrapper is rebuilt on (i & 14) == 4
            // rather than the 112/32 test used by drawCommerceWishlist.
            boolean onClickChanged = (i & 14) == 4;
            Object rememberedOnClick = startRestartGroup.rememberedValue();
            if (onClickChanged || rememberedOnClick == Composer.Companion.getEmpty()) {
                rememberedOnClick = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onClick.invoke();
                        return Unit.INSTANCE;
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedOnClick);
            }
            startRestartGroup.endReplaceableGroup();
            // Neither drawable nor tint depends on a parameter, so only a changed onClick or a
            // forced restart makes this body run again.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_share, startRestartGroup, 0), null, ValueClassCalls.clickable$default(iconModifier, false, null, null, (Function0) rememberedOnClick, 7, null), null, null, 0.0f, ColorFilter.Companion.c(ColorFilter.Companion, ColorResources_androidKt.colorResource(Colors.stat_icon, startRestartGroup, 0), 0, 2, null), startRestartGroup, 56, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer i2) {
                    ThreadStatisticsKt.shareThread(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Emits the replies icon, a stat_icon_spacing gap and the count text formatted by
     * CountFormatter.formatCount into the caller's row; the icon is not clickable.
     */
    private static final void drawThreadReplies(final long replies, Composer composer, final int changed) {
        int i;
        Composer startRestartGroup = composer.startRestartGroup(948162894);
        if ((changed & 14) == 0) {
            i = (startRestartGroup.changed(replies) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((i & 11) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(948162894, i, -1, "com.elbelia.android.itemthread.ThreadReplies (ThreadStatistics.kt:168)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier iconModifier = ValueClassCalls.size(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.stat_icon_size, startRestartGroup, 0));
            // The icon and spacer use resources only; replies affects just the text.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_replies, startRestartGroup, 0), null, iconModifier, null, null, 0.0f, ColorFilter.Companion.c(ColorFilter.Companion, ColorResources_androidKt.colorResource(Colors.stat_icon, startRestartGroup, 0), 0, 2, null), startRestartGroup, 56, 56);
            SpacerKt.Spacer(ValueClassCalls.width(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.stat_icon_spacing, startRestartGroup, 0)), startRestartGroup, 0);
            String text = CountFormatter.formatCount(replies, null, 2, null);
            long fontSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.stat_text_size, startRestartGroup, 0));
            FontWeight fontWeight = FontWeight.Companion.j();
            long color = ColorResources_androidKt.colorResource(Colors.stat_text, startRestartGroup, 0);
            // The text is computed here from replies rather than passed in, so none of i's change
            // bits are forwarded to the text call.
            TextKt.b(text, null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 196608, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer i2) {
                    ThreadStatisticsKt.threadReplies(replies, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws the positive icon, the formatted count in a fixed-width box and the negative icon,
     * separated by stat_icon_spacing gaps. type picks the active icon: 1 the positive one, -1 the
     * negative one, any other value neither. Each icon has its own remembered click wrapper.
     */
    private static final void drawThreadReputation(final int type, final long count, final Function0<Unit> onPositiveClick, final Function0<Unit> onNegativeClick, Composer composer, final int changed) {
        int i;
        Composer startRestartGroup = composer.startRestartGroup(1156223778);
        // Four parameters take four slots: type masked by 14, count by 112, onPositiveClick by 896
        // and onNegativeClick by 7168. Each empty slot is filled with its changed value (4, 32,
        // 256, 2048) or its same value (2, 16, 128, 1024).
        if ((changed & 14) == 0) {
            i = changed | (startRestartGroup.changed(type) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            i |= startRestartGroup.changed(count) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i |= startRestartGroup.changedInstance(onPositiveClick) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            i |= startRestartGroup.changedInstance(onNegativeClick) ? 2048 : 1024;
        }
        // The body is skipped only when all four slots read same, 2 + 16 + 128 + 1024 = 1170, and
        // bit 0 is clear. Example: a new onNegativeClick instance stores 2048, which mask 5851
        // drops, so the masked value becomes 146 and the whole group is drawn again.
        if ((i & 5851) != 1170 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1156223778, i, -1, "com.elbelia.android.itemthread.ThreadReputation (ThreadStatistics.kt:101)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier positiveModifier = ValueClassCalls.size(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.stat_icon_size, startRestartGroup, 0));
            // The positive wrapper is rebuilt only when its slot reads 256 or on first
            // composition. Separate group keys keep the positive and negative wrappers in
            // different slots, so one can be replaced without the other.
            startRestartGroup.startReplaceableGroup(-1895572965);
            boolean positiveChanged = (i & 896) == 256;
            Object rememberedPositiveClick = startRestartGroup.rememberedValue();
            if (positiveChanged || rememberedPositiveClick == Composer.Companion.getEmpty()) {
                rememberedPositiveClick = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onPositiveClick.invoke();
                        return Unit.INSTANCE;
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedPositiveClick);
            }
            startRestartGroup.endReplaceableGroup();
            // Tapping anywhere in the stat_icon_size square invokes the remembered positive
            // wrapper.
            Modifier positiveClickable = ValueClassCalls.clickable$default(positiveModifier, false, null, null, (Function0) rememberedPositiveClick, 7, null);
            // A vote of 1 shows the active icon without tint.
            Painter positivePainter = PainterResources_androidKt.painterResource(type == 1 ? R.drawable.ic_reputation_positive_active : R.drawable.ic_reputation_positive, startRestartGroup, 0);
            // colorResource is called only when type is not 1, so the tint is computed inside its
            // own replaceable group, letting the composer match that conditional call across
            // recompositions.
            startRestartGroup.startReplaceableGroup(-1895572673);
            ColorFilter positiveTint = type == 1 ? null : ColorFilter.Companion.c(ColorFilter.Companion, ColorResources_androidKt.colorResource(Colors.stat_text, startRestartGroup, 0), 0, 2, null);
            startRestartGroup.endReplaceableGroup();
            // A null tint leaves the active drawable in its own colors.
            ImageKt.Image(positivePainter, null, positiveClickable, null, null, 0.0f, positiveTint, startRestartGroup, 56, 56);
            SpacerKt.Spacer(ValueClassCalls.width(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.stat_icon_spacing, startRestartGroup, 0)), startRestartGroup, 0);
            // The count box has the fixed width reputation_count_width, so the negative icon keeps
            // the same x position as the number of digits changes.
            Modifier countModifier = ValueClassCalls.width(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.reputation_count_width, startRestartGroup, 0));
            int textAlign = TextAlign.Companion.a();
            String text = CountFormatter.formatCount(count, null, 2, null);
            long fontSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.stat_text_size, startRestartGroup, 0));
            FontWeight fontWeight = FontWeight.Companion.j();
            TextKt.b(text, countModifier, ColorResources_androidKt.colorResource(Colors.stat_text, startRestartGroup, 0), fontSize, null, fontWeight, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, null, startRestartGroup, 196608, 0, 130512);
            SpacerKt.Spacer(ValueClassCalls.width(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.stat_icon_spacing, startRestartGroup, 0)), startRestartGroup, 0);
            Modifier negativeModifier = ValueClassCalls.size(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.stat_icon_size, startRestartGroup, 0));
            startRestartGroup.startReplaceableGroup(-1895571849);
            // Same remember pattern for the negative callback, rebuilt when its slot reads 2048.
            boolean negativeChanged = (i & 7168) == 2048;
            Object rememberedNegativeClick = startRestartGroup.rememberedValue();
            if (negativeChanged || rememberedNegativeClick == Composer.Companion.getEmpty()) {
                rememberedNegativeClick = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onNegativeClick.invoke();
                        return Unit.INSTANCE;
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedNegativeClick);
            }
            startRestartGroup.endReplaceableGroup();
            Modifier negativeClickable = ValueClassCalls.clickable$default(negativeModifier, false, null, null, (Function0) rememberedNegativeClick, 7, null);
            // Mirrors the positive side: type == -1 selects the active negative drawable and drops
            // its tint, while 0 or any value other than 1 and -1 leaves both icons inactive and
            // tinted with stat_text.
            Painter negativePainter = PainterResources_androidKt.painterResource(type == -1 ? R.drawable.ic_reputation_negative_active : R.drawable.ic_reputation_negative, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1895571560);
            ColorFilter negativeTint = type == -1 ? null : ColorFilter.Companion.c(ColorFilter.Companion, ColorResources_androidKt.colorResource(Colors.stat_text, startRestartGroup, 0), 0, 2, null);
            startRestartGroup.endReplaceableGroup();
            ImageKt.Image(negativePainter, null, negativeClickable, null, null, 0.0f, negativeTint, startRestartGroup, 56, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer i3) {
                    ThreadStatisticsKt.threadReputation(type, count, onPositiveClick, onNegativeClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Public entry point. It checks that every reference argument except composer is non-null,
     * then emits two nested rows directly through the composer. It never consults getSkipping, so
     * every call runs the full body. firstPost is read only in the non-commerce branch, for
     * getVote and getTotalVote.
     */
    public static final void threadStatistics(@NotNull Locale locale, @NotNull ForumThread forumThread2, @NotNull Post post, long threadViews, long replies, @NotNull Function0<Unit> onPositiveReputationClicked, @NotNull Function0<Unit> onNegativeReputationClicked, @NotNull Function0<Unit> onShareClicked, @NotNull Function0<Unit> onCommerceWishlistClicked, @Nullable Composer composer, final int changed) {
        // Each argument is copied into a final local; the copies and the parameters hold the same
        // values, so either can be captured by the restart lambda.
        final Locale locale2 = locale;
        final ForumThread thread = forumThread2;
        final Post firstPost = post;
        final long threadViews2 = threadViews;
        final long replies2 = replies;
        final Function0<Unit> onPositiveReputationClicked2 = onPositiveReputationClicked;
        final Function0<Unit> onNegativeReputationClicked2 = onNegativeReputationClicked;
        final Function0<Unit> onShareClicked2 = onShareClicked;
        final Function0<Unit> onCommerceWishlistClicked2 = onCommerceWishlistClicked;
        Intrinsics.checkNotNullParameter(locale2, "locale");
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(firstPost, "firstPost");
        Intrinsics.checkNotNullParameter(onPositiveReputationClicked2, "onPositiveReputationClicked");
        Intrinsics.checkNotNullParameter(onNegativeReputationClicked2, "onNegativeReputationClicked");
        Intrinsics.checkNotNullParameter(onShareClicked2, "onShareClicked");
        Intrinsics.checkNotNullParameter(onCommerceWishlistClicked2, "onCommerceWishlistClicked");
        // No change bits are computed from changed here, unlike in the draw helpers.
        Composer startRestartGroup = composer.startRestartGroup(-513265776);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-513265776, changed, -1, "com.elbelia.android.itemthread.ThreadStatistics (ThreadStatistics.kt:54)");
        }
        // Outer row: statistics on the left, action icons on the right.
        Modifier.Companion companion = Modifier.Companion;
        // fillMaxWidth(1.0F) makes the outer row take the full width offered by its parent.
        Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
        // The outer row is built by hand: a replaceable group around a row measure policy with
        // start arrangement and vertical centering, then a group for the layout node. Each start
        // here is matched by an end after the share icon, in reverse order.
        startRestartGroup.startReplaceableGroup(693286680);
        Arrangement arrangement = Arrangement.INSTANCE;
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, startRestartGroup, 48);
        startRestartGroup.startReplaceableGroup(-1323940314);
        // The composite key hash and current composition locals are read before the node exists so
        // they can be written into it below.
        int currentCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(rowModifier);
        // invalidApplier is called if the composer's applier is not an Applier; otherwise node
        // emission goes on.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // On first composition a new node is created from the constructor factory; on later passes
        // the existing node is reused and only updated.
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(factory);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = startRestartGroup;
        // The measure policy and composition locals go through updaterSet. The key hash is written
        // only when inserting or when it differs from the remembered one, so an unchanged node is
        // not touched on recomposition.
        ValueClassCalls.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
            updater.updateRememberedValue(currentCompositeKeyHash);
            updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
        }
        // Applies rowModifier to the node before any children are emitted.
        content.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        // weight(1.0f) gives the inner row all width not used by the trailing icons, which pushes
        // the wishlist and share icons to the right edge.
        Modifier statsModifier = RowScopeDefaults.weight(RowScopeInstance.INSTANCE, companion, 1.0f, false, 2, null);
        Alignment.Vertical verticalAlignment2 = alignment.getCenterVertically();
        // The inner row repeats the outer row's node setup, with statsModifier in place of
        // rowModifier.
        startRestartGroup.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment2, startRestartGroup, 48);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap2 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> factory2 = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content2 = LayoutKt.modifierMaterializerOf(statsModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(factory2);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater2 = startRestartGroup;
        ValueClassCalls.updaterSet(updater2, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), currentCompositeKeyHash2)) {
            updater2.updateRememberedValue(currentCompositeKeyHash2);
            updater2.apply(currentCompositeKeyHash2, setCompositeKeyHash2);
        }
        content2.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        // The two branches use different replaceable group keys, so a thread switching
        // isCommerceEnabled replaces the left content instead of reusing the other branch's slots.
        if (thread.isCommerceEnabled()) {
            startRestartGroup.startReplaceableGroup(1289639059);
            // The price is struck through when the item status is SOLD or RESOLVED; any other
            // status, including null, draws it plainly.
            drawPrice(CommerceTextFormatter.formatPrice(thread, locale2), thread.getItemStatus() == CommerceStatus.SOLD || thread.getItemStatus() == CommerceStatus.RESOLVED, startRestartGroup, 0);
            SpacerKt.Spacer(ValueClassCalls.width(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.commerce_info_spacing, startRestartGroup, 0)), startRestartGroup, 0);
            // formatItemCondition receives the Android Context read from LocalContext, while
            // formatPrice receives the locale argument.
            drawItemCondition(CommerceTextFormatter.formatItemCondition(thread, startRestartGroup.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())), startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(1289639537);
            // The reputation controls take firstPost's own vote as type and its total vote as
            // count.
            drawThreadReputation(firstPost.getVote(), firstPost.getTotalVote(), onPositiveReputationClicked2, onNegativeReputationClicked2, startRestartGroup, (changed >> 9) & 896 | (changed >> 9) & 7168);
            SpacerKt.Spacer(ValueClassCalls.width(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.stat_item_spacing, startRestartGroup, 0)), startRestartGroup, 0);
            drawThreadViews(threadViews2, startRestartGroup, (changed >> 9) & 14);
            SpacerKt.Spacer(ValueClassCalls.width(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.stat_item_spacing, startRestartGroup, 0)), startRestartGroup, 0);
            drawThreadReplies(replies2, startRestartGroup, (changed >> 12) & 14);
            startRestartGroup.endReplaceableGroup();
        }
        // Closes the inner row: its content group, its node, then its two layout groups, in the
        // reverse of the order they were opened.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // The wishlist icon and its trailing spacer are emitted only for commerce threads, inside
        // their own group so the share icon keeps the same slot position either way.
        startRestartGroup.startReplaceableGroup(-1481866943);
        if (thread.isCommerceEnabled()) {
            drawCommerceWishlist(thread.isMadeByCreator(), onCommerceWishlistClicked2, startRestartGroup, (changed >> 21) & 112);
            SpacerKt.Spacer(ValueClassCalls.width(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.stat_item_spacing, startRestartGroup, 0)), startRestartGroup, 0);
        }
        startRestartGroup.endReplaceableGroup();
        // The share icon is always emitted, last in the outer row.
        drawShareThread(onShareClicked2, startRestartGroup, (changed >> 21) & 14);
        // Closes the outer row in the same reverse order before the trace ends.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda re-invokes threadStatistics with the same arguments, adding bit 0 to
        // changed before updateChangedFlags.
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer i3) {
                    ThreadStatisticsKt.threadStatistics(locale, thread, firstPost, threadViews, replies, onPositiveReputationClicked, onNegativeReputationClicked, onShareClicked, onCommerceWishlistClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Same layout as drawThreadReplies, with the ic_views drawable: a stat_icon-tinted icon, a
     * stat_icon_spacing gap, then threadViews formatted by CountFormatter.formatCount in stat_text
     * color.
     */
    private static final void drawThreadViews(final long threadViews, Composer composer, final int changed) {
        int i;
        Composer startRestartGroup = composer.startRestartGroup(-1678811736);
        if ((changed & 14) == 0) {
            i = (startRestartGroup.changed(threadViews) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Skipped only when threadViews reads same (2) and bit 0 is clear. Example: i = 6 gives 6
        // & 11 = 2, so a caller-declared unchanged count skips the body when the composer allows
        // it.
        if ((i & 11) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1678811736, i, -1, "com.elbelia.android.itemthread.ThreadViews (ThreadStatistics.kt:151)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier iconModifier = ValueClassCalls.size(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.stat_icon_size, startRestartGroup, 0));
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_views, startRestartGroup, 0), null, iconModifier, null, null, 0.0f, ColorFilter.Companion.c(ColorFilter.Companion, ColorResources_androidKt.colorResource(Colors.stat_icon, startRestartGroup, 0), 0, 2, null), startRestartGroup, 56, 56);
            SpacerKt.Spacer(ValueClassCalls.width(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.stat_icon_spacing, startRestartGroup, 0)), startRestartGroup, 0);
            String text = CountFormatter.formatCount(threadViews, null, 2, null);
            long fontSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.stat_text_size, startRestartGroup, 0));
            FontWeight fontWeight = FontWeight.Companion.j();
            TextKt.b(text, null, ColorResources_androidKt.colorResource(Colors.stat_text, startRestartGroup, 0), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 196608, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer i2) {
                    ThreadStatisticsKt.threadViews(threadViews, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    // Entry points used to restart the private composables on recomposition.
    public static final void commerceWishlist(boolean isWishlisted, Function0 onClick, Composer composer, int changed) {
        // Each wrapper forwards its arguments unchanged and is what the restart lambdas call, so a
        // parameter added to a helper must also be added to its wrapper and its restart lambda.
        drawCommerceWishlist(isWishlisted, onClick, composer, changed);
    }

    public static final void itemCondition(String condition, Composer composer, int changed) {
        drawItemCondition(condition, composer, changed);
    }

    public static final void price(String price, boolean strikethrough, Composer composer, int changed) {
        drawPrice(price, strikethrough, composer, changed);
    }

    public static final void shareThread(Function0 onClick, Composer composer, int changed) {
        drawShareThread(onClick, composer, changed);
    }

    public static final void threadReplies(long replies, Composer composer, int changed) {
        drawThreadReplies(replies, composer, changed);
    }

    public static final void threadReputation(int type, long count, Function0 onPositiveClick, Function0 onNegativeClick, Composer composer, int changed) {
        drawThreadReputation(type, count, onPositiveClick, onNegativeClick, composer, changed);
    }

    public static final void threadViews(long threadViews, Composer composer, int changed) {
        drawThreadViews(threadViews, composer, changed);
    }
}
