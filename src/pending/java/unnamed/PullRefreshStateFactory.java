/*
 * Remembers a pull-refresh controller across recompositions. It resolves defaulted threshold and
 * offset arguments from a default-bits mask, rejects a non-positive threshold, remembers a
 * coroutine scope tied to the composition, and converts the dp values to pixels with the current
 * density. The controller is rebuilt only when the remembered scope changes or nothing is stored
 * yet. Otherwise a side effect pushes the latest refreshing flag, threshold and offset into the
 * existing instance after composition. Group starts and ends must stay balanced, since the
 * composer matches them in order.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.DpKt;

public final class PullRefreshStateFactory {
    @NotNull
    public static final PullRefreshController rememberPullRefreshState(final boolean refreshing, @NotNull Function0<Unit> onRefresh, float refreshThreshold, float refreshingOffset, @Nullable ComposerImpl composer, int $changed, int defaultBits) {
        float finalRefreshThreshold;
        float finalRefreshingOffset;
        composer.startGroupWithKey(-174977512);
        // Bit 4 marks the third argument as defaulted and bit 8 the fourth; defaultBits 12 uses
        // both defaults.
        if ((defaultBits & 4) != 0) {
            finalRefreshThreshold = PullRefreshDefaultValues.INSTANCE.getRefreshThreshold();
        } else {
            finalRefreshThreshold = refreshThreshold;
        }
        if ((defaultBits & 8) != 0) {
            finalRefreshingOffset = PullRefreshDefaultValues.INSTANCE.getRefreshingOffset();
        } else {
            finalRefreshingOffset = refreshingOffset;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-174977512, $changed, -1, "androidx.compose.material.pullrefresh.rememberPullRefreshState (PullRefreshState.kt:61)");
        }
        // The comparison is in dp, so a threshold of zero or below throws here.
        if (!(DpKt.compare(finalRefreshThreshold, DpKt.getDp(0)) > 0)) {
            throw new IllegalArgumentException("The refresh trigger must be greater than zero!".toString());
        }
        composer.startGroupWithKey(773894976);
        composer.startGroupWithKey(-492369756);
        Object scopeHolder = composer.rememberedValue();
        ComposerImpl.Companion companion = ComposerImpl.Companion;
        // The scope is created once and wrapped in a holder, so later recompositions read the same
        // scope back.
        if (scopeHolder == companion.getEmpty()) {
            LaunchScope newScope = ComposeHelpers.createCompositionScope(ScopeContexts.DEFAULT, composer);
            ScopeHolder holder = new ScopeHolder(newScope);
            composer.updateRememberedValue(holder);
            scopeHolder = holder;
        }
        composer.endGroup();
        LaunchScope scope = ((ScopeHolder) scopeHolder).getScope();
        composer.endGroup();
        // Holding onRefresh in a state lets the controller see the newest callback without being
        // rebuilt; the shifted changed bits tell whether that argument changed.
        final State onRefreshState = StateHelpers.stateOfValue(onRefresh, composer, ($changed >> 3) & 14);
        final FloatHolder thresholdPx = new FloatHolder();
        final FloatHolder refreshingOffsetPx = new FloatHolder();
        PixelDensity density = composer.consume(AmbientLocals.getDensity());
        thresholdPx.value = density.toPx(finalRefreshThreshold);
        refreshingOffsetPx.value = density.toPx(finalRefreshingOffset);
        composer.startGroupWithKey(1157296644);
        boolean scopeChanged = composer.changed(scope);
        Object remembered = composer.rememberedValue();
        // Rebuild the state when the scope changed or nothing was remembered yet
        if (scopeChanged || remembered == companion.getEmpty()) {
            // Arguments are the scope, the callback state, the offset in pixels, then the
            // threshold in pixels, an order that differs from this method's parameters.
            remembered = new PullRefreshController(scope, onRefreshState, refreshingOffsetPx.value, thresholdPx.value);
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup();
        final PullRefreshController state = (PullRefreshController) remembered;

        final class UpdateState extends Lambda implements Function0 {
            UpdateState() {
                super(0);
            }

            @Override
            public Object invoke() {
                updateState();
                return Unit.INSTANCE;
            }

            public final void updateState() {
                state.setRefreshing(refreshing);
                state.setRefreshThreshold(thresholdPx.value);
                state.setRefreshingOffset(refreshingOffsetPx.value);
            }
        }
        // Runs after composition, so a changed refreshing flag or density reaches a reused
        // controller without recreating it.
        ComposeHelpers.sideEffect(new UpdateState(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endGroup();
        return state;
    }
}
