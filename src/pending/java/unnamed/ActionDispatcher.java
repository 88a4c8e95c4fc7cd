/*
 * Posts every state to an observable value and settles a future from Success or Failure states;
 * other states reach only the observable. Construction posts IN_PROGRESS at once.
 */
package unnamed;

public class ActionDispatcher implements Outcome {

    private final ObservableValue<State> actions = new ObservableValue<>();
    private final SettableValueFuture<State.Success> events = SettableValueFuture.create();

    public ActionDispatcher() {
        dispatch(IN_PROGRESS);
    }

    public void dispatch(State state) {
        actions.postValue(state);

        if (state instanceof State.Success) {
            events.set((State.Success) state);
        } else if (state instanceof State.Failure) {
            events.setException(((State.Failure) state).getCause());
        }
    }
}
