package unnamed;

/**
 * Gson model of the answer of v1/user/bank_accounts/permissions (BankAccountApi.getPermissions).
 * No caller in the tree reads a field of it, so it declares none.
 */
public class BankAccountPermissions {
}
