package unnamed;

import android.content.Context;
import android.net.Uri;

import com.elbelia.core.data.model.form.IdentificationPostForm;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;
import rx.Observable;

/**
 * The id card submission of VerifyIdCardPresenter (written from its caller; the first commit holds
 * no file of it): the card picture and the self picture are uploaded first (ProfileBuilder's
 * cardFromUri and photoFromUri, image types "card" and "photo", each answering its URL and hash),
 * then the form's identity number, full name and password go with both URLs and hashes to
 * v1/user/identification through the user repository. The answer arrives on the main thread.
 */
public final class VerifyIdCardUseCase {
    private final Context context;
    private final GeneralService generalService;
    private final UserRepositoryFacade userRepository;
    private final ObservableTransformerProvider schedulers;

    public VerifyIdCardUseCase(@NotNull Context context, @NotNull GeneralService generalService,
            @NotNull UserRepositoryFacade userRepository, @NotNull ObservableTransformerProvider schedulers) {
        this.context = context;
        this.generalService = generalService;
        this.userRepository = userRepository;
        this.schedulers = schedulers;
    }

    @NotNull
    public Observable<ActionResponse> submitIdentification(@NotNull IdentificationPostForm form,
            @NotNull Uri identityImageUri, @NotNull Uri selfImageUri) {
        // Deferred: the uploader reads the pictures when it is called, which is then off the main thread.
        return Observable.defer(() -> {
            ProfileBuilder.Builder uploader = new ProfileBuilder.Builder(context, generalService);
            return Observable.zip(uploader.cardFromUri(identityImageUri), uploader.photoFromUri(selfImageUri),
                    Pair<UrlHashResponse, UrlHashResponse>::new);
        }).flatMap(images -> userRepository.submitIdentification(new IdentificationPostForm.IdentificationPostFormBuilder()
                .setIdentityNumber(form.getIdentityNumber())
                .setFullName(form.getFullName())
                .setPassword(form.getPassword())
                .setCardImage(images.getFirst().getUrl(), images.getFirst().getHash())
                .setPhotoImage(images.getSecond().getUrl(), images.getSecond().getHash())
                .build()))
                .compose(schedulers.getTransformer());
    }
}
