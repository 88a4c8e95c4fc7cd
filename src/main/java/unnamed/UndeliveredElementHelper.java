/*
 * Runs a coroutine undelivered-element callback for one element and turns any exception it throws
 * into an UndeliveredElementException. invokeHandler makes the call and creates or extends that
 * exception. reportUndelivered passes a non-null result to the coroutine exception handling of the
 * given context. createHandler wraps reportUndelivered in a Function1 over Throwable.
 */
package unnamed;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UndeliveredElementHelper {
    @NotNull
    public static final <E> Function1<Throwable, Unit> createHandler(@NotNull final Function1<? super E, Unit> onUndeliveredElement, final E e, @NotNull final CoroutineContext context) {
        final class UndeliveredHandler extends Lambda implements Function1 {
            UndeliveredHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object c) {
                invoke((Throwable) c);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull Throwable cause) {
                UndeliveredElementHelper.reportUndelivered(onUndeliveredElement, e, context);
            }
        }
        return new UndeliveredHandler();
    }

    public static final <E> void reportUndelivered(@NotNull Function1<? super E, Unit> onUndeliveredElement, E e, @NotNull CoroutineContext context) {
        // Starts with no prior exception, so a throwing callback always yields a new exception for
        // handleCoroutineException, while a callback that returns normally yields null and nothing
        // is reported.
        UndeliveredElementException exception = invokeHandler(onUndeliveredElement, e, null);
        if (exception != null) {
            CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
        }
    }

    @Nullable
    public static final <E> UndeliveredElementException invokeHandler(@NotNull Function1<? super E, Unit> onUndeliveredElement, E e, @Nullable UndeliveredElementException undeliveredElementException) {
        try {
            onUndeliveredElement.invoke(e);
        } catch (Throwable th) {
            if (undeliveredElementException == null || undeliveredElementException.getCause() == th) {
                // The message ends with the element's toString, so an element printing as x gives
                // "Exception in undelivered element handler for x".
                return new UndeliveredElementException("Exception in undelivered element handler for " + e, th);
            }
            ExceptionsKt.addSuppressed(undeliveredElementException, th);
        }
        return undeliveredElementException;
    }

    /**
     * Default-argument bridge: when bit value 2 is set in i, the third argument was omitted and
     * becomes null.
     */
    public static UndeliveredElementException invokeHandler$default(Function1 onUndeliveredElement, Object obj, UndeliveredElementException undeliveredElementException, int i, Object obj2) {
        if ((i & 2) != 0) {
            undeliveredElementException = null;
        }
        return invokeHandler(onUndeliveredElement, obj, undeliveredElementException);
    }
}
