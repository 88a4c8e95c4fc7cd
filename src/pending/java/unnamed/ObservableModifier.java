package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ObservableModifier {
    @Nullable
    private e35<? super ObservableModifier, pec> listener;

    public ObservableModifier(db3 marker) {
        this();
    }

    private ObservableModifier() {}

    public @Nullable e35<ObservableModifier, pec> getListener() {
        return (e35<ObservableModifier, pec>) this.listener;
    }

    public abstract void applyTo(@NotNull ev3 scope);

    /**
     * Does nothing when no listener is set; the listener is read once, then called with this
     * modifier.
     */
    public final void dispatch() {
        e35<ObservableModifier, pec> listener = this.getListener();
        if (listener != null) {
            listener.invoke(this);
        }

    }

    /**
     * Only one listener is held; a new one replaces the old, and null removes it.
     */
    public void setListener(@Nullable e35<? super ObservableModifier, pec> listener) {
        this.listener = listener;
    }
}
