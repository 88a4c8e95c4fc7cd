/*
 * Runs a set of rules against a target that a subclass supplies, merges their outcomes into one
 * ValidationResult and keeps that as the current result. validate() applies each rule to
 * getTarget() in the order the rules were added, optionally stopping at the first failure.
 * combineResults then ANDs the validity flags and joins the non-empty messages with ", ".
 * Listeners are notified only when the merged result differs by equals from the cached one, and
 * reset() clears the cache and notifies with a null new result. A listener added before any
 * validate() is handed a null current result.
 */
package unnamed;

import com.elbelia.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractValidator<T> implements Validateable {
    /**
     * The LinkedHashSet keeps rules in the order they were added, which decides which rule ends a
     * run when stopOnFailure is set; adding the same rule twice keeps one copy.
     */
    private final Set<Converter<T>> rules = new LinkedHashSet();
    private final Set<ValidationListener> listeners = new HashSet();
    private final boolean stopOnFailure;
    private ValidationResult currentResult;

    public AbstractValidator(boolean stopOnFailure) {
        this.stopOnFailure = stopOnFailure;
    }

    private ValidationResult combineResults(List<ValidationResult> results) {
        List list = new ArrayList(results.size());
        // Starts true, so an empty result list, as from a validator with no rules, counts as
        // valid.
        boolean valid = true;

        for (ValidationResult result : results) {
            valid &= result.isValid();
            String message = result.getMessage();
            if (!StringUtils.isEmpty(message)) {
                list.add(message);
            }
        }

        return new ValidationResult(valid, StringUtils.join(list, ", "));
    }

    private void notifyListeners(ValidationResult oldResult, ValidationResult newResult) {
        for (ValidationListener listener : this.listeners) {
            listener.onValidationChanged(this, oldResult, newResult);
        }

    }

    public void addListener(ValidationListener listener) {
        this.listeners.add(listener);
        listener.onListenerAdded(this, this.currentResult);
    }

    public void addRule(Converter<T> rule) {
        this.rules.add(rule);
    }

    public ValidationResult getResult() {
        return this.currentResult;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isValid() {
        ValidationResult result = this.currentResult;
        // Having no result yet counts as invalid.
        return result != null ? result.isValid() : false;
    }

    public boolean hasResult() {
        return this.currentResult != null;
    }

    public void removeListener(ValidationListener listener) {
        this.listeners.remove(listener);
    }

    public void reset() {
        ValidationResult result = this.currentResult;
        if (result != null) {
            this.currentResult = null;
            this.notifyListeners(result, null);
        }

    }

    public abstract T getTarget();

    public abstract int getRuleCount();

    @Override
    public ValidationResult validate() {
        List<ValidationResult> results = new ArrayList(this.rules.size());

        for (Converter<T> converter : this.rules) {
            ValidationResult result = converter.convert(this.getTarget());
            results.add(result);
            // With stopOnFailure set, rules after the first invalid one are not run and add
            // nothing to the merged result.
            if (this.stopOnFailure && !result.isValid()) {
                break;
            }
        }

        ValidationResult result = this.combineResults(results);
        // An unchanged result is returned without notifying, so listeners see only real
        // transitions.
        if (result.equals(this.currentResult)) {
            return result;
        } else {
            ValidationResult oldResult = this.currentResult;
            this.currentResult = result;
            this.notifyListeners(oldResult, result);
            return result;
        }
    }
}
