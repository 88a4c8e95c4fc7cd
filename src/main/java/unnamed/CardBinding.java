/*
 * Data-binding base for a card layout. The constructor receives ten child views and keeps each one
 * in a public final field, so callers can reach them directly. Subclasses supply setViewModel to
 * attach a RedeemCoinViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.core.ui.widget.TintableImageView;

public abstract class CardBinding extends ViewDataBinding {

    /**
     * Protected so the concrete binding that implements setViewModel can read or store the model;
     * nothing in this class assigns it.
     */
    protected RedeemCoinViewModel viewModel;

    public final TextView titleTextView;

    public final TextView subtitleTextView;

    public final TintableImageView iconImageView;

    public final ConstraintLayout containerLayout;

    public final TextView labelTextView;

    public final TextView valueTextView;

    public final TextView descriptionTextView;

    public final TextInputLayout inputLayout;

    public final TextView errorTextView;

    public final AutoCompleteTextView dropdownTextView;

    /**
     * The first three arguments go unchanged to ViewDataBinding. The remaining ten views are
     * assigned in the order they are listed, so callers must pass them in that order.
     */
    protected CardBinding(Object obj, View view, int i, TextView textView, TextView textView2, TintableImageView tintableImageView, ConstraintLayout constraintLayout, TextView textView3, TextView textView4, TextView textView5, TextInputLayout textInputLayout, TextView textView6, AutoCompleteTextView autoCompleteTextView) {
        super(obj, view, i);
        this.titleTextView = textView;
        this.subtitleTextView = textView2;
        this.iconImageView = tintableImageView;
        this.containerLayout = constraintLayout;
        this.labelTextView = textView3;
        this.valueTextView = textView4;
        this.descriptionTextView = textView5;
        this.inputLayout = textInputLayout;
        this.errorTextView = textView6;
        this.dropdownTextView = autoCompleteTextView;
    }

    public abstract void setViewModel(RedeemCoinViewModel redeemCoinViewModel);
}
