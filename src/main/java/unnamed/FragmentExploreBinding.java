/*
 * Holds the explore screen's root FrameLayout along with its ComposeView and ViewPager children.
 * inflate builds the layout without attaching it, optionally adds it to parent, and passes it to
 * bind. bind looks up both children by id and throws if either one is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class FragmentExploreBinding {
    private final FrameLayout rootView;

    public final ComposeView composeView;
    public final ViewPager viewPager;

    private FragmentExploreBinding(FrameLayout rootView, ComposeView composeView,
                                   ViewPager viewPager) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.viewPager = viewPager;
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public static FragmentExploreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand, so bind always receives the
        // inflated root itself; passing true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_explore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentExploreBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out with id still holding the missing view's id, so the exception
        // names the first absent child, checking compose_view before viewpager.
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a root of another type fails with
            // ClassCastException.
            return new FragmentExploreBinding((FrameLayout) rootView, composeView, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
