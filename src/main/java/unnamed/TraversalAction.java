/*
 * Three constants naming traversal outcomes: continue, skip subtree and continue, or cancel.
 */
package unnamed;

public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
