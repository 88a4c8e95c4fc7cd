/*
 * A zero-argument function object that reports whether the captured category has a description, so
 * the check can be handed wherever a Function0<Boolean> is expected.
 */
package com.elbelia.forum.feature.threadlist;

import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CategoryDescriptionCheck extends Lambda<Boolean> implements Function0<Boolean> {
    final Category $category;

    CategoryDescriptionCheck(Category category) {
        super(0);
        this.$category = category;
    }

    public final boolean hasDescription() {
        CharSequence description = this.$category.getDescription();
        // A null description and an empty one both count as absent, while whitespace counts as
        // present because nothing is trimmed.
        return !(description == null || description.length() == 0);
    }

    @Override
    @NotNull
    public Boolean invoke() {
        return Boolean.valueOf(hasDescription());
    }
}
