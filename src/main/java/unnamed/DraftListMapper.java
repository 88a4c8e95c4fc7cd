/*
 * Turns an ApiResponse holding a list of thread drafts into a list of ThreadCreateRequest. Each
 * draft is converted with toThreadCreateRequest, and the response order is kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

final class DraftListMapper extends Lambda implements Function1 {
    public static final DraftListMapper INSTANCE = new DraftListMapper();

    DraftListMapper() {
        super(1);
    }

    @NotNull
    public final List<ThreadCreateRequest> invoke(@NotNull ApiResponse<List<ThreadDraftResponse>> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        Iterable iterable = response.getData();
        // Presized to the data size when the data is a Collection, and to 10 otherwise. An empty
        // draft list gives an empty result rather than an error.
        ArrayList<ThreadCreateRequest> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ThreadDraftResponse threadDraftResponse : (Iterable<ThreadDraftResponse>) iterable) {
            list.add(ThreadDraftMapperKt.toThreadCreateRequest(threadDraftResponse));
        }
        return list;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((ApiResponse) obj);
    }
}
