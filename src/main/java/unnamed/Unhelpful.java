/*
 * Feedback category state labelled with the feedback_category_unhelpful string. It is kept as a
 * single INSTANCE because the constructor is private.
 */
package unnamed;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Singleton category state, like Inaccurate: every Unhelpful is equal.
 */
public final class Unhelpful extends CategoryState {
    @NotNull
    public static final Unhelpful INSTANCE = new Unhelpful();

    private Unhelpful() {
        super(R.string.feedback_category_unhelpful, null, 2, null);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return this == other || other instanceof Unhelpful;
    }

    @Override
    public int hashCode() {
        // Built from the class name rather than from identity, so any two Unhelpful objects hash
        // the same and stay consistent with equals.
        return Unhelpful.class.getName().hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "Unhelpful";
    }
}
