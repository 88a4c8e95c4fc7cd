/*
 * Binds a SlidableContentState to an image view and two text views under a ConstraintLayout root.
 * Setting the item or calling invalidateAll marks bits in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the instance lock and, if either bit is
 * set, pushes the image URL, texts, colors, visibility, alpha and alignment onto the views.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import androidx.viewbinding.ViewBindings;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calvator.showcase.ui.slidablecontent.SlidableContent;

public class SlidableContentBinding extends DataBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a new item and bit 2 a full invalidation. Starting at -1 sets every bit until
     * the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    public SlidableContentBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps four views: index 0 is the root layout, 1 the image, 2 the description view and 3
        // the title view, matching the casts in the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private SlidableContentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.imageView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.descriptionView.setTag((Object) null);
        setRootTag(view);
        // Marks everything dirty so the first pass writes every view property, even with no item
        // set. With a null item the views get null text, zero colors, false visibility flags and
        // zero alpha.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending item bit is dropped. Bit 2 alone still
            // passes the mask of 3 in executeBindings, so the rebind still happens.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false to show it was not handled. A value of the wrong type fails
        // the cast below with ClassCastException.
        if (BR.slidableContent != variableId) {
            return false;
        }
        setItem((SlidableContentState) variable);
        return true;
    }

    @Override
    public void setItem(SlidableContentState slidableContentState) {
        this.item = slidableContentState;
        // The lock guards only the flag update that executeBindings reads and clears.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.slidableContent);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Reading and clearing together under the lock means a setItem during this pass sets a
        // fresh bit and schedules another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SlidableContentState slidableContentState = this.item;
        float titleAlpha = 0.0f;
        String imageUrl = null;
        int titleColor = 0;
        boolean titleVisible;
        int descriptionColor;
        String descriptionText;
        int textAlignment;
        float descriptionAlpha;
        boolean descriptionVisible;
        String titleText;
        if ((flags & 3) != 0) {
            SlidableContent slidableContent;
            if (slidableContentState != null) {
                textAlignment = slidableContentState.getTextAlignment();
                descriptionVisible = slidableContentState.isDescriptionVisible();
                titleVisible = slidableContentState.isTitleVisible();
                slidableContent = slidableContentState.getSlidableContent();
            } else {
                slidableContent = null;
                textAlignment = 0;
                descriptionVisible = false;
                titleVisible = false;
            }
            // If the state exists but its content is null, imageUrl, titleColor and titleAlpha
            // keep null, 0 and 0.0f, while visibility and alignment still come from the state.
            if (slidableContent != null) {
                titleText = slidableContent.a();
                imageUrl = slidableContent.f();
                titleColor = slidableContent.b();
                descriptionAlpha = slidableContent.k();
                descriptionColor = slidableContent.i();
                titleAlpha = slidableContent.d();
                descriptionText = slidableContent.h();
            } else {
                titleText = null;
                descriptionText = null;
                descriptionAlpha = 0.0f;
                descriptionColor = 0;
            }
        } else {
            titleText = null;
            descriptionText = null;
            descriptionAlpha = 0.0f;
            titleVisible = false;
            descriptionVisible = false;
            descriptionColor = 0;
            textAlignment = 0;
        }
        if ((flags & 3) != 0) {
            ImageBindings.setImageUrl(this.imageView, imageUrl);
            TextViewBindingAdapter.setText(this.titleView, titleText);
            this.titleView.setTextColor(titleColor);
            ViewBindings.setVisible(this.titleView, titleVisible);
            ViewBindings.setAlpha(this.titleView, titleAlpha);
            TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
            this.descriptionView.setTextColor(descriptionColor);
            ViewBindings.setVisible(this.descriptionView, descriptionVisible);
            ViewBindings.setAlpha(this.descriptionView, descriptionAlpha);
            // View.setTextAlignment exists only from API 17, so older platforms keep each view's
            // current alignment.
            if (ViewDataBinding.getBuildSdkInt() >= 17) {
                this.titleView.setTextAlignment(textAlignment);
                this.descriptionView.setTextAlignment(textAlignment);
            }
        }
    }
}
