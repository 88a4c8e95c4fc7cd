/*
 * Declares a registry that takes WorkSpecDependency descriptors through addRule and answers
 * findMatches, isExcluded and matches for a pattern string.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PatternRegistry {
    void addRule(@NotNull WorkSpecDependency descriptor);

    @NotNull
    List<String> findMatches(@NotNull String pattern);

    boolean isExcluded(@NotNull String pattern);

    boolean matches(@NotNull String pattern);
}
