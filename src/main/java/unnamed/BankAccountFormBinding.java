/*
 * Holds the form's views as final public fields, fixed once by the constructor, along with the
 * view model reference that subclasses bind. Callers reach the submit button, the two plain text
 * fields, the tinted field, the password widget, the scroll container, four input layouts and the
 * message text directly through these fields. The concrete subclass decides what setViewModel does
 * with the model.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.forum.ui.widget.PasswordText;
import com.elbelia.forum.ui.widget.TintableEditText;

/**
 * Data binding holder for the bank account form. Views are bound once in the constructor, and the
 * view model is set through setViewModel.
 */
public abstract class BankAccountFormBinding extends ViewDataBinding {
   public final Button submitButton;
   public final EditText firstEditText;
   public final TintableEditText tintedEditText;
   public final EditText secondEditText;
   public final PasswordText passwordText;
   public final NestedScrollView scrollView;
   public final TextInputLayout firstInputLayout;
   public final TextInputLayout secondInputLayout;
   public final TextInputLayout thirdInputLayout;
   public final TextInputLayout fourthInputLayout;
   public final TextView messageTextView;
   /**
    * Null until a subclass assigns it. This class reads it nowhere and has no setter body, so the
    * binding behaviour lives entirely in the subclass.
    */
   protected BankAccountViewModel viewModel;

   /**
    * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its
    * observed-field tracking.
    */
   protected BankAccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, EditText firstEditText, TintableEditText tintedEditText, EditText secondEditText, PasswordText passwordText, NestedScrollView scrollView, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout, TextView messageTextView) {
      // ViewDataBinding has to be set up with the component and root before the views are stored.
      // Each view argument is kept exactly as passed, so a null argument leaves a null public
      // field.
      super(_bindingComponent, _root, _localFieldCount);
      this.submitButton = submitButton;
      this.firstEditText = firstEditText;
      this.tintedEditText = tintedEditText;
      this.secondEditText = secondEditText;
      this.passwordText = passwordText;
      this.scrollView = scrollView;
      this.firstInputLayout = firstInputLayout;
      this.secondInputLayout = secondInputLayout;
      this.thirdInputLayout = thirdInputLayout;
      this.fourthInputLayout = fourthInputLayout;
      this.messageTextView = messageTextView;
   }

   /**
    * Implementations receive the view model that the form's expressions read; passing null is not
    * excluded here.
    */
   public abstract void setViewModel(BankAccountViewModel viewModel);
}
