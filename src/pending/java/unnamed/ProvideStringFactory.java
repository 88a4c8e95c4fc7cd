package unnamed;

import android.content.Context;

public final class ProvideStringFactory implements Factory<String> {
    public static String provide(ContextStringModule verificationBadge, Context context) {
        // A null string from the module throws here instead of being injected.
        return Preconditions.checkNotNull(verificationBadge.provideString(context));
    }
}
