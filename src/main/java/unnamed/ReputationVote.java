package unnamed;

/**
 * The direction of a reputation vote, as the value that a post's reputation carries.
 */
public enum ReputationVote {
    POSITIVE(1),
    NEGATIVE(-1);

    private final int value;

    ReputationVote(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
