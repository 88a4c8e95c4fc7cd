/*
 * Abstract data-binding class for a form screen with a toolbar, a swipe-refresh scroll area, text
 * and password inputs, three TextInputLayout wrappers and a submit button. The constructor stores
 * the views as public final fields so callers reach them without lookups. user, viewModel and
 * locale are protected binding variables that subclasses fill through the abstract setters.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.ui.widget.PasswordText;
import com.elbelia.forum.ui.widget.TintableEditText;

import java.util.Locale;

public abstract class EditFormBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final Button submitButton;

  public final TintableEditText messageInput;

  public final EditText subjectInput;

  public final PasswordText passwordInput;

  public final NestedScrollView scrollView;

  public final CustomSwipeRefreshLayout swipeRefresh;

  public final TextView titleText;

  public final TextInputLayout emailLayout;

  public final TextInputLayout passwordLayout;

  public final TextInputLayout confirmLayout;

  /**
   * A nested binding rather than a view, so the toolbar's own views are reached through this
   * object rather than directly on this class.
   */
  public final ToolbarLayoutBinding toolbarBinding;

  /**
   * These variables start null and change only through the matching abstract setters.
   */
  protected WalletRedeemViewModel user;

  protected ScheduleConfig viewModel;

  protected Locale locale;

  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Button submitButton, TintableEditText messageInput,
      EditText subjectInput, PasswordText passwordInput, NestedScrollView scrollView,
      CustomSwipeRefreshLayout swipeRefresh, TextView titleText, TextInputLayout emailLayout,
      TextInputLayout passwordLayout, TextInputLayout confirmLayout, ToolbarLayoutBinding toolbarBinding) {
    // The superclass takes the binding component, root view and local field count for its own
    // bookkeeping; the view arguments that follow are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.submitButton = submitButton;
    this.messageInput = messageInput;
    this.subjectInput = subjectInput;
    this.passwordInput = passwordInput;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.confirmLayout = confirmLayout;
    this.toolbarBinding = toolbarBinding;
  }

  /**
   * Subclasses implement these setters, and this class only declares the variables they work with.
   */
  public abstract void setUser(WalletRedeemViewModel user);

  public abstract void setViewModel(ScheduleConfig viewModel);

  public abstract void setLocale(Locale locale);
}
