/*
 * Static helpers that return a node's predecessors or successors by forwarding to a Guava Network.
 */
package unnamed;

import com.google.common.graph.Network;

public final class NetworkAdjacency {
  public static Iterable getPredecessors(Network network, Object node) {
    return network.predecessors(node);
  }

  public static Iterable getSuccessors(Network network, Object node) {
    return network.successors(node);
  }
}
