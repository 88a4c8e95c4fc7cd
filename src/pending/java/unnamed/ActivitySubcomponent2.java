/*
 * A Dagger Android subcomponent that injects a RemoteConfigFetcher and is created through its
 * nested Builder.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface ActivitySubcomponent2 extends AndroidInjector<RemoteConfigFetcher> {
    public static interface Builder extends AndroidInjector.Factory<RemoteConfigFetcher> {
    }
}
