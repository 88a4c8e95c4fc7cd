package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding class for a screen with two buttons, five text views, two divider views
 * and a center guideline. These views are exposed as final fields that are set once in the
 * constructor. Four bindable variables, the view model, the profile, the title and the subtitle,
 * live in protected fields and are written through abstract setters. A concrete subclass
 * implements those setters.
 */
public abstract class ScreenBinding extends ViewDataBinding {

  public final Button firstButton;

  public final Button secondButton;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView footerText;

  public final View dividerTop;

  public final View dividerBottom;

  public final Guideline centerGuideline;

  /**
   * Holds the last value passed to setViewModel, for the subclass to read when it binds; the same
   * pattern holds for profile, title and subtitle below.
   */
  protected LocaleProvider viewModel;

  protected Profile2 profile;

  protected String title;

  protected String subtitle;

  protected ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, TextView titleText, TextView messageText,
      TextView labelText, TextView valueText, TextView footerText, View dividerTop,
      View dividerBottom, Guideline centerGuideline) {
    // The binding component, the root view and the local field count are passed to ViewDataBinding
    // unchanged, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.footerText = footerText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.centerGuideline = centerGuideline;
  }

  public abstract void setViewModel(LocaleProvider viewModel);

  public abstract void setProfile(Profile2 profile);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);
}
