/*
 * Static Dagger provider that asks ContextStringModule for a string built from the Context, and
 * throws NullPointerException if it returns null.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideStringFactory implements Factory<String> {
    public static String provide(ContextStringModule verificationBadge, Context context) {
        return Preconditions.checkNotNull(verificationBadge.provideString(context));
    }
}
