/*
 * Loads device images from the MediaStore and returns them grouped into folder buckets through a
 * reactive stream. observeImages wraps the work in ReactiveStream.defer and applies the injected
 * transformer. buildImageList then runs one query and walks the cursor once, using readBucket and
 * readMediaFile on each row to add the file both to its folder bucket and to a combined bucket.
 * The emitted list starts with the combined bucket, whose first item is a camera entry, followed
 * by the folder buckets sorted by the two key selectors.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.provider.MediaStore;

import com.elbelia.forum.model.viewmodel.MediaFileVM;
import com.elbelia.forum.model.viewmodel.PictureCameraVM;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaImageRepository {
    @NotNull
    public static final Companion COMPANION;
    @NotNull
    private static final String[] PROJECTION_COLUMNS;
    @NotNull
    private final ContentResolver contentResolver;
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;

    public MediaImageRepository(@NotNull ContentResolver contentResolver, @NotNull ObservableTransformerProvider schedulerComposer) {
        this.contentResolver = contentResolver;
        this.schedulerComposer = schedulerComposer;
    }

    private final ReactiveStream<List<MediaBucket>> createImageListDeferred() {
        ReactiveStream<List<MediaBucket>> m = ReactiveStream.defer(() -> buildImageList(MediaImageRepository.this));
        return m;
    }

    /**
     * Grouping relies on MediaBucket equality through contains and indexOf. Example: rows in
     * folders A, B, A give bucket A with two files and bucket B with one, and the combined bucket
     * gets all three.
     */
    private static final ReactiveStream buildImageList(MediaImageRepository this$0) {
        Cursor cursor = this$0.queryImages(null);
        ArrayList directories = new ArrayList();
        MediaBucket allImages = new MediaBucket("com.elbelia.forum.ALL_IMAGES_DIRECTORY_ID", null, 2, null);
        if (cursor != null) {
            // A fresh cursor sits before its first row; with zero rows getCount is zero and the
            // loop is skipped.
            cursor.moveToFirst();
            int totalCount = cursor.getCount();
            for (int q = 0; q < totalCount; q++) {
                MediaBucket bucket = this$0.readBucket(cursor);
                MediaFileVM mediaFile = this$0.readMediaFile(cursor);
                // On a repeated folder, the stored bucket gets the file and the freshly read
                // bucket is discarded.
                if (!directories.contains(bucket)) {
                    bucket.addMediaFile(mediaFile);
                    directories.add(bucket);
                }
                else {
                    ((MediaBucket)directories.get(directories.indexOf(bucket))).addMediaFile(mediaFile);
                }
                allImages.addMediaFile(mediaFile);
                cursor.moveToNext();
            }
            cursor.close();
        }
        CollectionsKt.sortWith(directories, ComparisonsKt.compareBy(BucketNameKeySelector.INSTANCE, BucketIdKeySelector.INSTANCE));
        // The camera entry comes first in the "all images" bucket, which itself leads the list.
        allImages.addItem(0, new PictureCameraVM());
        // Added after sorting so the combined bucket stays first.
        directories.add(0, allImages);
        return ReactiveStream.just(directories);
    }

    private final MediaFileVM readMediaFile(Cursor cursor) {
        // The _id is read twice, once as the string id and once to build a content URI under the
        // external images collection.
        String imageId = String.valueOf(cursor.getLong(cursor.getColumnIndex("_id")));
        String imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndex("_id"))).toString();
        String string = cursor.getString(cursor.getColumnIndex("title"));
        String str = string == null ? "" : string;
        CameraMediaType cameraMediaType = CameraMediaType.IMAGE;
        return new MediaFileVM(imageId, imageUri, str, cameraMediaType, false, 0L, 48, null);
    }

    private final MediaBucket readBucket(Cursor cursor) {
        String string = cursor.getString(cursor.getColumnIndex("bucket_id"));
        String str = string == null ? "" : string;
        String string2 = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
        if (string2 == null) {
            string2 = "";
        }
        return new MediaBucket(str, string2);
    }

    /**
     * Called only with null here, so every external image is returned; a non-blank path would keep
     * only rows whose _data equals it.
     */
    private final Cursor queryImages(String fileNameUriString) {
        String[] projection = PROJECTION_COLUMNS;
        // Filter by file path only when one is given.
        String selection = fileNameUriString == null || StringsKt.isBlank(fileNameUriString) ? null : "_data = ?";
        String[] selectionArgs = selection != null ? new String[]{fileNameUriString} : null;
        // Newest first by date taken, so files reach each bucket in that order.
        String sortOrder = "datetaken" + " DESC";
        return this.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder);
    }

    public final ReactiveStream<List<MediaBucket>> observeImages() {
        return createImageListDeferred().compose(this.schedulerComposer.getTransformer());
    }

    static {
        COMPANION = new Companion(null);
        // _data is fetched but only used by the optional selection; the other columns are read by
        // name on each row.
        PROJECTION_COLUMNS = new String[]{"_id", "title", "_data", "bucket_display_name", "bucket_id"};
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
