package unnamed;

/**
 * Something a form checks: a field, a rule of a field group, or a whole group.
 */
public interface Validateable {

    /**
     * Checks the current value now and returns the result.
     */
    ValidationResult validate();
}
