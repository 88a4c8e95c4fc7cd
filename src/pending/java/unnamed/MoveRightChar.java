/*
 * Stateless action that moves a prepared selection one character right. invoke adapts it to
 * Function1 by casting the argument and returning Unit.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class MoveRightChar extends Lambda implements Function1 {
	public static final MoveRightChar INSTANCE = new MoveRightChar();

	MoveRightChar() {
		super(1);
	}

	public final void accept(@NotNull TextPreparedSelection selection) {
		selection.moveRightChar();
	}

	@Override
	public Object invoke(Object value) {
		accept((TextPreparedSelection) value);
		return Unit.INSTANCE;
	}
}
