package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless shared instance that passes CoinSettings straight to CoinSettingsConverter.
 */
final class ReportMapper extends ve6<CoinSetting> implements e35<CoinSettings, CoinSetting> {
    public static final ReportMapper INSTANCE = new ReportMapper();

    ReportMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final CoinSetting invoke(@NotNull CoinSettings settings) {
        cz5.f(settings, "$this$map");
        return CoinSettingsConverter.toCoinSetting(settings);
    }
}
