package unnamed;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Copies the default and permanent options, and substitutes an empty list when the other options are null
 * so consumers never get null.
 */
final class BanInfoMapper extends Lambda<BanDurationOptions> implements Function1<BanDurationOptionsResponse, BanDurationOptions> {
    public static final BanInfoMapper INSTANCE = new BanInfoMapper();

    BanInfoMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final BanDurationOptions invoke(@NotNull BanDurationOptionsResponse $this$map) {
        Intrinsics.checkNotNullParameter($this$map, "$this$map");
        List<String> durations;
        return new BanDurationOptions($this$map.getDefaultOption(), $this$map.getPermanentOption(),
                (durations = $this$map.getOtherOptions()) == null ? CollectionsKt.emptyList() : durations);
    }
}
