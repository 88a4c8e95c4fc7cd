/*
 * Base hooks for rewriting an operation's source, operator or error. Each default returns its
 * argument unchanged, so subclasses override only the hooks they need.
 */
package unnamed;

public abstract class ResultTransformer {
    @Deprecated
    public Operation.Source transformSource(Operation.Source source) {
        return source;
    }

    @Deprecated
    public Operation.Operator transformOperator(Operation.Operator operator) {
        return operator;
    }

    @Deprecated
    public Throwable transformError(Throwable error) {
        return error;
    }

    @Deprecated
    public Operation.Source transformSourceFor(Operation operation, Operation.Source source) {
        return source;
    }
}
