/*
 * Holds the delete-account success dialog's title and message as composable lambdas. They are
 * built once when the class loads, and both getters return those same shared objects.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DeleteAccountComposables {
	/**
	 * The getters are instance methods, so callers reach the static lambdas through this instance.
	 */
	@NotNull
	public static final DeleteAccountComposables instance = new DeleteAccountComposables();

	/**
	 * The key given here equals the one SuccessTitleComposable passes to traceEventStart, and the
	 * message key below matches SuccessMessageComposable in the same way.
	 */
	@NotNull
	public static Function2<Composer, Integer, Unit> successTitleContent =
			(Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1493517447, false, SuccessTitleComposable.instance);

	@NotNull
	public static Function2<Composer, Integer, Unit> successMessageContent =
			(Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2139860376, false, SuccessMessageComposable.instance);

	@NotNull
	public final Function2<Composer, Integer, Unit> getSuccessTitleContent() {
		return successTitleContent;
	}

	@NotNull
	public final Function2<Composer, Integer, Unit> getSuccessMessageContent() {
		return successMessageContent;
	}
}
