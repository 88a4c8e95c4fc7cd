/*
 * Supplies the onboarding category-section referrer to dependency injection by asking the category
 * selection module for it, passing the current category selection activity.
 */
package unnamed;

import com.elbelia.android.core.analytics.ElbeliaOnboardingCategorySectionReferrer;
import com.elbelia.android.feature.categoryselection.CategorySelectionActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategorySectionReferrerFactory implements Factory<ElbeliaOnboardingCategorySectionReferrer> {
    /**
     * The module's value is passed through checkNotNullFromProvides before it is returned.
     */
    public static ElbeliaOnboardingCategorySectionReferrer provideCategorySectionReferrer(CategorySelectionModule categorySelectionModule, CategorySelectionActivity categorySelectionActivity) {
        // If provideReferrer returns null, checkNotNullFromProvides throws a NullPointerException
        // rather than handing null to the consumer.
        return Preconditions.checkNotNullFromProvides(categorySelectionModule.provideReferrer(categorySelectionActivity));
    }
}
