/*
 * Coordinates two GeneralDataStore instances, one injected as CLOUD and one as DISK, together with
 * several settings and cache stores. Many reads are disk-first: the cloud is asked only when the
 * disk result is empty or Idle, and whatever the cloud returns is written back to disk. Others are
 * cloud-first, and each value is saved to disk as it passes through. observeUpdates sends each
 * server update entry through GeneralEntryMapper into applyUpdateEntry, which compares server
 * times with locally stored times and clears or refreshes the matching local data.
 * checkForceUpdate clears caches when the stored user agent differs from ScreenSizeHolder's
 * current token, and again whenever the server reports FORCE_UPDATE.
 */
package unnamed;

import com.elbelia.core.enums.AppUpdate;
import com.elbelia.core.enums.DbUpdateItem;
import com.elbelia.forum.model.Location;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;
import rx.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public class NetworkMonitor {
    /**
     * Injected under the CLOUD qualifier; every cloud-first read, every fallback fetch and both
     * uploads go through it.
     */
    @NotNull
    private final GeneralDataStore cloudStore;
    /**
     * Injected under the DISK qualifier; besides serving disk-first reads it receives each value
     * fetched from the cloud through saveProfile, saveCachedLocations, saveLocations, saveItems or
     * saveEntries.
     */
    @NotNull
    private final GeneralDataStore diskStore;
    /**
     * Read only in the USER case of applyUpdateEntry, to get the current user id.
     */
    @NotNull
    private final SettingsStore sessionStorage;
    /**
     * Holds the stored times and data for the FJB restricted categories, forum settings and lapak
     * settings, plus the hide-ads option; applyUpdateEntry reads and clears them.
     */
    @NotNull
    private final NetworkClient userStorage;
    /**
     * Stores the user agent that isAppUpdated compares with ScreenSizeHolder's token;
     * saveAppVersion writes it, and a FORCE_UPDATE clears the whole store.
     */
    @NotNull
    private final GeneralStorage generalStorage;
    /**
     * Cleared in full when isAppUpdated is true; applyUpdateEntry also uses it for the per-user
     * time under the "user" key.
     */
    @NotNull
    private final CacheManager cacheDb;
    /**
     * Receives the server update times for the location, bank, lapak info and smiley keys, and is
     * cleared on FORCE_UPDATE or, for user data only, when the user entry is stale.
     */
    @NotNull
    private final Preferences structuredDb;

    @Inject
    public NetworkMonitor(@Named("CLOUD") @NotNull GeneralDataStore cloudGeneralDataStore,
                          @Named("DISK") @NotNull GeneralDataStore diskGeneralDataStore,
                          @NotNull SettingsStore sessionStorage, @NotNull NetworkClient mutableUserStorage,
                          @NotNull GeneralStorage generalStorage, @NotNull CacheManager cacheDbAccess,
                          @NotNull Preferences structuredDbAccess) {
        // Each check throws and names the parameter when null is passed, and all checks run before
        // any field is assigned.
        Intrinsics.checkNotNullParameter(cloudGeneralDataStore, "cloudGeneralDataStore");
        Intrinsics.checkNotNullParameter(diskGeneralDataStore, "diskGeneralDataStore");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(mutableUserStorage, "mutableUserStorage");
        Intrinsics.checkNotNullParameter(generalStorage, "generalStorage");
        Intrinsics.checkNotNullParameter(cacheDbAccess, "cacheDbAccess");
        Intrinsics.checkNotNullParameter(structuredDbAccess, "structuredDbAccess");
        this.cloudStore = cloudGeneralDataStore;
        this.diskStore = diskGeneralDataStore;
        this.sessionStorage = sessionStorage;
        this.userStorage = mutableUserStorage;
        this.generalStorage = generalStorage;
        this.cacheDb = cacheDbAccess;
        this.structuredDb = structuredDbAccess;
    }

    /**
     * Cloud-first: each LiveChatInfo emitted by cloudStore.loadForumSettings is saved to disk with
     * saveProfile before the subscriber sees it, because doOnNext runs ahead of the downstream
     * onNext. The disk is never read here.
     */
    public @NotNull Observable<LiveChatInfo> streamGeneralData() {
        Observable<LiveChatInfo> profileObservable = this.cloudStore.loadForumSettings();
        final Function1<LiveChatInfo, Unit> callback = new Function1() {
            public final void saveToDisk(LiveChatInfo data) {
                NetworkMonitor.this.diskStore.saveProfile(data);
            }

            @Override
            public Object invoke(Object o) {
                saveToDisk((LiveChatInfo) o);
                return Unit.INSTANCE;
            }
        };
        // If saveProfile throws, RxJava routes the exception to onError and that item is not
        // delivered.
        Observable<LiveChatInfo> result = profileObservable.doOnNext(o -> saveUserOnNext(callback, o));
        Intrinsics.checkNotNullExpressionValue(result, "doOnNext(...)");
        return result;
    }

    /**
     * Every static helper of this shape follows the same steps: check that the function is
     * non-null, invoke it with the emitted item, and drop the Unit result.
     */
    private static final void saveUserOnNext(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o);
    }

    /**
     * Disk-first and synchronous. Only an Idle disk result leads to the cloud lookup, and only a
     * cloud Success is written back; any other disk result is returned as it is. Example: disk
     * Idle, cloud Success(data) → data is saved to disk and Success(data) is returned. Disk Idle,
     * cloud not Success → that cloud result is returned and nothing is saved.
     */
    public final @NotNull Resource2<LiveChatInfo> getGeneralData() {
        Resource2<LiveChatInfo> result = this.diskStore.observeLatestProfile();
        if (result instanceof Resource2.Idle) {
            result = this.cloudStore.observeLatestProfile();
            if (result instanceof Resource2.Success) {
                this.diskStore.saveProfile((LiveChatInfo) ((Resource2.Success) result).getData());
            }
        }
        return result;
    }

    /**
     * Reads through the loadProvinces/saveCachedLocations pair; loadLocationsCache uses
     * loadCountries/saveLocations instead.
     */
    public @NotNull Single<Map<String, Location>> loadLocations() {
        // The disk Single is created here, but the cloud is reached only through the flatMap
        // below, and only when the disk map is empty.
        Single diskLocations = this.diskStore.loadProvinces();
        final Function1<Map<String, ? extends Location>, SingleSource<? extends Map<String, ? extends Location>>> callback = new Function1<>() {
            private static final SingleSource fetchFromCloud(NetworkMonitor monitor) {
                Intrinsics.checkNotNullParameter(monitor, "this$0");
                Single source = monitor.cloudStore.loadProvinces();
                final Function1<Map<String, Location>, Unit> writer = new Function1() {
                    public final void saveToDisk(Map<String, ? extends Location> map) {
                        monitor.diskStore.saveCachedLocations(map);
                    }

                    @Override
                    public Object invoke(Object o) {
                        saveToDisk((Map) o);
                        return Unit.INSTANCE;
                    }
                };
                // doOnSuccess writes the cloud map with saveCachedLocations before the subscriber
                // receives it; if the write throws, the Single fails instead of emitting.
                return source.doOnSuccess(o -> applyWriter(writer, o));
            }

            private static final void applyWriter(Function1 function, Object o) {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
            }

            @Override
            public final SingleSource<? extends Map<String, Location>> invoke(@NotNull Map<String, ? extends Location> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Single source;
                // An empty disk map is the only case that reaches the cloud; any non-empty map,
                // even one with a single entry, is emitted unchanged.
                if (!it.isEmpty()) {
                    source = Single.just(it);
                } else {
                    NetworkMonitor monitor = NetworkMonitor.this;
                    // The cloud source is built inside a lambda, so loadProvinces on the cloud
                    // store is called only when that lambda runs, not while the disk map is
                    // checked.
                    source = Single.defer(() -> fetchFromCloud(monitor));
                }
                return source;
            }
        };
        // If the disk Single fails, the lambda is skipped and the error propagates unchanged; only
        // a successful empty map triggers the cloud fetch.
        Single locations = diskLocations.flatMap(o -> mapToLocations(callback, o));
        Intrinsics.checkNotNullExpressionValue(locations, "flatMap(...)");
        return locations;
    }

    private static final SingleSource mapToLocations(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    /**
     * switchIfEmpty subscribes to the deferred cloud source only when the disk Observable
     * completes without emitting. A disk Observable that emits even one list never reaches the
     * cloud, and a disk error passes straight through.
     */
    public @NotNull Observable<List<MediaItem>> getCachedList() {
        Observable<List<MediaItem>> items = this.diskStore.loadSmileyCategories().switchIfEmpty(Observable.defer(() -> fetchCachedList(NetworkMonitor.this)));
        Intrinsics.checkNotNullExpressionValue(items, "switchIfEmpty(...)");
        return items;
    }

    /**
     * Runs at subscription time through Observable.defer, so cloudStore.loadSmileyCategories is
     * called only after the disk source turned out empty. Each cloud list is written with
     * saveItems before it is emitted.
     */
    private static final Observable fetchCachedList(NetworkMonitor monitor) {
        Intrinsics.checkNotNullParameter(monitor, "this$0");
        Observable<List<MediaItem>> cloudItems = monitor.cloudStore.loadSmileyCategories();
        final Function1<List<MediaItem>, Unit> callback = new Function1() {
            public final void saveToDisk(List<? extends MediaItem> list) {
                monitor.diskStore.saveItems(list);
            }

            @Override
            public Object invoke(Object o) {
                saveToDisk((List) o);
                return Unit.INSTANCE;
            }
        };
        return cloudItems.doOnNext(o -> saveListOnNext(callback, o));
    }

    private static final void saveListOnNext(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o);
    }

    /**
     * Passes straight through to the cloud store; nothing is kept on disk.
     */
    public @NotNull Observable<UrlHashResponse> uploadImage(@NotNull File file, @NotNull String imageType) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        return this.cloudStore.uploadFile(file, imageType);
    }

    /**
     * Delegates to cloudStore.readFile; the returned String is not stored anywhere.
     */
    public @NotNull Observable<String> uploadFileUrl(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return this.cloudStore.readFile(file);
    }

    /**
     * Order per subscription: clearCacheIfUpdated runs first, and then each AppUpdate from
     * observeSummary is inspected. Because it sits inside defer, the version check happens at
     * subscribe time, not when this method is called.
     */
    public @NotNull Observable<AppUpdate> checkForceUpdate() {
        Observable<AppUpdate> summary = Observable.defer(() -> clearCacheIfUpdated(this));
        final Function1<AppUpdate, Unit> callback = new Function1() {
            public final void clearOnForceUpdate(AppUpdate updateType) {
                // Only FORCE_UPDATE triggers clearing; any other value passes through untouched.
                // The clearing runs on every FORCE_UPDATE emitted, not only the first one.
                if (updateType == AppUpdate.FORCE_UPDATE) {
                    NetworkMonitor.this.generalStorage.clear();
                    NetworkMonitor.this.structuredDb.clear();
                }
            }

            @Override
            public Object invoke(Object o) {
                clearOnForceUpdate((AppUpdate) o);
                return Unit.INSTANCE;
            }
        };
        Observable<AppUpdate> result = summary.doOnNext(o -> handleForceUpdateOnNext(callback, o));
        Intrinsics.checkNotNullExpressionValue(result, "doOnNext(...)");
        return result;
    }

    /**
     * Clears cacheDb first and then records the current token, so a later subscription after the
     * same update finds them equal and skips the clear. If cacheDb.clear throws, saveAppVersion is
     * not reached and the next subscription tries again.
     */
    private static final Observable clearCacheIfUpdated(NetworkMonitor monitor) {
        Intrinsics.checkNotNullParameter(monitor, "this$0");
        if (monitor.isAppUpdated()) {
            AppLogger.Logger.debug("Clearing cache since application just updated.");
            monitor.cacheDb.clear();
            monitor.saveAppVersion();
        }
        return monitor.cloudStore.observeSummary();
    }

    private boolean isAppUpdated() {
        // Intrinsics.areEqual accepts null. A user agent that was never saved (null) compared with
        // a non-null token therefore counts as updated and triggers the clear.
        return !Intrinsics.areEqual(this.generalStorage.getUserAgent(), ScreenSizeHolder.getInstance().getToken());
    }

    private static final void handleForceUpdateOnNext(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o);
    }

    private void saveAppVersion() {
        this.generalStorage.setUserAgent(ScreenSizeHolder.getInstance().getToken());
    }

    /**
     * Cloud-first with a disk fallback. A cloud Success is saved with saveEntries and returned;
     * any other cloud result is dropped and the disk entries are returned instead, so the caller
     * never sees the cloud's non-Success state.
     */
    public final @NotNull Resource2<List<AppBridging>> loadListFromCloud() {
        Resource2<List<AppBridging>> result = this.cloudStore.observeEntries();
        if (result instanceof Resource2.Success) {
            this.diskStore.saveEntries((List) ((Resource2.Success) result).getData());
        } else {
            result = this.diskStore.observeEntries();
        }
        return result;
    }

    public final @NotNull Resource2<List<AppBridging>> getDiskList() {
        return this.diskStore.observeEntries();
    }

    /**
     * Cloud-only read; no disk copy is kept.
     */
    public final @NotNull Resource2<BanDurationOptions> getCloudSession() {
        return this.cloudStore.observeState();
    }

    /**
     * Same disk-first scheme as loadLocations, but through the loadCountries/saveLocations pair.
     */
    public @NotNull Single<Map<String, Location>> loadLocationsCache() {
        Single diskLocations = this.diskStore.loadCountries();
        final Function1<Map<String, ? extends Location>, SingleSource<? extends Map<String, ? extends Location>>> callback = new Function1<>() {
            private static final SingleSource fetchFromCloud(NetworkMonitor monitor) {
                Intrinsics.checkNotNullParameter(monitor, "this$0");
                Single source = monitor.cloudStore.loadCountries();
                final Function1<Map<String, Location>, Unit> writer = new Function1() {
                    public final void saveToDisk(Map<String, ? extends Location> map) {
                        monitor.diskStore.saveLocations(map);
                    }

                    @Override
                    public Object invoke(Object o) {
                        saveToDisk((Map) o);
                        return Unit.INSTANCE;
                    }
                };
                return source.doOnSuccess(o -> applyWriter(writer, o));
            }

            private static final void applyWriter(Function1 function, Object o) {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
            }

            @Override
            public final SingleSource<? extends Map<String, Location>> invoke(@NotNull Map<String, ? extends Location> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Single source;
                // As in loadLocations, only an empty disk map goes to the cloud; Single.defer
                // keeps cloudStore.loadCountries from being called when the disk map is non-empty.
                if (!it.isEmpty()) {
                    source = Single.just(it);
                } else {
                    NetworkMonitor monitor = NetworkMonitor.this;
                    source = Single.defer(() -> fetchFromCloud(monitor));
                }
                return source;
            }
        };
        Single locations = diskLocations.flatMap(o -> mapLocationsFlat(callback, o));
        Intrinsics.checkNotNullExpressionValue(locations, "flatMap(...)");
        return locations;
    }

    private static final SingleSource mapLocationsFlat(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    /**
     * Updates are applied as a side effect of each payload. All of its entries are processed in
     * list order before the payload itself is delivered downstream, so subscribers see a payload
     * only after local data has been cleared or refreshed for it.
     */
    public @NotNull Observable<ApiPayload<GeneralEntry>> observeUpdates() {
        Observable<ApiPayload<GeneralEntry>> results = this.cloudStore.observeResults();
        final Function1<ApiPayload<GeneralEntry>, Unit> callback = new Function1() {
            public final void applyUpdates(ApiPayload payload) {
                // getData must not return null; a null list throws inside doOnNext, and RxJava
                // turns that into onError.
                List generalEntries = payload.getData();
                Intrinsics.checkNotNullExpressionValue(generalEntries, "getData(...)");
                // The sequence is lazy, so each GeneralEntry is turned into its entry just before
                // it is applied, not all at once up front.
                Sequence updateEntries = SequencesKt.map(CollectionsKt.asSequence((Iterable) generalEntries), GeneralEntryMapper.INSTANCE);
                NetworkMonitor monitor = NetworkMonitor.this;
                Iterator entryIterator = updateEntries.iterator();
                while (entryIterator.hasNext()) {
                    // Entries are applied one at a time; if one throws (for example a null update
                    // time in a Preferences case), the later entries of the same payload are
                    // skipped.
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    monitor.applyUpdateEntry(entry);
                }
            }

            @Override
            public Object invoke(Object o) {
                applyUpdates((ApiPayload) o);
                return Unit.INSTANCE;
            }
        };
        Observable<ApiPayload<GeneralEntry>> result = results.doOnNext(o -> processUpdatesOnNext(callback, o));
        Intrinsics.checkNotNullExpressionValue(result, "doOnNext(...)");
        return result;
    }

    private static final void processUpdatesOnNext(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o);
    }

    // Refreshes or drops locally stored data whose server-side update time is newer.
    private void applyUpdateEntry(Map.Entry<DbUpdateItem, Long> entry) {
        // The time is unboxed only inside each case. A null time is therefore tolerated for
        // USER_OPTION and for the comparing cases whose stored time is 0, but it throws in the
        // Preferences cases.
        Long updateTime = entry.getValue();
        DbUpdateItem key = entry.getKey();
        // Switching on a null enum would throw NullPointerException, hence the early return. Any
        // key without a case below falls out of the switch and is ignored.
        if (key == null) {
            return;
        }
        switch (key) {
            // Preferences keys pass the server time straight to the matching update method on
            // structuredDb; this method makes no comparison for them.
            case AREA_JB:
                Preferences preferences = this.structuredDb;
                Intrinsics.checkNotNull(updateTime);
                preferences.updateAreaJb(updateTime);
                break;
            case BANK:
                Preferences preferences1 = this.structuredDb;
                Intrinsics.checkNotNull(updateTime);
                preferences1.updateBank(updateTime);
                break;
            case BI_BANK:
                Preferences preferences2 = this.structuredDb;
                Intrinsics.checkNotNull(updateTime);
                preferences2.updateBiBank(updateTime);
                break;
            case CITY_JB:
                Preferences preferences3 = this.structuredDb;
                Intrinsics.checkNotNull(updateTime);
                preferences3.updateCityJb(updateTime);
                break;
            case COUNTRY:
                Preferences preferences4 = this.structuredDb;
                Intrinsics.checkNotNull(updateTime);
                preferences4.updateCountry(updateTime);
                break;
            case FJB_USER_PERMISSION:
                // A stored time of 0 means there is nothing to compare, so the entry is skipped;
                // otherwise only a strictly newer server time clears the FJB restricted
                // categories. Example: stored 1000, server 1500 → cleared and logged; server 1000
                // → equal, so kept.
                long navigationData = this.userStorage.getFjbRestrictedCategoryTime();
                if (navigationData != 0L) {
                    Intrinsics.checkNotNull(updateTime);
                    if (navigationData < updateTime.longValue()) {
                        this.userStorage.clearFjbRestrictedCategory();
                        AppLogger.Logger.info("need update : " + entry.getKey());
                    }
                }
                break;
            case FORUM_SETTING:
                // Same rule as above for the forum settings time, but a newer server time clears the
                // stored forum settings.
                long jbSongId = this.userStorage.getForumSettingsTime();
                if (jbSongId != 0L) {
                    Intrinsics.checkNotNull(updateTime);
                    if (jbSongId < updateTime.longValue()) {
                        this.userStorage.clearForumSettings();
                        AppLogger.Logger.info("need update : " + entry.getKey());
                    }
                }
                break;
            case LAPAK_INFO:
                Preferences preferences5 = this.structuredDb;
                Intrinsics.checkNotNull(updateTime);
                preferences5.updateLapakInfo(updateTime);
                break;
            case LAPAK_SETTINGS:
                // Same rule for the lapak settings time, but a newer server time clears the lapak
                // settings.
                long navigationNode = this.userStorage.getLapakSettingsTime();
                if (navigationNode != 0L) {
                    Intrinsics.checkNotNull(updateTime);
                    if (navigationNode < updateTime.longValue()) {
                        this.userStorage.clearLapakSettings();
                        AppLogger.Logger.info("need update : " + entry.getKey());
                    }
                }
                break;
            case PROVINCE_FORUM:
                Preferences preferences6 = this.structuredDb;
                Intrinsics.checkNotNull(updateTime);
                preferences6.updateProvinceForum(updateTime);
                break;
            case PROVINCE_JB:
                Preferences preferences7 = this.structuredDb;
                Intrinsics.checkNotNull(updateTime);
                preferences7.updateProvinceJb(updateTime);
                break;
            case SMILEY_CATEGORIES:
                Preferences preferences8 = this.structuredDb;
                Intrinsics.checkNotNull(updateTime);
                preferences8.updateSmileyCategories(updateTime);
                break;
            case USER:
                String userId = this.sessionStorage.getUserId();
                long cachedUserId = this.cacheDb.getLongValue("user", userId);
                // Only a non-empty user id with a non-zero cached time goes on to the comparison;
                // otherwise the USER entry changes nothing.
                if (!(userId == null || userId.length() == 0)) {
                    if (cachedUserId != 0L) {
                        Intrinsics.checkNotNull(updateTime);
                        // A stale user entry removes the cached time first, then the user
                        // preferences, then the lapak settings and the FJB restricted categories.
                        if (cachedUserId < updateTime.longValue()) {
                            this.cacheDb.removeValue("user", userId);
                            this.structuredDb.clearUserData();
                            this.userStorage.clearLapakSettings();
                            this.userStorage.clearFjbRestrictedCategory();
                            AppLogger.Logger.info("need update : " + entry.getKey());
                        }
                    }
                }
                break;
            case USER_OPTION:
                // Unlike the other time-based keys, this case ignores the update time and clears
                // the hide-ads option for every USER_OPTION entry received.
                this.userStorage.clearHideAdsOption();
                break;
        }
    }

    /**
     * Disk-first counterpart of streamGeneralData: the cloud is asked only when the disk
     * Observable completes empty, and each cloud profile is saved with saveProfile on its way to
     * the subscriber.
     */
    public @NotNull Observable<LiveChatInfo> getGeneralDataWithFallback() {
        Observable<LiveChatInfo> profile = this.diskStore.loadForumSettings().switchIfEmpty(Observable.defer(() -> fetchGeneralFromCloud(NetworkMonitor.this)));
        Intrinsics.checkNotNullExpressionValue(profile, "switchIfEmpty(...)");
        return profile;
    }

    /**
     * Runs inside Observable.defer, so cloudStore.loadForumSettings is called only once the disk
     * source has proved empty.
     */
    private static final Observable fetchGeneralFromCloud(NetworkMonitor monitor) {
        Intrinsics.checkNotNullParameter(monitor, "this$0");
        Observable<LiveChatInfo> cloudProfile = monitor.cloudStore.loadForumSettings();
        final Function1<LiveChatInfo, Unit> callback = new Function1() {
            public final void saveToDisk(LiveChatInfo data) {
                monitor.diskStore.saveProfile(data);
            }

            @Override
            public Object invoke(Object o) {
                saveToDisk((LiveChatInfo) o);
                return Unit.INSTANCE;
            }
        };
        return cloudProfile.doOnNext(o -> saveGeneralOnNext(callback, o));
    }

    private static final void saveGeneralOnNext(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o);
    }
}
