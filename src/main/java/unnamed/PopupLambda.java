/*
 * Stateless singleton Function2 that serves as a composable body and emits no UI. The boxed invoke
 * casts its arguments to Composer and int, runs the typed invoke and returns Unit. The typed
 * invoke either skips to the group end or, when tracing is active, opens and closes a trace event
 * with nothing in between.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class PopupLambda extends Lambda implements Function2 {
	public static final PopupLambda INSTANCE = new PopupLambda();

	PopupLambda() {
		super(2);
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		invoke((Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(@Nullable Composer composer, int n) {
		if ((n & 11) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1131826196, n, -1, "androidx.compose.ui.window.ComposableSingletons$AndroidPopup_androidKt.lambda-1.<anonymous> (AndroidPopup.android.kt:458)");
			}
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
	}
}
