/*
 * Fills AdViewHolderFreakOut's view fields from a source view and clears them again on unbind. The
 * title and advertiser lookups are required and throw if the view is absent. The description
 * lookup is optional and may leave its field null.
 */
package com.elbelia.forum.feature.ads;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.elbelia.android.R;

import butterknife.internal.Utils;

public class AdViewHolderFreakOut_ViewBinding implements Unbinder {
  private AdViewHolderFreakOut target;

  @UiThread
  public AdViewHolderFreakOut_ViewBinding(AdViewHolderFreakOut target, View source) {
    this.target = target;

    target.adTitle = Utils.findRequiredViewAsType(source, R.id.txt_ad_title, "field 'adTitle'", TextView.class);
    target.adAdvertiser = Utils.findRequiredViewAsType(source, R.id.txt_ad_advertiser, "field 'adAdvertiser'", TextView.class);
    target.adDescription = Utils.findOptionalViewAsType(source, R.id.txt_ad_description, "field 'adDescription'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    AdViewHolderFreakOut target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind fail the null check above instead
    // of running twice.
    this.target = null;

    target.adTitle = null;
    target.adAdvertiser = null;
    target.adDescription = null;
  }
}
