/*
 * Binds a layout made of a ConstraintLayout root, an included status card and a WebView. inflate
 * builds the view from LayoutIds.COMMUNITY_EVENTS_LAYOUT and passes it to bind. bind finds the
 * children in order, wraps the status card in its own StatusCardBinding, and throws
 * NullPointerException naming the first id it cannot find.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.elbelia.android.R;

/**
 * A view binding class for a layout with a status card and a web view.
 */
public final class WebViewFragmentBinding {

    private final ConstraintLayout rootView;

    public final StatusCardBinding toolbar;

    public final WebView webView;

    private WebViewFragmentBinding(ConstraintLayout rootView, StatusCardBinding toolbar, WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WebViewFragmentBinding bind(View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        missingId:	{
            id = R.id.STATUS_CARD;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The status card is bound as soon as it is found, so any exception from
            // StatusCardBinding.bind propagates before the WebView is looked up.
            StatusCardBinding binding_toolbar = StatusCardBinding.bind(toolbar);

            id = R.id.WEB_VIEW;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new WebViewFragmentBinding((ConstraintLayout) rootView, binding_toolbar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static WebViewFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false inflates without parent layout params and never
        // calls addView.
        return inflate(inflater, null, false);
    }

    public static WebViewFragmentBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so that inflate returns the new root itself; it is added to
        // the parent afterwards only on request.
        View root = inflater.inflate(LayoutIds.COMMUNITY_EVENTS_LAYOUT, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
