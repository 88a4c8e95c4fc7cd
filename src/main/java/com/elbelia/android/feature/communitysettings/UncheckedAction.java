/*
 * Confirm action for the uncheck dialog: it commits the unchecked switch to the view model as
 * saveEnabledState false.
 */
package com.elbelia.android.feature.communitysettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class UncheckedAction extends Lambda implements Function0 {
  final CommunitySettingsFragment fragment;
  
  UncheckedAction(CommunitySettingsFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
  
  @Override
  public Object invoke() {
    applyUnchecked();
    return Unit.INSTANCE;
  }
  
  public final void applyUnchecked() {
    // The switch observer then receives false and keeps the switch unchecked.
    this.fragment.getViewModel().getSaveEnabledState().setValue(Boolean.valueOf(false));
  }
}
