/*
 * Binding for the image ad holder: the superclass constructor binds the three text views, then
 * this one adds the thumbnail. Each level keeps its own target reference and clears only its own
 * fields.
 */
package com.elbelia.forum.feature.ads;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.elbelia.android.R;

import butterknife.internal.Utils;

public class AdWithImageViewHolderFreakOut_ViewBinding extends AdViewHolderFreakOut_ViewBinding {
  private AdWithImageViewHolderFreakOut target;

  @UiThread
  public AdWithImageViewHolderFreakOut_ViewBinding(AdWithImageViewHolderFreakOut target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no img_ad view.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'thumbnail'", ImageView.class);
  }

  /**
   * The subclass field is cleared before super.unbind(), which clears the base fields and throws
   * if called twice.
   */
  @Override
  @CallSuper public void unbind() {
    AdWithImageViewHolderFreakOut target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;

    super.unbind();
  }
}
