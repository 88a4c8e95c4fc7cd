/*
 * Lists the transaction kinds, each paired with a text key; newInstance maps a key to its constant
 * and getKey returns the key.
 */
package unnamed;

public enum TransactionType {

    REDEEM("redeem"),
    TOP_UP("top_up"),
    REVERSAL("reversal"),
    UNKNOWN("");

    private String mKey;

    TransactionType(final String key) {
        mKey = key;
    }

    /**
     * Any other key gives UNKNOWN; a null key throws NullPointerException from the string switch.
     */
    public static TransactionType newInstance(final String keyString) {
        switch(keyString) {
            case "redeem":
                return REDEEM;
            case "top_up":
                return TOP_UP;
            case "reversal":
                return REVERSAL;
            default:
                return UNKNOWN;
        }
    }

    public String getKey() {
        return mKey;
    }
}
