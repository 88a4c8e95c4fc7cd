/*
 * Package-private NodeWrapper subclass that adds and overrides nothing.
 */
package unnamed;

class DefaultNodeWrapper extends NodeWrapper {
}
