/*
 * Package-private subclass of FloatsKt that declares no members of its own.
 */
package unnamed;

class FeatureBaseDelegate extends FloatsKt {}
