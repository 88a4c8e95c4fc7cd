/*
 * Data binding for the footer list item layout, which exposes its progress bar. The static inflate
 * methods build it through the data binding inflater, and the three-argument form passes the
 * default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelia.android.R;

public abstract class ItemFooterBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    protected ItemFooterBinding(Object obj, View view, int i, ProgressBar progressBar) {
        super(obj, view, i);
        this.progressBar = progressBar;
    }

    public static ItemFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The boolean z is the attach-to-parent flag for inflating into viewGroup.
        return (ItemFooterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_footer, viewGroup, z, obj);
    }
}
