/*
 * Data-binding base for a thread detail screen. It holds references to twelve views, passed in by
 * a concrete subclass, plus a view-model variable. The subclass's constructor supplies the views,
 * and `setModel` stores the `ThreadDetailViewModel` in `mModel` so binding expressions can read
 * it. Callers reach the views through the public final fields, which are fixed for the binding's
 * lifetime.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class CommerceThreadDetailBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final CardView cardView;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatImageView fourthImage;
    public final FrameLayout frameLayout;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final ViewPager2 viewPager;

    /**
     * Left unset until `setModel` is called. Subclasses read it when evaluating bindings, so it
     * may be null before then.
     */
    protected ThreadDetailViewModel mModel;

    /**
     * `object` and `view` are the binding component and root view, and `localFieldCount` is the
     * number of observable slots. All three are forwarded unchanged to `ViewDataBinding`.
     */
    protected CommerceThreadDetailBinding(Object object, View view, int localFieldCount,
                                          Button firstButton, Button secondButton,
                                          CardView cardView,
                                          AppCompatImageView firstImage, AppCompatImageView secondImage,
                                          AppCompatImageView thirdImage,AppCompatImageView fourthImage,
                                          FrameLayout frameLayout,AppCompatTextView firstText,
                                          AppCompatTextView secondText,AppCompatTextView thirdText,
                                          ViewPager2 viewPager) {
        // The superclass must be initialised before the view fields are assigned. Java requires
        // `super` to come first, and the base class ties the binding to the root view.
        super(object, view, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.cardView = cardView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.frameLayout = frameLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.viewPager = viewPager;
    }


    /**
     * Implemented by the concrete binding, which stores the model and typically schedules a rebind
     * so views reflect the new data.
     */
    public abstract void setModel(ThreadDetailViewModel viewModel);
}
