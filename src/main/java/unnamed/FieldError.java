/*
 * Immutable record of one field's error in which all four parts take part in equality and hashing,
 * so two errors are equal only when field, rule, message and value all match. Field and rule are
 * expected non-null, while message and value may be null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One field's error in a failed form request: the field, the rule it broke, the message to show
 * and the value the server got. ElbeliaHttpException keeps them by field.
 */
public final class FieldError {
    @NotNull
    private final String field;
    @NotNull
    private final String rule;
    @Nullable
    private final String message;
    @Nullable
    private final String value;

    public FieldError(@NotNull String field, @NotNull String rule, @Nullable String message, @Nullable String value) {
        this.field = field;
        this.rule = rule;
        this.message = message;
        this.value = value;
    }

    @NotNull
    public final String getField() {
        return field;
    }

    @NotNull
    public final String getRule() {
        return rule;
    }

    @Nullable
    public final String getMessage() {
        return message;
    }

    @Nullable
    public final String getValue() {
        return value;
    }

    /**
     * Field and rule are compared directly, relying on their non-null contract, and message and
     * value count as equal when both are null. The class is final, so the instanceof check cannot
     * match a subclass.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldError)) return false;
        FieldError that = (FieldError) o;
        return field.equals(that.field) && rule.equals(that.rule)
                && (message != null ? message.equals(that.message) : that.message == null)
                && (value != null ? value.equals(that.value) : that.value == null);
    }

    @Override
    public int hashCode() {
        // Combines the parts with multiplier 31, and a null part adds 0, so equal errors hash
        // equally. For example, field "a" (97) and rule "b" (98) with both others null give
        // 97*31+98 = 3105, then 96255, then 2983905.
        int result = field.hashCode();
        result = 31 * result + rule.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        // A null message or value prints as the text null.
        return "FieldError(field=" + field + ", rule=" + rule + ", message=" + message + ", value=" + value + ")";
    }
}
