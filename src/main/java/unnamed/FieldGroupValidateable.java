package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import com.elbelia.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Represents a validateable that consists of multiple {@link ValidationRule}s.
 */
public class FieldGroupValidateable implements Validateable, ValidationListener {
    private ValidationResult result;
    /**
     * This is a LinkedHashSet, so the order rules were added in fixes which rule counts as first
     * when messages are picked.
     */
    private final Set<ValidationRule> rules = new LinkedHashSet<>();
    private final Set<ValidationListener> listeners = new HashSet<>();
    private int invalidCount = 0;
    private final String message;
    private final ErrorReportingMode errorReportingMode;

    public FieldGroupValidateable(String message, ErrorReportingMode errorReportingMode) {
        // A blank message is stored as "", so message is never null.
        this.message = StringsKt.isBlank(message) ? "" : message;
        this.errorReportingMode = errorReportingMode;
    }

    public FieldGroupValidateable() {
        this("", ErrorReportingMode.ALWAYS_USE_SELF);
    }

    /**
     * Validates every rule of the field group.
     */
    @Override
    public ValidationResult validate() {
        return computeResult(rules, 0);
    }

    @Override
    public void onListenerAdded(Validateable registered, ValidationResult current) {
    }

    @Override
    public void onValidationChanged(Validateable changed, ValidationResult oldValidationResult, ValidationResult newValidationResult) {
        // Ignores notifications from items that are not rules of this group.
        if (!rules.contains(changed)) {
            return;
        }
        // The count changes only when a rule crosses between the two states. Any other change just
        // recomputes the result.
        if (isInvalid(oldValidationResult) && !isInvalid(newValidationResult)) {
            invalidCount--;
        } else if (!isInvalid(oldValidationResult) && isInvalid(newValidationResult)) {
            invalidCount++;
        }
        update();
    }

    /**
     * Validates only the rules whose ids are listed; each other rule is counted
     * when {@link ValidationRule#isRequired()} returns true.
     */
    public ValidationResult validateExcluding(List<Integer> excluded) {
        // Counting starts from the required rules that are left out, before the chosen rules are
        // validated.
        Set<ValidationRule> rulesToUse = new LinkedHashSet<>();
        int invalidCount = 0;
        for (ValidationRule rule : rules) {
            if (excluded.contains(rule.getId())) {
                rulesToUse.add(rule);
            } else if (rule.isRequired()) {
                invalidCount++;
            }
        }
        return computeResult(rulesToUse, invalidCount);
    }

    public boolean isValid() {
        return isInvalid(result);
    }

    /**
     * Add a rule to the validation group.
     */
    public void addRule(ValidationRule rule) {
        addRule(rule, true);
    }

    /**
     * Add a rule to the validation group. The rule is validated first unless
     * isValidated is true.
     */
    public void addRule(ValidationRule rule, boolean isValidated) {
        // A rule that is already present is ignored, so it is never attached or counted twice.
        if (!rules.add(rule)) {
            return;
        }
        if (!isValidated) {
            rule.validate();
        }
        // Attaching happens after the optional validate(), so that validation does not come back
        // through onValidationChanged.
        rule.addListener(this);
        if (isInvalid(rule.getResult())) {
            ++invalidCount;
        }
        update();
    }

    /**
     * Remove all rules from this group.
     */
    public void clear() {
        // Rules are detached before the set is emptied, so they no longer call back into this
        // group.
        for (ValidationRule rule : rules) {
            rule.removeListener(this);
        }
        rules.clear();
        invalidCount = 0;
        update();
    }

    /**
     * Refresh all rules of this group.
     */
    public void refresh() {
        for (ValidationRule rule : rules) {
            rule.reset();
        }
    }

    public void addListener(ValidationListener listener) {
        listeners.add(listener);
        // A new listener gets the current result straight away. It may be null before the first
        // validation.
        listener.onListenerAdded(this, result);
    }

    public void clearListeners() {
        listeners.clear();
    }

    public List<ValidationRule> getRules() {
        // Returns a copy, so callers cannot change the rule set through it.
        return new ArrayList<>(rules);
    }

    /**
     * Validates again the rules whose ids getActiveIds gave (a restored form shows their results).
     */
    public void setValidatedIds(List<Integer> ids) {
        for (ValidationRule rule : new ArrayList<>(rules)) {
            if (ids.contains(rule.getId())) {
                rule.validate();
            }
        }
    }

    public List<Integer> getActiveIds() {
        List<Integer> active = new ArrayList<>();
        for (ValidationRule rule : rules) {
            if (rule.hasResult()) {
                active.add(rule.getId());
            }
        }
        return active;
    }

    private ValidationResult computeResult(Set<ValidationRule> rulesToUse, int invalidCount) {
        for (ValidationRule rule : rulesToUse) {
            // detach so we don't get notified again.
            rule.removeListener(this);
            ValidationResult result = rule.validate();
            rule.addListener(this);
            if (isInvalid(result)) {
                ++invalidCount;
            }
        }
        // invalidCount is replaced, not added to, because the full count was rebuilt here.
        ValidationResult newResult = createResult(invalidCount);
        this.invalidCount = invalidCount;
        setResult(newResult);
        // Returns the stored field, which holds newResult only after setResult has assigned it.
        return result;
    }

    private void update() {
        setResult(createResult(invalidCount));
    }

    private void setResult(ValidationResult newResult) {
        // Listeners are notified only when the result actually changes.
        if (Intrinsics.areEqual(newResult, result)) {
            return;
        }
        ValidationResult old = result;
        result = newResult;
        notifyListeners(old, result);
    }

    private ValidationResult createResult(int invalidCount) {
        boolean isValid = isAllValid(invalidCount);
        String msg = isValid ? "" : getErrorMessage();
        return new ValidationResult(isValid, msg);
    }

    private String getErrorMessage() {
        switch (errorReportingMode) {
            case ALWAYS_USE_SELF:
            default:
                return message;
            case USE_SELF_IF_MULTIPLE:
                // This counts rules minus invalidCount. For example, 3 rules with 1 invalid gives
                // 2, which selects this group's own message.
                int validCount = rules.size() - invalidCount;
                return validCount > 1 ? message : getFirstInvalidMessage();
            case USE_FIRST_INVALID_MESSAGE:
                return getFirstInvalidMessage();
            case USE_FIELD_MESSAGES:
                return getCombinedMessage();
        }
    }

    private String getFirstInvalidMessage() {
        for (ValidationRule rule : rules) {
            ValidationResult result = rule.getResult();
            if (isInvalid(result)) {
                continue;
            }
            if (result != null && !StringsKt.isBlank(result.getMessage())) {
                return result.getMessage();
            }
            return "";
        }
        return "";
    }

    private String getCombinedMessage() {
        List<String> invalidMessages = new ArrayList<>(rules.size());
        for (ValidationRule rule : rules) {
            ValidationResult result = rule.getResult();
            if (isInvalid(result) || result == null || StringsKt.isBlank(result.getMessage())) {
                continue;
            }
            invalidMessages.add(result.getMessage());
        }
        // The collected messages are joined with ", ". When none are collected, the result is an
        // empty join.
        return StringUtils.join(invalidMessages, ", ");
    }

    private boolean isInvalid(ValidationResult r) {
        return ValidationResult.isValidResult(r);
    }

    private boolean isAllValid(int invalidCount) {
        return invalidCount == rules.size();
    }

    private void notifyListeners(ValidationResult old, ValidationResult newResult) {
        for (ValidationListener listener : listeners) {
            listener.onValidationChanged(this, old, newResult);
        }
    }

    public enum ErrorReportingMode {
        /**
         * Always use the message of this validation item.
         */
        ALWAYS_USE_SELF,
        /**
         * Use this validator's message if more than one rule is invalid.
         * Otherwise use the message of the first invalid field.
         */
        USE_SELF_IF_MULTIPLE,
        /**
         * Use the message of the first invalid field.
         */
        USE_FIRST_INVALID_MESSAGE,
        /**
         * Form the final message using the messages of each of the invalid fields in the group.
         */
        USE_FIELD_MESSAGES,
    }
}
