package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

/**
 * Holds R.layout.fab_menu, the thread screen's FAB menu: its root is the FloatingActionsMenu that
 * ThreadDetailActivity_ViewBinding binds as fabMenu, with the share, save, rate, edit and quote buttons.
 */
public final class FabMenuBinding {
  @NonNull
  private final FloatingActionsMenu rootView;

  private FabMenuBinding(@NonNull FloatingActionsMenu rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FloatingActionsMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static FabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FabMenuBinding((FloatingActionsMenu) rootView);
  }
}
