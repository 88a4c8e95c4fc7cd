/*
 * Feedback category state labelled with the feedback_category_unattractive string. It is held as
 * one shared INSTANCE behind a private constructor.
 */
package unnamed;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Singleton category state, like Inaccurate: every Unattractive is equal.
 */
public final class Unattractive extends CategoryState {
    @NotNull
    public static final Unattractive INSTANCE = new Unattractive();

    private Unattractive() {
        super(R.string.feedback_category_unattractive, null, 2, null);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return this == other || other instanceof Unattractive;
    }

    @Override
    public int hashCode() {
        // Hashes the class name rather than the object identity, so every instance hashes alike,
        // as equals needs when it treats them all as equal.
        return Unattractive.class.getName().hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "Unattractive";
    }
}
