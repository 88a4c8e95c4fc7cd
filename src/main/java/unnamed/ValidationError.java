/*
 * Immutable record of one failed validation: the field key, the rule broken, the offending input
 * and a message, all non-null. Equality and hashing cover all four fields, so two errors match
 * only when every string matches.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ValidationError {
    @NotNull
    private final String input;
    @NotNull
    private final String key;
    @NotNull
    private final String message;
    @NotNull
    private final String rule;

    public ValidationError(@NotNull String key, @NotNull String rule, @NotNull String input, @NotNull String message) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(rule, "rule");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(message, "message");
        this.key = key;
        this.rule = rule;
        this.input = input;
        this.message = message;
    }

    @NotNull
    public final String getInput() {
        return this.input;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ValidationError)) {
            return false;
        }
        ValidationError errorDetail2 = (ValidationError) other;
        if (!Intrinsics.areEqual(this.key, errorDetail2.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rule, errorDetail2.rule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.input, errorDetail2.input)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, errorDetail2.message);
    }

    public int hashCode() {
        // Equivalent to ((key*31 + rule)*31 + input)*31 + message over the string hashes, mixing
        // the same four fields that equals compares; int overflow simply wraps.
        return this.message.hashCode() + ((this.input.hashCode() + ((this.rule.hashCode() + (this.key.hashCode() * 31)) * 31)) * 31);
    }

    @NotNull
    public String toString() {
        // Prints all four fields, including rule, which has no getter.
        return "ErrorDetail(key=" + this.key + ", rule=" + this.rule + ", input=" + this.input + ", message=" + this.message + ")";
    }
}
