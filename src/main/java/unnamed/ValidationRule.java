package unnamed;

/**
 * One member of a {@link FieldGroupValidateable}: a field with an id that keeps its last result
 * and tells the listeners added to it when that result changes, as {@link AbstractValidator}
 * does.
 */
public interface ValidationRule extends Validateable {

    /**
     * The id the group reports this rule under (the view id of its field).
     */
    int getId();

    /**
     * Whether the form needs this rule to hold.
     */
    boolean isRequired();

    /**
     * Whether this rule has been checked; the group lists the ids of the rules that have.
     */
    boolean hasResult();

    /**
     * The last result of {@link #validate()}, or null before the first one or after
     * {@link #reset()}.
     */
    ValidationResult getResult();

    void addListener(ValidationListener listener);

    void removeListener(ValidationListener listener);

    /**
     * Drops the last result.
     */
    void reset();
}
