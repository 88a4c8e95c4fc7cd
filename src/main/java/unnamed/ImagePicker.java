/*
 * Turns a picked media Uri into a usable local file and reports it as an ImageResult through an rx
 * Observable. loadImage defers loadMediaFromUri to subscription time, and that method routes by
 * scheme. Non-content Uris are resolved to a path, then returned as they are, copied through the
 * ContentResolver, or downloaded via ImageLoadOnSubscribe. Content Uris are decoded and saved as
 * PNG or JPEG, copied byte for byte when GIF, or stream-copied when video. Failures come back as
 * Observable.error rather than being thrown.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import com.elbelia.core.exceptions.WriteImageFailException;
import com.elbelia.forum.commonui.util.CameraImageFileInfo;

import rx.Observable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ImagePicker {

    /**
     * ImageDownloadCallback uses this too. FileOutputStream opens dst without append, so an
     * existing file there is truncated and overwritten.
     */
    static void copyFile(File src, File dst) throws IOException {
        copyFileContents(src, dst);
    }

    private static void copyFileContents(File from
            , File to) throws IOException {

        try (InputStream inputStream = new FileInputStream(from);
             OutputStream out = new FileOutputStream(to)) {
            // Copies in 1 KB chunks. With a non-empty buffer, read returns -1 only at end of
            // stream and never 0, so the loop stops there. try-with-resources closes both streams
            // even when a read or write throws.
            byte[] buf = new byte[1024];
            int len;
            while ((len = inputStream.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }

    /**
     * Names the copy from resolveFileName plus the MIME-derived extension; for example, display
     * name photo with type image/gif gives photo.gif, and an unknown type leaves the name bare.
     * The copy runs during this call, and an IOException becomes Observable.error. The result's
     * extension has no leading dot.
     */
    private static Observable<ImageResult> copyUriToFile(Context context, Uri uri, String fileName) {
        ContentResolver contentResolver = context.getContentResolver();
        StringBuilder newFileName = new StringBuilder();
        newFileName.append(resolveFileName(contentResolver, uri, fileName));

        String ext = getMimeExtension(contentResolver, uri);
        if (!HtmlFormatter.isEmpty(ext)) {
            newFileName.append(".").append(ext);
        }

        try {
            // getFileStreamPath places the file in the app's private files directory and throws
            // IllegalArgumentException when the name contains a path separator, which is not
            // caught here.
            File file = context.getFileStreamPath(newFileName.toString());

            Uri newUri = Uri.fromFile(file);
            ContentResolverUtils.copyUri(contentResolver, uri, newUri);
            return Observable.just(new ImageResult(true, newUri, ext));
        } catch (IOException e) {
            return Observable.error(e);
        }
    }

    private static Observable<ImageResult> downloadImage(Context context, String url, String fileName) {
        // Nothing is fetched until subscription; ImageLoadOnSubscribe.call starts a fresh download
        // for each subscriber.
        return Observable.create(new ImageLoadOnSubscribe(context, url, fileName));
    }

    public static Observable<ImageResult> loadImage(Context context, Uri uri, String newFileName) {
        // defer postpones every decode, copy and download to subscription time and repeats it for
        // each subscriber, on the thread where the subscription happens.
        return Observable.defer(() -> loadMediaFromUri(uri, context, newFileName));
    }

    @SuppressWarnings("SameParameterValue")
    private static Bitmap flipBitmap(Bitmap source, boolean horizontal, boolean vertical) {
        Matrix matrix = new Matrix();
        matrix.preScale(horizontal ? -1 : 1, vertical ? -1 : 1);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    private static String getMimeExtension(ContentResolver contentResolver, Uri uri) {
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
    }

    /**
     * An explicit fileName wins. Otherwise the resolver's display name is used, and when that
     * lookup yields nothing the name becomes kk_ followed by the current epoch milliseconds.
     */
    private static String resolveFileName(ContentResolver contentResolver, Uri uri, String fileName) {
        if (HtmlFormatter.isEmpty(fileName)) {
            Pair<String , Long> fileInfo = ContentResolverUtils.queryDisplayName(contentResolver, uri);
            if (fileInfo != null && !HtmlFormatter.isEmpty(fileInfo.first)) {
                return fileInfo.first;
            }
            return "kk_" + System.currentTimeMillis();
        }
        return fileName;
    }

    private static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        // Angles are in degrees, clockwise on screen; a 90 or 270 turn swaps width and height in
        // the returned bitmap.
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    private static Observable<ImageResult> saveAsJpeg(Context context, Bitmap bitmap) throws WriteImageFailException {
        CameraImageFileInfo photoFileInfo = CameraImageFiles.createJpegFile(context);
        ScaleUtils.writeJpeg(bitmap, new File(photoFileInfo.getPath()));
        return Observable.just(new ImageResult(true, Uri.parse(photoFileInfo.getPath()), ".jpg"));
    }

    private static Observable<ImageResult> saveAsPng(Context context, Bitmap bitmap) throws WriteImageFailException {
        CameraImageFileInfo photoFileInfo = CameraImageFiles.createPngFile(context);
        ScaleUtils.writePng(bitmap, new File(photoFileInfo.getPath()));
        return Observable.just(new ImageResult(true, Uri.parse(photoFileInfo.getPath()), ".png"));
    }

    private static Observable loadMediaFromUri(Uri uri, Context context, String newFileName) {
        // Anything that is not a content Uri, including one with no scheme, is first mapped to a
        // file path by KeyboardUtils.getFilePath. The original Uri is kept when that path comes
        // back empty.
        if (HtmlFormatter.isEmpty(uri.getScheme()) || !uri.getScheme().startsWith("content")) {
            String imagePath = KeyboardUtils.getFilePath(context, uri);
            Uri imagePathUri = null;
            if (!HtmlFormatter.isEmpty(imagePath)) {
                imagePathUri = Uri.parse(imagePath);
            } else {
                imagePathUri = uri;
            }
            String scheme = imagePathUri.getScheme();

            // A scheme-less path or file Uri is reported as is, with its extension from PathUtils.
            // A content Uri produced by the lookup is copied locally, and any other scheme is
            // downloaded.
            if (HtmlFormatter.isEmpty(scheme) || scheme.startsWith("file")) {
                return Observable.just(new ImageResult(true, imagePathUri, PathUtils.getFileExtension(imagePathUri.toString())));
            } else if (scheme.startsWith("content")) {
                // Copy to a file
                return copyUriToFile(context, imagePathUri, newFileName);
            } else {
                // Download image to a local file
                return downloadImage(context, imagePathUri.toString(), newFileName);
            }
        } else {
            // A null MIME type is treated as an image; only types starting with video/ take the
            // stream-copy branch.
            String type = context.getContentResolver().getType(uri);
            Bitmap bitmap = null;

            // Is image
            if (type == null || !type.startsWith("video/")) {
                // From API 29 on, ImageDecoder decodes, and a failure returns an error at once.
                // Older versions use MediaStore and correct the orientation from EXIF only when a
                // file path can be resolved.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), uri);
                    try {
                        bitmap = ImageDecoder.decodeBitmap(source);
                    } catch (IOException e) {
                        AppLogger.logError(e);
                        return Observable.error(new Throwable("Failed to decode image"));
                    }
                } else {
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                        if (bitmap != null) {
                            String filePath = KeyboardUtils.getFilePath(context, uri);
                            if (filePath != null) {
                                bitmap = rotateByExif(bitmap, filePath);
                            }
                        }
                    } catch (IOException e) {
                        // Only logged. If getBitmap threw, bitmap is still null and the check
                        // below reports the error; if only rotateByExif threw, the unrotated
                        // bitmap goes on.
                        AppLogger.logError(e);
                    }
                }

                if (bitmap == null) {
                    return Observable.error(new Throwable("Failed to decode image"));
                } else {
                    try {
                        // PNG is re-encoded as PNG, GIF skips the decoded bitmap and copies the
                        // original bytes, and any other type, null included, is re-encoded as
                        // JPEG. A GIF must still decode before it is copied.
                        if ("image/png".equalsIgnoreCase(type)) {
                            return saveAsPng(context, bitmap);
                        } else if ("image/gif".equalsIgnoreCase(type)) {
                            return copyUriToFile(context, uri, newFileName);
                        } else {
                            return saveAsJpeg(context, bitmap);
                        }
                    } catch (WriteImageFailException e) {
                        // Printed only; execution falls through to the shared Failed to decode
                        // media error below.
                        e.printStackTrace();
                    }
                }
            } else {
                // Video is copied from a read-only descriptor into a new file from
                // CameraImageFiles and reported with .mp4 whatever the source. A null descriptor
                // or an IOException falls through to the shared error.
                try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
                    CameraImageFileInfo photoFileInfo = CameraImageFiles.createVideoFile(context);

                    if (pfd != null) {
                        try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
                            MediaInsertion.copyStream(fis, new FileOutputStream(photoFileInfo.getPath()));
                        }
                        pfd.close();

                        return Observable.just(new ImageResult(true, Uri.parse(photoFileInfo.getPath()), ".mp4"));
                    }
                } catch (IOException e) {
                    AppLogger.logError(e);
                }
            }
            return Observable.error(new Throwable("Failed to decode media"));
        }
    }

    /**
     * Reads the EXIF orientation, defaulting to normal when the tag is absent. The three rotations
     * and the two plain flips are undone, and every other value, normal included, returns the same
     * bitmap.
     */
    private static Bitmap rotateByExif(Bitmap bitmap, String path) throws IOException {
        ExifInterface exif = new ExifInterface(path);
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION
                , ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateBitmap(bitmap, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateBitmap(bitmap, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateBitmap(bitmap, 270);
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                return flipBitmap(bitmap, true, false);
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return flipBitmap(bitmap, false, true);
            default:
                return bitmap;
        }
    }

    /**
     * Immutable result of a pick. uri points at the local or original file, and extension is set
     * by the branch that produced it. Every producer in ImagePicker and ImageDownloadCallback
     * passes true for success.
     */
    public static final class ImageResult {

        private final boolean success;
        private final Uri uri;
        private final String extension;

        public ImageResult(boolean success, Uri uri, String extension) {
            this.success = success;

            this.uri = uri;
            this.extension = extension;
        }

        public Uri getUri() {
            return uri;
        }

        public String getExtension() {
            return extension;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
