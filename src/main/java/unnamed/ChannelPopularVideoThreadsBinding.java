/*
 * Gives typed access to the views of the popular-video-threads item layout: a list, a
 * create-thread label and a title label under a ConstraintLayout root. inflate builds the view
 * tree and hands it to bind, which finds each required child by ID and fails if one is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.ScalableImageTextView;

public final class ChannelPopularVideoThreadsBinding {
    public final RecyclerView rcvPopularVideoThreads;
    private final ConstraintLayout rootView;
    public final TextView txtCreateVideoThread;
    public final ScalableImageTextView txtPopularVideoThreads;

    private ChannelPopularVideoThreadsBinding(ConstraintLayout rootView, RecyclerView rcvPopularVideoThreads, TextView txtCreateVideoThread, ScalableImageTextView txtPopularVideoThreads) {
        this.rootView = rootView;
        this.rcvPopularVideoThreads = rcvPopularVideoThreads;
        this.txtCreateVideoThread = txtCreateVideoThread;
        this.txtPopularVideoThreads = txtPopularVideoThreads;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Always inflates with attachToRoot set to false, then adds the view to the parent itself only
     * when z is true. When z is true, viewGroup must not be null.
     */
    public static ChannelPopularVideoThreadsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_channel_popular_video_threads, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks the children up in a fixed order and updates id before each lookup, so the exception
     * names the first child that is missing. If all three are found, the root view is cast to
     * ConstraintLayout.
     */
    public static ChannelPopularVideoThreadsBinding bind(View view) {
        int id = R.id.rcv_popular_video_threads;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcv_popular_video_threads);
        if (recyclerView != null) {
            id = R.id.txt_create_video_thread;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_create_video_thread);
            if (textView != null) {
                id = R.id.txt_popular_video_threads;
                ScalableImageTextView scalableImageTextView = (ScalableImageTextView) ViewBindings.findChildViewById(view, R.id.txt_popular_video_threads);
                if (scalableImageTextView != null) {
                    return new ChannelPopularVideoThreadsBinding((ConstraintLayout) view, recyclerView, textView, scalableImageTextView);
                }
            }
        }
        // Reached only when a lookup returned null. It throws NullPointerException with the
        // resource name of that ID.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
