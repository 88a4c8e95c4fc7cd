/*
 * Walks Compose modifier-node trees to find visitor nodes whose payload equals a key, calling a
 * predicate on each match. visitAncestors climbs through parent layout nodes, and visitChildren
 * descends only to the first match in each chain below the receiver. The two visitSubtreeIf
 * overloads descend through the whole subtree, letting the predicate continue, skip a branch or
 * cancel. All four require an attached receiver, filter nodes with the same kind mask and expand
 * DelegatingNode delegates through a small stack. They use Navigation helpers to reach the
 * surrounding layout nodes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.NodeKind;

public final class NodeTraversal {
   /**
    * Visits matching ancestors, starting from q1() of the receiver's node and moving outward one
    * layout node at a time; the walk ends the first time the predicate returns false.
    */
   public static final <T extends HasPayload> void visitAncestors(@NotNull T $this$visitAncestors, @NotNull Function1a<? super T, Boolean> predicate) {
      // node-kind mask of traversable nodes
      int mask = NodeKind.mask(262144);
      // If the receiver's node fails t1(), the call throws IllegalStateException before anything
      // is visited.
      if (!$this$visitAncestors.getNode().t1()) {
         throw new IllegalStateException("visitAncestors called on an unattached node".toString());
      }
      androidx.compose.ui.Modifier.Node node = $this$visitAncestors.getNode().q1();
      // The first pass continues from the receiver's own position in this layout node's chain;
      // later passes restart from nodes.p() of each parent.
      LayoutNode layoutNode = Navigation.requireLayoutNode($this$visitAncestors);

      while (layoutNode != null) {
         // A whole layout node is skipped when the j1() set of its k() node has no bit of the
         // mask, which spares a node-by-node scan.
         if ((layoutNode.getNodes().k().j1() & mask) != 0) {
            for (; node != null; node = node.q1()) {
               // Unlike visitChildren, this expands every matching node of the chain, not only the
               // first.
               if ((node.o1() & mask) != 0) {
                  androidx.compose.ui.Modifier.Node current = node;
                  MutableVector mutableVector = null;

                  while (current != null) {
                     // Only HasPayload nodes can be visited; a different payload or class leaves
                     // keepGoing true, and the walk moves on.
                     if (current instanceof HasPayload) {
                        HasPayload visitorNode = (HasPayload) current;
                        boolean keepGoing = true;
                        if (Intrinsics.areEqual($this$visitAncestors.getPayload(), visitorNode.getPayload()) && ClassChecks.isSameClass($this$visitAncestors, visitorNode)) {
                           keepGoing = (Boolean) ((Function1a) predicate).invoke(visitorNode);
                        }

                        if (!keepGoing) {
                           return;
                        }
                     } else if ((current.o1() & mask) != 0 && current instanceof DelegatingNode) {
                        DelegatingNode delegator = (DelegatingNode) current;
                        int count = 0;

                        // a single matching delegate is visited directly, several are queued
                        for (androidx.compose.ui.Modifier.Node delegate = delegator.getDelegate(); delegate != null; delegate = delegate.k1()) {
                           if ((delegate.o1() & mask) != 0) {
                              ++count;
                              // With three matching delegates A, B and C, A goes into current;
                              // when B appears, A and B are pushed and current becomes null; C is
                              // pushed last, so all three wait in the vector.
                              if (count == 1) {
                                 current = delegate;
                              } else {
                                 if (mutableVector == null) {
                                    mutableVector = new MutableVector<>(new androidx.compose.ui.Modifier.Node[16], 0);
                                 }

                                 if (current != null) {
                                    mutableVector.add(current);
                                    current = null;
                                 }

                                 mutableVector.add(delegate);
                              }
                           }
                        }

                        // Exactly one match means current already holds it, so the loop
                        // re-examines it without popping; zero or several matches fall through to
                        // the pop.
                        if (count == 1) {
                           continue;
                        }
                     }

                     // The inner walk ends once Navigation.popOrNull yields null.
                     current = Navigation.popOrNull(mutableVector);
                  }
               }
            }
         }

         // When a parent exists and has a node chain, scanning restarts from its p() node;
         // otherwise node is cleared, and the loop stops once layoutNode is null.
         layoutNode = layoutNode.getParent();
         if (layoutNode != null) {
            androidx.compose.ui.node.NodeChain nodes = layoutNode.getNodes();
            if (nodes != null) {
               node = nodes.p();
               continue;
            }
         }

         node = null;
      }
   }

   /**
    * Visits the first matching node of each chain below the receiver, stopping as soon as the
    * predicate returns false for a node with the same payload and class.
    */
   public static final <T extends HasPayload> void visitChildren(@NotNull T $this$visitChildren, @NotNull Function1a<? super T, Boolean> predicate) {
      int mask = NodeKind.mask(262144);
      if (!$this$visitChildren.getNode().t1()) {
         throw new IllegalStateException("visitChildren called on an unattached node".toString());
      }
      // branches is a stack of chain starting points; removing the last entry makes the descent
      // depth first.
      MutableVector branches = new MutableVector<>(new androidx.compose.ui.Modifier.Node[16], 0);
      // Starts from k1() of the receiver's node; when that is null,
      // Navigation.addLayoutNodeChildren pushes the starting points instead.
      androidx.compose.ui.Modifier.Node node = $this$visitChildren.getNode().k1();
      if (node == null) {
         Navigation.addLayoutNodeChildren(branches, $this$visitChildren.getNode());
      } else {
         branches.add(node);
      }

      while (branches.isNotEmpty()) {
         node = (androidx.compose.ui.Modifier.Node) branches.removeAt(branches.getSize() - 1);
         // When the j1() set of this branch has no masked bit, nothing in it can match, so only
         // its layout children are pushed and the loop moves on.
         if ((node.j1() & mask) == 0) {
            Navigation.addLayoutNodeChildren(branches, node);
            continue;
         }

         // only the first matching node of each chain is visited
         for (; node != null; node = node.k1()) {
            if ((node.o1() & mask) != 0) {
               MutableVector mutableVector = null;

               // Delegate expansion works as in visitAncestors: a single matching delegate is
               // re-examined in place, and several are queued and popped.
               while (node != null) {
                  if (node instanceof HasPayload) {
                     HasPayload visitorNode = (HasPayload) node;
                     if (Intrinsics.areEqual($this$visitChildren.getPayload(), visitorNode.getPayload()) && ClassChecks.isSameClass($this$visitChildren, visitorNode)
                           ? !((Boolean) ((Function1a) predicate).invoke(visitorNode)).booleanValue() : false) {
                        return;
                     }
                  } else if ((node.o1() & mask) != 0 && node instanceof DelegatingNode) {
                     DelegatingNode delegator = (DelegatingNode) node;
                     int count = 0;

                     for (androidx.compose.ui.Modifier.Node delegate = delegator.getDelegate(); delegate != null; delegate = delegate.k1()) {
                        if ((delegate.o1() & mask) != 0) {
                           ++count;
                           if (count == 1) {
                              node = delegate;
                           } else {
                              if (mutableVector == null) {
                                 mutableVector = new MutableVector<>(new androidx.compose.ui.Modifier.Node[16], 0);
                              }

                              if (node != null) {
                                 mutableVector.add(node);
                                 node = null;
                              }

                              mutableVector.add(delegate);
                           }
                        }
                     }

                     if (count == 1) {
                        continue;
                     }
                  }

                  node = Navigation.popOrNull(mutableVector);
               }
               // Once a chain has a match, its layout children are never pushed, so nothing deeper
               // under that branch is reached.
               break;
            }
         }
      }
   }

   /**
    * Visits the subtree below the receiver, matching visitors only by a payload equal to target,
    * with no class check; the TraversalAction returned by the predicate decides whether to
    * continue, skip the current branch or stop.
    */
   public static final void visitSubtreeIf(@NotNull ModifierProvider $this$visitSubtreeIf, @Nullable Object target, @NotNull Function1a<? super HasPayload, ? extends TraversalAction> predicate) {
      int mask = NodeKind.mask(262144);
      if (!$this$visitSubtreeIf.getNode().t1()) {
         throw new IllegalStateException("visitSubtreeIf called on an unattached node".toString());
      }
      MutableVector branches = new MutableVector<>(new androidx.compose.ui.Modifier.Node[16], 0);
      androidx.compose.ui.Modifier.Node node = $this$visitSubtreeIf.getNode().k1();
      if (node == null) {
         Navigation.addLayoutNodeChildren(branches, $this$visitSubtreeIf.getNode());
      } else {
         branches.add(node);
      }

      traversal:
      while (branches.isNotEmpty()) {
         node = (androidx.compose.ui.Modifier.Node) branches.removeAt(branches.getSize() - 1);
         if ((node.j1() & mask) != 0) {
            // A separate chainNode variable keeps node pointing at the popped branch, whose layout
            // children are pushed at the end of the pass.
            for (androidx.compose.ui.Modifier.Node chainNode = node; chainNode != null; chainNode = chainNode.k1()) {
               if ((chainNode.o1() & mask) != 0) {
                  androidx.compose.ui.Modifier.Node current = chainNode;
                  MutableVector mutableVector = null;

                  while (current != null) {
                     if (current instanceof HasPayload) {
                        HasPayload visitorNode = (HasPayload) current;
                        TraversalAction result;
                        if (Intrinsics.areEqual(target, visitorNode.getPayload())) {
                           result = predicate.invoke(visitorNode);
                        } else {
                           // Non-matching visitors act as ContinueTraversal, so they never cut the
                           // walk short.
                           result = TraversalAction.ContinueTraversal;
                        }

                        if (result == TraversalAction.CancelTraversal) {
                           return;
                        }

                        // skipping leaves the children of this branch unvisited
                        if (result == TraversalAction.SkipSubtreeAndContinueTraversal) {
                           // The labelled continue also drops any remaining chain nodes and queued
                           // delegates of this branch.
                           continue traversal;
                        }
                     } else if ((current.o1() & mask) != 0 && current instanceof DelegatingNode) {
                        DelegatingNode delegator = (DelegatingNode) current;
                        int count = 0;

                        for (androidx.compose.ui.Modifier.Node delegate = delegator.getDelegate(); delegate != null; delegate = delegate.k1()) {
                           if ((delegate.o1() & mask) != 0) {
                              ++count;
                              if (count == 1) {
                                 current = delegate;
                              } else {
                                 if (mutableVector == null) {
                                    mutableVector = new MutableVector<>(new androidx.compose.ui.Modifier.Node[16], 0);
                                 }

                                 if (current != null) {
                                    mutableVector.add(current);
                                    current = null;
                                 }

                                 mutableVector.add(delegate);
                              }
                           }
                        }

                        if (count == 1) {
                           continue;
                        }
                     }

                     current = Navigation.popOrNull(mutableVector);
                  }
               }
            }
         }

         // Reached only when no visitor asked to skip, so the branch's layout children join the
         // stack for later passes.
         Navigation.addLayoutNodeChildren(branches, node);
      }
   }

   /**
    * Same walk as the overload above, but the key is the receiver's own payload, and a visitor
    * must also share the receiver's class before the predicate is asked.
    */
   public static final <T extends HasPayload> void visitSubtreeIf(@NotNull T $this$visitSubtreeIf, @NotNull Function1a<? super T, ? extends TraversalAction> predicate) {
      int mask = NodeKind.mask(262144);
      if (!$this$visitSubtreeIf.getNode().t1()) {
         throw new IllegalStateException("visitSubtreeIf called on an unattached node".toString());
      }
      MutableVector branches = new MutableVector<>(new androidx.compose.ui.Modifier.Node[16], 0);
      androidx.compose.ui.Modifier.Node node = $this$visitSubtreeIf.getNode().k1();
      if (node == null) {
         Navigation.addLayoutNodeChildren(branches, $this$visitSubtreeIf.getNode());
      } else {
         branches.add(node);
      }

      traversal:
      while (branches.isNotEmpty()) {
         node = (androidx.compose.ui.Modifier.Node) branches.removeAt(branches.getSize() - 1);
         if ((node.j1() & mask) != 0) {
            for (androidx.compose.ui.Modifier.Node chainNode = node; chainNode != null; chainNode = chainNode.k1()) {
               if ((chainNode.o1() & mask) != 0) {
                  androidx.compose.ui.Modifier.Node current = chainNode;
                  MutableVector mutableVector = null;

                  while (current != null) {
                     if (current instanceof HasPayload) {
                        HasPayload visitorNode = (HasPayload) current;
                        TraversalAction result;
                        // ClassChecks.isSameClass keeps visitors of other types that have an equal
                        // payload from reaching the predicate.
                        if (Intrinsics.areEqual($this$visitSubtreeIf.getPayload(), visitorNode.getPayload()) && ClassChecks.isSameClass($this$visitSubtreeIf, visitorNode)) {
                           result = (TraversalAction) ((Function1a) predicate).invoke(visitorNode);
                        } else {
                           result = TraversalAction.ContinueTraversal;
                        }

                        if (result == TraversalAction.CancelTraversal) {
                           return;
                        }

                        if (result == TraversalAction.SkipSubtreeAndContinueTraversal) {
                           continue traversal;
                        }
                     } else if ((current.o1() & mask) != 0 && current instanceof DelegatingNode) {
                        DelegatingNode delegator = (DelegatingNode) current;
                        int count = 0;

                        for (androidx.compose.ui.Modifier.Node delegate = delegator.getDelegate(); delegate != null; delegate = delegate.k1()) {
                           if ((delegate.o1() & mask) != 0) {
                              ++count;
                              if (count == 1) {
                                 current = delegate;
                              } else {
                                 if (mutableVector == null) {
                                    mutableVector = new MutableVector<>(new androidx.compose.ui.Modifier.Node[16], 0);
                                 }

                                 if (current != null) {
                                    mutableVector.add(current);
                                    current = null;
                                 }

                                 mutableVector.add(delegate);
                              }
                           }
                        }

                        if (count == 1) {
                           continue;
                        }
                     }

                     current = Navigation.popOrNull(mutableVector);
                  }
               }
            }
         }

         // As above, a skipped branch never gets here, so its layout children stay unpushed.
         Navigation.addLayoutNodeChildren(branches, node);
      }
   }
}
