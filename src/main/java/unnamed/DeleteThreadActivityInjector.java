/*
 * Assigns dependencies straight into DeleteThreadActivity's fields: the DispatchingAndroidInjector
 * into dispatchingAndroidInjector, and the DeleteThreadViewModel given to injectFactory into
 * viewModel.
 */
package unnamed;

import com.elbelia.android.feature.deletethread.DeleteThreadActivity;

import dagger.android.DispatchingAndroidInjector;

public final class DeleteThreadActivityInjector {
    public static void injectAndroidInjector(DeleteThreadActivity instance,
            DispatchingAndroidInjector<Object> injector) {
        instance.dispatchingAndroidInjector = injector;
    }

    public static void injectFactory(DeleteThreadActivity instance, DeleteThreadViewModel factory) {
        instance.viewModel = factory;
    }
}
