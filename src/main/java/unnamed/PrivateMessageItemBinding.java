/*
 * View binding for the private message list item. inflate creates the layout and delegates to
 * bind, which looks up five required children in a fixed order (profile picture, select indicator,
 * sender, subject, time received) and wraps them with the RelativeLayout root. The fields are
 * final and set once, so a returned binding never holds a null child.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbelia.android.R;

public final class PrivateMessageItemBinding {
    public final ImageView profilePicture;
    public final ImageView selectIndicator;
    public final TextView sender;
    public final TextView subject;
    public final TextView timeReceived;
    private final RelativeLayout rootView;

    private PrivateMessageItemBinding(RelativeLayout rootView, ImageView profilePicture, ImageView selectIndicator, TextView sender, TextView subject, TextView timeReceived) {
        this.rootView = rootView;
        this.profilePicture = profilePicture;
        this.selectIndicator = selectIndicator;
        this.sender = sender;
        this.subject = subject;
        this.timeReceived = timeReceived;
    }

    public static PrivateMessageItemBinding bind(View view) {
        // i is updated just before each lookup; when a lookup returns null the nested ifs fall
        // through to the throw, which reports that id's name. For example, if the sender view is
        // absent, i is R.id.txt_sender and the picture and indicator found earlier are discarded.
        int i = R.id.img_profile_picture;
        ImageView profilePicture = (ImageView) ViewBindings.findChildViewById(view, R.id.img_profile_picture);
        if (profilePicture != null) {
            i = R.id.img_select_indicator;
            ImageView selectIndicator = (ImageView) ViewBindings.findChildViewById(view, R.id.img_select_indicator);
            if (selectIndicator != null) {
                i = R.id.txt_sender;
                TextView sender = (TextView) ViewBindings.findChildViewById(view, R.id.txt_sender);
                if (sender != null) {
                    i = R.id.txt_subject;
                    TextView subject = (TextView) ViewBindings.findChildViewById(view, R.id.txt_subject);
                    if (subject != null) {
                        i = R.id.txt_time_received;
                        TextView timeReceived = (TextView) ViewBindings.findChildViewById(view, R.id.txt_time_received);
                        if (timeReceived != null) {
                            // The root is cast to RelativeLayout, so binding a view with a
                            // different root type throws ClassCastException.
                            return new PrivateMessageItemBinding((RelativeLayout) view, profilePicture, selectIndicator, sender, subject, timeReceived);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PrivateMessageItemBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        // The parent is passed only for layout params; addView attaches the view when
        // attachToParent is true, before binding.
        View view = inflater.inflate(R.layout.item_private_message, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
