/*
 * Binds the thread_feed_type layout, whose LinearLayout root holds an ImageView and a TextView, to
 * typed fields. inflate creates the view and hands it to bind. bind looks up each child by id in
 * turn and builds the binding only when both are found; otherwise it throws with the first missing
 * id's resource name.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elbelia.android.R;

/**
 * View binding for a layout with an image and a text.
 */
@SuppressWarnings("All")
public final class ThreadFeedTypeViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    private ThreadFeedTypeViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
                                      @NonNull TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @NonNull
    public static ThreadFeedTypeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the new view rather than the parent.
        // Attaching, when requested, is done separately by addView.
        View view = inflater.inflate(R.layout.thread_feed_type, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ThreadFeedTypeViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out while id still holds the id that was
        // not found, which the error then turns into a resource name.
        missingId:
        {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.text;
                TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    return new ThreadFeedTypeViewBinding((LinearLayout) rootView, image, text);
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
