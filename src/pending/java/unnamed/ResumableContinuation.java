package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public interface ResumableContinuation<T> extends Continuation<T> {

	void resume(T value, @Nullable Function1<? super Throwable, Unit> onCancellation);

	@Nullable
	Object tryResume(T value, @Nullable Object idempotent, @Nullable Function1<? super Throwable, Unit> onCancellation);

	void completeResume(@NotNull Object token);

	boolean isActive();

	boolean cancel(@Nullable Throwable cause);

	void invokeOnCancellation(@NotNull Function1<? super Throwable, Unit> handler);

	void resumeUndispatched(@NotNull CoroutineDispatcher dispatcher, T value);

	/**
	 * Default-argument helper for cancel. Bit 0 of mask means cause was omitted, and it becomes
	 * null.
	 */
	final class DefaultImpls {
		public static boolean cancel(ResumableContinuation resumableContinuation, Throwable cause, int mask, Object marker) {
			// A non-null marker signals a super call with default arguments, which this target
			// rejects.
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
			}
			if ((mask & 1) != 0) {
				cause = null;
			}
			return resumableContinuation.cancel(cause);
		}
	}
}
