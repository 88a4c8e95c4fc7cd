/*
 * Supplies a String built by FollowersModule from a FollowersFragment. get() takes the fragment
 * from the provider on each call and passes it to provideFollowersString, which throws a
 * NullPointerException rather than return null if the module produces none.
 */
package unnamed;

import com.elbelia.forum.feature.connection.FollowersFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FollowersStringFactory implements Factory<String> {

    private final FollowersModule module;

    private final Provider<FollowersFragment> provider;

    public FollowersStringFactory(FollowersModule followersModule, Provider<FollowersFragment> provider2) {
        this.module = followersModule;
        this.provider = provider2;
    }

    /**
     * Only wraps the constructor; the module and provider are kept and used again on every get().
     */
    public static FollowersStringFactory create(FollowersModule followersModule, Provider<FollowersFragment> provider2) {
        return new FollowersStringFactory(followersModule, provider2);
    }

    public static String provideFollowersString(FollowersModule followersModule, FollowersFragment followersFragment) {
        return (String) Preconditions.checkNotNullFromProvides(followersModule.provideFollowersString(followersFragment));
    }

    @Override
    public String get() {
        return provideFollowersString(this.module, (FollowersFragment) this.provider.get());
    }
}
