/*
 * Supplies Android Resources for Dagger. get() obtains the current EmailFragment from its provider
 * and asks the stored EmailModule to derive Resources from it through provideResources. A null
 * result from the module becomes a NullPointerException through Preconditions.checkNotNull.
 */
package unnamed;

import android.content.res.Resources;

import com.elbelia.forum.feature.email.EmailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcesModule_Factory implements Factory<Resources> {
    private final Provider<EmailFragment> fragmentProvider;
    private final EmailModule module;

    public ResourcesModule_Factory(EmailModule emailModule, Provider<EmailFragment> provider) {
        this.module = emailModule;
        this.fragmentProvider = provider;
    }

    public static ResourcesModule_Factory create(EmailModule emailModule, Provider<EmailFragment> provider) {
        return new ResourcesModule_Factory(emailModule, provider);
    }

    /**
     * Static entry point that works without a factory instance, given a module and a fragment
     * directly.
     */
    public static Resources provideInstance(EmailModule emailModule, EmailFragment emailFragment) {
        return Preconditions.checkNotNull(emailModule.provideResources(emailFragment));
    }

    @Override
    public Resources get() {
        return provideInstance(this.module, this.fragmentProvider.get());
    }
}
