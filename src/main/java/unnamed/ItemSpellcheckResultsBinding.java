/*
 * View binding for the spellcheck results item layout. It finds a divider and two text views under
 * a LinearLayout root and keeps them as public fields. inflate creates the layout and hands it to
 * bind, which either returns a binding with every field set or throws.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbelia.android.R;

public final class ItemSpellcheckResultsBinding {
    public final View divider;
    public final TextView selectedSpellCheck;
    public final TextView spellCheckResults;
    private final LinearLayout rootView;

    private ItemSpellcheckResultsBinding(LinearLayout rootView, View divider, TextView selectedSpellCheck, TextView spellCheckResults) {
        this.rootView = rootView;
        this.divider = divider;
        this.selectedSpellCheck = selectedSpellCheck;
        this.spellCheckResults = spellCheckResults;
    }

    /**
     * Looks the children up in this order: divider, selected text, results text. i always holds
     * the ID currently being looked up, so the exception names the first view that is missing. The
     * root is cast to LinearLayout, so any other root type throws ClassCastException.
     */
    public static ItemSpellcheckResultsBinding bind(View view) {
        int i = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, i);
        if (divider != null) {
            i = R.id.txt_selected_spell_check;
            TextView selectedSpellCheck = (TextView) ViewBindings.findChildViewById(view, i);
            if (selectedSpellCheck != null) {
                i = R.id.txt_spellcheck_results;
                TextView spellCheckResults = (TextView) ViewBindings.findChildViewById(view, i);
                if (spellCheckResults != null) {
                    return new ItemSpellcheckResultsBinding((LinearLayout) view, divider, selectedSpellCheck, spellCheckResults);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemSpellcheckResultsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated with attachToParent false and added by hand afterwards, so the
        // returned root is the item view itself rather than viewGroup. viewGroup must be non-null
        // when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.item_spellcheck_results, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
