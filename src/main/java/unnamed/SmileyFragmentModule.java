/*
 * Provider methods that construct the smiley keyboard's presenter and its use case.
 * provideSmileyUseCase combines a general service with recent-smiley storage.
 * provideSmileyPresenter takes that use case plus two scheduler composers. Each method null-checks
 * every argument before constructing.
 */
package unnamed;

import com.elbelia.android.ui.keyboardtools.smiley.SmileyPresenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SmileyFragmentModule {
    @NotNull
    public final SmileyPresenter provideSmileyPresenter(@NotNull ObservableTransformerProvider schedulerComposer, @NotNull NewSchedulerComposer newSchedulerComposer, @NotNull SmileyUseCase smileyUseCase) {
        // Checks run in parameter order, so the thrown exception names the first null argument.
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(newSchedulerComposer, "newSchedulerComposer");
        Intrinsics.checkNotNullParameter(smileyUseCase, "smileyUseCase");
        return new SmileyPresenter(schedulerComposer, newSchedulerComposer, smileyUseCase);
    }

    @NotNull
    public final SmileyUseCase provideSmileyUseCase(@NotNull GeneralService generalService, @NotNull RecentSmileyStorage recentSmileyStorage) {
        Intrinsics.checkNotNullParameter(generalService, "generalService");
        Intrinsics.checkNotNullParameter(recentSmileyStorage, "recentSmileyStorage");
        return new SmileyUseCase(generalService, recentSmileyStorage);
    }
}
