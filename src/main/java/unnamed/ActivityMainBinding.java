/*
 * Wraps the inflated activity_main layout, whose root is a DrawerLayout holding an included
 * partial_main layout. Callers get an instance from inflate or bind, and bind finds the included
 * child, builds its nested MainLayoutBinding and fails at once if the child is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.elbelia.android.R;

public final class ActivityMainBinding {
    /**
     * Same object as drawerLayout, because the root view is itself the drawer.
     */
    private final DrawerLayout rootView;

    public final DrawerLayout drawerLayout;
    public final MainLayoutBinding partialMain;

    private ActivityMainBinding(DrawerLayout rootView,
                                DrawerLayout drawerLayout,
                                MainLayoutBinding partialMain) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.partialMain = partialMain;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates without attaching so that the attach step below is explicit; parent must be
        // non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityMainBinding bind(View rootView) {
        // Throws ClassCastException if the given root view is not a DrawerLayout.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        View partialMainView = ViewBindings.findChildViewById(rootView, R.id.partial_main);
        if (partialMainView == null) {
            // The message carries the full resource name of the missing id, so the failing layout
            // can be identified.
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.partial_main)));
        }
        MainLayoutBinding partialMain = MainLayoutBinding.bind(partialMainView);
        return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, partialMain);
    }

    public DrawerLayout getRoot() {
        return rootView;
    }
}
