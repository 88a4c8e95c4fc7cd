/*
 * Package-private subclass of BaseScrollable that adds no members.
 */
package unnamed;

class DefaultTbbSubtype extends BaseScrollable {
}
