/*
 * Builds a Compose screen: a scaffold whose top bar shows the title string resource with an
 * up-navigation action, and whose content comes from a lambda held by
 * ComposableSingletonsAboutUsKt. AboutUsLayout reads its change and default flags, then either
 * skips or composes. It registers RestartBlock so later recompositions call it again with the same
 * callback. Tapping up in the top bar runs the callback, or AboutUsNoOpAction when none was
 * passed.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AboutUsLayoutKt {
    /**
     * The int i holds a three-bit change slot per parameter above a lowest force bit, and i2 is a
     * default mask whose bit 1 means the caller omitted clickListenerCallback.
     */
    public static final void AboutUsLayout(@Nullable Function0<Unit> clickListenerCallback, @Nullable Composer composer, final int i, final int i2) {
        int i3;
        Composer composer2;
        Function0 clickListenerCallback2;
        Composer startRestartGroup = composer.startRestartGroup(-1653311776);
        int i4 = i2 & 1;
        if (i4 != 0) {
            // An omitted callback is marked 6 in its slot, so the later default never counts as
            // changed; with i = 0 and i2 = 1, i3 becomes 6.
            i3 = i | 6;
            clickListenerCallback2 = clickListenerCallback;
        } else if ((i & 14) == 0) {
            clickListenerCallback2 = clickListenerCallback;
            // The callback is compared by instance only when the caller left its slot at 0,
            // meaning unknown: 4 marks it changed, 2 unchanged.
            i3 = i | (startRestartGroup.changedInstance(clickListenerCallback2) ? 4 : 2);
        } else {
            clickListenerCallback2 = clickListenerCallback;
            i3 = i;
        }
        // Mask 11 keeps the force bit plus the low and high bits of the callback slot, so the
        // result is 2 only for slot values 2 or 6 with force clear; i3 = 6 gives 2 and skips,
        // while i3 = 7 from a restart gives 3 and composes.
        if ((i3 & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        } else {
            if (i4 != 0) {
                // The no-op default is substituted only on the composing path, after the skip
                // test, so the flags above still describe what the caller passed.
                clickListenerCallback2 = AboutUsNoOpAction.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1653311776, i3, -1, "com.elbelia.android.feature.about.LayoutsAboutUsActivity (LayoutsAboutUs.kt:27)");
            }
            final Function0 callback = clickListenerCallback2;
            final class TopBarContent extends Lambda implements Function2 {
                TopBarContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer3, int i5) {
                    if ((i5 & 11) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1750531291, i5, -1, "com.elbelia.android.feature.about.LayoutsAboutUsActivity.<anonymous> (LayoutsAboutUs.kt:30)");
                    }
                    String stringResource = StringResources_androidKt.stringResource(AboutStrings.title, composer3, 0);
                    composer3.startReplaceGroup(-1192606476);
                    final Function0<Unit> clickListenerCallback3 = callback;
                    boolean changed = composer3.changed(clickListenerCallback3);
                    Object rememberedValue = composer3.rememberedValue();
                    // The wrapper is rebuilt only when the callback changed or the remembered slot
                    // is still empty on first composition; otherwise the same BackClickAction
                    // instance is reused, so the top bar receives an identical lambda across
                    // recompositions.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        final class BackClickAction extends Lambda implements Function0 {
                            final Function0<Unit> action;

                            BackClickAction(Function0<Unit> action) {
                                super(0);
                                this.action = action;
                            }

                            @Override
                            public Object invoke() {
                                perform();
                                return Unit.INSTANCE;
                            }

                            public final void perform() {
                                // Delegates to the callback captured when this wrapper was built,
                                // which is why a changed callback needs a new wrapper.
                                action.invoke();
                            }
                        }
                        rememberedValue = new BackClickAction(clickListenerCallback3);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    composer3.endReplaceGroup();
                    TopAppBars.navigationUpTopAppBarText(stringResource, (Function0) rememberedValue, null, 0.0f, composer3, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // The top bar is wrapped with composableLambda under the same key that TopBarContent
            // passes to traceEventStart, with tracking enabled so it can recompose on its own.
            ComposeCalls.Scaffold(null, null, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -1750531291, true, new TopBarContent()), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableSingletonsAboutUsKt.INSTANCE.getLambda1(), startRestartGroup, 384, 12582912, 131067);
            composer2 = startRestartGroup;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Function0 restartCallback = clickListenerCallback2;
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer3, int i5) {
                    // Setting the lowest bit of i forces this re-run to compose instead of
                    // skipping, because the skip test needs that bit clear; i2 is passed
                    // unchanged, so an omitted callback stays defaulted.
                    AboutUsLayoutKt.AboutUsLayout(restartCallback, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }
            }
            endRestartGroup.updateScope(new RestartBlock());
        }
    }
}
