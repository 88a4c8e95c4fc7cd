package unnamed;

import android.content.Context;
import android.net.Uri;
import androidx.browser.customtabs.CustomTabsIntent;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Opens a link in a custom tab of a browser that supports them (CustomTabsPackageResolver picks
 * it), or hands it to the fallback when no such browser is installed.
 */
public final class CustomTabHelper {

    private CustomTabHelper() {
    }

    public static void openCustomTab(@NotNull Context context, @NotNull CustomTabsIntent customTabsIntent, @NotNull Uri uri, @Nullable CustomTabFallback fallback) {
        String packageName = CustomTabsPackageResolver.getCustomTabsPackageForUri(context, uri);
        if (packageName == null) {
            if (fallback != null) {
                fallback.openUri(context, uri);
            }
        } else {
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(context, uri);
        }
    }

    /**
     * What opens the link when no browser can show a custom tab.
     */
    public interface CustomTabFallback {
        void openUri(@NotNull Context context, @NotNull Uri uri);
    }
}
