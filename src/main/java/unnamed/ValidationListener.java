package unnamed;

/**
 * Hears the results of a {@link Validateable}: once with its current result when the listener is
 * added, then each time the result changes.
 */
public interface ValidationListener {

    /**
     * The result of validateable changed from oldResult to newResult; either may be null (no
     * result yet, or a reset).
     */
    void onValidationChanged(Validateable validateable, ValidationResult oldResult, ValidationResult newResult);

    /**
     * The listener was just added; currentResult is null when validateable has not been checked.
     */
    void onListenerAdded(Validateable validateable, ValidationResult currentResult);
}
