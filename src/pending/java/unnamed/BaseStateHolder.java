/*
 * Package-private StateHolder subclass that adds only a no-argument constructor.
 */
package unnamed;

class BaseStateHolder extends StateHolder {
   BaseStateHolder() {
   }
}
