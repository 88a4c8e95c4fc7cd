/*
 * Builds a transaction row for the redeem coin list by wrapping a TransactionItem with the locale
 * its numbers and dates are formatted in.
 */
package com.elbelia.forum.feature.creator.redeemcoin;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import unnamed.TransactionItem;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemHistoryItemsKt {
    @NotNull
    public static final RedeemCoinItem createHistoryItem(@NotNull TransactionItem coinHistory, @NotNull Locale locale) {
        Intrinsics.checkNotNullParameter(coinHistory, "coinHistory");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Both arguments are checked first, so a null throws before any row is built.
        return new RedeemCoinItem.RedeemHistoryItem(coinHistory, locale);
    }
}
