/*
 * Stateless action that moves a prepared selection one character left. invoke adapts it to
 * Function1 by casting the argument and returning Unit.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class MoveLeftChar extends Lambda implements Function1 {
	public static final MoveLeftChar INSTANCE = new MoveLeftChar();

	MoveLeftChar() {
		super(1);
	}

	public final void accept(@NotNull TextPreparedSelection selection) {
		selection.moveLeftChar();
	}

	@Override
	public Object invoke(Object value) {
		accept((TextPreparedSelection) value);
		return Unit.INSTANCE;
	}
}
