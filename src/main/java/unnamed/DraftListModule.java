/*
 * Exposes a DraftListActivity as its BaseActivity supertype for injection, returning the same
 * instance after a null check that throws naming the "activity" parameter.
 */
package unnamed;

import com.elbelia.forum.base.BaseActivity;
import com.elbelia.forum.feature.draft.DraftListActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DraftListModule {

    @NotNull
    public final BaseActivity provideBaseActivity(@NotNull DraftListActivity draftListActivity) {
        Intrinsics.checkNotNullParameter(draftListActivity, "activity");
        return draftListActivity;
    }
}
