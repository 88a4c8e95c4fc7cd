/*
 * Cancel action handed to the confirmation dialog when the switch is unchecked: it turns the
 * switch back on, which routes through the switch listener.
 */
package com.elbelia.android.feature.communitysettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RevertCheckAction extends Lambda implements Function0 {
  final CommunitySettingsFragment fragment;
  
  RevertCheckAction(CommunitySettingsFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
  
  @Override
  public Object invoke() {
    revertCheck();
    return Unit.INSTANCE;
  }
  
  public final void revertCheck() {
    // The state change fires the switch's change listener, which sets saveEnabledState to TRUE
    // again.
    CommunitySettingsFragment.bindingOf(this.fragment).enableSwitch.setChecked(true);
  }
}
