/*
 * Single-method predicate deciding whether an AppSignatureInfo is accepted.
 */
package unnamed;

public interface ItemFilter {
    boolean matches(AppSignatureInfo appSignatureInfo);
}
