package unnamed;

/**
 * Answer of GET v1/user/email (UserApi.getEmail, the core UserApi's getEmailStatus). Nothing in the tree
 * reads a field of it yet, so it declares none.
 */
public class EmailInfo {
}
