/*
 * Abstract data-binding base for a layout with an action image, an action text and a date text; it
 * keeps those views and leaves setting the bound item to subclasses.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBinding {

    public final AppCompatImageView imgAction;
    public final AppCompatTextView txtAction;
    public final AppCompatTextView txtDate;

    /**
     * Bound item, left for subclasses to assign in their setItem.
     */
    protected SlidableContentState item;

    protected DataBindingBase(Object bindingComponent, View view, int localFieldCount,
        AppCompatImageView imgAction, AppCompatTextView txtAction,
        AppCompatTextView txtDate) {
        super(bindingComponent, view, localFieldCount);
        this.imgAction = imgAction;
        this.txtAction = txtAction;
        this.txtDate = txtDate;
    }

    public abstract void setItem(SlidableContentState Item);
}
