package unnamed;

/**
 * Gson model of the answer of v1/user/bank_accounts/permissions (BankAccountApi.getPermissions).
 * BankAccountViewModel.requestSavedId keeps its id (the form's BankAccountResult is this answer).
 */
public class BankAccountPermissions {
    private String id;

    public String getId() {
        return id;
    }
}
