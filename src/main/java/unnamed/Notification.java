/*
 * Immutable record of one stream event: a next value, an error or completion, told apart by Kind.
 * equals compares kind, value and error, each with a null-safe equals. hashCode and toString add
 * the value or the error only when hasValue or hasThrowable says it is present. The constructor is
 * private, and the only instance built here is the shared completion one.
 */
package unnamed;

public final class Notification<T> {
    /**
     * Shared completion instance, holding neither a value nor an error.
     */
    private static final Notification<Void> COMPLETED = new Notification<>(Notification.Kind.OnCompleted, null, null);
    private final T value;
    private final Throwable error;
    private final Kind kind;

    private Notification(Kind kind, T value, Throwable error) {
        this.value = value;
        this.error = error;
        this.kind = kind;
    }

    public Kind getKind() {
        return this.kind;
    }

    public Throwable getThrowable() {
        return this.error;
    }

    public T getValue() {
        return this.value;
    }

    /**
     * True only for OnError with a non-null error. Other kinds never report a throwable.
     */
    public boolean hasThrowable() {
        return this.isOnError() && this.error != null;
    }

    public boolean hasValue() {
        return this.isOnNext() && this.value != null;
    }

    @Override
    public boolean equals(Object object) {
        boolean equal = false;
        if (object == null) {
            return false;
        }
        if (this == object) {
            return true;
        }
        // Uses an exact class check instead of instanceof; since the class is final, both give the
        // same answer.
        if (object.getClass() != Notification.class) {
            return false;
        }
        Notification notification = (Notification) object;
        if (notification.getKind() == this.getKind()) {
            Object value = this.value;
            Object otherValue = notification.value;
            if (value == otherValue || value != null && value.equals(otherValue)) {
                Throwable error = this.error;
                Throwable otherError = notification.error;
                if (error == otherError || error != null && error.equals(otherError)) {
                    equal = true;
                }
            }
        }
        return equal;
    }

    public boolean isOnError() {
        return this.getKind() == Kind.OnError;
    }

    public boolean isOnNext() {
        return this.getKind() == Kind.OnNext;
    }

    @Override
    public int hashCode() {
        // For OnNext with value v the result is kind.hashCode()*31 + v.hashCode(). A null value
        // adds nothing, which matches equals, since equal notifications share kind, value and
        // error.
        int hash = this.getKind().hashCode();
        if (this.hasValue()) {
            hash = hash * 31 + this.getValue().hashCode();
        }
        if (this.hasThrowable()) {
            hash = hash * 31 + this.getThrowable().hashCode();
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(64);
        // super.toString() is the class name plus the hex of the overridden hashCode, so equal
        // notifications print the same prefix.
        stringBuilder.append('[').append(super.toString()).append(' ').append(this.getKind());
        if (this.hasValue()) {
            stringBuilder.append(' ').append(this.getValue());
        }
        if (this.hasThrowable()) {
            stringBuilder.append(' ').append(this.getThrowable().getMessage());
        }
        stringBuilder.append(']');
        return stringBuilder.toString();
    }

    public enum Kind {
        OnNext,
        OnError,
        OnCompleted
    }
}
