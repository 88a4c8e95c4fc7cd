/*
 * Static pass-throughs to WebView and WebSettings for reading the current WebView package, the
 * page and chrome clients, and reading or setting Safe Browsing. Each method forwards its argument
 * unchanged. These platform methods require API level 26 or later.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewHelper {

    public static PackageInfo getCurrentPackage() {
        return WebView.getCurrentWebViewPackage();
    }

    public static boolean isSafeBrowsingEnabled(WebSettings webSettings) {
        return webSettings.getSafeBrowsingEnabled();
    }

    public static WebChromeClient getWebChromeClient(WebView webView) {
        return webView.getWebChromeClient();
    }

    public static WebViewClient getWebViewClient(WebView webView) {
        return webView.getWebViewClient();
    }

    public static void setSafeBrowsingEnabled(WebSettings webSettings, boolean enable) {
        webSettings.setSafeBrowsingEnabled(enable);
    }

}
