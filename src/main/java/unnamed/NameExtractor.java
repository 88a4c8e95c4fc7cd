/*
 * Pulls the id of a newly created community out of its ApiResponse wrapper and returns it as a
 * String through a shared stateless INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class NameExtractor extends Lambda<String> implements Function1<ApiResponse<CreateCommunityResult>, String> {
    public static final NameExtractor INSTANCE = new NameExtractor();

    NameExtractor() {
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull ApiResponse<CreateCommunityResult> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        // If getData returns null, calling getId on it throws a NullPointerException.
        return response.getData().getId();
    }
}
