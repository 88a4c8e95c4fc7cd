/*
 * Deferred call factory for uploading a community icon. Nothing is built until invoke runs. It
 * then wraps the captured file as an image/png body inside a multipart part named image_upload. It
 * asks the data store's community API for an upload Call for the captured community id.
 */
package unnamed;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

final class ImageUploadCall extends Lambda<Call<ApiResponse<ActionStatus>>> implements Function0<Call<ApiResponse<ActionStatus>>> {
    final File $file;
    final CloudCommunityDataStore this$0;
    final String $communityId;

    ImageUploadCall(File file, CloudCommunityDataStore cloudCommunityDataStore, String str) {
        super(0);
        // All three captures are fixed at construction and reused on every invoke.
        $file = file;
        this$0 = cloudCommunityDataStore;
        $communityId = str;
    }

    @Override
    @NotNull
    public final Call<ApiResponse<ActionStatus>> invoke() {
        MediaType media = MediaType.Companion.parse("image/png");
        RequestBody imageBody = RequestBody.Companion.create($file, media);
        return CloudCommunityDataStore.getCommunityApi(this$0).uploadCommunityIcon(
                $communityId,
                MultipartBody.Part.Companion.createFormData("image_upload", $file.getName(), imageBody));
    }
}
