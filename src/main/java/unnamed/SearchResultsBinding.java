/*
 * Binds the search results layout to typed fields: seven image buttons plus a linear, a frame and
 * a scroll container, each looked up by id under a root view. bind checks the ids in a fixed order
 * and throws on the first one that is missing. inflate adds the layout to a required parent and
 * then binds with that parent as the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBindings;
import com.elbelia.android.R;

/**
 * Instances are immutable: all ten view fields are set once by the private constructor, and
 * because bind checks each one, none is null.
 */
public final class SearchResultsBinding {
    public final ImageButton firstButton;

    public final ImageButton fifthButton;

    public final ImageButton fourthButton;

    public final FrameLayout frameContainer;

    public final LinearLayout listContainer;

    public final ScrollView scrollContainer;

    public final ImageButton secondButton;

    public final ImageButton seventhButton;

    public final ImageButton sixthButton;

    public final ImageButton thirdButton;

    /**
     * The view passed to bind, which is the parent view when the binding came from inflate.
     */
    private final View rootView;

    private SearchResultsBinding(View rootView, ImageButton firstButton,
            ImageButton secondButton, ImageButton thirdButton,
            ImageButton fourthButton, ImageButton fifthButton,
            ImageButton sixthButton, ImageButton seventhButton,
            LinearLayout listContainer, FrameLayout frameContainer,
            ScrollView scrollContainer) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.listContainer = listContainer;
        this.frameContainer = frameContainer;
        this.scrollContainer = scrollContainer;
    }

    /**
     * Each lookup runs only after the previous one succeeded, and id is reassigned just before
     * each lookup, so on failure it holds the first missing id. For example, if buttons one and
     * two are found but third_button is absent, the exception names third_button. A found view of
     * another type fails its cast with ClassCastException instead.
     */
    public static SearchResultsBinding bind(View rootView) {
        int id = R.id.first_button;
        ImageButton firstButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (firstButton != null) {
            id = R.id.second_button;
            ImageButton secondButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (secondButton != null) {
                id = R.id.third_button;
                ImageButton thirdButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                if (thirdButton != null) {
                    id = R.id.fourth_button;
                    ImageButton fourthButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                    if (fourthButton != null) {
                        id = R.id.fifth_button;
                        ImageButton fifthButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                        if (fifthButton != null) {
                            id = R.id.sixth_button;
                            ImageButton sixthButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                            if (sixthButton != null) {
                                id = R.id.seventh_button;
                                ImageButton seventhButton = (ImageButton) ViewBindings.findChildViewById(
                                        rootView, id);
                                if (seventhButton != null) {
                                    id = R.id.list_container;
                                    LinearLayout listContainer = (LinearLayout) ViewBindings.findChildViewById(
                                            rootView, id);
                                    if (listContainer != null) {
                                        id = R.id.frame_container;
                                        FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(
                                                rootView, id);
                                        if (frameContainer != null) {
                                            id = R.id.scroll_container;
                                            ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(
                                                    rootView, id);
                                            if (scrollContainer != null) {
                                                // Reached only when all ten views are present.
                                                return new SearchResultsBinding(rootView,
                                                        firstButton, secondButton, thirdButton,
                                                        fourthButton, fifthButton, sixthButton,
                                                        seventhButton, listContainer, frameContainer,
                                                        scrollContainer);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failing branch falls through to here, and the message is built from the resource
        // name of the id that was tried last.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * parent is required: a null parent throws NullPointerException with the message parent.
     */
    public static SearchResultsBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // Two-argument inflate attaches the layout's views to parent, so bind then looks them
            // up under parent, and the binding's root is parent rather than the inflated layout.
            inflater.inflate(R.layout.search_results, parent);
            return bind(parent);
        }
    }
}
