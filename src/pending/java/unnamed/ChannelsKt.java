/*
 * Picks a channel implementation from a capacity code and an overflow policy.
 * createChannelDefaults follows the default-argument bit-mask form, filling in any omitted
 * arguments before calling createChannel.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelsKt {
  public static Channel createChannelDefaults(int i, BufferOverflow bufferOverflow,
      Function1 function1,
      int i2, Object obj) {
    // Bit 0 of i2 defaults the capacity to 0, bit 1 defaults the policy to SUSPEND and bit 2
    // clears the callback. For example, i2 = 6 keeps the given i but uses SUSPEND and no callback.
    if ((i2 & 1) != 0) {
      i = 0;
    }
    if ((i2 & 2) != 0) {
      bufferOverflow = BufferOverflow.SUSPEND;
    }
    if ((i2 & 4) != 0) {
      function1 = null;
    }
    return ChannelsKt.createChannel(i, bufferOverflow, function1);
  }

  @NotNull
  public static final <E> Channel<E> createChannel(int i, @NotNull BufferOverflow bufferOverflow,
      @Nullable Function1<? super E, Unit> function1) {
    BufferedChannel linkedList;
    // Capacity codes: -2 uses the channel's default capacity, -1 is conflated, Integer.MAX_VALUE
    // is unbounded and any other value is a fixed buffer size. With a policy other than SUSPEND,
    // both -2 and 0 become a one-slot ConflatedChannel with that policy.
    if (i == -2) {
      if (bufferOverflow == BufferOverflow.SUSPEND) {
        linkedList = new BufferedChannel(Channel.Companion.getDefaultCapacity(), function1);
      } else {
        linkedList = new ConflatedChannel(1, bufferOverflow, function1);
      }
    } else if (i != -1) {
      if (i != 0) {
        if (i != Integer.MAX_VALUE) {
          if (bufferOverflow == BufferOverflow.SUSPEND) {
            linkedList = new BufferedChannel(i, function1);
          } else {
            linkedList = new ConflatedChannel(i, bufferOverflow, function1);
          }
        } else {
          // The unbounded buffer never fills, so bufferOverflow is ignored here.
          linkedList = new BufferedChannel(Integer.MAX_VALUE, function1);
        }
      } else if (bufferOverflow == BufferOverflow.SUSPEND) {
        linkedList = new BufferedChannel(0, function1);
      } else {
        linkedList = new ConflatedChannel(1, bufferOverflow, function1);
      }
    } else if (bufferOverflow == BufferOverflow.SUSPEND) {
      // Conflated with SUSPEND becomes a single slot that drops the oldest element, so only the
      // latest value is kept.
      linkedList = new ConflatedChannel(1, BufferOverflow.DROP_OLDEST, function1);
    } else {
      throw new IllegalArgumentException(
          "CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
    }
    return (Channel<E>) linkedList;
  }
}
