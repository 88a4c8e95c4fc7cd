/*
 * Data-binding base for a tooltip layout: it holds the TooltipView passed to its constructor and
 * two bound variables, model and item, which concrete subclasses set through setModel and setItem.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvator.showcase.ui.tooltip.TooltipView;

public abstract class TooltipBinding extends ViewDataBinding {

    public final TooltipView tooltip;

    protected TooltipViewState model;

    protected ShowcaseViewState item;

    protected TooltipBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        TooltipView tooltip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tooltip = tooltip;
    }

    public abstract void setModel(TooltipViewState model);

    public abstract void setItem(ShowcaseViewState item);
}
