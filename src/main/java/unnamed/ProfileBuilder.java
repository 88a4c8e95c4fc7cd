/*
 * Turns an image given as a path or content Uri into a file that may be downscaled and, for the
 * Uri entry points, uploads that file through GeneralService. A Builder holds the application
 * Context, the service and a maximum size, and each of its entry points builds a new
 * ProfileBuilder from that state. Files go through compressPath, which passes GIFs through
 * untouched and otherwise runs compressToFile. compressToFile wraps compressBitmap in
 * Observable.using, so deleteTempFile removes a scaled temporary copy when that subscription ends.
 * loadWithType uploads with a type label, while uploadCompressedUri uses uploadForUrl and also
 * deletes the picker's own output file.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import kotlin.Pair;
import unnamed.ImagePicker.ImageResult;

public final class ProfileBuilder {

    static Observable<File> fromPath(final ProfileBuilder instance, final String src) {
        return instance.compressToFile(src);
    }

    static Observable<UrlHashResponse> cardFromUri(final ProfileBuilder instance, final Uri src) {
        return instance.loadCard(src);
    }

    static Observable<UrlHashResponse> photoFromUri(final ProfileBuilder instance, final Uri src) {
        return instance.loadPhoto(src);
    }

    static Observable<String> uploadFromUri(final ProfileBuilder instance, final Uri src) {
        return instance.uploadCompressedUri(src);
    }

    /**
     * The picker result is the using() resource, and its Uri string is emitted. When the
     * subscription ends, the file at that string is deleted, but only if the picker reported
     * success and the string is not blank.
     */
    private Observable<String> compressUri(final Uri src) {
        return Observable.using(
                () -> resolveUri(src), ProfileBuilder::toPath,
                result -> {
                    boolean success = result.isSuccess();
                    String resultUri = result.getUri().toString();
                    if (success && !HtmlFormatter.isBlank(resultUri)) {
                        File file = new File(resultUri);

                        if (!file.delete()) {
                            AppLogger.error("Cannot delete: %s", file.getAbsolutePath());
                        }
                    }
                });
    }

    /**
     * Blocks the calling thread until ImagePicker emits, and keeps only the first result.
     */
    private ImageResult resolveUri(final Uri src) {
        return ImagePicker
                .loadImage(context, src, null)
                .toBlocking()
                .first();
    }

    private static Observable<String> toPath(final ImageResult result) {
        return Observable.just(result.getUri().toString());
    }

    private Observable<File> compressPath(final String path) {
        // GIF paths, matched case-insensitively, skip decoding, so those files reach the upload
        // unchanged and no temporary copy is made.
        if ("gif".equalsIgnoreCase(PathUtils.getFileExtension(path))) {
            return Observable.just(new File(path));
        }
        return compressToFile(path);
    }

    // The flag tells whether the returned file is a temporary copy that has to be deleted afterwards.
    private Pair<Boolean, File> compressBitmap(final String path) {
        // If getFileExtension returns "png" and the clock reads 1000 ms, fileName is "1000.png"; a
        // blank extension gives just "1000".
        final String extension = PathUtils.getFileExtension(path);
        final String fileName = System.currentTimeMillis() + (HtmlFormatter.isBlank(extension) ? "" : "." + extension);
        File file;
        boolean needsDeleteFile = false;
        Bitmap bitmap = null;
        try {
            // When decodeScaled returns null, the original file is returned and the flag stays
            // false, so that file is never deleted.
            bitmap = ScaleUtils.decodeScaled(path, maxWidth, maxHeight);
            if (bitmap == null) {
                file = new File(path);
            } else {
                // The copy is placed in the app's private files directory and marked for deletion.
                file = context.getFileStreamPath(fileName);
                needsDeleteFile = true;

                // Only png, in any letter case, keeps PNG output; every other extension, or none,
                // is re-encoded as JPEG.
                if ("png".equalsIgnoreCase(extension)) {
                    ScaleUtils.writePng(bitmap, file);
                } else {
                    ScaleUtils.writeJpeg(bitmap, file);
                }
            }
        } catch (final Exception wrapped) {
            // Checked exceptions are rethrown unchecked through Exceptions.propagate, which lets
            // the using() resource factory throw them.
            throw Exceptions.propagate(wrapped);
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        return new Pair<>(needsDeleteFile, file);
    }

    private static Observable<File> fileOf(final Pair<Boolean, File> src) {
        return Observable.just(src.getSecond());
    }

    /**
     * Deletes only copies made by compressBitmap; a failed delete is logged, not thrown.
     */
    private static void deleteTempFile(final Pair<Boolean, File> src) {
        final boolean deleteFile = src.getFirst();
        final File file = src.getSecond();
        if (deleteFile && file != null) {
            if (!file.delete()) {
                AppLogger.error("Cannot delete: %s", file.getAbsolutePath());
            }
        }
    }

    private Observable<UrlHashResponse> uploadFile(final String type, final File file) {
        return generalService.upload(file, type);
    }

    private Observable<File> compressToFile(final String path) {
        return Observable.using(
                () -> compressBitmap(path),
                ProfileBuilder::fileOf,
                ProfileBuilder::deleteTempFile);
    }

    private Observable<UrlHashResponse> loadCard(final Uri src) {
        return loadWithType(src, "card");
    }

    /**
     * Observable.just evaluates its argument at once, so ImagePicker blocks when this method is
     * called, not when the result is subscribed.
     */
    private Observable<UrlHashResponse> loadWithType(final Uri src, final String type) {
        return Observable.just(
                ImagePicker
                        .loadImage(context, src, null)
                        .toBlocking()
                        .first()
                        .getUri()
                        .toString())
                .flatMap(fileLoader)
                .flatMap(result -> uploadFile(type, result));
    }

    /**
     * Field initializers run before the constructor body, so this reference exists before context
     * and the size fields are set; compressPath reads those fields only when it is invoked.
     */
    private final Func1<String, Observable<File>> fileLoader = this::compressPath;

    private Observable<UrlHashResponse> loadPhoto(final Uri src) {
        return loadWithType(src, "photo");
    }

    private final Context context;
    private final GeneralService generalService;
    private final int maxWidth, maxHeight;

    /**
     * Unlike loadWithType, this defers the picker call into compressUri's using() resource
     * factory, and it uploads through uploadForUrl, which yields a String.
     */
    private Observable<String> uploadCompressedUri(final Uri uri) {
        return compressUri(uri)
                .flatMap(fileLoader)
                .flatMap(generalService::uploadForUrl);
    }

    private ProfileBuilder(final Builder builder) {
        this.context = Builder.getContext(builder);
        this.generalService = Builder.getGeneralService(builder);
        this.maxWidth = Builder.getMaxWidth(builder);
        this.maxHeight = Builder.getMaxHeight(builder);
    }

    public static class Builder {
        public Observable<File> load(final String src) {
            return ProfileBuilder.fromPath(new ProfileBuilder(this), src);
        }

        private int maxWidth = 1280, maxHeight = 1024;

        public Builder setMaxSize(final int maxWidth, final int maxHeight) {
            // Zero or negative values fall back to the defaults; for example, setMaxSize(0, 600)
            // gives 1280 by 600.
            this.maxWidth = maxWidth > 0 ? maxWidth : 1280;
            this.maxHeight = maxHeight > 0 ? maxHeight : 1024;
            return this;
        }

        public Observable<UrlHashResponse> cardFromUri(final Uri src) {
            // The constructor already dereferences its Context, so this check fails only for a
            // null application context; load() performs no such checks.
            if (context == null) {
                throw new IllegalArgumentException("mContext cannot be null");
            }

            if (generalService == null) {
                throw new IllegalArgumentException("mGeneralService cannot be null");
            }

            return ProfileBuilder.cardFromUri(new ProfileBuilder(this), src);
        }

        public Observable<UrlHashResponse> photoFromUri(final Uri src) {
            if (context == null) {
                throw new IllegalArgumentException("mContext cannot be null");
            }

            if (generalService == null) {
                throw new IllegalArgumentException("mGeneralService cannot be null");
            }

            return ProfileBuilder.photoFromUri(new ProfileBuilder(this), src);
        }

        public Observable<String> uploadFromUri(final Uri src) {
            if (context == null) {
                throw new IllegalArgumentException("mContext cannot be null");
            }

            if (generalService == null) {
                throw new IllegalArgumentException("mGeneralService cannot be null");
            }

            return ProfileBuilder.uploadFromUri(new ProfileBuilder(this), src);
        }

        static Context getContext(final ProfileBuilder.Builder builder) {
            return builder.context;
        }

        static GeneralService getGeneralService(final ProfileBuilder.Builder builder) {
            return builder.generalService;
        }

        static int getMaxHeight(final ProfileBuilder.Builder builder) {
            return builder.maxHeight;
        }

        static int getMaxWidth(final ProfileBuilder.Builder builder) {
            return builder.maxWidth;
        }

        private final Context context;
        private final GeneralService generalService;

        public Builder(final Context context, final GeneralService generalService) {
            // Stores the application Context rather than the one passed in; a null context throws
            // here.
            this.context = context.getApplicationContext();
            this.generalService = generalService;
        }
    }
}
