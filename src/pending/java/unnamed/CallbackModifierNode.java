/*
 * Compose modifier node that holds an Alignment callback and publishes a forwarding callback under
 * CallbackStateHolder's key through its LocalValueMap. When the forwarder is invoked and t1()
 * returns true, it runs this node's own callback and then the callback that getLocal returns for
 * the same key, if any, so one value reaches both. The forwarder is built once in the constructor
 * and is the only value the node publishes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;

public final class CallbackModifierNode extends androidx.compose.ui.Modifier.Node implements LocalValueNode {
   @NotNull
   private Function1<? super Alignment, Unit> callback;
   @NotNull
   private final Function1<Alignment, Unit> internalCallback;
   @NotNull
   private final LocalValueMap key;

   public CallbackModifierNode(@NotNull Function1<? super Alignment, Unit> initialCallback) {
      this.callback = initialCallback;
      // Runs this node's callback, then passes the value on to the parent's callback
      final class ForwardingCallback extends Lambda implements Function1 {
         ForwardingCallback() {
            super(1);
         }

         public final void dispatch(@Nullable Alignment alignment) {
            // When t1() returns false the value is dropped and neither callback runs.
            if (CallbackModifierNode.this.t1()) {
               CallbackModifierNode.this.getCallback().invoke(alignment);
               // The other callback is looked up at call time rather than at construction, so it
               // reflects whatever is provided under the key when the value arrives.
               Function1 parentCallback = CallbackModifierNode.access$fetchParentCallback(CallbackModifierNode.this);
               if (parentCallback != null) {
                  parentCallback.invoke(alignment);
               }
            }
         }

         @Override
         public Object invoke(Object value) {
            // Bridges the erased Function1 signature to dispatch by casting the argument to
            // Alignment.
            this.dispatch((Alignment) value);
            return Unit.INSTANCE;
         }
      }
      this.internalCallback = new ForwardingCallback();
      // Pairs CallbackStateHolder's key with the forwarder, making this node a provider of that
      // value.
      this.key = LocalValueMaps.of(PairUtils.pairOf(CallbackStateHolder.getCallbackState(), this.internalCallback));
   }

   /**
    * Static bridge that lets the local ForwardingCallback class reach the private
    * fetchParentCallback.
    */
   public static final Function1 access$fetchParentCallback(CallbackModifierNode node) {
      return node.fetchParentCallback();
   }

   private final Function1<Alignment, Unit> fetchParentCallback() {
      Function1 parentCallback;
      // When t1() returns false no local read is made and null is returned.
      if (this.t1()) {
         parentCallback = (Function1) this.getLocal(CallbackStateHolder.getCallbackState());
      } else {
         parentCallback = null;
      }

      return parentCallback;
   }

   @NotNull
   public final Function1<Alignment, Unit> getCallback() {
      // Unchecked cast that narrows the stored contravariant function type for callers.
      return (Function1<Alignment, Unit>) this.callback;
   }

   @Override
   @NotNull
   public LocalValueMap getKey() {
      return this.key;
   }

   @Override
   public Object getLocal(LocalKey localKey) {
      return LocalValueNodeDefaults.getLocal(this, localKey);
   }
}
