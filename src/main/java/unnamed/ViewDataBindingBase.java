/*
 * Abstract data-binding base that holds the views of a form layout. These are a button, a
 * checkbox, a text input with its layout, linear and relative containers, a radio group with three
 * TintableRadioButtons, a RecyclerView, a NestedScrollView and five TextViews. A subclass supplies
 * the views through the constructor and implements setViewModel for a DeleteThreadFormViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.forum.ui.widget.TintableRadioButton;

public abstract class ViewDataBindingBase extends ViewDataBinding {

  public final Button actionButton;
  public final CheckBox checkBox;
  public final TextInputEditText textInput;
  public final LinearLayout linearContainer;
  public final RelativeLayout relativeContainer;
  public final TintableRadioButton firstRadioButton;
  public final TintableRadioButton secondRadioButton;
  public final TintableRadioButton thirdRadioButton;
  public final RadioGroup radioGroup;
  public final RecyclerView recyclerView;
  public final NestedScrollView scrollView;
  public final TextInputLayout inputLayout;
  public final TextView firstTextView;
  public final TextView secondTextView;
  public final TextView thirdTextView;
  public final TextView fourthTextView;
  public final TextView fifthTextView;
  /**
   * Protected so the subclass can use it; nothing in this class reads or writes it.
   */
  protected DeleteThreadFormViewModel viewModel;

  protected ViewDataBindingBase(Object component, View view, int count, Button button1, CheckBox checkbox1,
      TextInputEditText edittext, LinearLayout container, RelativeLayout img, TintableRadioButton rb1, TintableRadioButton rb2, TintableRadioButton rb3,
      RadioGroup group, RecyclerView recyclerview, NestedScrollView scrollview, TextInputLayout inputlayout, final TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5) {
    // The first three arguments pass unchanged to ViewDataBinding, and the remaining views are
    // stored in the public fields in parameter order.
    super(component, view, count);
    this.actionButton = button1;
    this.checkBox = checkbox1;
    this.textInput = edittext;
    this.linearContainer = container;
    // The parameter named img is the RelativeLayout stored in relativeContainer.
    this.relativeContainer = img;
    this.firstRadioButton = rb1;
    this.secondRadioButton = rb2;
    this.thirdRadioButton = rb3;
    this.radioGroup = group;
    this.recyclerView = recyclerview;
    this.scrollView = scrollview;
    this.inputLayout = inputlayout;
    this.firstTextView = textview1;
    this.secondTextView = textview2;
    this.thirdTextView = textview3;
    this.fourthTextView = textview4;
    this.fifthTextView = textview5;
  }

  /**
   * Has no behavior here; each subclass decides what it does with the DeleteThreadFormViewModel it
   * receives.
   */
  public abstract void setViewModel(DeleteThreadFormViewModel dst);

}
