/*
 * A coroutine job that is also a Channel. Every send, receive, iteration and close call is
 * forwarded to the wrapped delegate, while cancellation reaches both the delegate and this
 * coroutine. asChannel returns the wrapper itself rather than the delegate.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobCancellationException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class DelegatingChannel<E> extends AbstractCoroutineSubscriber<Unit> implements Channel<E> {
   @NotNull
   private final Channel<E> delegate;

   @NotNull
   protected final Channel<E> getDelegate() {
      return this.delegate;
   }

   @Override
   @Nullable
   public Object receive(@NotNull Continuation<? super E> continuation) {
      return this.delegate.receive(continuation);
   }

   @Override
   @Nullable
   public Object receiveCatching(@NotNull Continuation<? super ChannelResult<? extends E>> continuation) {
      Object result = this.delegate.receiveCatching(continuation);
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      return result;
   }

   @Override
   @NotNull
   public SuspendIterator<E> iterator() {
      return this.delegate.iterator();
   }

   @Override
   @NotNull
   public Object trySend(E element) {
      return this.delegate.trySend(element);
   }

   @Override
   @Nullable
   public Object send(E element, @NotNull Continuation<? super Unit> continuation) {
      return this.delegate.send(element, continuation);
   }

   @Override
   public boolean close(@Nullable Throwable cause) {
      return this.delegate.close(cause);
   }

   @Override
   public void invokeOnClose(@NotNull Function1<? super Throwable, Unit> handler) {
      this.delegate.invokeOnClose(handler);
   }

   @Override
   public boolean isClosedForSend() {
      return this.delegate.isClosedForSend();
   }

   @Override
   @NotNull
   public Object tryReceive() {
      return this.delegate.tryReceive();
   }

   @NotNull
   public final Channel<E> asChannel() {
      return this;
   }

   @Override
   public void cancelInternal(@NotNull Throwable cause) {
      // The cause is turned into one CancellationException. That same exception cancels the
      // delegate first and then this coroutine, so both carry the same cause.
      CancellationException exception = JobBase.toCancellationException$default(this, cause, null, 1, null);
      this.delegate.cancel(exception);
      this.cancelCoroutine(exception);
   }

   /**
    * initParentJob and active go unchanged to the coroutine base. The delegate stays fixed for the
    * wrapper's lifetime.
    */
   public DelegatingChannel(@NotNull ParentContext parentContext, @NotNull Channel<E> delegate, boolean initParentJob, boolean active) {
      super(parentContext, initParentJob, active);
      this.delegate = delegate;
   }

   @Override
   public final void cancel(@Nullable CancellationException cause) {
      // Calling cancel on an already cancelled job returns at once, so this path does not cancel
      // the delegate a second time.
      if (this.isCancelled()) return;
      // A null cause becomes a JobCancellationException that carries this job's cancellation
      // message and refers to this job.
      if (cause == null)
         cause = new JobCancellationException(JobBase.cancellationMessage(this), null, this);
      cancelInternal(cause);
   }
}
