/*
 * Wraps ThreadTargetMapper.toThreadTarget as a one-argument Kotlin function, so it can be passed
 * wherever a Function1 from HotTopicResponse to HotTopic is expected.
 */
package unnamed;

import com.elbelia.forum.model.HotTopic;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Shared stateless mapper from one hot topic response to a HotTopic.
 */
final class ResponseMapper extends Lambda<HotTopic> implements Function1<HotTopicResponse, HotTopic> {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    ResponseMapper() {
        super(1);
    }

    @Override
    public final HotTopic invoke(@NotNull HotTopicResponse hotTopicResponses) {
        // The string is the parameter name reported when the argument is null.
        Intrinsics.checkNotNullParameter(hotTopicResponses, "hotTopicResponses");
        return ThreadTargetMapper.toThreadTarget(hotTopicResponses);
    }
}
