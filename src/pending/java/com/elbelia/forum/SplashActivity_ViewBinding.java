/*
 * Looks up the force-update and soft-update ViewStubs by id in the given view and assigns them to
 * the SplashActivity fields, failing with an exception naming the field if either is missing;
 * unbind clears both fields and throws if called a second time.
 */
package com.elbelia.forum;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;

import com.elbelia.android.R;

import butterknife.internal.Utils;

public final class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.forceUpdateStub = Utils.findRequiredViewAsType(source, R.id.force_update, "field 'forceUpdateStub'", ViewStub.class);
        target.softUpdateStub = Utils.findRequiredViewAsType(source, R.id.soft_update, "field 'softUpdateStub'", ViewStub.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.forceUpdateStub = null;
        target.softUpdateStub = null;
    }
}
