package unnamed;

/**
 * Answer of POST v1/user/password/recovery/find (UserApi.findAccountForRecovery, the core UserApi's findUser).
 * Nothing in the tree reads a field of it yet, so it declares none.
 */
public class AccountLookup {
}
