package unnamed;

/**
 * A field of a form whose value is checked by its rules (see {@link AbstractValidator}). An
 * optional field that holds no value passes without running its rules.
 */
public abstract class FormField<T> extends AbstractValidator<T> implements ValidationRule {
    private final boolean optional;
    /** How many rules were added (AbstractValidator keeps each distinct rule once). */
    private int ruleCount;

    public FormField(boolean optional) {
        // The field shows one message, so the rules stop at the first failure.
        super(true);
        this.optional = optional;
    }

    /**
     * The id of the view that shows the field.
     */
    public abstract int getViewId();

    /**
     * A field joins a {@link FieldGroupValidateable} under the id of its view.
     */
    @Override
    public int getId() {
        return getViewId();
    }

    /**
     * Only a field that is not optional has to hold for the form.
     */
    @Override
    public boolean isRequired() {
        return !optional;
    }

    public abstract T getValue();

    public abstract boolean hasValue();

    @Override
    public T getTarget() {
        return getValue();
    }

    @Override
    public void addRule(Converter<T> rule) {
        super.addRule(rule);
        ruleCount++;
    }

    @Override
    public int getRuleCount() {
        return ruleCount;
    }

    @Override
    public ValidationResult validate() {
        if (optional && !hasValue()) {
            reset();
            return new ValidationResult(true, "");
        }
        return super.validate();
    }
}
