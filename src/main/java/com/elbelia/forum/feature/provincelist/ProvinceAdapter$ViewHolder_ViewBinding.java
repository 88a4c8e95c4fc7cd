/*
 * Stores the row's text view in a ProvinceAdapter.ViewHolder's title field and releases it again
 * in unbind.
 */
package com.elbelia.forum.feature.provincelist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elbelia.android.R;

import butterknife.internal.Utils;

public class ProvinceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProvinceAdapter.ViewHolder target;

  public ProvinceAdapter$ViewHolder_ViewBinding(ProvinceAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws if no view with this id exists under source or if that view is not a
    // TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_item, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ProvinceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
