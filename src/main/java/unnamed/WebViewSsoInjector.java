/*
 * Dagger Android injector contract for WebViewSsoActivity, with a nested factory interface for
 * creating injectors.
 */
package unnamed;

import com.elbelia.forum.feature.thread.detail.WebViewSsoActivity;

import dagger.android.AndroidInjector;

public interface WebViewSsoInjector extends AndroidInjector<WebViewSsoActivity> {

    public interface Factory extends AndroidInjector.Factory<WebViewSsoActivity> {
    }
}
