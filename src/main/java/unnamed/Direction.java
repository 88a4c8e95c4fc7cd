package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The direction of a listing request: HotTopicQueryBuilder sends getValue() as its "direction"
 * query parameter.
 */
public interface Direction {

    @NotNull
    String getValue();
}
