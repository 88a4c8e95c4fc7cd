/*
 * Binds the text_switch layout, whose views are inflated straight into a given parent, to its icon
 * and switch. bind takes the parent as root and throws, naming the first of the two ids it cannot
 * find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class TextSwitchBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SwitchCompat switchView;

  private TextSwitchBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull SwitchCompat switchView) {
    this.rootView = rootView;
    this.icon = icon;
    this.switchView = switchView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSwitchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The check throws before any inflation, with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent and returns the parent, so the
    // layout's views become children of parent and bind searches among them.
    inflater.inflate(R.layout.text_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static TextSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // The root is kept uncast, so any View works as root here.
      return new TextSwitchBinding(rootView, icon, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
