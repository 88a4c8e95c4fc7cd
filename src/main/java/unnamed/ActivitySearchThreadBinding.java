/*
 * Holds typed references to the views of the activity_search_thread layout: a coordinator root, an
 * app bar, a fragment container frame, a nested search-suggestion binding and a toolbar. The
 * inflate overloads build the view tree and pass it to bind, which looks up each child by id and
 * either returns a complete binding or throws naming the first id it could not find.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.elbelia.android.R;

public final class ActivitySearchThreadBinding {
    private final CoordinatorLayout rootView;
    public final AppBarLayout appBar;
    public final FrameLayout mainFragmentContainer;
    public final PartialSearchSuggestionBinding partialSearchSuggestion;
    public final Toolbar topToolbar;

    private ActivitySearchThreadBinding(CoordinatorLayout rootView, AppBarLayout appBar,
            FrameLayout mainFragmentContainer, PartialSearchSuggestionBinding partialSearchSuggestion,
            Toolbar topToolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.mainFragmentContainer = mainFragmentContainer;
        this.partialSearchSuggestion = partialSearchSuggestion;
        this.topToolbar = topToolbar;
    }

    public CoordinatorLayout getRootView() {
        return rootView;
    }

    /**
     * Lookups run in a fixed order (app bar, container, suggestion, toolbar), so when several
     * views are absent the exception names the earliest one. The root must be a CoordinatorLayout,
     * or the final cast throws ClassCastException.
     */
    public static ActivitySearchThreadBinding bind(View rootView) {
        // Each lookup stores its id first so that a missing view can be reported by name.
        int id;
        // A break out of this labelled block is the only way to reach the throw below; success
        // returns from inside it.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.main_fragment_container;
            FrameLayout mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainFragmentContainer == null) {
                break missingId;
            }

            id = R.id.partial_search_suggestion;
            View partialSearchSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (partialSearchSuggestion == null) {
                break missingId;
            }
            // The suggestion view is handed to its own binding class rather than kept as a plain
            // View.
            PartialSearchSuggestionBinding binding_partialSearchSuggestion =
                    PartialSearchSuggestionBinding.bind(partialSearchSuggestion);

            id = R.id.top_toolbar;
            Toolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
            if (topToolbar == null) {
                break missingId;
            }

            return new ActivitySearchThreadBinding((CoordinatorLayout) rootView, appBar,
                    mainFragmentContainer, binding_partialSearchSuggestion, topToolbar);
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivitySearchThreadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySearchThreadBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params; the view is
        // added by hand only when asked, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_search_thread, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
