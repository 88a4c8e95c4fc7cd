/*
 * Background service that, for each intent it receives, fetches the user profile through the
 * injected UserRepositoryFacade and waits for that call to finish.
 */
package com.elbelia.core.service;

import android.app.IntentService;
import android.content.Intent;

import com.elbelia.core.ui.activity.ElbeliaApplication;

import javax.inject.Inject;

import unnamed.UserRepositoryFacade;

/**
 * Get user data service
 */

public class GetUserIntentService extends IntentService {
    private static final String serviceClassName = GetUserIntentService.class.getName();

    @Inject
    UserRepositoryFacade userComponent;

    public GetUserIntentService() {
        super(serviceClassName);
    }

    @Override
    public void onCreate() {
        // The facade is injected here, before any onHandleIntent call uses it; the cast requires
        // the application context to be an ElbeliaApplication.
        super.onCreate();
        ((ElbeliaApplication) getApplicationContext())
                .getInjectionComponent()
                .inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        refreshUserData();
    }

    private void refreshUserData() {
        // toBlocking holds the IntentService worker thread, which is not the main thread, until
        // the profile call completes.
        userComponent.getProfile().toBlocking().subscribe();
    }
}
