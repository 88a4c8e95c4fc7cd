/*
 * Binds the reward summary item layout by finding a check-in icon, a reward flexbox, a booth icon
 * and a booth name under a RelativeLayout root, and exposes them as fields. inflate creates the
 * view and hands it to bind. bind looks the children up in a fixed order and stops at the first
 * one that is missing, throwing NullPointerException with that view's resource name. The root
 * passed to bind must be a RelativeLayout, or the cast when building the binding fails.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.elbelia.android.R;

/**
 * A view binding class for the layout [R.layout.items_reward_summary].
 */
public final class ItemRewardSummaryBinding {

    private final RelativeLayout rootView;

    public final ImageView checkinIcon;

    public final FlexboxLayout containerReward;

    public final ImageView boothIcon;

    public final TextView boothName;

    private ItemRewardSummaryBinding(RelativeLayout rootView, ImageView checkinIcon, FlexboxLayout containerReward, ImageView boothIcon, TextView boothName) {
        this.rootView = rootView;
        this.checkinIcon = checkinIcon;
        this.containerReward = containerReward;
        this.boothIcon = boothIcon;
        this.boothName = boothName;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }


    public static ItemRewardSummaryBinding bind(View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        missingId:	{
            id = R.id.checkin_icon;
            ImageView checkinIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkinIcon == null) {
                break missingId;
            }

            id = R.id.container_reward;
            FlexboxLayout containerReward = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerReward == null) {
                break missingId;
            }

            id = R.id.img_booth_icon;
            ImageView boothIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (boothIcon == null) {
                break missingId;
            }

            id = R.id.txt_booth_name;
            TextView boothName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (boothName == null) {
                break missingId;
            }

            return new ItemRewardSummaryBinding(((RelativeLayout) rootView), checkinIcon,
                    containerReward, boothIcon, boothName);
        }
        // Because the lookups run in order, the message names only the first missing view, even
        // when later ones are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemRewardSummaryBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the item's own root rather than the parent,
        // so bind searches the right view. When attachToParent is true the root is added
        // afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.items_reward_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
