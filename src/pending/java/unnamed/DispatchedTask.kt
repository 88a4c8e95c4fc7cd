/*
 * Delivers a DispatchedTask's result to its continuation. dispatch chooses between the delegate's
 * dispatcher, the thread's event loop, or a direct resume. resume builds a Result from the task's
 * state, and on the undispatched path it installs the continuation's thread context around
 * resumeWith and restores it afterwards.
 */
package unnamed

import kotlin.coroutines.Continuation

internal fun <T> DispatchedTask<T>.dispatch(mode: Int) {
    val delegate = delegate
    val undispatched = mode == 4
    // Uses the dispatcher path only when both modes are reusable or both are not; for example,
    // mode 1 with resumeMode 2 qualifies, while mode 0 with resumeMode 1 resumes directly.
    if (!undispatched && delegate is DispatchedContinuation<*> && mode.isReusableMode() == resumeMode.isReusableMode()) {
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        if (dispatcher.isDispatchNeeded(context))
            dispatcher.dispatch(context, this)
        else
            resumeInEventLoop()
    } else {
        resume(delegate, undispatched)
    }
}

internal fun Int.isReusableMode(): Boolean = this == 1 || this == 2

internal fun Int.isDirectMode(): Boolean = this == 2

private fun <T> DispatchedTask<T>.resumeInEventLoop() {
    val eventLoop = ThreadLocalEventLoop.eventLoop

    // When an unconfined loop is already running, the task is queued on it instead of being
    // resumed in a nested call.
    if (eventLoop.isUnconfinedLoopActive) {
        eventLoop.dispatchUnconfined(this)
    } else {
        // The use count is decremented in finally, so it stays balanced even when resuming throws.
        eventLoop.incrementUseCount(unconfined = true)
        try {
            // After resuming, the loop drains queued unconfined events until none remain.
            resume(delegate = delegate, undispatched = true)
            while (eventLoop.processUnconfinedEvent());
        } catch (e: Throwable) {
            handleFatalException(e, null)
        } finally {
            eventLoop.decrementUseCount(unconfined = true)
        }
    }
}

internal fun <T> DispatchedTask<T>.resume(
    delegate: Continuation<T>,
    undispatched: Boolean
) {
    // The state is taken once and then split into either a failure or a success Result.
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = if (exception != null) Result.failure(exception) else
        Result.success(getSuccessfulResult(state))
    if (undispatched) {
        // The undispatched path requires the delegate to be a DispatchedContinuation; any other
        // type fails this cast.
        delegate as DispatchedContinuation<T>
        val continuation = delegate.continuation
        val context = continuation.context
        val oldValue = updateThreadContext(context, delegate.countOrElement)
        // A completion is tracked only when a thread context was actually installed.
        val completion = if (oldValue !== NO_THREADS_ELEMENTS) continuation.updateUndispatchedCompletion(
            context,
            oldValue
        ) else null
        try {
            delegate.continuation.resumeWith(result)
        } finally {
            // The old context is restored here unless the tracked completion reports that it will
            // restore it itself.
            if (completion == null || completion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}
