/*
 * Three-valued option: Inherit, SecureOn or SecureOff. No behaviour is attached to it here.
 */
package unnamed;

public enum SecureMode {
   Inherit,
   SecureOn,
   SecureOff
}
