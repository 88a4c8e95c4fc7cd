/*
 * Package-private subclass of PlaceholderBase that declares no members.
 */
package unnamed;

class PlaceholderSubclass extends PlaceholderBase {

}
