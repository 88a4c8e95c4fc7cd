/*
 * View binding for a layout whose root is itself a CheckBox, so getRoot and the checkBox field
 * return the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.elbelia.android.R;

public final class ItemModerationLogBinding {
    private final CheckBox rootView;
    public final CheckBox checkBox;

    private ItemModerationLogBinding(CheckBox rootView, CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    public CheckBox getRoot() {
        return rootView;
    }

    public static ItemModerationLogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view to parent only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_checkbox_moderator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemModerationLogBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a CheckBox fails here with ClassCastException; a null root has
        // already failed with the message "rootView".
        CheckBox checkBox = (CheckBox)rootView;
        return new ItemModerationLogBinding(checkBox, checkBox);
    }
}
