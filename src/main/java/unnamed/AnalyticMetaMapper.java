package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AnalyticMetaMapper {
    private AnalyticMetaMapper() {
    }

    /** A thread's analytics metadata as ForumThread keeps it; an absent type or category stays null. */
    @NotNull
    public static final AnalyticMeta toModel(@NotNull AnalyticMetaResponse response) {
        String type = response.getType();
        String category = response.getCategory();
        return new AnalyticMeta(type != null ? new AnalyticMetaType(type) : null,
                category != null ? new AnalyticMetaCategory(category) : null,
                response.getLabel(), response.getReason());
    }
}
