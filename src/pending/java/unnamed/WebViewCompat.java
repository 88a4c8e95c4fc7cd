/*
 * WebView helpers that report the current WebView package, query multi-process mode and toggle a
 * view feature. Each feature call first checks a FeatureFlags entry and throws the flag's
 * unsupported exception when it is missing. Supported calls go through the factory from
 * WebViewFactoryProvider, either to its statics or to an adapter that wraps a boundary view made
 * for the given WebView.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class WebViewCompat {
    private static final Uri emptyUri = Uri.parse("");
    private static final Uri wildcardOrigin = Uri.parse("*");

    private static WebViewProviderBoundaryInterface createBoundaryView(WebView webView) {
        return getFactory().createWebView(webView);
    }

    public static PackageInfo getCurrentWebViewPackage() {
        // API 26 and up asks the helper directly; older releases use reflection.
        if (Build.VERSION.SDK_INT >= 26) {
            return WebViewHelper.getCurrentPackage();
        }
        try {
            // Any of the four reflection failures gives null instead of an exception; other
            // runtime exceptions still propagate.
            return getLoadedPackageInfoReflectively();
        } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException unused) {
            return null;
        }
    }

    private static WebViewProviderFactory getFactory() {
        return WebViewFactoryProvider.getInstance();
    }

    @SuppressLint({"PrivateApi"})
    private static PackageInfo getLoadedPackageInfoReflectively() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // getLoadedPackageInfo is static, so it is invoked with a null receiver.
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke((Object) null);
    }

    private static WebViewAdapter createWebViewAdapter(WebView webView) {
        // Each call builds a new boundary view and adapter; nothing is cached here.
        return new WebViewAdapter(createBoundaryView(webView));
    }

    public static boolean isMultiProcessEnabled() {
        FeatureFlags featureFlags = FeatureFlags.MULTI_PROCESS;
        // The flag is checked first, so unsupported devices never reach the provider factory.
        if (featureFlags.isSupported()) {
            return getFactory().getStatics().isMultiProcessEnabled();
        }
        throw FeatureFlags.unsupportedException();
    }

    public static void setViewFeatureEnabled(WebView webView, boolean z) {
        FeatureFlags featureFlags = FeatureFlags.VIEW_FEATURE_ENABLED;
        if (featureFlags.isSupported()) {
            // Only the given WebView's adapter receives the change.
            createWebViewAdapter(webView).setFeatureEnabled(z);
            return;
        }
        throw FeatureFlags.unsupportedException();
    }
}
