package unnamed

import rx.subscriptions.CompositeSubscription

/**
 * Started by PreferenceSessionStorage once its change stream is connected: subscribes to the
 * storage's three streams built on that stream, so they follow the preferences from the
 * storage's construction on, for the storage's lifetime.
 */
class PreferenceObserver(private val storage: SessionStorage) {
    private val subscriptions = CompositeSubscription()

    fun start() {
        subscriptions.add(storage.observeNotifications().subscribe())
        subscriptions.add(storage.observeSounds().subscribe())
        subscriptions.add(storage.observeBookmarks().subscribe())
    }
}
