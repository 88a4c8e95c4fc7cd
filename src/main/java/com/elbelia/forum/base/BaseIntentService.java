/*
 * Abstract IntentService base whose constructor passes null as the service name.
 */
package com.elbelia.forum.base;

import android.app.IntentService;

public abstract class BaseIntentService extends IntentService {

    protected BaseIntentService() {
        super(null);
    }

}
