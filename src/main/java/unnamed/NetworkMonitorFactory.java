/*
 * A Dagger factory for NetworkMonitor that holds seven providers. On each get() it pulls one value
 * from every provider in constructor order and passes them to newInstance, which calls the
 * NetworkMonitor constructor directly. The two GeneralDataStore providers have the same type, so
 * only their position tells the cloud store from the disk store. The constructor and create build
 * the same factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory of NetworkMonitor: each get() reads every provider again and builds a new NetworkMonitor.
 */
public final class NetworkMonitorFactory implements Factory<NetworkMonitor> {
    /**
     * The cloud and disk stores share one type, so swapping these two arguments anywhere in this
     * class would still compile but would hand NetworkMonitor the wrong store.
     */
    private final Provider<GeneralDataStore> cloudGeneralDataStoreProvider;
    private final Provider<GeneralDataStore> diskGeneralDataStoreProvider;
    private final Provider<SettingsStore> sessionStorageProvider;
    private final Provider<NetworkClient> mutableUserStorageProvider;
    private final Provider<GeneralStorage> generalStorageProvider;
    private final Provider<CacheManager> cacheDbAccessProvider;
    private final Provider<Preferences> structuredDbAccessProvider;

    public NetworkMonitorFactory(Provider<GeneralDataStore> cloudGeneralDataStoreProvider, Provider<GeneralDataStore> diskGeneralDataStoreProvider, Provider<SettingsStore> sessionStorageProvider, Provider<NetworkClient> mutableUserStorageProvider, Provider<GeneralStorage> generalStorageProvider, Provider<CacheManager> cacheDbAccessProvider, Provider<Preferences> structuredDbAccessProvider) {
        this.cloudGeneralDataStoreProvider = cloudGeneralDataStoreProvider;
        this.diskGeneralDataStoreProvider = diskGeneralDataStoreProvider;
        this.sessionStorageProvider = sessionStorageProvider;
        this.mutableUserStorageProvider = mutableUserStorageProvider;
        this.generalStorageProvider = generalStorageProvider;
        this.cacheDbAccessProvider = cacheDbAccessProvider;
        this.structuredDbAccessProvider = structuredDbAccessProvider;
    }

    public static NetworkMonitorFactory create(Provider<GeneralDataStore> cloudGeneralDataStoreProvider, Provider<GeneralDataStore> diskGeneralDataStoreProvider, Provider<SettingsStore> sessionStorageProvider, Provider<NetworkClient> mutableUserStorageProvider, Provider<GeneralStorage> generalStorageProvider, Provider<CacheManager> cacheDbAccessProvider, Provider<Preferences> structuredDbAccessProvider) {
        return new NetworkMonitorFactory(cloudGeneralDataStoreProvider, diskGeneralDataStoreProvider, sessionStorageProvider, mutableUserStorageProvider, generalStorageProvider, cacheDbAccessProvider, structuredDbAccessProvider);
    }

    /**
     * This is static so the component can build a NetworkMonitor from values it already holds,
     * without a factory instance; the parameter order is the constructor's.
     */
    public static NetworkMonitor newInstance(GeneralDataStore cloudGeneralDataStore, GeneralDataStore diskGeneralDataStore, SettingsStore sessionStorage, NetworkClient mutableUserStorage, GeneralStorage generalStorage, CacheManager cacheDbAccess, Preferences structuredDbAccess) {
        return new NetworkMonitor(cloudGeneralDataStore, diskGeneralDataStore, sessionStorage, mutableUserStorage, generalStorage, cacheDbAccess, structuredDbAccess);
    }

    @Override
    public NetworkMonitor get() {
        // Every provider is read on each call, so each NetworkMonitor gets whatever its providers
        // return at that moment; the argument order must match newInstance exactly.
        return newInstance(cloudGeneralDataStoreProvider.get(), diskGeneralDataStoreProvider.get(), sessionStorageProvider.get(), mutableUserStorageProvider.get(), generalStorageProvider.get(), cacheDbAccessProvider.get(), structuredDbAccessProvider.get());
    }
}
