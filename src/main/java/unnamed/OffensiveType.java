/*
 * Singleton CategoryState labelled with the feedback_category_offensive string resource. The
 * constructor is private and INSTANCE is the only instance. Accordingly, equals accepts any
 * OffensiveType and hashCode returns a fixed constant. toString gives a readable name.
 */
package unnamed;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OffensiveType extends CategoryState {
    @NotNull
    public static final OffensiveType INSTANCE = new OffensiveType();

    private OffensiveType() {
        super(R.string.feedback_category_offensive, null, 2, null);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OffensiveType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1155495958;
    }

    @Override
    @NotNull
    public String toString() {
        return "Offensive";
    }
}
