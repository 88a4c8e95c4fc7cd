package unnamed;

/**
 * Body of the answer to POST v1/user/permissions (UserApi.checkPermission); no caller reads a
 * field of it.
 */
public class PermissionResult {
}
