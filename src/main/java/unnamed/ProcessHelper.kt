package unnamed

import android.app.Application

/**
 * Keeps the application of this process from its start (init) until it is terminated (release).
 */
class ProcessHelper private constructor() {

    companion object {
        @Volatile
        var application: Application? = null
            private set

        fun init(application: Application) {
            this.application = application
        }

        fun release() {
            application = null
        }
    }
}
