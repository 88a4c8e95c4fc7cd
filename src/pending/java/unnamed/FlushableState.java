/*
 * Pairs a Store with the rule that it counts as enabled only while its buffer is flushable. A
 * shared function, the FlushAction singleton, flushes the store of any enabled state and is
 * exposed both statically and through the companion. The store is fixed at construction.
 */
package unnamed;

import okio.Buffer;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FlushableState implements Dismissible {
  @NotNull
  private final Store store;
  @NotNull
  public static final Companion COMPANION = new Companion((DefaultConstructorMarker)null);
  public static final int BUFFER_SIZE;
  @NotNull
  private static final Function1<FlushableState, Unit> FLUSH_ACTION;


  @NotNull
  public final Store getStore() {
    return this.store;
  }

  public static final Function1 getFlushAction() {
    return FLUSH_ACTION;
  }

  public FlushableState(@NotNull Store store) {
    super();
    this.store = store;
  }

  @Override
  public boolean isEnabled() {
    // The answer is read fresh from the store's buffer on every call, so it can change between
    // calls.
    Buffer buffer = this.store.getBuffer();
    return buffer.isFlushable();
  }


  static {
    BUFFER_SIZE = 8;
    // Both the static getter and the companion return this one shared instance.
    FLUSH_ACTION = FlushAction.INSTANCE;
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    @NotNull
    public final Function1<FlushableState, Unit> getFlushAction()
    {
      return FlushableState.getFlushAction();
    }

    private Companion() {
    }
  }
}
