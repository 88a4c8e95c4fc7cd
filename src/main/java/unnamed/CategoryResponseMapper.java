package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the bridged apps out of the GET v1/app_bridging answer (SmileyCategoryListMapper is its
 * function reference): the list under "data", null when the answer had none.
 */
public final class CategoryResponseMapper {
    private CategoryResponseMapper() {
    }

    public static List<AppBridging> map(@NotNull ApiPayload<AppBridging> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return response.getData();
    }
}
