/*
 * Binds the view_item layout. bind() looks up each required child by id under the given root and
 * stores it in a public field, and inflate() creates the layout first and then binds it. The root
 * must be a ConstraintLayout, because bind casts the passed view to that type. The actions child
 * is bound in turn through ItemActionsBinding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbelia.android.R;
import com.google.android.material.card.MaterialCardView;

public final class ViewItemBinding {

    /**
     * The view that was passed to bind, returned by getRoot.
     */
    private final ConstraintLayout rootView;

    public final MaterialCardView cardView;

    public final ImageView thumbnailView;

    public final ImageView badgeView;

    public final ItemActionsBinding actions;

    public final ConstraintLayout contentLayout;

    public final TextView titleView;

    private ViewItemBinding(ConstraintLayout constraintLayout, MaterialCardView cardView, ImageView thumbnailView, ImageView badgeView, ItemActionsBinding actions, ConstraintLayout content, TextView title) {
        this.rootView = constraintLayout;
        this.cardView = cardView;
        this.thumbnailView = thumbnailView;
        this.badgeView = badgeView;
        this.actions = actions;
        this.contentLayout = content;
        this.titleView = title;
    }

    /**
     * Lookups run in a fixed order: card, thumbnail, badge, actions, content, title. i always
     * holds the id being looked up, so the exception names the first missing view. Example: if
     * thumbnail is absent, i is R.id.thumbnail and the message ends with its resource name.
     */
    public static ViewItemBinding bind(View view) {
        int i = R.id.card;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
        if (materialCardView != null) {
            i = R.id.thumbnail;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.badge;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.actions;
                    // actions is fetched as a plain View and wrapped by its own binding, so its
                    // children are resolved there.
                    View childViewById = ViewBindings.findChildViewById(view, i);
                    if (childViewById != null) {
                        ItemActionsBinding itemActionsBindingBind = ItemActionsBinding.bind(childViewById);
                        i = R.id.content;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (constraintLayout != null) {
                            i = R.id.title;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                return new ViewItemBinding((ConstraintLayout) view, materialCardView, imageView, imageView2, itemActionsBindingBind, constraintLayout, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without attaching, then adds the view to viewGroup when z is true; in that case
     * viewGroup must not be null.
     */
    public static ViewItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.view_item, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
