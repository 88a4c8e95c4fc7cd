/*
 * Singleton one-argument Kotlin function that unwraps a topics ApiResponse twice, first to its
 * data and then to that data's result. This yields the list of topic strings that getTags returns.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class TopicsMapper extends Lambda<List<? extends String>> implements Function1<ApiResponse<TrendingTopicsResponse>, List<? extends String>> {
    public static final TopicsMapper INSTANCE = new TopicsMapper();

    TopicsMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final List<String> invoke(@NotNull ApiResponse<TrendingTopicsResponse> $this$map) {
        Intrinsics.checkNotNullParameter($this$map, "$this$map");
        return $this$map.getData().getResult();
    }
}
