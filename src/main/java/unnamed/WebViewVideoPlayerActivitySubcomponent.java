/*
 * Dagger Android subcomponent that injects WebViewVideoPlayerActivity; its nested factory creates
 * the injector for a given activity instance.
 */
package unnamed;

import com.elbelia.forum.feature.videoplayer.WebViewVideoPlayerActivity;

import dagger.android.AndroidInjector;

public interface WebViewVideoPlayerActivitySubcomponent extends AndroidInjector<WebViewVideoPlayerActivity> {

    interface WebViewVideoPlayerActivitySubcomponentBuilder extends AndroidInjector.Factory<WebViewVideoPlayerActivity> {}
}
