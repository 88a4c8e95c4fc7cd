package unnamed;

/**
 * One member of a {@link FieldGroupValidateable}: a field with an id that keeps its last result
 * and tells the listeners attached to it when that result changes.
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
     * Whether this rule has been checked; the group lists the ids of its active rules.
     */
    boolean isActive();

    /**
     * The last result of {@link #validate()}, or null before the first one.
     */
    ValidationResult getResult();

    void attach(ValidationListener listener);

    void detach(ValidationListener listener);

    void refresh();
}
