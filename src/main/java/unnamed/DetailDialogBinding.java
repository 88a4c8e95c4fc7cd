/*
 * Holds typed references to the views of the detail_dialog layout, whose root is a CardView.
 * inflate builds the layout and passes it to bind. bind looks up each required child by id, wraps
 * the two line views in LineBinding objects, and creates the holder only when every view is found.
 * The first missing id stops binding with a NullPointerException that names that resource, so the
 * layout and this class must list the same ids.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class DetailDialogBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LineBinding bottomLine;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final RelativeLayout containerHeader;

    @NonNull
    public final ScrollView containerLotteryNumber;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView lblDuration;

    @NonNull
    public final TextView lblQuantity;

    @NonNull
    public final TextView lblTimeReceived;

    @NonNull
    public final LineBinding topLine;

    @NonNull
    public final TextView txtDuration;

    @NonNull
    public final TextView txtLotteryNumber;

    @NonNull
    public final TextView txtQuantity;

    @NonNull
    public final TextView txtTimeReceived;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final View whiteSpace;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every argument was found.
     */
    private DetailDialogBinding(@NonNull CardView rootView, @NonNull LineBinding bottomLine,
            @NonNull Button btnClose, @NonNull RelativeLayout containerHeader,
            @NonNull ScrollView containerLotteryNumber, @NonNull ImageView imgIcon,
            @NonNull TextView lblDuration, @NonNull TextView lblQuantity,
            @NonNull TextView lblTimeReceived, @NonNull LineBinding topLine,
            @NonNull TextView txtDuration, @NonNull TextView txtLotteryNumber,
            @NonNull TextView txtQuantity, @NonNull TextView txtTimeReceived,
            @NonNull TextView txtTitle, @NonNull View whiteSpace) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.btnClose = btnClose;
        this.containerHeader = containerHeader;
        this.containerLotteryNumber = containerLotteryNumber;
        this.imgIcon = imgIcon;
        this.lblDuration = lblDuration;
        this.lblQuantity = lblQuantity;
        this.lblTimeReceived = lblTimeReceived;
        this.topLine = topLine;
        this.txtDuration = txtDuration;
        this.txtLotteryNumber = txtLotteryNumber;
        this.txtQuantity = txtQuantity;
        this.txtTimeReceived = txtTimeReceived;
        this.txtTitle = txtTitle;
        this.whiteSpace = whiteSpace;
    }

    /**
     * Returns the CardView root, the view to place in a dialog or container.
     */
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching, so the view is never added twice. It is
        // added by hand below when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.detail_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailDialogBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be named in the error.
        int id;
        // Any failed lookup breaks out of this labelled block and falls through to the throw
        // below; the return inside runs only when every view was found.
        missingId: {
            id = R.id.bottom_line;
            // The found view is passed to LineBinding.bind, which builds the nested binding kept
            // in the field.
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }
            LineBinding binding_bottomLine = LineBinding.bind(bottomLine);

            id = R.id.btn_close;
            // Each cast assumes the layout declares this id with the matching widget type. A
            // different widget type throws ClassCastException here, not the missing-view error.
            Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.container_header;
            RelativeLayout containerHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerHeader == null) {
                break missingId;
            }

            id = R.id.container_lottery_number;
            ScrollView containerLotteryNumber = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (containerLotteryNumber == null) {
                break missingId;
            }

            id = R.id.img_icon;
            ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.lbl_duration;
            TextView lblDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblDuration == null) {
                break missingId;
            }

            id = R.id.lbl_quantity;
            TextView lblQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblQuantity == null) {
                break missingId;
            }

            id = R.id.lbl_time_received;
            TextView lblTimeReceived = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblTimeReceived == null) {
                break missingId;
            }

            id = R.id.top_line;
            // Same steps as for bottom_line: the view is found, then wrapped in its own
            // LineBinding.
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }
            LineBinding binding_topLine = LineBinding.bind(topLine);

            id = R.id.txt_duration;
            TextView txtDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDuration == null) {
                break missingId;
            }

            id = R.id.txt_lottery_number;
            TextView txtLotteryNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLotteryNumber == null) {
                break missingId;
            }

            id = R.id.txt_quantity;
            TextView txtQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtQuantity == null) {
                break missingId;
            }

            id = R.id.txt_time_received;
            TextView txtTimeReceived = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTimeReceived == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.white_space;
            // Kept as a plain View, so any widget type with this id is accepted.
            View whiteSpace = ViewBindings.findChildViewById(rootView, id);
            if (whiteSpace == null) {
                break missingId;
            }

            // The root is cast to CardView, so bind only succeeds on a view whose root is a
            // CardView.
            return new DetailDialogBinding((CardView) rootView, binding_bottomLine, btnClose,
                    containerHeader, containerLotteryNumber, imgIcon, lblDuration, lblQuantity,
                    lblTimeReceived, binding_topLine, txtDuration, txtLotteryNumber, txtQuantity,
                    txtTimeReceived, txtTitle, whiteSpace);
        }
        // getResourceName turns the failing id into its full resource name; for example, a missing
        // btn_close puts that id's name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
