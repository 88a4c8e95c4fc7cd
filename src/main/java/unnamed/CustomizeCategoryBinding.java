/*
 * Binds the customize-category fragment layout to typed view references: inflate creates the view
 * hierarchy and hands its root to bind, which looks up the save button, empty-state view and list
 * by id and builds an immutable holder. The root view itself serves as the swipe-refresh layout,
 * so rootView and swipeRefreshLayout point at the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;

public final class CustomizeCategoryBinding {
    private final CustomSwipeRefreshLayout rootView;

    public final Button saveButton;

    public final EmptyStateView emptyStateView;

    public final RecyclerView recyclerView;

    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    private CustomizeCategoryBinding(CustomSwipeRefreshLayout rootView, Button saveButton,
                                     EmptyStateView emptyStateView, RecyclerView recyclerView, CustomSwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.emptyStateView = emptyStateView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public CustomSwipeRefreshLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates without attaching, so the binding is built from the layout root alone; when
     * attachToParent is true, parent must be non-null and receives the root through addView before
     * binding.
     */
    public static CustomizeCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_customize_cateogry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the three children in a fixed order, so when several are missing the error names
     * the button's id first; the root must itself be a CustomSwipeRefreshLayout or the cast below
     * throws ClassCastException.
     */
    public static CustomizeCategoryBinding bind(View rootView) {
        // A missing child view breaks out of the block with its id for the error message.
        int id;
        missingId:
        {
            id = R.id.button_save;
            Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.empty_state_view;
            EmptyStateView emptyStateView = (EmptyStateView) ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

            return new CustomizeCategoryBinding((CustomSwipeRefreshLayout) rootView, saveButton,
                    emptyStateView, recyclerView, swipeRefreshLayout);
        }
        // getResourceName turns the numeric id into its full resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
