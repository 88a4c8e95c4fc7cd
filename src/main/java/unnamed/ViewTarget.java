package unnamed;

import android.view.View;

public final class ViewTarget {

    /**
     * All fields are public and final, fixed once at construction.
     */
    public final View view;

    public final int position;

    public final String tag;

    /**
     * A shortcut of {@link #ViewTarget(View, int, String)} which sets {@link #tag} to null.
     */
    @Deprecated
    public ViewTarget(View view, int position) {
        this(view, position, null);
    }

    /**
     * The tag is stored as given and may be null.
     */
    @Deprecated
    public ViewTarget(View view, int position, String tag) {
        this.view = view;
        this.position = position;
        this.tag = tag;
    }
}
