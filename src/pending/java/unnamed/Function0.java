package unnamed;

/**
 * Callback that takes no arguments. VoteRetryAction implements it to repeat a vote.
 */
public interface Function0<R> extends Invokable<R> {
    R invoke();
}
