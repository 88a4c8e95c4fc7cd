package unnamed;

import com.elbelia.core.enums.AppUpdate;
import com.elbelia.forum.model.Location;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Settings source backed by the remote APIs. Reads map wire responses to domain models, and every
 * save method throws because nothing is persisted remotely.
 */
public final class CloudSettingsRepository implements SettingsRepository {
    @NotNull
    public static final CloudSettingsRepository.Companion Companion = new CloudSettingsRepository.Companion(null);
    @NotNull
    private final VersionsApi versionsApi;
    @NotNull
    private final ImageApi imageApi;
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
    private final BanApi banApi;

    @Inject
    public CloudSettingsRepository(@NotNull VersionsApi versionsApi, @NotNull ImageApi imageApi,
            @NotNull LapakApi lapakApi, @NotNull FjbLocationApi fjbLocationApi, @NotNull SmileyCategoryApi smileyApi,
            @NotNull ThreadRepository forumApi, @NotNull ContentApi contentApi, @NotNull BanApi banApi) {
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
     * Each map helper applies the given mapper and casts the result; the casts fail at runtime if
     * a mapper returns another type.
     */
    private static final Map mapCountries(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) $tmp0.invoke(p0);
    }

    private static final MultipleForumSettings mapForumSettings(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (MultipleForumSettings) $tmp0.invoke(o);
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
     * Static accessors let the local call classes below reach private fields.
     */
    public static final BanApi access$getBanApi$p(CloudSettingsRepository repository) {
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
     * Sends the file as the multipart field "image" under its own filename with form media type.
     */
    private final MultipartBody.Part buildImagePart(File file) {
        RequestBody requestFile = RequestBody.Companion.create(file, MultipartBody.FORM);
        return MultipartBody.Part.Companion.createFormData("image", file.getName(), requestFile);
    }

    @Override
    @NotNull
    public EventStream<List<MediaItem>> getSmileyCategories() {
        // Mapping is lazy; SmileyCategoryMapper runs only once the stream emits.
        EventStream stream = smileyApi.getCategories();
        Function1 mapper = SmileyCategoryMapper.INSTANCE;
        EventStream mapped = stream.map(o -> mapSmileyCategories(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    @NotNull
    public SingleResult<Map<String, Location>> getCountries() {
        SingleResult result = contentApi.getCountries();
        Function1 mapper = LocationMapMapper.INSTANCE;
        // Countries pass through LocationMapMapper, which drops entries with empty keys, while
        // provinces below keep them.
        SingleResult mapped = result.map(o -> mapCountries(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    @NotNull
    public Resource2<BanDurationOptions> getBanInfo() {
        // Supplies the call lazily, so the ban request is built only when the resource wrapper
        // runs it.
        final class BanInfoCall extends Lambda<Call<BanInfoResponse>> implements Function0<Call<BanInfoResponse>> {
            BanInfoCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<BanInfoResponse> invoke() {
                return CloudSettingsRepository.access$getBanApi$p(CloudSettingsRepository.this).getBanInfo();
            }
        }
        // The null first argument and mask 1 make the wrapper use its default for that parameter.
        return ResourceCalls.retrofit$default(null, new BanInfoCall(), 1, null).map(BanInfoMapper.INSTANCE);
    }

    @Override
    @NotNull
    public SingleResult<Map<String, Location>> getProvinces() {
        SingleResult result = contentApi.getProvinces();
        Function1 mapper = LocationsResponseMapper.INSTANCE;
        SingleResult mapped = result.map(o -> mapProvinces(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    @NotNull
    public Resource2<List<Category>> getEventCategories() {
        final class EventCategoriesCall extends Lambda<Call<CollectionResponse<CategoryResponse>>>
                implements Function0<Call<CollectionResponse<CategoryResponse>>> {
            EventCategoriesCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<CollectionResponse<CategoryResponse>> invoke() {
                return CloudSettingsRepository.access$getForumApi$p(CloudSettingsRepository.this).getEventCategories();
            }
        }
        // Event categories use the category list mapper despite its smiley name.
        return ResourceCalls.retrofit$default(null, new EventCategoriesCall(), 1, null).map(SmileyCategoryListMapper.INSTANCE);
    }

    @Override
    @NotNull
    public EventStream<CollectionResponse<ContentConfig>> getContentSettings() {
        // Returned without mapping, unlike the other reads.
        return contentApi.getContentSettings();
    }

    @Override
    @NotNull
    public EventStream<MultipleForumSettings> getForumSettings() {
        // This stream and getMultipleForumSettings both go through
        // MultipleForumSettingsTransformer; they differ only in the wrapper they return.
        EventStream stream = forumApi.getForumSettings();
        Function1 mapper = ForumSettingsMapper.INSTANCE;
        EventStream mapped = stream.map(o -> mapForumSettings(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    @NotNull
    public Resource2<MultipleForumSettings> getMultipleForumSettings() {
        final class MultipleForumSettingsCall extends Lambda<Call<MultipleForumSettingsResponse>>
                implements Function0<Call<MultipleForumSettingsResponse>> {
            MultipleForumSettingsCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<MultipleForumSettingsResponse> invoke() {
                return CloudSettingsRepository.access$getForumApi$p(CloudSettingsRepository.this).getMultipleForumSettings();
            }
        }
        return ResourceCalls.retrofit$default(null, new MultipleForumSettingsCall(), 1, null).map(ForumSettingsTransformer.INSTANCE);
    }

    @Override
    public void saveCategories(@NotNull List<Category> categories) {
        // Delegates to the interface default rather than throwing like the other save methods.
        SettingsRepository.DefaultImpls.saveCategories(this, categories);
    }

    @Override
    @NotNull
    public EventStream<AppUpdate> getVersionStatus() {
        EventStream stream = versionsApi.getVersionStatus();
        Function1 mapper = VersionStatusMapper.INSTANCE;
        EventStream mapped = stream.map(o -> mapVersionStatus(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Checks the argument for null first, then always throws.
     */
    @Override
    public void saveSmileyCategories(@NotNull List<? extends MediaItem> smileyCategories) {
        Intrinsics.checkNotNullParameter(smileyCategories, "smileyCategories");
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    @Override
    public void saveCountries(@NotNull Map<String, ? extends Location> countries) {
        Intrinsics.checkNotNullParameter(countries, "countries");
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    @Override
    public void saveProvinces(@NotNull Map<String, ? extends Location> provinces) {
        Intrinsics.checkNotNullParameter(provinces, "provinces");
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    @Override
    @NotNull
    public EventStream<UploadedImage> uploadImage(@NotNull File file, @NotNull String imageType) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        return imageApi.uploadImage(buildImagePart(file), imageType);
    }

    @Override
    @NotNull
    public EventStream<String> uploadImageUrl(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        // Only the image URL is kept from the upload response.
        EventStream stream = imageApi.uploadImageUrl(buildImagePart(file));
        Function1 mapper = ImageUrlMapper.INSTANCE;
        EventStream mapped = stream.map(o -> mapImageUrl(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public void saveMultipleForumSettings(@NotNull MultipleForumSettings multipleForumSettings) {
        Intrinsics.checkNotNullParameter(multipleForumSettings, "multipleForumSettings");
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
