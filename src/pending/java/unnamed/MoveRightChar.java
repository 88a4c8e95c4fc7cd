package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Fallback passed to collapseRightOr for RIGHT_CHAR; its only effect is moveRightChar.
 */
final class MoveRightChar extends LambdaBase implements Function1 {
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
