/*
 * Dagger Android injector for PrivateMessageFragment, with a nested factory interface that Dagger
 * uses to create it.
 */
package unnamed;

public interface PrivateMessageInjector extends dagger.android.AndroidInjector<com.elbelia.forum.feature.privatemessage.PrivateMessageFragment> {

    interface PrivateMessageInjectorBuilder extends dagger.android.AndroidInjector.Factory<com.elbelia.forum.feature.privatemessage.PrivateMessageFragment> {
    }
}
