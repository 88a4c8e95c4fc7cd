/*
 * Defines the row types of the redeem coin list: an empty-history placeholder, a loading row, a
 * header with coin totals as of a date, and a transaction row. The empty and loading rows are
 * singletons, so they compare by identity. The header and transaction rows compare by value. The
 * data rows store raw numbers with a Locale and format them only when a getter is called, so one
 * stored row can render different text for different locales. RedeemHistoryItemsKt wraps a
 * TransactionItem into the transaction row.
 */
package com.elbelia.forum.feature.creator.redeemcoin;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.TransactionItem;
import unnamed.DateUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HtmlFormatter;

public abstract class RedeemCoinItem {
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class EmptyHistoryItem extends RedeemCoinItem {
        @NotNull
        public static final EmptyHistoryItem INSTANCE = new EmptyHistoryItem();

        private EmptyHistoryItem() {
            super(null);
        }
    }

    public static final class LoadingItem extends RedeemCoinItem {
        @NotNull
        public static final LoadingItem INSTANCE = new LoadingItem();

        private LoadingItem() {
            super(null);
        }
    }

    private RedeemCoinItem() {
    }

    public RedeemCoinItem(DefaultConstructorMarker marker) {
        this();
    }

    public static final class HeaderItem extends RedeemCoinItem {
        /**
         * The dateline is passed straight to DateUtils, and is formatted only when getDatelineText
         * is called.
         */
        private final long dateline;
        private final int redeemableCoin;
        @NotNull
        private final Locale locale;
        private final int totalCoin;

        public HeaderItem(long dateline, int totalCoin, int redeemableCoin, @NotNull Locale locale) {
            super(null);
            Intrinsics.checkNotNullParameter(locale, "locale");
            this.dateline = dateline;
            this.totalCoin = totalCoin;
            this.redeemableCoin = redeemableCoin;
            this.locale = locale;
        }

        @NotNull
        public final String getDatelineText() {
            // Prefixes "Per " to the date formatted with "dd MMMM yyyy" in the stored locale, so
            // the month name is written out in that locale's language. The other arguments are
            // passed through unchanged.
            return "Per " + DateUtils.formatDateWithTimeZoneLabelDefaults(this.dateline, null, "dd MMMM yyyy", null, this.locale, 10, null);
        }

        @NotNull
        public final String getRedeemableCoinText() {
            // Both counts are formatted with the row's own locale, not the device default.
            return HtmlFormatter.formatNumber(this.redeemableCoin, this.locale);
        }

        @NotNull
        public final String getTotalCoinText() {
            return HtmlFormatter.formatNumber(this.totalCoin, this.locale);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HeaderItem)) {
                return false;
            }
            HeaderItem headerItem = (HeaderItem) obj;
            // The locale is part of equality, so two headers with the same numbers but different
            // locales count as different rows.
            return this.dateline == headerItem.dateline && this.totalCoin == headerItem.totalCoin && this.redeemableCoin == headerItem.redeemableCoin && Intrinsics.areEqual(this.locale, headerItem.locale);
        }

        @Override
        public int hashCode() {
            // Each field is combined with a factor of 31 in the same order as equals compares
            // them, which keeps equal headers on equal hashes.
            return (((((Long.hashCode(this.dateline) * 31) + Integer.hashCode(this.totalCoin)) * 31) + Integer.hashCode(this.redeemableCoin)) * 31) + this.locale.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            long j = this.dateline;
            int total = this.totalCoin;
            int redeemable = this.redeemableCoin;
            Locale currentLocale = this.locale;
            return "HeaderItem(dateline=" + j + ", totalCoin=" + total + ", redeemableCoin=" + redeemable + ", locale=" + currentLocale + ")";
        }
    }

    public static final class RedeemHistoryItem extends RedeemCoinItem {
        @NotNull
        private final TransactionItem coinHistory;
        @NotNull
        private final Locale locale;

        public RedeemHistoryItem(@NotNull TransactionItem coinHistory, @NotNull Locale locale) {
            super(null);
            Intrinsics.checkNotNullParameter(coinHistory, "coinHistory");
            Intrinsics.checkNotNullParameter(locale, "locale");
            this.coinHistory = coinHistory;
            this.locale = locale;
        }

        @NotNull
        public final TransactionItem getCoinHistory() {
            return this.coinHistory;
        }

        @NotNull
        public final String getDescription() {
            return this.coinHistory.getDescription();
        }

        @NotNull
        public final String getFormattedAmount() {
            // A "+" is added only for positive amounts. Zero gets no prefix, and a negative amount
            // gets only what formatNumber produces. For example, an amount of 0 yields the
            // formatted number with no sign.
            String str = this.coinHistory.getAmount() > 0 ? "+" : "";
            return str + HtmlFormatter.formatNumber(this.coinHistory.getAmount(), this.locale);
        }

        @NotNull
        public final String getFormattedBalance() {
            // The balance carries no sign prefix, unlike the amount.
            return HtmlFormatter.formatNumber(this.coinHistory.getBalance(), this.locale);
        }

        @NotNull
        public final String getFormattedDate() {
            // The history date includes hours and minutes, while the header uses a date-only
            // pattern with the full month name.
            return DateUtils.formatDateWithTimeZoneLabelDefaults(this.coinHistory.getDateline(), null, "dd MMM yyyy, HH:mm", null, this.locale, 10, null);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemHistoryItem)) {
                return false;
            }
            RedeemHistoryItem redeemHistoryItem = (RedeemHistoryItem) obj;
            // Two history rows are equal only if their TransactionItem values and locales are equal,
            // so diffing depends on TransactionItem's own equals.
            return Intrinsics.areEqual(this.coinHistory, redeemHistoryItem.coinHistory) && Intrinsics.areEqual(this.locale, redeemHistoryItem.locale);
        }

        @Override
        public int hashCode() {
            // The hash mixes the same two fields that equals compares, so equal rows hash alike.
            return (this.coinHistory.hashCode() * 31) + this.locale.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            TransactionItem history = this.coinHistory;
            Locale currentLocale = this.locale;
            return "RedeemHistory(coinHistory=" + history + ", locale=" + currentLocale + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
