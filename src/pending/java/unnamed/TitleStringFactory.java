/*
 * Supplies a title String on each get call by taking a GenerateTitleActivity from its provider and
 * passing it to the module's provideTitle. A null title throws NullPointerException through
 * Preconditions.checkNotNull, and every get asks the module for the title again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elbelia.android.feature.generatecontent.title.GenerateTitleActivity;

public final class TitleStringFactory implements Factory<String> {
    private final factory module;
    private final Provider<GenerateTitleActivity> activityProvider;

    public TitleStringFactory(factory module, Provider<GenerateTitleActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static String titleOf(factory module, GenerateTitleActivity activity) {
        return Preconditions.checkNotNull(module.provideTitle(activity));
    }

    @Override
    public String get() {
        return titleOf(module, (GenerateTitleActivity)activityProvider.get());
    }
}
