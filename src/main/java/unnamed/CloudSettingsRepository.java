/*
 * Serves app-wide settings and reference data straight from remote APIs as a GeneralDataStore.
 * Each read calls one injected service and converts the response with a singleton mapper. RxJava 1
 * Observables and RxJava 2 Singles are mapped in place. The ban options, bridged apps and forum
 * settings methods instead hand a Retrofit Call supplier to ApiResults.executeForResult and map
 * the Resource2 it returns. All fields are final and set once in the constructor, so no call order
 * has to be kept. saveItems, saveLocations, saveCachedLocations and saveProfile throw
 * UnsupportedOperationException, while saveEntries defers to
 * GeneralDataStore.CloudUnsupportedDefaults.
 */
package unnamed;

import com.elbelia.core.data.api.FjbLocationApi;
import com.elbelia.core.data.api.LapakApi;
import com.elbelia.core.enums.AppUpdate;
import com.elbelia.forum.model.Location;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import rx.Observable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CloudSettingsRepository implements GeneralDataStore {
    @NotNull
    public static final CloudSettingsRepository.Companion Companion = new CloudSettingsRepository.Companion(null);
    @NotNull
    private final VersionService versionsApi;
    @NotNull
    private final FileApi imageApi;
    @NotNull
    private final LapakApi lapakApi;
    @NotNull
    private final FjbLocationApi fjbLocationApi;
    @NotNull
    private final SmileyCategoryApi smileyApi;
    @NotNull
    private final ThreadRepository forumApi;
    @NotNull
    private final ContentApi contentApi;
    @NotNull
    private final PunishmentService banApi;

    /**
     * Each of the eight services is null-checked before any field is assigned, so a missing
     * dependency fails at construction, naming its parameter, rather than on first use.
     */
    @Inject
    public CloudSettingsRepository(@NotNull VersionService versionsApi, @NotNull FileApi imageApi,
            @NotNull LapakApi lapakApi, @NotNull FjbLocationApi fjbLocationApi, @NotNull SmileyCategoryApi smileyApi,
            @NotNull ThreadRepository forumApi, @NotNull ContentApi contentApi, @NotNull PunishmentService banApi) {
        Intrinsics.checkNotNullParameter(versionsApi, "versionsApi");
        Intrinsics.checkNotNullParameter(imageApi, "imageApi");
        Intrinsics.checkNotNullParameter(lapakApi, "lapakApi");
        Intrinsics.checkNotNullParameter(fjbLocationApi, "fjbLocationApi");
        Intrinsics.checkNotNullParameter(smileyApi, "smileyApi");
        Intrinsics.checkNotNullParameter(forumApi, "forumApi");
        Intrinsics.checkNotNullParameter(contentApi, "contentApi");
        Intrinsics.checkNotNullParameter(banApi, "banApi");
        this.versionsApi = versionsApi;
        this.imageApi = imageApi;
        this.lapakApi = lapakApi;
        this.fjbLocationApi = fjbLocationApi;
        this.smileyApi = smileyApi;
        this.forumApi = forumApi;
        this.contentApi = contentApi;
        this.banApi = banApi;
    }

    /**
     * Adapts a Kotlin Function1 to the RxJava map lambda by invoking the mapper and casting its
     * raw result, so a mapper that returns another type fails with ClassCastException inside the
     * stream. The country and province adapters also null-check the argument; the forum settings,
     * smiley, image URL and version adapters do not.
     */
    private static final Map mapCountries(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) $tmp0.invoke(p0);
    }

    private static final LiveChatInfo mapForumSettings(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (LiveChatInfo) $tmp0.invoke(o);
    }

    private static final Map mapProvinces(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) $tmp0.invoke(p0);
    }

    private static final List mapSmileyCategories(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (List) $tmp0.invoke(o);
    }

    private static final String mapImageUrl(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (String) $tmp0.invoke(o);
    }

    /**
     * The local Call suppliers in observeState, observeEntries and observeLatestProfile read the
     * private services of the enclosing instance through these static accessors.
     */
    public static final PunishmentService access$getBanApi$p(CloudSettingsRepository repository) {
        return repository.banApi;
    }

    public static final ThreadRepository access$getForumApi$p(CloudSettingsRepository repository) {
        return repository.forumApi;
    }

    private static final AppUpdate mapVersionStatus(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (AppUpdate) $tmp0.invoke(o);
    }

    /**
     * Wraps the file as a multipart/form-data part under the field name image, keeping the file's
     * own name as the filename. OkHttp reads the file content when the request body is written,
     * not at this point.
     */
    private final MultipartBody.Part buildImagePart(File file) {
        RequestBody requestFile = RequestBody.Companion.create(file, MultipartBody.FORM);
        return MultipartBody.Part.Companion.createFormData("image", file.getName(), requestFile);
    }

    @Override
    @NotNull
    public Observable<List<MediaItem>> loadSmileyCategories() {
        // Smiley categories arrive as an RxJava 1 stream, and SmileyCategoryMapper converts each
        // emitted payload.
        Observable stream = smileyApi.getCategories();
        Function1 mapper = SmileyCategoryMapper.INSTANCE;
        Observable mapped = stream.map(o -> mapSmileyCategories(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    @NotNull
    public Single<Map<String, Location>> loadCountries() {
        Single result = contentApi.getCountries();
        Function1 mapper = LocationMapMapper.INSTANCE;
        // LocationMapMapper builds the location map and drops entries with an empty key before the
        // Single emits.
        Single mapped = result.map(o -> mapCountries(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    @NotNull
    public Resource2<BanDurationOptions> observeState() {
        // Supplies the Retrofit Call as a Function0, so executeForResult receives a way to create
        // the call rather than a call object built here.
        final class BanInfoCall extends Lambda<Call<BanDurationOptionsResponse>> implements Function0<Call<BanDurationOptionsResponse>> {
            BanInfoCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<BanDurationOptionsResponse> invoke() {
                return CloudSettingsRepository.access$getBanApi$p(CloudSettingsRepository.this).getBanDurationOptions();
            }
        }
        // The $default bridge takes a bit mask in which 1 marks the first parameter as using its
        // Kotlin default, so the leading null is only a placeholder and the trailing null fills
        // the marker slot. BanInfoMapper then puts an empty list in place of null other options.
        return ApiResults.executeForResult$default(null, new BanInfoCall(), 1, null).map(BanInfoMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Single<Map<String, Location>> loadProvinces() {
        Single result = contentApi.getProvinces();
        Function1 mapper = LocationsResponseMapper.INSTANCE;
        // Provinces go through LocationsResponseMapper, not the mapper used for countries, though
        // both yield a map keyed by String.
        Single mapped = result.map(o -> mapProvinces(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    @NotNull
    public Resource2<List<AppBridging>> observeEntries() {
        final class EventCategoriesCall extends Lambda<Call<ApiPayload<AppBridging>>>
                implements Function0<Call<ApiPayload<AppBridging>>> {
            EventCategoriesCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiPayload<AppBridging>> invoke() {
                return CloudSettingsRepository.access$getForumApi$p(CloudSettingsRepository.this).getAppBridging();
            }
        }
        // The bridged apps (event categories in another version) use the category list mapper despite its smiley name.
        return ApiResults.executeForResult$default(null, new EventCategoriesCall(), 1, null).map(SmileyCategoryListMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Observable<ApiPayload<GeneralEntry>> observeResults() {
        // Passes the update stream through unmapped, so callers receive the raw ApiPayload of
        // GeneralEntry.
        return contentApi.getDbUpdate();
    }

    @Override
    @NotNull
    public Observable<LiveChatInfo> loadForumSettings() {
        // This stream and observeLatestProfile both go through
        // MultipleForumSettingsTransformer; they differ only in the wrapper they return.
        Observable stream = forumApi.getForumSettingsRx();
        Function1 mapper = ForumSettingsMapper.INSTANCE;
        // ForumSettingsMapper applies LapakSettingMappers.transform to each emitted ForumConfig.
        Observable mapped = stream.map(o -> mapForumSettings(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    @NotNull
    public Resource2<LiveChatInfo> observeLatestProfile() {
        final class MultipleForumSettingsCall extends Lambda<Call<ForumConfig>>
                implements Function0<Call<ForumConfig>> {
            MultipleForumSettingsCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ForumConfig> invoke() {
                return CloudSettingsRepository.access$getForumApi$p(CloudSettingsRepository.this).getForumSettings();
            }
        }
        // ForumSettingsTransformer calls the same LapakSettingMappers.transform that
        // loadForumSettings uses, applied here to the Call-based getForumSettings fetch instead of
        // getForumSettingsRx.
        return ApiResults.executeForResult$default(null, new MultipleForumSettingsCall(), 1, null).map(ForumSettingsTransformer.INSTANCE);
    }

    @Override
    public void saveEntries(@NotNull List<AppBridging> categories) {
        // Unlike the other save methods, this one does not throw here and does no null check of
        // its own; it hands the list to the interface's shared helper.
        GeneralDataStore.CloudUnsupportedDefaults.saveEntries(this, categories);
    }

    @Override
    @NotNull
    public Observable<AppUpdate> observeSummary() {
        Observable stream = versionsApi.getVersions();
        Function1 mapper = VersionStatusMapper.INSTANCE;
        Observable mapped = stream.map(o -> mapVersionStatus(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public void saveItems(@NotNull List<? extends MediaItem> smileyCategories) {
        Intrinsics.checkNotNullParameter(smileyCategories, "smileyCategories");
        // The null check runs first, so a null list fails there; any non-null list reaches the
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    @Override
    public void saveLocations(@NotNull Map<String, ? extends Location> countries) {
        Intrinsics.checkNotNullParameter(countries, "countries");
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    @Override
    public void saveCachedLocations(@NotNull Map<String, ? extends Location> provinces) {
        Intrinsics.checkNotNullParameter(provinces, "provinces");
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    @Override
    @NotNull
    public Observable<UrlHashResponse> uploadFile(@NotNull File file, @NotNull String imageType) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        // Returns the upload response unmapped, with imageType passed to the API unchanged.
        return imageApi.uploadImage(buildImagePart(file), imageType);
    }

    @Override
    @NotNull
    public Observable<String> readFile(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        // readFile also uploads the file, through uploadImageUrl, and ImageUrlMapper reduces the
        // response to its image URL string.
        Observable stream = imageApi.uploadImageUrl(buildImagePart(file));
        Function1 mapper = ImageUrlMapper.INSTANCE;
        Observable mapped = stream.map(o -> mapImageUrl(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public void saveProfile(@NotNull LiveChatInfo multipleForumSettings) {
        Intrinsics.checkNotNullParameter(multipleForumSettings, "multipleForumSettings");
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    /**
     * Empty companion. The public constructor that takes DefaultConstructorMarker only delegates
     * to the private one, and the marker passed to it is null.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
