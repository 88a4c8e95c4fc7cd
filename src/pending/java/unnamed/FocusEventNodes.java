/*
 * Reads and spreads focus state across modifier nodes. getFocusState looks for a FocusTargetNode
 * in Active, ActiveParent or Captured state. It checks the given node and the delegates it wraps
 * first, then the nodes gathered through k1() and Navigation.addChildren, and answers Inactive
 * otherwise. updateAncestorFocus walks up from a focus target with q1(), then through each parent
 * LayoutNode's chain. It passes getFocusState of every Listenable it meets to that node's
 * onFocusEvent, and stops at the next focus target above. clearFocus changes no state directly; it
 * asks the owner's focus owner to schedule invalidation.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;

import org.jetbrains.annotations.NotNull;

public final class FocusEventNodes {
    @NotNull
    public static final FocusStatus getFocusState(@NotNull Listenable focusNode) {
        // Every test below ANDs a node's o1() or j1() bits with this mask.
        int focusTargetMask = Identity.identity(1024);
        // First look at the node itself and its delegates.
        androidx.compose.ui.Modifier.Node node = focusNode.getNode();
        // The stack stays null until some node has two or more matching delegates, so the
        // single-delegate path allocates nothing.
        NodeVector stack = null;
        while (node != null) {
            if (node instanceof FocusTargetNode) {
                FocusStatusImpl state = ((FocusTargetNode) node).T1();
                // Only these three states end the search. Any other state moves on to the next
                // node taken from the stack.
                switch (state) {
                    case Active:
                    case ActiveParent:
                    case Captured:
                        return state;
                    default:
                        break;
                }
            } else if ((node.o1() & focusTargetMask) != 0 && node instanceof DelegatingModifierNode) {
                androidx.compose.ui.Modifier.Node delegate = ((DelegatingModifierNode) node).getDelegate();
                int count = 0;
                for (; delegate != null; delegate = delegate.k1()) {
                    if ((delegate.o1() & focusTargetMask) != 0) {
                        if (++count == 1) {
                            node = delegate;
                        } else {
                            if (stack == null) {
                                stack = new NodeVector<>(new androidx.compose.ui.Modifier.Node[16], 0);
                            }
                            if (node != null) {
                                stack.add(node);
                                node = null;
                            }
                            stack.add(delegate);
                        }
                    }
                }
                // A single match is examined next without touching the stack. With zero matches,
                // the delegating node is dropped and the search moves to the stack.
                if (count == 1) {
                    continue;
                }
            }
            // The loop ends when popOrNull yields null, which is also the case while no stack has
            // been created.
            node = Navigation.popOrNull(stack);
        }
        // The second phase requires t1() of the node to be true and throws IllegalStateException
        // otherwise.
        if (!focusNode.getNode().t1()) {
            throw new IllegalStateException("visitChildren called on an unattached node");
        }
        // Then search the descendants for the nearest focus targets.
        NodeVector branches = new NodeVector<>(new androidx.compose.ui.Modifier.Node[16], 0);
        androidx.compose.ui.Modifier.Node child = focusNode.getNode().k1();
        // If k1() gives nothing, the search is seeded from Navigation.addChildren of the node
        // instead.
        if (child == null) {
            Navigation.addChildren(branches, focusNode.getNode());
        } else {
            branches.add(child);
        }
        while (branches.isNotEmpty()) {
            androidx.compose.ui.Modifier.Node current = (androidx.compose.ui.Modifier.Node) branches.removeAt(branches.getSize() - 1);
            // A node whose j1() lacks the mask bit is not examined itself; only the nodes that
            // addChildren adds from it are searched.
            if ((current.j1() & focusTargetMask) == 0) {
                Navigation.addChildren(branches, current);
                continue;
            }
            // Moves along k1() to the first node with the mask bit in o1(), then checks it and its
            // delegates the same way as the first phase.
            for (; current != null; current = current.k1()) {
                if ((current.o1() & focusTargetMask) != 0) {
                    NodeVector delegates = null;
                    while (current != null) {
                        if (current instanceof FocusTargetNode) {
                            FocusStatusImpl state = ((FocusTargetNode) current).T1();
                            switch (state) {
                                case Active:
                                case ActiveParent:
                                case Captured:
                                    return state;
                                default:
                                    break;
                            }
                        } else if ((current.o1() & focusTargetMask) != 0 && current instanceof DelegatingModifierNode) {
                            androidx.compose.ui.Modifier.Node delegate = ((DelegatingModifierNode) current).getDelegate();
                            int count = 0;
                            for (; delegate != null; delegate = delegate.k1()) {
                                if ((delegate.o1() & focusTargetMask) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (delegates == null) {
                                            delegates = new NodeVector<>(new androidx.compose.ui.Modifier.Node[16], 0);
                                        }
                                        if (current != null) {
                                            delegates.add(current);
                                            current = null;
                                        }
                                        delegates.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = Navigation.popOrNull(delegates);
                    }
                    // After that first matching node, addChildren is not called for this branch.
                    // Nodes beyond a focus target are therefore not searched, even when its state
                    // was not active.
                    break;
                }
            }
        }
        // Reached when neither phase found an active, active-parent or captured target, including
        // when no focus target exists at all.
        return FocusStatusImpl.Inactive;
    }

    public static final void clearFocus(@NotNull Listenable focusNode) {
        Navigation.requireOwner(focusNode).getFocusOwner().scheduleInvalidation(focusNode);
    }

    public static final void updateAncestorFocus(@NotNull FocusTargetNode focusTargetNode) {
        // Combining both masks lets the upward walk stop at nodes that carry either bit.
        int focusEventMask = Identity.identity(4096);
        int focusTargetMask = Identity.identity(1024);
        androidx.compose.ui.Modifier.Node start = focusTargetNode.n();
        int mask = focusEventMask | focusTargetMask;
        // Throws IllegalStateException if n().t1() is false before any walking starts.
        if (!focusTargetNode.n().t1()) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        androidx.compose.ui.Modifier.Node current = focusTargetNode.n();
        androidx.compose.ui.node.LayoutNode layoutNode = Navigation.requireLayoutNode(focusTargetNode);
        while (layoutNode != null) {
            // A layout node whose k().j1() has no bit of the mask is skipped as a whole, and the
            // walk moves on to its parent.
            if ((layoutNode.getNodes().k().j1() & mask) != 0) {
                for (; current != null; current = current.q1()) {
                    if ((current.o1() & mask) != 0) {
                        // Stop at the next focus target above this one.
                        if (current != start && (current.o1() & focusTargetMask) != 0) {
                            return;
                        }
                        // The node the walk started from passes the target check above, so the
                        // walk does not stop on itself.
                        if ((current.o1() & focusEventMask) != 0) {
                            androidx.compose.ui.Modifier.Node candidate = current;
                            NodeVector stack = null;
                            while (candidate != null) {
                                // Each Listenable receives getFocusState(listenable), which runs
                                // both search phases for that node. Delegates are expanded with
                                // the same one-or-stack scheme used in getFocusState.
                                if (candidate instanceof Listenable) {
                                    Listenable listenable = (Listenable) candidate;
                                    listenable.onFocusEvent(getFocusState(listenable));
                                } else if ((candidate.o1() & focusEventMask) != 0 && candidate instanceof DelegatingModifierNode) {
                                    androidx.compose.ui.Modifier.Node delegate = ((DelegatingModifierNode) candidate).getDelegate();
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.k1()) {
                                        if ((delegate.o1() & focusEventMask) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeVector<>(new androidx.compose.ui.Modifier.Node[16], 0);
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate);
                                                    candidate = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                candidate = Navigation.popOrNull(stack);
                            }
                        }
                    }
                }
            }
            // After one layout node is finished, the walk continues from p() of the parent's
            // chain. Without a parent, current becomes null and the loop ends.
            layoutNode = layoutNode.getParentNode();
            if (layoutNode != null) {
                androidx.compose.ui.node.NodeChain nodes = layoutNode.getNodes();
                if (nodes != null) {
                    current = nodes.p();
                    continue;
                }
            }
            current = null;
        }
    }
}
