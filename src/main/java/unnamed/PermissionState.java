/*
 * Three possible results of a permission check, the third marking a denial that is also disabled.
 */
package unnamed;

public enum PermissionState {
    GRANTED, DENIED, DENIED_AND_DISABLED
}
