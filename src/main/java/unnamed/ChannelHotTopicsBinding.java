/*
 * Wraps the root of the channel hot topics layout, which holds no child views by id. Binding
 * therefore only checks that a root was given and casts it to LinearLayout, and inflate reads the
 * layout and passes its root to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ChannelHotTopicsBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChannelHotTopicsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelHotTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channel_hot_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelHotTopicsBinding bind(@NonNull View rootView) {
    // No lookups follow, so a null root is the only failure checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChannelHotTopicsBinding((LinearLayout) rootView);
  }
}
