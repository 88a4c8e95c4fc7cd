/*
 * Subscriber whose onNext casts each value to Boolean and unboxes it into onResult, so a
 * non-Boolean value throws.
 */
package com.elbelia.forum.feature.settings;

import unnamed.ApiSubscriber;

public final class LogoutObserver extends ApiSubscriber {
    LogoutObserver() {
    }

    // The emitted value is ignored.
    public void onResult(boolean result) {
    }

    @Override
    public void onNext(Object o) {
        onResult((Boolean) o);
    }
}
