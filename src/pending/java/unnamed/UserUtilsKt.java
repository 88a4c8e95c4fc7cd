package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;
import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;

public final class UserUtilsKt {
    @NotNull
    public static final String trimmedDisplayName(@NotNull User user) {
        String displayName = user.getDisplayName();
        if (displayName == null) {
            String username = user.getUsername();
            displayName = username == null ? "" : username;
        }
        return za6.d(displayName).toString();
    }

    @NotNull
    public static final wrb createAvatarDrawable(@NotNull Context context, @NotNull String displayName, @NotNull String username, @NotNull String userId) {
        // A display name that is empty before trimming falls back to username.
        CharSequence trimmed = za6.d(za6.e(displayName) ? username : displayName);
        // First letter of the name, or a blank when there is none.
        String initial = trimmed.length() == 0 ? " " : String.valueOf(trimmed.charAt(0));
        // Color is picked from userId, so the same user always gets the same color whatever name
        // is shown.
        return wrb.j.a().c().f(ContextCompat.getColor(context, android.R.color.white)).e().b().a().d(initial, ee1.c.c().b(userId));
    }
}
