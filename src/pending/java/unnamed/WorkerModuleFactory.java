/*
 * Builds a WalletRedeemViewModel for dependency injection: get() pulls a ScheduleConfig and a
 * ConnectivityChecker from their providers and hands them to the module's a method through
 * provideSyncWorker. The module and providers are fixed at construction.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WorkerModuleFactory implements Factory<WalletRedeemViewModel> {
    private final WalletProvidesModule module;

    private final Provider<ScheduleConfig> scheduleConfigProvider;

    private final Provider<ConnectivityChecker> connectivityCheckerProvider;

    public WorkerModuleFactory(WalletProvidesModule module, Provider<ScheduleConfig> scheduleConfigProvider, Provider<ConnectivityChecker> connectivityCheckerProvider) {
        this.module = module;
        this.scheduleConfigProvider = scheduleConfigProvider;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
    }

    public static WorkerModuleFactory create(WalletProvidesModule module, Provider<ScheduleConfig> scheduleConfigProvider, Provider<ConnectivityChecker> connectivityCheckerProvider) {
        return new WorkerModuleFactory(module, scheduleConfigProvider, connectivityCheckerProvider);
    }

    /**
     * Usable without a factory instance; the module's result is cast and then checked, so a null
     * result throws instead of being returned.
     */
    public static WalletRedeemViewModel provideSyncWorker(WalletProvidesModule instance, ScheduleConfig scheduleConfig, ConnectivityChecker connectivityChecker) {
        return Preconditions.checkNotNullFromProvides((WalletRedeemViewModel) instance.a(scheduleConfig, connectivityChecker));
    }

    @Override
    public WalletRedeemViewModel get() {
        // Both providers are queried again on every call, so whether instances are reused depends
        // on the providers.
        return provideSyncWorker(module, (ScheduleConfig) scheduleConfigProvider.get(), (ConnectivityChecker) connectivityCheckerProvider.get());
    }
}
