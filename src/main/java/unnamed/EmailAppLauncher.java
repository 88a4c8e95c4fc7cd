package unnamed;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the device's e-mail app on its inbox, where the activation e-mail waits.
 */
public final class EmailAppLauncher {
    private EmailAppLauncher() {
    }

    public static void launch(@NotNull Context context) {
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
