package unnamed;

/**
 * Answer of GET v1/user/fjb_permissions and v1/user/forum_permissions (the core UserApi). Nothing in
 * the tree reads a field of it, so it declares none.
 */
public class CategoryPermission {
}
