/*
 * Gson-mapped bank account record whose JSON keys account, bank, id and name map to renamed
 * fields, with a Lombok-generated getter for each field.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

public class BankAccountInfo {
    @Getter
    @Expose
    @SerializedName("account")
    private String accountNumber;

    @Getter
    @Expose
    @SerializedName("bank")
    private NamedIdentity bank;

    @Getter
    @Expose
    @SerializedName("id")
    private String accountId;

    @Getter
    @Expose
    @SerializedName("name")
    private String accountName;
}
