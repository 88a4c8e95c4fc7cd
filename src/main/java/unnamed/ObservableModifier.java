/*
 * Abstract drawing step that subclasses apply to a DrawScope, with an optional listener that
 * dispatch calls with the modifier itself. The listener is a single mutable field, so setListener
 * replaces any earlier one and setting null makes dispatch do nothing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public abstract class ObservableModifier {
    @Nullable
    private Function1<? super ObservableModifier, Unit> listener;

    public ObservableModifier(DefaultConstructorMarker marker) {
        this();
    }

    private ObservableModifier() {}

    public @Nullable Function1<ObservableModifier, Unit> getListener() {
        return (Function1<ObservableModifier, Unit>) this.listener;
    }

    public abstract void applyTo(@NotNull DrawScope scope);

    public final void dispatch() {
        Function1<ObservableModifier, Unit> listener = this.getListener();
        if (listener != null) {
            listener.invoke(this);
        }

    }

    public void setListener(@Nullable Function1<? super ObservableModifier, Unit> listener) {
        this.listener = listener;
    }
}
