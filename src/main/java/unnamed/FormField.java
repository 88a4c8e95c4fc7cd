package unnamed;

/**
 * A field of a form whose value is checked by its rules (see {@link AbstractValidator}). An
 * optional field that holds no value passes without running its rules.
 */
public abstract class FormField<T> extends AbstractValidator<T> {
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
