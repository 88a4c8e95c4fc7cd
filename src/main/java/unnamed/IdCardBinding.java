/*
 * Abstract data-binding holder for an ID card layout that exposes its nine child views as public
 * final fields and keeps the view model a subclass binds. bindViewModel is the only abstract
 * member, so concrete subclasses decide how the view model reaches the views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elbelia.core.ui.widget.TintableImageView;

public abstract class IdCardBinding extends ViewDataBinding {
    public final TextView coinLabel;
    public final TextView coinValueText;
    public final ConstraintLayout contentLayout;
    public final TextView footerText;
    public final TintableImageView infoIcon;
    public final TextView periodText;
    public final TextView totalCoinText;
    public final TextView valueLabel;
    public final TextView valueText;

    protected RedeemCoinViewModel viewModel;

    /**
     * The view arguments come in a fixed positional order that differs from the field order, for
     * example textView becomes periodText and textView3 becomes coinLabel, so callers must pass
     * views in exactly this sequence.
     */
    protected IdCardBinding(Object obj, View view, int i, TextView textView, TextView textView2, TintableImageView tintableImageView, ConstraintLayout constraintLayout, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, i);
        this.periodText = textView;
        this.totalCoinText = textView2;
        this.infoIcon = tintableImageView;
        this.contentLayout = constraintLayout;
        this.coinLabel = textView3;
        this.coinValueText = textView4;
        this.valueLabel = textView5;
        this.valueText = textView6;
        this.footerText = textView7;
    }

    public abstract void bindViewModel(RedeemCoinViewModel redeemCoinViewModel);
}
