/*
 * Declares fi4 as a subclass of ei4 adding no members.
 */
package unnamed;

class fi4 extends ei4 {
}
