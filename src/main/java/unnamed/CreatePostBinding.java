package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class CreatePostBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView contentEditText;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final View keyboardTools;

  @NonNull
  public final FrameLayout loadingIndicator;

  @NonNull
  public final FrameLayout retryButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleEditText;

  @NonNull
  public final FrameLayout titleLayout;

  private CreatePostBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentContainer, @NonNull TextView contentEditText, @NonNull FrameLayout contentLayout, @NonNull View keyboardTools, @NonNull FrameLayout loadingIndicator, @NonNull FrameLayout retryButton, @NonNull NestedScrollView scrollView, @NonNull TextView titleEditText, @NonNull FrameLayout titleLayout) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.contentEditText = contentEditText;
    this.contentLayout = contentLayout;
    this.keyboardTools = keyboardTools;
    this.loadingIndicator = loadingIndicator;
    this.retryButton = retryButton;
    this.scrollView = scrollView;
    this.titleEditText = titleEditText;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_edit_text;
      TextView contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.keyboard_tools;
      View keyboardTools = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTools == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      FrameLayout loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.retry_button;
      FrameLayout retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_edit_text;
      TextView titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new CreatePostBinding((LinearLayout) rootView, contentContainer, contentEditText, contentLayout, keyboardTools, loadingIndicator, retryButton, scrollView, titleEditText, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
