/*
 * A Dagger-style factory whose static helper builds a CategoryResult through the module, from a
 * category, source and environment.
 */
package unnamed;

import com.elbelia.forum.model.Category;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryResultFactory implements Factory<CategoryResult> {
    public static CategoryResult provideCategoryResult(CategoryResultModule module, Category category,
                                                       CategorySource source, ResultEnvironment environment) {
        // Throws if the module returns null, so callers never receive a null CategoryResult.
        return Preconditions.checkNotNullFromProvides(module.buildCategoryResult(category, source, environment));
    }
}
