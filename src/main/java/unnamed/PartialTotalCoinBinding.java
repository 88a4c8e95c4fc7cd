/*
 * Declares a data binding for the partial_total_coin layout. It exposes the root LinearLayout, a
 * label, a scalable coin amount view and a coin symbol text, plus title, subtitle and caption
 * variables whose setters the concrete subclass provides. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.ScalableImageTextView;

public abstract class PartialTotalCoinBinding extends ViewDataBinding {
   public final TextView coinSymbol;
   public final ScalableImageTextView coinAmount;
   protected String caption;
   public final TextView label;
   public final LinearLayout layoutRoot;
   protected String subtitle;
   protected String title;

   /**
    * The four views are assigned directly, while the three String variables start null.
    */
   protected PartialTotalCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutRoot, TextView label, ScalableImageTextView coinAmount, TextView coinSymbol) {
      super(_bindingComponent, _root, _localFieldCount);
      this.layoutRoot = layoutRoot;
      this.label = label;
      this.coinAmount = coinAmount;
      this.coinSymbol = coinSymbol;
   }

   public static PartialTotalCoinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Uses DataBindingUtil's default binding component; the four-argument overload takes a
      // component explicitly instead.
      return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static PartialTotalCoinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      return (PartialTotalCoinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.partial_total_coin, parent, attachToParent, component);
   }

   public abstract void setCaption(String caption);

   public abstract void setSubtitle(String subtitle);

   public abstract void setTitle(String title);
}
