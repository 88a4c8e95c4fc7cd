/*
 * Supplies the objects behind the thread preview screen. The tracker wraps the analytics tracker,
 * and the ThreadTextProvider is built from the thread service and the theme manager. The presenter
 * takes that provider and a scheduler transformer, plus a draft thread read from the fragment's
 * arguments, so those arguments must be set before createPresenter runs.
 */
package unnamed;

import android.os.Parcelable;

import com.elbelia.android.feature.previewthread.DraftThread;
import com.elbelia.android.feature.previewthread.PreviewThreadFragment;
import com.elbelia.android.feature.previewthread.ThreadPreviewPresenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewThreadModule {

    @NotNull
    public final PreviewThreadTracker createTracker(@NotNull ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        return new PreviewThreadTracker(analytics);
    }

    @NotNull
    public final ThreadPreviewPresenter createPresenter(@NotNull PreviewThreadFragment fragment, @NotNull ThreadTextProvider useCase, @NotNull ObservableTransformerProvider schedulerComposer) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        // requireArguments throws if the fragment has no arguments. A draft missing under this key
        // fails at the null check below.
        Parcelable parcelable = fragment.requireArguments().getParcelable("ARGUMENT_DRAFT_THREAD");
        Intrinsics.checkNotNull(parcelable);
        DraftThread thread = (DraftThread) parcelable;
        return new ThreadPreviewPresenter(thread, useCase, schedulerComposer);
    }

    @NotNull
    public final ThreadTextProvider createUseCase(@NotNull ThreadService threadService, @NotNull ThemeManager themeManager) {
        Intrinsics.checkNotNullParameter(threadService, "threadService");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        return new ThreadTextProvider(threadService, themeManager);
    }
}
