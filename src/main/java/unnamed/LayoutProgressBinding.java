package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for the progress layout: the ProgressBar that ProgressBarBinding hands in.
 */
public abstract class LayoutProgressBinding extends ViewDataBinding {
    public final ProgressBar progress;

    protected LayoutProgressBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progress) {
        super(bindingComponent, root, localFieldCount);
        this.progress = progress;
    }
}
