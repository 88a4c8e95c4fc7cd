package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Shared stateless mapper from one hot topic response to a ThreadTarget.
 */
final class ResponseMapper extends Lambda<ThreadTarget> implements Function1<HotTopicResponse, ThreadTarget> {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    ResponseMapper() {
        super(1);
    }

    @Override
    public final ThreadTarget invoke(@NotNull HotTopicResponse hotTopicResponses) {
        Intrinsics.checkNotNullParameter(hotTopicResponses, "hotTopicResponses");
        return ThreadTargetMapper.toThreadTarget(hotTopicResponses);
    }
}
