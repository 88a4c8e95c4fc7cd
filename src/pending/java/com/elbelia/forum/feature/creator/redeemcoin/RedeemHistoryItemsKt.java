package com.elbelia.forum.feature.creator.redeemcoin;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import unnamed.CoinHistory;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemHistoryItemsKt {
    @NotNull
    public static final RedeemCoinItem createHistoryItem(@NotNull CoinHistory coinHistory, @NotNull Locale locale) {
        Intrinsics.checkNotNullParameter(coinHistory, "coinHistory");
        Intrinsics.checkNotNullParameter(locale, "locale");
        return new RedeemCoinItem.RedeemHistoryItem(coinHistory, locale);
    }
}
