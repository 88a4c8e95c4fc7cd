package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for a layout that is a single TextView; DataBoundViewHolder hands the view in.
 */
public abstract class SingleTextViewBinding extends ViewDataBinding {
    public final TextView textView;

    protected SingleTextViewBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
