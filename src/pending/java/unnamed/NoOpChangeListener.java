/*
 * Accepts any TextState and does nothing. EditorStateMachine uses it as the default onStateChanged
 * when mask bit 0x400 is set.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class NoOpChangeListener extends Lambda implements Function1 {
	public static final NoOpChangeListener INSTANCE = new NoOpChangeListener();

	NoOpChangeListener() {
		super(1);
	}

	public final void accept(@NotNull TextState state) {
	}

	@Override
	public Object invoke(Object value) {
		accept((TextState) value);
		return Unit.INSTANCE;
	}
}
