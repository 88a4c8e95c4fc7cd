/*
 * View binding for the tag_view layout: a LinearLayout root holding the tag_text TextView, built
 * by inflate or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class TagViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** The tag's text (TagCompletionView writes each token's tag into it). */
  @NonNull
  public final TextView tagText;

  private TagViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent supplies layout params only; parent must be
    // non-null when attachToParent is true, since the view is then added by hand.
    View root = inflater.inflate(R.layout.tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // findChildViewById searches below rootView; a missing tag_text throws with the resource name
    // in the message.
    TextView tagText = ViewBindings.findChildViewById(rootView, R.id.tag_text);
    if (tagText == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.tag_text));
    }
    // rootView must be a LinearLayout, or the cast throws ClassCastException.
    return new TagViewBinding((LinearLayout) rootView, tagText);
  }
}
