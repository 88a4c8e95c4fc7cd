package com.elbelia.core.service

import com.elbelia.forum.model.UserOption
import unnamed.BaseSubscriber

/**
 * [BaseSubscriber] used to receive the result requested by [GetUserOptionsIntentService].
 */
class UserOptionSubscriber : BaseSubscriber<UserOption>() {
    /**
     * Nothing is done with each emitted value. Subscribing only triggers the request.
     */
    override fun onNext(user: UserOption) {
        // The result is not used
    }
}
