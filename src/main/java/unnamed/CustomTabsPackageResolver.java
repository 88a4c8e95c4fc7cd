/*
 * Chooses the installed app package that should open custom tabs for a URI, or returns null when
 * none fits. Lookups for http or https URIs on the default host go through a static cache that all
 * callers share. Other URIs are resolved afresh each time. Resolution lists the VIEW handlers for
 * the URI and keeps those whose package also exposes the custom tabs service. It then picks one of
 * them by a fixed order of preference.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class to resolve package to start all custom tabs intents from.
 */
public final class CustomTabsPackageResolver {

    private static final Uri defaultUri = Uri.parse("https://www.forum.example");
    /**
     * Holds the last result for the default host. A null result is stored but never served from
     * here, so lookups that found nothing are repeated.
     */
    private static String cachedPackageName = null;

    public static String getCustomTabsPackage(Context context) {
        return getCustomTabsPackageForUri(context, defaultUri);
    }

    public static String getCustomTabsPackageForUri(Context context, Uri uri) {
        if (isDefaultHostUri(uri) && cachedPackageName != null) {
            return cachedPackageName;
        }

        String packageName = findCustomTabsPackage(context, uri);
        if (isDefaultHostUri(uri)) {
            // cache package name if the uri is on the default host
            cachedPackageName = packageName;
        }

        return packageName;
    }

    private static String findCustomTabsPackage(Context context, Uri uri) {
        PackageManager pm = context.getPackageManager();

        // One intent serves the default-handler lookup, the handler list and the
        // specialized-handler check, so all three see the same URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(intent, 0);
        String defaultViewHandlerPackageName = null;
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
        }

        // Get all apps that can handle VIEW intents.
        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(intent, 0);
        List<String> packagesSupportingCustomTabs = new ArrayList<>();
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            // A package counts only if resolveService finds its service for the custom tabs
            // action.
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }

        // Now packagesSupportingCustomTabs contains all apps that can handle both VIEW intents
        // and service calls.
        if (packagesSupportingCustomTabs.isEmpty()) {
            return null;
        } else if (packagesSupportingCustomTabs.size() == 1) {
            // With a single candidate, the default handler and the preferred list are not
            // consulted.
            return packagesSupportingCustomTabs.get(0);
        } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName)
                && !hasSpecializedHandlers(context, intent)
                && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
            // The default handler wins only if it is among the candidates and no handler for the
            // URI declares both data authorities and data paths.
            return defaultViewHandlerPackageName;
        } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
            // Otherwise four fixed package names are tried in this order, and the first one
            // present wins. Several candidates that match none of them give null.
            return "com.android.chrome";
        } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
            return "com.chrome.beta";
        } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
            return "com.chrome.dev";
        } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
            return "com.google.android.apps.chrome";
        }

        return null;
    }

    /**
     * Whether any activity handling the intent declares data authorities and paths.
     */
    private static boolean hasSpecializedHandlers(Context context, Intent intent) {
        try {
            PackageManager pm = context.getPackageManager();
            // GET_RESOLVED_FILTER fills each ResolveInfo.filter. Without it the filters would be
            // null and every handler would be skipped.
            List<ResolveInfo> handlers = pm.queryIntentActivities(intent,
                    PackageManager.GET_RESOLVED_FILTER);
            if (handlers == null || handlers.size() == 0) {
                return false;
            }
            for (ResolveInfo resolveInfo : handlers) {
                IntentFilter filter = resolveInfo.filter;
                if (filter == null) continue;
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue;
                if (resolveInfo.activityInfo == null) continue;
                return true;
            }
        } catch (RuntimeException e) {
            // A runtime failure is logged and reported as no specialized handler.
            AppLogger.error("Runtime exception while getting specialized handlers");
        }
        return false;
    }

    private static boolean isDefaultHostUri(Uri uri) {
        // Objects.equals tolerates a null scheme, and endsWith lets subdomains of the default host
        // match as well.
        return (Objects.equals(uri.getScheme(), "http") || Objects.equals(uri.getScheme(), "https")) &&
                !TextUtils.isEmpty(uri.getHost()) &&
                uri.getHost().endsWith(defaultUri.getHost());
    }
}
