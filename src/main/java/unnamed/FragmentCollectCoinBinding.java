/*
 * Abstract data-binding base for a layout with a button, image, text, container, list and
 * swipe-refresh view. The constructor hands the binding component, root view and local field count
 * to ViewDataBinding and stores each child view, while subclasses implement setViewModel to hold
 * the CollectCoinViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.feature.creator.collectcoin.CollectCoinViewModel;

public abstract class FragmentCollectCoinBinding extends ViewDataBinding {
   public final Button button;
   public final ImageView imageView;
   public final RecyclerView recyclerView;
   public final RelativeLayout layout;
   public final CustomSwipeRefreshLayout swipeRefreshLayout;
   public final TextView textView;
   protected CollectCoinViewModel viewModel;

   /**
    * Argument order differs from field order because textView comes before layout, so callers must
    * match this signature.
    */
   protected FragmentCollectCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button_, ImageView imageView_, TextView textView_, RelativeLayout layout_, RecyclerView recyclerView_, CustomSwipeRefreshLayout swipeRefreshLayout_) {
      super(_bindingComponent, _root, _localFieldCount);
      button = button_;
      imageView = imageView_;
      textView = textView_;
      layout = layout_;
      recyclerView = recyclerView_;
      swipeRefreshLayout = swipeRefreshLayout_;
   }

   public abstract void setViewModel(CollectCoinViewModel viewModel);
}
