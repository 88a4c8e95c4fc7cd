/*
 * Binds the empty-state layout's button, image, message and title views to typed fields. inflate
 * adds the layout's views straight into the given parent and calls bind on that parent, so the
 * parent becomes the binding's root. bind looks up each view by id and throws an exception naming
 * the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class EmptyStateViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final ImageView imageEmptyState;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private EmptyStateViewBinding(@NonNull View rootView, @NonNull AppCompatButton buttonCta, @NonNull ImageView imageEmptyState, @NonNull TextView textMessage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.imageEmptyState = imageEmptyState;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the two-argument inflate attaches the layout to it, and bind
    // then searches the parent rather than a separately inflated root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.empty_state_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EmptyStateViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after any break out of this block it still holds the id of
    // the view that was not found.
    missingId: {
      id = R.id.button_cta;
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.image_empty_state;
      ImageView imageEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyState == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new EmptyStateViewBinding(rootView, buttonCta, imageEmptyState, textMessage, textTitle);
    }
    // For example, a layout without text_message ends here with id equal to R.id.text_message, and
    // the exception carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
