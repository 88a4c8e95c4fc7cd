/*
 * Builds the community info view model in two steps. createViewModelFactory reads the launching
 * Intent's extras into a CommunityInfoViewModelFactory, and createViewModel hands that factory to
 * a ViewModelProvider scoped to the activity. The factory can therefore only be built from an
 * Intent that carries the category and both lists.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.elbelia.android.communityinfo.CommunityInfoActivity;
import com.elbelia.forum.model.Category;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityInfoModule {
    @NotNull
    public final CommunityInfoViewModel createViewModel(
            @NotNull CommunityInfoActivity activity,
            @NotNull CommunityInfoViewModelFactory factory
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(factory, "factory");
        return new ViewModelProvider(activity, factory).get(CommunityInfoViewModel.class);
    }

    @NotNull
    public final CommunityInfoViewModelFactory createViewModelFactory(
            @NotNull CommunityInfoActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = activity.getIntent();

        // Category, owners and moderators are required: a missing extra fails the checkNotNull
        // that follows it before any factory is built.
        Category category = (Category) intent.getParcelableExtra("EXTRA_CATEGORY");

        Intrinsics.checkNotNull(category);

        ArrayList owners = intent.getParcelableArrayListExtra("EXTRA_OWNERS");
        Intrinsics.checkNotNull(owners);

        ArrayList moderators = intent.getParcelableArrayListExtra("EXTRA_MODERATORS");
        Intrinsics.checkNotNull(moderators);

        // Unlike the other extras, this flag is optional and falls back to false when absent.
        boolean isImageOff = intent.getBooleanExtra("EXTRA_IS_IMAGE_OFF", false);
        return new CommunityInfoViewModelFactory(category, owners, moderators, isImageOff);
    }
}
