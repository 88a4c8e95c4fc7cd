/*
 * Extracts the id string of a created thread draft from its ApiResponse wrapper and discards
 * everything else in the response.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class IdExtractor extends Lambda<String> implements Function1<ApiResponse<ThreadDraftCreated>, String> {
    public static final IdExtractor INSTANCE = new IdExtractor();

    IdExtractor() {
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull ApiResponse<ThreadDraftCreated> threadDraftCreated) {
        Intrinsics.checkNotNullParameter(threadDraftCreated, "$this$map");
        // If getData returns null, calling getId on it throws a NullPointerException here.
        return threadDraftCreated.getData().getId();
    }
}
