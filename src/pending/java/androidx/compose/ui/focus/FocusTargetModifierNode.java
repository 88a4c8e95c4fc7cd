/*
 * Holds the focus state of one focus target in the modifier node chain and reacts when the node is
 * reset or observed state changes. refreshFocusProperties runs fetchFocusProperties inside
 * observeReads, so a later change to anything the property modifiers read calls
 * onObservedStateChanged again. If focusing is no longer allowed while the node holds focus, focus
 * is cleared through the owner. dispatchFocusEvents walks the same chain to schedule focus event
 * modifiers, and both walks require the node to be attached. A singleton element creates new nodes
 * and leaves existing ones unchanged on update.
 */
package androidx.compose.ui.focus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.ui.layout.BeyondBoundsLayout;
import androidx.compose.ui.layout.BeyondBoundsLayoutKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import unnamed.FocusEventModifierNode;
import unnamed.FocusInvalidation;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import unnamed.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocal;
import androidx.compose.ui.modifier.ModifierLocalMap;
import unnamed.ModifierLocalNode;
import unnamed.ModifierLocalNodeDefaults;
import androidx.compose.ui.node.ModifierNodeElement;
import unnamed.NodeChain;
import androidx.compose.ui.node.NodeKind;
import kotlin.jvm.internal.Ref.ObjectRef;
import unnamed.ObserverNode;
import unnamed.ObserverNodeKt;

public final class FocusTargetModifierNode extends Modifier.Node implements ObserverNode, ModifierLocalNode {
    /**
     * Starts as Inactive; it changes only through setFocusState or when onReset moves ActiveParent
     * back to Inactive.
     */
    @NotNull
    private FocusStateImpl focusState;

    /**
     * What happens depends on the current state: Active or Captured force-clears focus through the
     * owner, ActiveParent schedules its event modifiers and then becomes Inactive, and Inactive
     * only schedules them.
     */
    @Override
    public void onReset() {
        FocusState state = getFocusState();
        if (state == FocusStateImpl.Active || state == FocusStateImpl.Captured) {
            DelegatableNodeKt.requireOwner(this).getFocusOwner().clearFocus(true);
        } else if (state == FocusStateImpl.ActiveParent) {
            dispatchFocusEvents();
            this.focusState = FocusStateImpl.Inactive;
        } else if (state == FocusStateImpl.Inactive) {
            dispatchFocusEvents();
        }
    }

    public FocusTargetModifierNode() {
        this.focusState = FocusStateImpl.Inactive;
    }

    @NotNull
    public final FocusState getFocusState() {
        return this.focusState;
    }

    /**
     * Returns the same field as getFocusState, but typed as FocusStateImpl so callers can compare
     * it against its constants.
     */
    @NotNull
    public final FocusStateImpl getFocusStateRaw() {
        return this.focusState;
    }

    public final void setFocusState(@NotNull FocusStateImpl focusStateImpl) {
        Intrinsics.checkNotNullParameter(focusStateImpl, "<set-?>");
        this.focusState = focusStateImpl;
    }

    @Override
    public void onObservedStateChanged() {
        // The state is captured before the refresh because refreshFocusProperties can clear focus.
        // Event nodes are refreshed only if that changed the state.
        FocusState beforeState = getFocusState();
        refreshFocusProperties();
        if (!Intrinsics.areEqual((Object) beforeState, (Object) getFocusState())) {
            FocusInvalidation.refreshFocusEventNodes(this);
        }
    }

    public final void refreshFocusProperties() {
        FocusState rememberedValue = getFocusState();
        // Only a node that holds focus, Active or Captured, reads its properties; in other states
        // nothing is done.
        if (rememberedValue == FocusStateImpl.Active || rememberedValue == FocusStateImpl.Captured) {
            ObjectRef<FocusProperties> ref = new ObjectRef<>();
            // Reading inside observeReads records what the property modifiers read, so a later
            // change calls onObservedStateChanged, which runs this method again.
            ObserverNodeKt.observeReads(this, new FocusPropertiesCollector(ref, this));
            Object value = ref.element;
            FocusProperties newProperties;
            // A null reference means the collector stored no result, and this throws an
            // UninitializedPropertyAccessException instead of continuing.
            if (value == null) {
                Intrinsics.throwUninitializedPropertyAccessException("focusProperties");
                newProperties = null;
            } else {
                newProperties = (FocusProperties) value;
            }
            // If the collected properties forbid focusing, focus is cleared with force set to
            // true, which can change the state that onObservedStateChanged compares.
            if (!newProperties.getCanFocus()) {
                DelegatableNodeKt.requireOwner(this).getFocusOwner().clearFocus(true);
            }
        } else if (rememberedValue != FocusStateImpl.ActiveParent) {
            FocusStateImpl active = FocusStateImpl.Active;
        }
    }

    // Applies the focus property modifiers above this node, stopping at the nearest enclosing focus target.
    @NotNull
    public final FocusProperties fetchFocusProperties() {
        FocusPropertiesImpl focusProperties = new FocusPropertiesImpl();
        // A node matches if it carries kind bit 1024 or 2048. A layout node is skipped whole when
        // its head's aggregate child kind set has neither bit.
        int type = NodeKind.mask(1024) | NodeKind.mask(2048);
        if (!getNode().isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // The walk starts at this node's parent in its own chain. It then continues from the tail
        // of each ancestor layout node's chain toward that chain's head.
        Modifier.Node child = getNode().getParent();
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(this);
        while (layoutNode != null) {
            if ((layoutNode.getNodes().getHead().getAggregateChildKindSet() & type) != 0) {
                while (child != null) {
                    if ((child.getKindSet() & type) != 0) {
                        // Meeting a node with kind bit 1024 ends the walk, so only modifiers
                        // between this node and that one are applied.
                        if ((NodeKind.mask(1024) & child.getKindSet()) != 0) {
                            return focusProperties;
                        }
                        // Modifiers are applied nearest first, so one further up runs after one
                        // below it on the same object. A node with bit 2048 that is not a
                        // FocusPropertiesModifierNode fails the check.
                        if (child instanceof FocusPropertiesModifierNode) {
                            ((FocusPropertiesModifierNode) child).modifyFocusProperties(focusProperties);
                        } else {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                    }
                    child = child.getParent();
                }
            }
            layoutNode = layoutNode.getParent();
            NodeChain nodes;
            child = (layoutNode == null || (nodes = layoutNode.getNodes()) == null) ? null : nodes.getTail();
        }
        return focusProperties;
    }

    // Schedules the focus event modifiers above this node, up to the nearest enclosing focus target.
    public final void dispatchFocusEvents() {
        // Matches kind bits 4096 and 1024, but the test below skips any node carrying 1024 rather
        // than stopping there, so the walk continues to the root layout node.
        int type2 = NodeKind.mask(4096) | NodeKind.mask(1024);
        if (!getNode().isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        Modifier.Node child = getNode().getParent();
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(this);
        while (layoutNode != null) {
            if ((layoutNode.getNodes().getHead().getAggregateChildKindSet() & type2) != 0) {
                while (child != null) {
                    if (!((child.getKindSet() & type2) == 0 || (NodeKind.mask(1024) & child.getKindSet()) != 0)) {
                        if (child instanceof FocusEventModifierNode) {
                            // Each matching event modifier is handed to the focus owner's
                            // scheduleInvalidation instead of being notified directly. A node with
                            // bit 4096 that is not a FocusEventModifierNode fails the check.
                            DelegatableNodeKt.requireOwner(this).getFocusOwner().scheduleInvalidation((FocusEventModifierNode) child);
                        } else {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                    }
                    child = child.getParent();
                }
            }
            layoutNode = layoutNode.getParent();
            NodeChain nodes;
            child = (layoutNode == null || (nodes = layoutNode.getNodes()) == null) ? null : nodes.getTail();
        }
    }

    @Override
    public Object getModifierLocalValue(ModifierLocal modifierLocal) {
        return ModifierLocalNodeDefaults.getModifierLocalValue(this, modifierLocal);
    }

    @Override
    public ModifierLocalMap getModifierLocalProvider() {
        return ModifierLocalNodeDefaults.getModifierLocalProvider(this);
    }

    /**
     * Looks up the BeyondBoundsLayout modifier local through the default ModifierLocalNode lookup
     * and casts it; the result may be null.
     */
    @Nullable
    public final BeyondBoundsLayout getFocusRequesterLocal() {
        return (BeyondBoundsLayout) getModifierLocalValue(BeyondBoundsLayoutKt.getModifierLocalBeyondBoundsLayout());
    }

    /**
     * Uses one shared instance: equality is identity and hashCode is a constant, which agree
     * because only INSTANCE exists. update returns the node untouched, so its focus state survives
     * an update, while create yields a fresh Inactive node.
     */
    public static final class FocusTargetModifierElement extends ModifierNodeElement<FocusTargetModifierNode> {
        @NotNull
        public static final FocusTargetModifierElement INSTANCE = new FocusTargetModifierElement();

        private FocusTargetModifierElement() {
        }

        @Override
        @NotNull
        public FocusTargetModifierNode create() {
            return new FocusTargetModifierNode();
        }

        @Override
        @NotNull
        public FocusTargetModifierNode update(@NotNull FocusTargetModifierNode node) {
            Intrinsics.checkNotNullParameter(node, "node");
            return node;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return other == this;
        }

        @Override
        public int hashCode() {
            return 1739042953;
        }
    }
}
