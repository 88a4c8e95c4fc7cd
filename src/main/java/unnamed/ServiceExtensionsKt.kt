package unnamed

import android.app.Service
import com.elbelia.forum.ElbeliaForumApplication

fun Service.initializeApplication() {
    val app = application as ElbeliaForumApplication
    // The cast throws unless the application is ElbeliaForumApplication. An already initialized app
    // is left untouched.
    if (app.isInitialized()) return
    app.initializeApp()
}
