/*
 * View binding for fragment_list_view. Its root view is the ListView itself, so rootView and
 * listView hold the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elbelia.android.R;

public final class FragmentListViewBinding {
  private final ListView rootView;

  public final ListView listView;

  private FragmentListViewBinding(ListView rootView, ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  public ListView getRootView() {
    return rootView;
  }

  public static FragmentListViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching happens
    // separately below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentListViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // Casts the root directly, so a root that is not a ListView throws ClassCastException.
    ListView listView = (ListView) rootView;

    return new FragmentListViewBinding((ListView) rootView, listView);
  }
}
