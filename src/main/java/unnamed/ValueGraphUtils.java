/*
 * Static pass-throughs that return a Guava ValueGraph node's predecessors or successors as raw
 * Iterables, adding no checks of their own.
 */
package unnamed;

import com.google.common.graph.ValueGraph;

/**
 * Provides utility methods for {@link com.google.common.graph.ValueGraph}.
 */
public final class ValueGraphUtils {

    public static Iterable predecessors(ValueGraph graph, Object node) {
        return graph.predecessors(node);
    }

    public static Iterable successors(ValueGraph graph, Object node) {
        return graph.successors(node);
    }
}
