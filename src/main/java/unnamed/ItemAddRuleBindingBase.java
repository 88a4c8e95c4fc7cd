/*
 * Data-binding base type for the item_add_rule layout. inflate supplies DataBindingUtil's default
 * binding component and delegates to inflateWithComponent, which inflates R.layout.item_add_rule
 * through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelia.android.R;

public abstract class ItemAddRuleBindingBase extends ViewDataBinding {
   @Deprecated
   public static ItemAddRuleBindingBase inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      return (ItemAddRuleBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_rule, parent, attachToParent, component);
   }

   public static ItemAddRuleBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Subclasses pass the binding component, root view and local field count to ViewDataBinding
    * unchanged.
    */
   protected ItemAddRuleBindingBase(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
