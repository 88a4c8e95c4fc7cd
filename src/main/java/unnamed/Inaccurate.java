/*
 * Holds the fixed CategoryState for the inaccurate feedback category, built from a string
 * resource. Any two Inaccurate objects are equal, so hashCode is a constant and toString returns a
 * fixed name.
 */
package unnamed;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Singleton category state; use INSTANCE, since the constructor is private.
 */
public final class Inaccurate extends CategoryState {
    private Inaccurate() {
        super(R.string.feedback_category_inaccurate, null, 2, null);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other)
            return true;
        else if (!(other instanceof Inaccurate))
            return false;
        Inaccurate that = (Inaccurate) other;
        return true ;
    }

    @Override public int hashCode() { return 226728620; }

    @NotNull @Override public String toString() { return "Inaccurate"; }

    /**
     * Created when the class is initialised, so it exists before any caller reads it.
     */
    @NotNull
    public static final Inaccurate INSTANCE = new Inaccurate();
}
