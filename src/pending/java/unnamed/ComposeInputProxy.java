/*
 * Forwards input-method requests to whichever delegate is currently held in an atomic reference,
 * and acts as a coroutine scope by exposing the held scope's context. When no delegate is present,
 * createInputConnection returns null and isDelegateActive reports false, so callers must handle
 * both.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;

public final class ComposeInputProxy implements CoroutineScope {
	@NotNull
	private AtomicReference delegateRef;
	@NotNull
	private CoroutineScope scope;

	@Nullable
	public final InputConnection createInputConnection(@NotNull EditorInfo outAttrs) {
		InputConnectionDelegate delegate = (InputConnectionDelegate) AtomicReferences.getValue(this.delegateRef);
		return delegate != null ? delegate.createInputConnection(outAttrs) : null;
	}

	public final boolean isDelegateActive() {
		InputConnectionDelegate delegate = (InputConnectionDelegate) AtomicReferences.getValue(this.delegateRef);
		return delegate != null && delegate.isActive();
	}

	@NotNull
	public CoroutineContext getCoroutineContext() {
		return this.scope.getCoroutineContext();
	}
}
