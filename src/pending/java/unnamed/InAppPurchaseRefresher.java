/*
 * Singleton that refreshes in-app purchases through the billing client and clears the local
 * purchase cache when the query calls back. It returns early, doing nothing, when the billing
 * classes are absent, no client is available, or refresh is turned off.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class InAppPurchaseRefresher {
    @NotNull
    public static final InAppPurchaseRefresher INSTANCE = new InAppPurchaseRefresher();

    private InAppPurchaseRefresher() {
    }

    public static final void refreshPurchases(@NotNull Context context) {
        BillingClientHolder client;
        Intrinsics.checkNotNullParameter(context, "context");

        // skip when the billing library is not on the classpath
        if (ReflectionUtils.forNameOrNull("com.android.billingclient.api.Purchase") == null) {
            return;
        }

        client = BillingClientHolder.Companion.getClient(context);
        if (client == null) {
            return;
        }

        if (!BillingClientHolder.Companion.getRefreshEnabled().get()) {
            return;
        }

        // A plain query is used before BillingSupport is initialized and the polling query
        // afterwards. Both callbacks end in the same cache clear.
        if (!BillingSupport.isInitialized()) {
            client.queryPurchases("inapp", InAppPurchaseRefresher::refreshPurchasesWithoutPolling);
            return;
        }

        client.queryPurchasesWithPolling("inapp", InAppPurchaseRefresher::refreshPurchasesWithPolling);
    }

    private final void clearPurchaseCache() {
        // The entry under the cache key is removed first, and then the whole cache is cleared.
        BillingSupport.removeFromCache(BillingClientHolder.Companion.getPurchaseCache(), BillingClientHolder.Companion.getCacheKey());
        BillingClientHolder.Companion.getPurchaseCache().clear();
    }

    private static final void refreshPurchasesWithPolling() {
        INSTANCE.clearPurchaseCache();
    }

    private static final void refreshPurchasesWithoutPolling() {
        INSTANCE.clearPurchaseCache();
    }
}
