/*
 * View binding for a layout whose root is itself a WebView, so root and webView refer to the same
 * view. inflate always inflates without attaching and then adds the view itself when asked, while
 * bind casts the given root after a null check.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elbelia.android.R;

public final class WebVideoPlayerBinding {

    private final WebView root;

    public final WebView webView;

    private WebVideoPlayerBinding(WebView rootView, WebView webVideoPlayer) {
        this.root = rootView;
        this.webView = webVideoPlayer;
    }

    public WebView getRoot() {
        return root;
    }

    public static WebVideoPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebVideoPlayerBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web_view_video_player, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebVideoPlayerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root that is not a WebView fails here with ClassCastException.
            WebView webVideoPlayer = (WebView)rootView;
            return new WebVideoPlayerBinding((WebView)rootView, webVideoPlayer);
        }
    }
}
