/*
 * View binding for the progress layout. It finds the progress bar and the title, subtitle and
 * footer text views by ID under a LinearLayout root. inflate builds the view tree and then hands
 * it to bind, which checks that every required child exists.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.elbelia.android.R;

public final class ProgressLayoutBinding {

    public final ProgressBar progressBar;

    private final LinearLayout rootView;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView footerText;

    private ProgressLayoutBinding(LinearLayout linearLayout, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.progressBar = progressBar;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerText = textView3;
    }

    /**
     * Children are looked up in a fixed order, and i always holds the last ID tried. When a lookup
     * returns null, the exception therefore names the first missing view, for example title_text
     * when the bar was found but the title was not.
     */
    public static ProgressLayoutBinding bind(View view) {
        int i = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
        if (progressBar != null) {
            i = R.id.title_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.subtitle_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.footer_text;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        // The root view is cast to LinearLayout, so bind throws ClassCastException
                        // if it is given a view of another type.
                        return new ProgressLayoutBinding((LinearLayout) view, progressBar, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ProgressLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false still uses viewGroup for layout params. The view is
        // attached afterwards only when z is true, and in that case viewGroup must be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.progress_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
