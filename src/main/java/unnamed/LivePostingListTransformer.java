/*
 * Stateless function object that passes a LivePostingResponse to
 * LivePostingMapper.toLivePostingResponse and returns the resulting LivePostingResult.
 * getLivePostings applies it to each emitted page.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class LivePostingListTransformer extends FunctionReferenceImpl implements Function1 {
    public static final LivePostingListTransformer INSTANCE = new LivePostingListTransformer();

    LivePostingListTransformer() {
        super(1, LivePostingMapper.class, "transformLivePostingList", "transformLivePostingList(Lcom/elbelia/core/data/model/response/MultipleLivePostingResponse;)Lcom/elbelia/core/data/model/multiple/MultipleLivePosting;", 1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((LivePostingResponse) obj);
    }

    @NotNull
    public final LivePostingResult<LivePosting> invoke(@NotNull LivePostingResponse p0) {
        // A null response is rejected here, before LivePostingMapper runs, so a null emission
        // surfaces as an error in the stream.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return LivePostingMapper.toLivePostingResponse(p0);
    }
}
