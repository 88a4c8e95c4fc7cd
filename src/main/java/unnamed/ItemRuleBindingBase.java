package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelia.android.R;

/**
 * The generated binding of item_rule (a row of a community's rule list), written by hand like its
 * siblings: the row's background, edit icon, error title and text, and the variables that
 * ItemRuleBinding binds (the rule, its number, whether it is being edited, the dark theme).
 */
public abstract class ItemRuleBindingBase extends ViewDataBinding {
    public final View backgroundView;
    public final ImageView iconView;
    public final TextView bodyView;
    public final TextView titleView;

    protected boolean expanded;
    protected RuleItem item;
    protected boolean darkTheme;
    protected int position;

    protected ItemRuleBindingBase(Object bindingComponent, View root, int localFieldCount,
            View backgroundView, ImageView iconView, TextView bodyView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.iconView = iconView;
        this.bodyView = bodyView;
        this.titleView = titleView;
    }

    public abstract void setExpanded(boolean expanded);

    public abstract void setItem(RuleItem item);

    public abstract void setDarkTheme(boolean darkTheme);

    public abstract void setPosition(int position);

    public static ItemRuleBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemRuleBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_rule, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
