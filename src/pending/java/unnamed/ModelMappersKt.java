package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ModelMappersKt {
    @NotNull
    public static final CoinSetting toCoinSetting(@NotNull CoinSettingResponse coinSettings) {
        Intrinsics.checkNotNullParameter(coinSettings, "<this>");
        // Arguments are positional, so their order must match the CoinSetting constructors
        // exactly. Swapping two values of the same type would still compile.
        return new CoinSetting(new CoinSetting.ConversionSetting(coinSettings.getConversionSetting().getMaxRedeemView(), coinSettings.getConversionSetting().getMinRedeemPoint(), coinSettings.getConversionSetting().getMinRedeemView(), coinSettings.getConversionSetting().getPointToRp()), new CoinSetting.RedeemPointSetting(coinSettings.getRedeemPointSetting().getDefaultRedeemValue(), coinSettings.getRedeemPointSetting().getMaxRedeemPerDay(), coinSettings.getRedeemPointSetting().getUserGroupAutoRedeemViews()));
    }
}
