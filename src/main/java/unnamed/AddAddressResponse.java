package unnamed;

/**
 * Gson model of the answer of adding or editing an address
 * (FjbLocationApi.addAddress/editAddress). No caller in the tree reads a field of it, so it
 * declares none.
 */
public class AddAddressResponse {
}
