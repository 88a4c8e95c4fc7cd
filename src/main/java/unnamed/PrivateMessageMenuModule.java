/*
 * Dagger module methods for the private message menu screen: one builds the view model factory
 * from a use case and theme manager, the other uses that factory to obtain the activity's view
 * model.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.elbelia.forum.feature.privatemessage.PrivateMessageMenuActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PrivateMessageMenuModule {

    @NotNull
    public final PrivateMessageMenuViewModel provideViewModel(@NotNull PrivateMessageMenuActivity activity, @NotNull PrivateMessageMenuViewModelFactory factory) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // ViewModelProvider keyed on the activity returns the view model already stored for it or
        // asks the factory to create one, so repeated calls share an instance while the activity's
        // store lives.
        final ViewModelProvider provider = new ViewModelProvider(activity, factory);
        return provider.get(PrivateMessageMenuViewModel.class);
    }

    @NotNull
    public final PrivateMessageMenuViewModelFactory provideFactory(@NotNull PrivateMessageMenuUseCase useCase, @NotNull ThemeManager themeManager) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        return new PrivateMessageMenuViewModelFactory(useCase, themeManager);
    }
}
