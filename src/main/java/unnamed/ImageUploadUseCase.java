package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

/**
 * The picked images' upload (PickedImageUploadPresenter, built by ImagePickerModule): each image is read
 * from its content URI into a file of the app's cache and sent to the forum's image upload through
 * GeneralService, which answers the stored image's URL. A batch uploads one image after another;
 * an image that fails is answered as "ERROR" and its message, which the presenter reports as an
 * error without ending the batch.
 */
public final class ImageUploadUseCase {

    @NotNull
    private final GeneralService generalService;

    @NotNull
    private final ObservableTransformerProvider schedulers;

    @Inject
    public ImageUploadUseCase(@NotNull GeneralService generalService, @NotNull ObservableTransformerProvider schedulers) {
        this.generalService = generalService;
        this.schedulers = schedulers;
    }

    @NotNull
    public ObservableTransformerProvider getSchedulers() {
        return schedulers;
    }

    /** Emits the uploaded image's URL. */
    @NotNull
    public Observable<String> uploadImage(@NotNull Context context, @NotNull Uri imageUri) {
        return Observable.defer(() -> {
            File file;
            try {
                file = copyToCache(context, imageUri);
            } catch (IOException e) {
                return Observable.error(e);
            }
            return generalService.uploadForUrl(file).doAfterTerminate(file::delete).doOnUnsubscribe(file::delete);
        });
    }

    /** Emits each image's URL, or "ERROR" and the message for an image that failed, in order. */
    @NotNull
    public Observable<String> uploadImages(@NotNull Context context, @NotNull List<? extends Uri> imageUris) {
        return Observable.from(imageUris).concatMap(uri -> uploadImage(context, uri)
                .onErrorReturn(e -> "ERROR" + (e.getMessage() == null ? "" : e.getMessage())));
    }

    private static File copyToCache(Context context, Uri imageUri) throws IOException {
        File file = File.createTempFile("upload", ".jpg", context.getCacheDir());
        // The media picker hands a file it decoded into (a bare path); the image picker a content URI.
        String scheme = imageUri.getScheme();
        try (InputStream in = scheme == null || "file".equals(scheme) ? new java.io.FileInputStream(imageUri.getPath())
                : context.getContentResolver().openInputStream(imageUri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot read " + imageUri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            file.delete();
            throw e;
        }
        return file;
    }
}
