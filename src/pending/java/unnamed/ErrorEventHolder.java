package unnamed;

import javax.inject.Inject;

/**
 * Keeps the error delegate and the provider of error callbacks, both injected.
 */
public class ErrorEventHolder {
    private final ErrorDelegate delegate;
    private final Provider2<ActionCallback<Throwable>> errorSubjectProvider;

    @Inject
    public ErrorEventHolder(ErrorDelegate delegate, Provider2<ActionCallback<Throwable>> errorSubjectProvider) {
        this.delegate = delegate;
        this.errorSubjectProvider = errorSubjectProvider;
    }
}
