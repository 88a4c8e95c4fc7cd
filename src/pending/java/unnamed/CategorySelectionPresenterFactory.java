/*
 * Supplies a CategorySelectionPresenter from CategorySelectionModule.providePresenter, given the
 * activity and its args, and throws via Preconditions.checkNotNull if the module returns null.
 */
package unnamed;

import com.elbelia.android.feature.categoryselection.CategorySelectionActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategorySelectionPresenterFactory implements Factory<CategorySelectionPresenter> {

    public static CategorySelectionPresenter provideCategorySelectionPresenter(CategorySelectionModule categorySelectionModule,
            CategorySelectionActivity activity, CategorySelectionArgs args) {
        return Preconditions.checkNotNull(categorySelectionModule.providePresenter(activity, args));
    }
}
