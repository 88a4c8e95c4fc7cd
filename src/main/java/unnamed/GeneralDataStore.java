/*
 * Data-source contract for general app data. It loads or observes lists, location maps, settings
 * and profile data, uploads and reads files, and saves several of these back. Results come as
 * RxJava 1 Observable, RxJava 2 Single or Resource2 wrappers depending on the method. The nested
 * CloudUnsupportedDefaults holds a static saveEntries variant that refuses the operation.
 */
package unnamed;

import com.elbelia.forum.model.Location;

import com.elbelia.core.enums.AppUpdate;

import io.reactivex.Single;
import rx.Observable;
import java.io.File;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public interface GeneralDataStore {

    @NotNull
    Observable<List<MediaItem>> loadSmileyCategories();

    @NotNull
    Single<Map<String, Location>> loadCountries();

    @NotNull
    Resource2<BanDurationOptions> observeState();

    @NotNull
    Single<Map<String, Location>> loadProvinces();

    @NotNull
    Resource2<List<AppBridging>> observeEntries();

    @NotNull
    Observable<ApiPayload<GeneralEntry>> observeResults();

    @NotNull
    Observable<LiveChatInfo> loadForumSettings();

    @NotNull
    Resource2<LiveChatInfo> observeLatestProfile();

    void saveEntries(@NotNull List<AppBridging> entries);

    @NotNull
    Observable<AppUpdate> observeSummary();

    void saveItems(@NotNull List<? extends MediaItem> items);

    void saveLocations(@NotNull Map<String, ? extends Location> locations);

    void saveCachedLocations(@NotNull Map<String, ? extends Location> locations);

    @NotNull
    Observable<UrlHashResponse> uploadFile(@NotNull File file, @NotNull String name);

    @NotNull
    Observable<String> readFile(@NotNull File file);

    void saveProfile(@NotNull LiveChatInfo profile);

    public static final class CloudUnsupportedDefaults {
        public static void saveEntries(@NotNull GeneralDataStore dataSource, @NotNull List<AppBridging> appBridging) {
            // The list is null-checked first, so a null list fails here rather than with
            // UnsupportedOperationException; dataSource is not checked at all.
            Intrinsics.checkNotNullParameter(appBridging, "appBridging");
            throw new UnsupportedOperationException("Could not do this method in Cloud");
        }
    }

}
