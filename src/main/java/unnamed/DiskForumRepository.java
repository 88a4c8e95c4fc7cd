/*
 * Serves GeneralDataStore reads and writes from local storage: lists, location maps and entries
 * come from structuredDbAccess, and forum settings come from userStorage. Each stream-returning
 * read wraps a private static lambda in defer, so the store is read on every subscription rather
 * than when the method is called. Writes call straight into the same two stores. The five
 * operations this class cannot serve throw UnsupportedOperationException. Single comes from
 * io.reactivex, while Observable comes from the older rx package.
 */
package unnamed;

import com.elbelia.core.enums.AppUpdate;
import com.google.gson.Gson;
import com.elbelia.forum.model.Location;

import io.reactivex.Single;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import rx.Observable;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DiskForumRepository implements GeneralDataStore {

    @NotNull
    private final CacheManager cacheDbAccess;

    @NotNull
    private final Gson gson;

    @NotNull
    private final NetworkClient userStorage;

    @NotNull
    private final Preferences structuredDbAccess;

    /**
     * Each argument is null-checked before assignment, so a missing binding fails at construction
     * rather than on first use.
     */
    @Inject
    public DiskForumRepository(@NotNull Gson gson, @NotNull NetworkClient userStorage, @NotNull CacheManager cacheDbAccess, @NotNull Preferences structuredDbAccess) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        Intrinsics.checkNotNullParameter(cacheDbAccess, "cacheDbAccess");
        Intrinsics.checkNotNullParameter(structuredDbAccess, "structuredDbAccess");
        this.gson = gson;
        this.userStorage = userStorage;
        this.cacheDbAccess = cacheDbAccess;
        this.structuredDbAccess = structuredDbAccess;
    }

    /**
     * Copies nine settings from the client into the builder, slot by slot. Title, message and
     * search tags fill the primary to tertiary slots, and comment title and comment message fill
     * the quaternary and quinary slots. Thread list, post page, description and password go to
     * auxiliary info, metadata, attributes and the extra setting. Changing this mapping changes
     * what every settings reader receives.
     */
    private final LiveChatInfo buildForumSettings(NetworkClient networkClient) {
        LiveChatInfo forumSettings = new LiveChatInfo.Builder().setPrimarySetting(networkClient.getTitleSettings()).setSecondarySetting(networkClient.getMessageSettings()).setTertiarySetting(networkClient.getSearchTagsSettings()).setQuaternarySetting(networkClient.getCommentTitleSettings()).setQuinarySetting(networkClient.getCommentMessageSettings()).setAuxiliaryInfo(networkClient.getThreadListSettings()).setMetadata(networkClient.getPostPageSettings()).setAttributes(networkClient.getDescriptionSettings()).setExtraSetting(networkClient.getPasswordSettings()).build();
        // Throws if the builder returns null, instead of passing null on to subscribers.
        Intrinsics.checkNotNullExpressionValue(forumSettings, "build(...)");
        return forumSettings;
    }

    /**
     * Runs once per subscription to loadCountries and reads the country map from getLocationMap.
     */
    private static final Single loadCountries$lambda$5(DiskForumRepository this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Map countries = this$0.structuredDbAccess.getLocationMap();
        // A null map from the store gives an empty map instead.
        return ValueSelector.firstNonNull(countries, MapsKt.emptyMap());
    }

    /**
     * Body of loadForumSettings; the incomplete-settings check runs at subscription time, not when
     * the Observable is created.
     */
    private static final Observable loadForumSettings$lambda$8(DiskForumRepository this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Incomplete settings yield an empty stream instead of a built LiveChatInfo.
        if (this$0.userStorage.isSettingsIncomplete()) {
            return Observable.empty();
        }
        LiveChatInfo forumSettings = this$0.buildForumSettings(this$0.userStorage);
        return Observable.just(forumSettings);
    }

    /**
     * Body of loadProvinces; it reads getLocations and, like the countries lambda, swaps a null
     * map for an empty one.
     */
    private static final Single loadProvinces$lambda$6(DiskForumRepository this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Map provinces = this$0.structuredDbAccess.getLocations();
        return ValueSelector.firstNonNull(provinces, MapsKt.emptyMap());
    }

    private static final Observable loadSmileyCategories$lambda$4(DiskForumRepository this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A store flagged invalid gives null: an empty stream, so the caller goes to the cloud.
        List<MediaItem> smileyCategories = this$0.structuredDbAccess.getItemsWithDetails();
        // A non-null list is emitted once even when it is empty, so only null produces the empty
        // stream.
        return smileyCategories == null ? Observable.empty() : Observable.just(smileyCategories);
    }

    @Override // unnamed.GeneralDataStore
    @NotNull
    public Observable<List<MediaItem>> loadSmileyCategories() {
        Observable<List<MediaItem>> observable = Observable.defer(() -> loadSmileyCategories$lambda$4(this));
        Intrinsics.checkNotNullExpressionValue(observable, "defer(...)");
        return observable;
    }

    @Override // unnamed.GeneralDataStore
    @NotNull
    public Single<Map<String, Location>> loadCountries() {
        Single<Map<String, Location>> flow = Single.defer(() -> loadCountries$lambda$5(this));
        Intrinsics.checkNotNullExpressionValue(flow, "defer(...)");
        return flow;
    }

    @Override // unnamed.GeneralDataStore
    @NotNull
    public Resource2<BanDurationOptions> observeState() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override // unnamed.GeneralDataStore
    @NotNull
    public Single<Map<String, Location>> loadProvinces() {
        // Reads provinces, unlike loadCountries.
        Single<Map<String, Location>> flow = Single.defer(() -> loadProvinces$lambda$6(this));
        Intrinsics.checkNotNullExpressionValue(flow, "defer(...)");
        return flow;
    }

    @Override // unnamed.GeneralDataStore
    @NotNull
    public Resource2<List<AppBridging>> observeEntries() {
        // Unlike the deferred reads, this reads the entries as soon as it is called and wraps
        // whatever getEntries returns in Success.
        return new Resource2.Success<>(this.structuredDbAccess.getEntries());
    }

    @Override // unnamed.GeneralDataStore
    @NotNull
    public Observable<ApiPayload<GeneralEntry>> observeResults() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override // unnamed.GeneralDataStore
    @NotNull
    public Observable<LiveChatInfo> loadForumSettings() {
        // Deferred like loadSmileyCategories, so settings saved before the lambda runs are seen.
        Observable<LiveChatInfo> observable = Observable.defer(() -> loadForumSettings$lambda$8(this));
        Intrinsics.checkNotNullExpressionValue(observable, "defer(...)");
        return observable;
    }

    @Override // unnamed.GeneralDataStore
    @NotNull
    public Resource2<LiveChatInfo> observeLatestProfile() {
        // Same completeness test as loadForumSettings, but evaluated immediately: incomplete
        // settings give Idle, and complete ones give Success with freshly built settings.
        if (this.userStorage.isSettingsIncomplete()) {
            return Resource2.Idle.INSTANCE;
        }
        return new Resource2.Success<>(buildForumSettings(this.userStorage));
    }

    @Override // unnamed.GeneralDataStore
    public void saveEntries(@NotNull List<AppBridging> appBridging) {
        Intrinsics.checkNotNullParameter(appBridging, "appBridging");
        // Passes the list unchanged to the structured store; only the null check happens here.
        this.structuredDbAccess.saveEntries(appBridging);
    }

    @Override // unnamed.GeneralDataStore
    @NotNull
    public Observable<AppUpdate> observeSummary() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override // unnamed.GeneralDataStore
    public void saveItems(@NotNull List<? extends MediaItem> smileyCategories) {
        Intrinsics.checkNotNullParameter(smileyCategories, "smileyCategories");
        // The raw cast lets the wildcard-typed list pass to the store's saveItems.
        this.structuredDbAccess.saveItems((List) smileyCategories);
    }

    @Override // unnamed.GeneralDataStore
    public void saveLocations(@NotNull Map<String, ? extends Location> countries) {
        Intrinsics.checkNotNullParameter(countries, "countries");
        // Country maps go to saveLocationIndex, while saveCachedLocations sends province maps to
        // saveLocations.
        this.structuredDbAccess.saveLocationIndex((Map) countries);
    }

    @Override // unnamed.GeneralDataStore
    public void saveCachedLocations(@NotNull Map<String, ? extends Location> provinces) {
        Intrinsics.checkNotNullParameter(provinces, "provinces");
        this.structuredDbAccess.saveLocations((Map) provinces);
    }

    @Override // unnamed.GeneralDataStore
    @NotNull
    public Observable<UrlHashResponse> uploadFile(@NotNull File file, @NotNull String imageType) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        // The parameters are still null-checked before the throw, so a null argument fails its
        // null check instead of reaching the unsupported-operation error.
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override // unnamed.GeneralDataStore
    @NotNull
    public Observable<String> readFile(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override // unnamed.GeneralDataStore
    public void saveProfile(@NotNull LiveChatInfo multipleForumSettings) {
        Intrinsics.checkNotNullParameter(multipleForumSettings, "multipleForumSettings");
        // Writes to userStorage, the same store that loadForumSettings and observeLatestProfile read.
        this.userStorage.saveForumSettings(multipleForumSettings);
    }
}
