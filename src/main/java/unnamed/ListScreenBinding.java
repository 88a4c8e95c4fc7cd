/*
 * Declares the view handles of a data-binding layout. A concrete subclass passes the inflated
 * views into the protected constructor, which forwards the binding component, root view and local
 * field count to ViewDataBinding and then stores each view in a public final field for direct
 * access.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
   public final Button actionButton;
   public final LinearLayout contentLayout;
   public final RecyclerView recyclerView;
   public final RecyclerView auxRecyclerView;
   public final RelativeLayout overlayLayout;
   public final ProgressBar progressBar;
   public final TextView titleText;

   /**
    * Each view field is assigned once here, after the ViewDataBinding constructor has run. No
    * argument is checked, so a null view is stored as given.
    */
   protected ListScreenBinding(Object bindingComponent,
                               View root,
                               int localFieldCount,
                               Button actionButton,
                               LinearLayout contentLayout,
                               RecyclerView recyclerView,
                               RecyclerView auxRecyclerView,
                               RelativeLayout overlayLayout,
                               ProgressBar progressBar,
                               TextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.actionButton = actionButton;
      this.contentLayout = contentLayout;
      this.recyclerView = recyclerView;
      this.auxRecyclerView = auxRecyclerView;
      this.overlayLayout = overlayLayout;
      this.progressBar = progressBar;
      this.titleText = titleText;
   }
}
