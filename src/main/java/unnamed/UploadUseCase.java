package unnamed;

import com.elbelia.core.data.api.CognitoApi;
import com.elbelia.core.data.model.CognitoToken;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

/**
 * The calls of the picked video and GIF upload (AwsS3MediaUploadPresenter): the Cognito token that
 * lets the app put the file into S3, then the server's processing status of the uploaded key
 * (v1/video_upload_status, v1/image_upload_status), and the signed-in user the key is made from.
 */
public final class UploadUseCase {
    private final ForumService forumService;
    private final CognitoApi cognitoApi;
    private final SessionService sessionService;
    private final ObservableTransformerProvider schedulers;

    public UploadUseCase(@NotNull ForumService forumService, @NotNull CognitoApi cognitoApi,
            @NotNull SessionService sessionService, @NotNull ObservableTransformerProvider schedulers) {
        this.forumService = forumService;
        this.cognitoApi = cognitoApi;
        this.sessionService = sessionService;
        this.schedulers = schedulers;
    }

    @NotNull
    public ObservableTransformerProvider getSchedulers() {
        return schedulers;
    }

    @NotNull
    public Observable<MediaSuccessResult> submitVideo(@NotNull String path) {
        return RxJavaInterop.toV1Observable(forumService.getVideoUploadStatus(path), BackpressureStrategy.BUFFER);
    }

    @NotNull
    public Observable<MediaSuccessResult> submitImage(@NotNull String path) {
        return RxJavaInterop.toV1Observable(forumService.getImageUploadStatus(path), BackpressureStrategy.BUFFER);
    }

    @NotNull
    public Observable<CognitoToken> getCognitoToken() {
        return RxJavaInterop.toV1Observable(cognitoApi.getCognitoToken(), BackpressureStrategy.BUFFER);
    }

    public String getUserId() {
        return sessionService.getUserId();
    }
}
