/*
 * Helpers for showing a user. One gives a trimmed name, falling back from display name to username
 * to an empty string. The other draws a round avatar with the name's first letter, uppercased in
 * bold white, on a color chosen from the user id.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;
import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.elbelia.forum.model.User;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class UserUtilsKt {
    @NotNull
    public static final String trimmedDisplayName(@NotNull User user) {
        String displayName = user.getDisplayName();
        if (displayName == null) {
            String username = user.getUsername();
            displayName = username == null ? "" : username;
        }
        return StringsKt.trim(displayName).toString();
    }

    @NotNull
    public static final TextDrawable createAvatarDrawable(@NotNull Context context, @NotNull String displayName, @NotNull String username, @NotNull String userId) {
        // A blank display name falls back to the username; for example, display name "  " with
        // username "bob" gives the initial B after uppercasing.
        CharSequence trimmed = StringsKt.trim(StringsKt.isBlank(displayName) ? username : displayName);
        // First letter of the name, or a blank when there is none.
        String initial = trimmed.length() == 0 ? " " : String.valueOf(trimmed.charAt(0));
        // The color depends only on userId, so a user keeps the same color whichever name is
        // shown.
        return TextDrawable.builder().beginConfig().textColor(ContextCompat.getColor(context, android.R.color.white)).bold().toUpperCase().endConfig().buildRound(initial, ColorGenerator.MATERIAL.getColor(userId));
    }
}
