/*
 * Injects its user repository when created, then for each start intent fetches the privacy options
 * on the service's worker thread, blocking until the stream ends; the result goes to a subscriber
 * that discards it.
 */
package com.elbelia.core.service

import android.app.IntentService
import android.content.Intent
import com.elbelia.core.ui.activity.ElbeliaApplication
import javax.inject.Inject
import unnamed.UserRepositoryFacade

/**
 * Service that requests the user options.
 */
class GetUserOptionsIntentService: IntentService(GetUserOptionsIntentService::class.java.name) {

    @Inject internal lateinit var userService: UserRepositoryFacade

    override fun onCreate() {
        super.onCreate()
        (applicationContext as ElbeliaApplication).injectionComponent.inject(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        // Start getting the privacy options
        userService.getPrivacyOptions()
                .toBlocking()
                .subscribe(UserOptionSubscriber())
    }
}
