/*
 * RecyclerView adapter that shows a list of SlidableContent items, one data-bound row each.
 * onCreateViewHolder inflates the layout named by SlidableLayoutId.layoutId and casts the binding
 * to SlidableBinding. onBindViewHolder passes the item at the position to the holder, which wraps
 * it in a SlidableContentState for the binding and sets the typefaces of two text views from the
 * item's values. The list is kept by reference, so changes made to it later appear only once the
 * adapter is notified.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvator.showcase.ui.slidablecontent.SlidableContent;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

   public final class SlidableContentAdapter extends RecyclerView.Adapter<SlidableContentAdapter.ViewHolder> {
      @NotNull
      private final List<SlidableContent> slidableContents;

      public SlidableContentAdapter(@NotNull List<SlidableContent> list) {
         super();
         Intrinsics.checkNotNullParameter(list, "slidableContentList");
         // Stored without copying; getItemCount reads its current size on each call.
         this.slidableContents = list;
      }

      @Override
      @NotNull
      public SlidableContentAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
         Intrinsics.checkNotNullParameter(viewGroup, "parent");
         // attachToRoot is false because RecyclerView attaches the row itself; the cast fails if
         // the layout's binding is not a SlidableBinding.
         ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), SlidableLayoutId.layoutId, viewGroup, false);
         Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
         return new ViewHolder((SlidableBinding) inflate);
      }

      @Override
      public void onBindViewHolder(@NotNull SlidableContentAdapter.ViewHolder viewHolder, int i) {
         Intrinsics.checkNotNullParameter(viewHolder, "holder");
         viewHolder.bind(this.slidableContents.get(i));
      }

      @Override
      public int getItemCount() {
         return this.slidableContents.size();
      }

   /**
    * Declared as an inner class, so each holder keeps a reference to its adapter.
    */
   public final class ViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      private final SlidableBinding binding;

      public ViewHolder(@NotNull SlidableBinding slidableBinding) {
         super(slidableBinding.getRoot());
         Intrinsics.checkNotNullParameter(slidableBinding, "binding");
         this.binding = slidableBinding;
      }

      public final void bind(@NotNull SlidableContent slidableContent) {
         Intrinsics.checkNotNullParameter(slidableContent, "item");
         this.binding.setItem(new SlidableContentState(slidableContent));
         // Typeface.create combines a base typeface or family with a style; each text view takes
         // both from the item.
         this.binding.txtDate.setTypeface(Typeface.create(slidableContent.j(), slidableContent.l()));
         this.binding.txtAction.setTypeface(Typeface.create(slidableContent.c(), slidableContent.e()));
      }
   }
   }
