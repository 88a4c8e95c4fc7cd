/*
 * Records a focus state for each FocusTargetNode and queues callbacks, with a pending flag raised
 * by setPending. The static helpers expose the private operations. runCommitCallbacks invokes
 * every queued callback in order, then clears callbacks, states and the flag. clearFocusNodes
 * calls Q1 on each recorded node, then clears states and the flag but keeps the callbacks. The
 * registry never adds callbacks itself; they arrive through the vector returned by getCallbacks.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.collection.MutableVector;

public final class FocusStateRegistry {

    @NotNull
    private final Map<FocusTargetNode, FocusState2> focusStates = new LinkedHashMap();
    @NotNull
    private final MutableVector<Function0<Unit>> callbacks = new MutableVector(new Function0[16], 0);
    private boolean pending;

    // Static entry points to the private state, called from outside this class.
    public static final void setPending(FocusStateRegistry registry) {
        registry.setPending();
    }

    public static final void runCommitCallbacks(FocusStateRegistry registry) {
        registry.runCommitCallbacks();
    }

    public static final void clearFocusNodes(FocusStateRegistry registry) {
        registry.clearFocusNodes();
    }

    public static final MutableVector getCallbacks(FocusStateRegistry registry) {
        return registry.callbacks;
    }

    public static final boolean isPending(FocusStateRegistry registry) {
        return registry.pending;
    }

    private final void setPending() {
        this.pending = true;
    }

    /**
     * Null is rejected rather than stored, so a null from getFocusState means only that no state
     * was recorded for that node. Putting the same node again replaces its state but keeps its
     * first insertion position in the LinkedHashMap.
     */
    public final void setFocusState(@NotNull FocusTargetNode node, @Nullable FocusState2 focusState) {
        if (focusState == null) {
            throw new IllegalStateException("requires a non-null focus state");
        }
        this.focusStates.put(node, focusState);
    }

    @Nullable
    public final FocusState2 getFocusState(@NotNull FocusTargetNode node) {

        return this.focusStates.get(node);
    }

    private final void runCommitCallbacks() {
        if (this.callbacks.getSize() > 0) {
            int index = 0;

            // size and content are read once before the loop, so a callback added during
            // invocation is not run in this pass, and the clear below drops it.
            int size = this.callbacks.getSize();
            Object[] content = this.callbacks.getContent();

            do {
                Function0 it = (Function0)content[index];
                it.invoke();
                ++index;
            } while (index < size);
        }

        this.callbacks.clear();
        this.focusStates.clear();
        this.pending = false;
    }

    /**
     * Iteration follows insertion order. Unlike runCommitCallbacks, this leaves queued callbacks
     * in place.
     */
    private final void clearFocusNodes() {
        Iterator it = this.focusStates.keySet().iterator();

        while(it.hasNext()) {
            FocusTargetNode element = (FocusTargetNode)it.next();
            element.Q1();
        }

        this.focusStates.clear();
        this.pending = false;
    }
}
