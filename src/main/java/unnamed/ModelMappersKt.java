/*
 * Converts a CoinSettings into a CoinSetting by copying its conversion and redeem-point values
 * into the matching nested setting types.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ModelMappersKt {
    @NotNull
    public static final CoinSetting toCoinSetting(@NotNull CoinSettings coinSettings) {
        // The "<this>" label marks coinSettings as a Kotlin extension receiver; a null argument
        // throws NullPointerException here.
        Intrinsics.checkNotNullParameter(coinSettings, "<this>");
        // Arguments are positional, in the order of the CoinSetting constructors.
        return new CoinSetting(new CoinSetting.ConversionSetting(coinSettings.getConversionSetting().getPointToRp(), coinSettings.getConversionSetting().getMinRedeemView(), coinSettings.getConversionSetting().getMinRedeemPoint(), coinSettings.getConversionSetting().getMaxRedeemView()), new CoinSetting.RedeemPointSetting(coinSettings.getRedeemPointSetting().getDefaultRedeemValue(), coinSettings.getRedeemPointSetting().getMaxRedeemPerDay(), coinSettings.getRedeemPointSetting().getUserGroupAutoRedeemViews()));
    }
}
