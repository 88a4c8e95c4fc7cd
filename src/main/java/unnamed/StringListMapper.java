/*
 * Pulls the item list of string values out of an ApiPayload unchanged.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class StringListMapper extends Lambda<List<? extends String>> implements Function1<ApiPayload<String>, List<? extends String>> {
    public static final StringListMapper INSTANCE = new StringListMapper();

    StringListMapper() {
        super(1);
    }

    @Override
    public final List<String> invoke(@NotNull ApiPayload<String> collectionResponse) {
        Intrinsics.checkNotNullParameter(collectionResponse, "collectionResponse");
        // Returns the payload's own list as it is, without copying it or filtering nulls from it.
        return collectionResponse.getItems();
    }
}
