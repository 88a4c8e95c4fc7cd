/*
 * getCoinSetting in CreatorRepositoryImpl applies this mapper to the fetched CoinSettings, which
 * turns the API body into the domain CoinSetting.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Stateless shared instance that passes CoinSettings straight to ModelMappersKt.toCoinSetting.
 */
final class ReportMapper extends Lambda<CoinSetting> implements Function1<CoinSettings, CoinSetting> {
    public static final ReportMapper INSTANCE = new ReportMapper();

    ReportMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final CoinSetting invoke(@NotNull CoinSettings settings) {
        // A null argument throws a NullPointerException before conversion.
        Intrinsics.checkNotNullParameter(settings, "$this$map");
        return ModelMappersKt.toCoinSetting(settings);
    }
}
