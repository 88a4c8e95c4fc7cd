/*
 * Binds the top_creators layout: a heading TextView and a RecyclerView, under a root LinearLayout.
 * inflate creates the tree without attaching it, adds it to the parent on request, and bind finds
 * both children by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class TopCreatorsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvTopCreators;

  @NonNull
  public final TextView txtTopCreator;

  private TopCreatorsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvTopCreators, @NonNull TextView txtTopCreator) {
    this.rootView = rootView;
    this.rcvTopCreators = rcvTopCreators;
    this.txtTopCreator = txtTopCreator;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopCreatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the root handed to bind the layout's own root,
    // not the parent.
    View root = inflater.inflate(R.layout.top_creators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopCreatorsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first view not found, and
    // the exception message reports it by resource name.
    missingId: {
      id = R.id.rcv_top_creators;
      RecyclerView rcvTopCreators = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopCreators == null) {
        break missingId;
      }

      id = R.id.txt_top_creator;
      TextView txtTopCreator = ViewBindings.findChildViewById(rootView, id);
      if (txtTopCreator == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new TopCreatorsBinding((LinearLayout) rootView, rcvTopCreators, txtTopCreator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
