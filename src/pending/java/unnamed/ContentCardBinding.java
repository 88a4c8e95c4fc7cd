/*
 * Data-binding class that pushes a ThreadDetailViewModel's values into a card layout of thirteen
 * views: visibility, image URL and sizes, tints, text, colors, text sizes and alignment.
 * setViewModel and invalidateAll each mark bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, reads each view-model value once and
 * writes them all to the views. No observable fields are tracked, so later changes inside the view
 * model reach the views only when setViewModel or invalidateAll runs again.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.elbelia.android.R;

public class ContentCardBinding extends CommerceThreadDetailBinding {
   /**
    * No included layouts, so mapBindings receives null for them.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps the two button IDs to slots 11 and 12 of the 13-entry array that mapBindings fills.
    */
   private static final SparseIntArray sViewsWithIds;
   /**
    * Bit 1 marks a new view model and bit 2 a full invalidation. The field is read and written
    * only inside synchronized(this).
    */
   private long mDirtyFlags;
   /**
    * The view in slot 3, kept here because the superclass constructor does not receive it.
    */
   private final ConstraintLayout containerLayout;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.firstButton, 11);
      sViewsWithIds.put(R.id.secondButton, 12);
   }

   public ContentCardBinding(DataBindingComponent bindingComponent, View[] roots) {
      // mapBindings walks the roots and fills an array of 13 view slots, which the private
      // constructor hands to the superclass by index.
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
   }

   @Override
   public boolean hasPendingBindings() {
      // Returns true whenever any dirty bit is still set, meaning executeBindings has not yet
      // consumed the last change.
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, replacing any other bits. Bit 2 alone is enough because
         // executeBindings treats bits 1 and 2 the same.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false for every field, so no change inside the view model schedules a rebind by
      // itself.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object o) {
      boolean variableSet = true;
      // Only the viewModel ID is accepted, and its value is cast to ThreadDetailViewModel, which
      // throws ClassCastException for another type. Any other ID returns false, telling the caller
      // the variable was ignored.
      if (BindingIds.viewModel == variableId) {
         this.setViewModel((ThreadDetailViewModel)o);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setViewModel(ThreadDetailViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Set under the lock before the rebind request, so the next executeBindings sees the
         // change.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BindingIds.viewModel);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Taking and clearing the bits in one locked step means a change made during binding sets
         // new bits and triggers another pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ThreadDetailViewModel viewModel = this.viewModel;
      // both the view model flag and the invalidate-all flag trigger a rebind
      long viewModelDirty = dirtyFlags & 3L;
      // These defaults are written when the view model is null. In that case visibility 0
      // (View.VISIBLE) shows every view, the texts become null and the frame is not clickable.
      boolean viewModelIsClickable = false;
      int viewModelFirstImageVisibility = 0;
      int viewModelThirdImageVisibility = 0;
      Integer viewModelTintColor = null;
      int viewModelIconColor = 0;
      int viewModelBackgroundColor = 0;
      int viewModelFourthImageSize = 0;
      int viewModelTextAlignment = 0;
      boolean viewModelThirdTextVisible = false;
      int viewModelSecondImageVisibility = 0;
      int viewModelCardVisibility = 0;
      boolean viewModelSecondTextVisible = false;
      int viewModelSecondImageSize = 0;
      float viewModelThirdTextSize = 0.0F;
      int viewModelFourthImageVisibility = 0;
      int viewModelThirdTextColor = 0;
      float viewModelSecondTextSize = 0.0F;
      String viewModelThirdText = null;
      String viewModelFirstImageUrl = null;
      int viewModelSecondTextColor = 0;
      boolean viewModelFirstTextVisible = false;
      String viewModelSecondText = null;
      int viewModelSecondaryColor = 0;
      if (viewModelDirty != 0L && viewModel != null) {
         viewModelIsClickable = viewModel.isClickable();
         viewModelFirstImageVisibility = viewModel.getFirstImageVisibility();
         viewModelThirdImageVisibility = viewModel.getThirdImageVisibility();
         viewModelTintColor = viewModel.getTintColor();
         viewModelIconColor = viewModel.getIconColor();
         viewModelBackgroundColor = viewModel.getBackgroundColor();
         viewModelFourthImageSize = viewModel.getFourthImageSize();
         viewModelTextAlignment = viewModel.getTextAlignment();
         viewModelThirdTextVisible = viewModel.isThirdTextVisible();
         viewModelSecondImageVisibility = viewModel.getSecondImageVisibility();
         viewModelCardVisibility = viewModel.getCardVisibility();
         viewModelSecondTextVisible = viewModel.isSecondTextVisible();
         viewModelSecondImageSize = viewModel.getSecondImageSize();
         viewModelThirdTextSize = viewModel.getThirdTextSize();
         viewModelFourthImageVisibility = viewModel.getFourthImageVisibility();
         viewModelThirdTextColor = viewModel.getThirdTextColor();
         viewModelSecondTextSize = viewModel.getSecondTextSize();
         viewModelThirdText = viewModel.getThirdText();
         viewModelFirstImageUrl = viewModel.getFirstImageUrl();
         viewModelSecondTextColor = viewModel.getSecondTextColor();
         viewModelFirstTextVisible = viewModel.isFirstTextVisible();
         viewModelSecondText = viewModel.getSecondText();
         viewModelSecondaryColor = viewModel.getSecondaryColor();
      }

      // Runs whenever bit 1 or 2 was set, even with a null view model.
      if (viewModelDirty != 0L) {
         this.cardView.setVisibility(viewModelCardVisibility);
         this.firstImage.setVisibility(viewModelFirstImageVisibility);
         ImageBindings.setImageUrl(this.firstImage, viewModelFirstImageUrl);
         this.secondImage.setVisibility(viewModelSecondImageVisibility);
         BindingAdapters.setImageSize(this.secondImage, viewModelSecondImageSize);
         BindingAdapters.setIconTint(this.secondImage, viewModelIconColor, viewModelTintColor);
         this.thirdImage.setVisibility(viewModelThirdImageVisibility);
         this.fourthImage.setVisibility(viewModelFourthImageVisibility);
         BindingAdapters.setImageSize(this.fourthImage, viewModelFourthImageSize);
         BindingAdapters.setIconTint(this.fourthImage, viewModelIconColor, viewModelTintColor);
         this.frameLayout.setClickable(viewModelIsClickable);
         ViewUtils.setBackground(this.containerLayout, ResourceUtils.getDrawable(viewModelBackgroundColor));
         BindingAdapters.setVisible(this.firstText, viewModelFirstTextVisible);
         TextViewBindingAdapter.setText(this.secondText, viewModelSecondText);
         this.secondText.setTextColor(viewModelSecondTextColor);
         BindingAdapters.setVisible(this.secondText, viewModelSecondTextVisible);
         BindingAdapters.setTextSize(this.secondText, viewModelSecondTextSize);
         TextViewBindingAdapter.setText(this.thirdText, viewModelThirdText);
         this.thirdText.setTextColor(viewModelThirdTextColor);
         BindingAdapters.setVisible(this.thirdText, viewModelThirdTextVisible);
         BindingAdapters.setTextSize(this.thirdText, viewModelThirdTextSize);
         // The view pager's visibility follows the first text's flag rather than a value of its
         // own.
         BindingAdapters.setVisible(this.viewPager, viewModelFirstTextVisible);
         // setImageTintList exists only from API 21, so older devices skip these tints.
         // secondImage and fourthImage take the background color list and thirdImage the secondary
         // color list; these calls come after the setIconTint calls above for the same images.
         if (getBuildSdkInt() >= 21) {
            this.secondImage.setImageTintList(ResourceUtils.getColorStateList(viewModelBackgroundColor));
            this.thirdImage.setImageTintList(ResourceUtils.getColorStateList(viewModelSecondaryColor));
            this.fourthImage.setImageTintList(ResourceUtils.getColorStateList(viewModelBackgroundColor));
         }

         // setTextAlignment exists only from API 17; on older devices the alignment value is
         // ignored.
         if (getBuildSdkInt() >= 17) {
            this.secondText.setTextAlignment(viewModelTextAlignment);
            this.thirdText.setTextAlignment(viewModelTextAlignment);
         }
      }

   }

   private ContentCardBinding(DataBindingComponent bindingComponent, View[] roots, Object[] os) {
      super(bindingComponent, roots[0], 0, (Button)os[11], (Button)os[12], (CardView)os[2], (AppCompatImageView)os[4], (AppCompatImageView)os[10], (AppCompatImageView)os[7], (AppCompatImageView)os[0], (FrameLayout)os[1], (AppCompatTextView)os[5], (AppCompatTextView)os[9], (AppCompatTextView)os[8], (ViewPager2)os[6]);
      // All bits are set so the binding counts as pending from the start, until invalidateAll
      // below replaces them with 2.
      this.mDirtyFlags = -1L;
      // Clears the tags mapBindings used to locate the views.
      this.cardView.setTag((Object)null);
      this.firstImage.setTag((Object)null);
      this.secondImage.setTag((Object)null);
      this.thirdImage.setTag((Object)null);
      this.fourthImage.setTag((Object)null);
      this.frameLayout.setTag((Object)null);
      this.containerLayout = (ConstraintLayout)os[3];
      this.containerLayout.setTag((Object)null);
      this.firstText.setTag((Object)null);
      this.secondText.setTag((Object)null);
      this.thirdText.setTag((Object)null);
      this.viewPager.setTag((Object)null);
      // Associates the root views with this binding.
      this.setRootTag(roots);
      // Schedules the first full binding pass.
      this.invalidateAll();
   }
}
