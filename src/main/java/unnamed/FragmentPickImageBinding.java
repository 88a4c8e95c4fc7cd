/*
 * View binding for the pick-image layout, holding its root RelativeLayout, a RecyclerView and a
 * directory Spinner. inflate builds the view tree and passes it to bind. bind looks up both
 * children by id and throws at once if either is absent, so a built binding never has null views.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;

public final class FragmentPickImageBinding {
    private final RelativeLayout rootView;
    public final RecyclerView recyclerView;
    public final Spinner spinnerDirectory;

    private FragmentPickImageBinding(RelativeLayout relativeLayout, RecyclerView recyclerView, Spinner spinner) {
        this.rootView = relativeLayout;
        this.recyclerView = recyclerView;
        this.spinnerDirectory = spinner;
    }

    public static FragmentPickImageBinding bind(View view) {
        // i holds the id currently being looked up, so the exception below names whichever view
        // was missing first.
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.spinner_directory;
            Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, i);
            if (spinner != null) {
                // The root view is cast to RelativeLayout; a root of another type throws
                // ClassCastException.
                return new FragmentPickImageBinding((RelativeLayout) view, recyclerView, spinner);
            }
        }
        // Reached when either lookup returns null. The message carries the resource name of the
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentPickImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout params. When z is true the
        // view is attached by hand below, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_pick_image, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
