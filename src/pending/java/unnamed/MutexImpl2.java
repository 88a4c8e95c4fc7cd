/*
 * Coordinates a coroutine with a signal through one atomic slot. The slot holds null, an idle
 * marker, a pending marker or a parked continuation. accepts claims a null slot by setting the
 * idle marker. lock parks the caller there, or resumes at once if the slot is not idle. unlock
 * wakes a parked continuation or records a pending signal. getRequirements clears the slot back to
 * null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

final class MutexImpl2 extends FilterRule<StateSource<?>> {
  @NotNull
  private final AtomicReference<Object> stateRef = new AtomicReference<>(null);

  public MutexImpl2() {
  }

  public static final AtomicReference getStateRef(MutexImpl2 mutex) {
    return mutex.stateRef;
  }

  @Override
  public boolean accepts(@NotNull StateSource<?> signal) {
    Object state = AtomicRefs.get(this.stateRef);
    // A slot already in use rejects the signal.
    if (state != null) {
      return false;
    } else {
      AtomicRefs.set(this.stateRef, SlotStates.none());
      return true;
    }
  }

  @Nullable
  public final Object lock(@NotNull Continuation<? super Unit> completion) {
    CancellableContinuation cont = new CancellableContinuation(
      CoroutineIntrinsicsKt.intercepted(completion), 1
    );

    cont.initCancellability();
    // If the slot was not idle it is already pending, so resume right away.
    if (!getStateRef(this).compareAndSet(SlotStates.none(), cont)) {
      Result2.Companion companion = Result2.Companion;
      cont.resumeWith(Result2.success(Unit.INSTANCE));
    }

    // getResult returns the suspension marker while the continuation still waits, and lock passes
    // that marker up; otherwise the continuation was already resumed and lock returns Unit.
    Object result = cont.getResult();
    if (result == CoroutineIntrinsicsKt.getCoroutineSuspended()) {
      DebugProbes.probeCoroutineSuspended(completion);
    }

    return result == CoroutineIntrinsicsKt.getCoroutineSuspended() ? result : Unit.INSTANCE;
  }

  @Override
  @NotNull
  public Continuation<Unit>[] getRequirements(@NotNull StateSource<?> cause) {
    // Resetting to null lets the next accepts call claim the slot again; no continuations are
    // handed back.
    AtomicRefs.set(this.stateRef, null);
    return ContinuationArrays.EMPTY;
  }

  /** Resumes a waiting continuation, or marks the slot as pending when nobody waits. */
  public final void unlock() {
    AtomicReference<Object> state = stateRef;

    // A failed compare-and-set means the slot changed meanwhile, so the value is read again and
    // handled anew.
    while(true) {
      Object locked = AtomicRefs.get(state);
      if (locked == null) {
        break;
      }

      if (locked == SlotStates.pending()) {
        break;
      }

      if (locked == SlotStates.none()) {
        if (stateRef.compareAndSet(locked, SlotStates.pending())) {
          break;
        }
      } else {
        // Any other value is a parked continuation; it is swapped for the idle marker first, so
        // only the thread that wins this swap resumes it.
        if (stateRef.compareAndSet(locked, SlotStates.none())) {
          CancellableContinuation cont = (CancellableContinuation)locked;
          Result2.Companion companion = Result2.Companion;
          cont.resumeWith(Result2.success(Unit.INSTANCE));
          break;
        }
      }
    }

  }

  public final boolean tryUnlock() {
    Object locked = stateRef.getAndSet(SlotStates.none());
    // checkNotNull throws if the slot was null; afterwards the slot holds the idle marker either
    // way.
    Intrinsics.checkNotNull(locked);
    return locked == SlotStates.pending();
  }
}
