package unnamed;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Copies message and comment-disabled text, and substitutes an empty list when durations is null
 * so consumers never get null.
 */
final class BanInfoMapper extends Lambda<BanDurationOptions> implements Function1<BanInfoResponse, BanDurationOptions> {
    public static final BanInfoMapper INSTANCE = new BanInfoMapper();

    BanInfoMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final BanDurationOptions invoke(@NotNull BanInfoResponse $this$map) {
        Intrinsics.checkNotNullParameter($this$map, "$this$map");
        List<String> durations;
        return new BanDurationOptions($this$map.getMessage(), $this$map.getDisableCommentMessage(),
                (durations = $this$map.getDurations()) == null ? CollectionDefaults.emptyList() : durations);
    }
}
