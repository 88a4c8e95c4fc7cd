/*
 * Holds an immutable failure made of an integer code and a cause that may be null, with value
 * semantics. It equals any State.Failure whose code matches and whose cause is equal, or where
 * both causes are null. hashCode mixes the two values with the multiplier 1000003.
 */
package unnamed;

final class StateError extends State.Failure {
    private final int code;
    private final Throwable cause;

    StateError(int i, Throwable th) {
        this.code = i;
        this.cause = th;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return "StateError{code=" + this.code + ", cause=" + this.cause + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any State.Failure, not only StateError, and compares through the
        // getters; the cause comparison below treats two null causes as equal.
        if (obj instanceof State.Failure) {
            State.Failure failure = (State.Failure) obj;
            if (this.code == failure.getCode()) {
                Throwable th = this.cause;
                if (th == null ? failure.getCause() == null : th.equals(failure.getCause())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked example: code 0 with a null cause gives 1000003 * 1000003, which wraps in int
        // arithmetic to -721379959, then XORs with 0.
        int i = (this.code ^ 1000003) * 1000003;
        Throwable th = this.cause;
        return i ^ (th == null ? 0 : th.hashCode());
    }
}
