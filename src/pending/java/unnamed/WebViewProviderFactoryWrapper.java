/*
 * Adapts a Chromium WebView provider factory boundary interface to the WebViewProviderFactory
 * interface. getSupportedFeatures passes the factory's array straight through. The other three
 * methods take the object the factory returns and use
 * BoundaryInterfaceReflectionUtil.castToSuppLibClass to view it as the matching support library
 * boundary interface.
 */
package unnamed;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public class WebViewProviderFactoryWrapper implements WebViewProviderFactory {
    final WebViewProviderFactoryBoundaryInterface factory;

    public WebViewProviderFactoryWrapper(WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface) {
        this.factory = webViewProviderFactoryBoundaryInterface;
    }

    @Override
    public String[] getSupportedFeatures() {
        return this.factory.getSupportedFeatures();
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Each call asks the wrapped factory for a new provider for the given WebView and converts
        // that result; nothing is cached here.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, this.factory.createWebView(webView));
    }

    @Override
    public DropDataContentProviderBoundaryInterface getDropDataProvider() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(DropDataContentProviderBoundaryInterface.class, this.factory.getDropDataProvider());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // The statics object is requested from the factory again on every call rather than kept in
        // a field.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, this.factory.getStatics());
    }
}
