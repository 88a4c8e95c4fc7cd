/*
 * Each subscription to getDirectories queries the media store once per collection, merges images
 * and videos newest first, and groups them into directories. loadDirectories drives the work. It
 * calls query, which turns cursor rows into Entry records, and then directory, which turns a list
 * of entries into a MediaDirectory. mediaType is fixed at construction and decides both whether
 * images are read and whether a picture camera entry is offered. The result is built afresh each
 * time; nothing is cached.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.elbelia.android.feature.mediapicker.PickMediaType;
import com.elbelia.forum.model.viewmodel.MediaFileVM;
import com.elbelia.forum.model.viewmodel.MediaVM;
import com.elbelia.forum.model.viewmodel.PictureCameraVM;
import com.elbelia.forum.model.viewmodel.VideoCameraVM;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import rx.Observable;

/**
 * Reads the device's pictures and videos (only videos when the picker was opened for
 * PickMediaType.Video) into the directories that the media picker's spinner offers: the
 * aggregate ones first (all media, all images, all videos), then one per media-store folder.
 * Each directory's list starts with the camera entries, newest media after them.
 */
public final class MediaPickerUseCase {
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Fixed ids for the aggregate directories; folder directories use the media store's bucket id
     * instead.
     */
    public static final String ALL_MEDIA_DIRECTORY_ID = "com.elbelia.forum.ALL_MEDIA_DIRECTORY_ID";
    public static final String ALL_IMAGES_DIRECTORY_ID = "com.elbelia.forum.ALL_IMAGES_DIRECTORY_ID";
    public static final String ALL_VIDEOS_DIRECTORY_ID = "com.elbelia.forum.ALL_VIDEOS_DIRECTORY_ID";

    @NotNull
    private final ContentResolver contentResolver;
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    @NotNull
    private final PickMediaType mediaType;
    @NotNull
    private final UserRepositoryFacade userService;

    public MediaPickerUseCase(@NotNull ContentResolver contentResolver, @NotNull ObservableTransformerProvider schedulerComposer,
                              @NotNull PickMediaType mediaType, @NotNull UserRepositoryFacade userService) {
        this.contentResolver = contentResolver;
        this.schedulerComposer = schedulerComposer;
        this.mediaType = mediaType;
        this.userService = userService;
    }

    @NotNull
    public final Observable<List<MediaDirectory>> getDirectories() {
        // fromCallable defers the queries until subscription and repeats them for every
        // subscriber; an exception thrown while querying reaches the subscriber as an error.
        return Observable.fromCallable(this::loadDirectories).compose(schedulerComposer.getTransformer());
    }

    /** The user's settings; the picker takes its video size and duration limits from them. */
    @NotNull
    public final Flow<Resource2<UserSettings>> getUserSettings() {
        return userService.createFeedStream();
    }

    private List<MediaDirectory> loadDirectories() {
        boolean videoOnly = mediaType instanceof PickMediaType.Video;
        // When only videos are wanted, images are never queried, so the list all below holds just
        // the videos.
        List<Entry> images = videoOnly ? new ArrayList<>() : query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
        List<Entry> videos = query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
        List<Entry> all = new ArrayList<>(images);
        all.addAll(videos);
        // Newest first by DATE_ADDED; the sort is stable, so at equal times images keep their
        // place before videos.
        all.sort((a, b) -> Long.compare(b.dateAdded, a.dateAdded));

        List<MediaDirectory> directories = new ArrayList<>();
        // For PickMediaType.Video, only the all-videos directory leads. Otherwise all media, all
        // images and all videos come first, in that order.
        if (!videoOnly) {
            directories.add(directory(ALL_MEDIA_DIRECTORY_ID, null, all));
            directories.add(directory(ALL_IMAGES_DIRECTORY_ID, null, images));
        }
        directories.add(directory(ALL_VIDEOS_DIRECTORY_ID, null, videos));
        // Insertion-ordered maps built over the newest-first list. Each folder appears in the
        // order of its newest item, keeps its items newest first, and takes its name from that
        // newest item.
        Map<String, List<Entry>> buckets = new LinkedHashMap<>();
        Map<String, String> bucketNames = new LinkedHashMap<>();
        for (Entry entry : all) {
            // Entries that the media store reports without a bucket appear only in the aggregate
            // directories.
            if (entry.bucketId == null) {
                continue;
            }
            List<Entry> bucket = buckets.get(entry.bucketId);
            if (bucket == null) {
                bucket = new ArrayList<>();
                buckets.put(entry.bucketId, bucket);
                bucketNames.put(entry.bucketId, entry.bucketName);
            }
            bucket.add(entry);
        }
        for (Map.Entry<String, List<Entry>> bucket : buckets.entrySet()) {
            directories.add(directory(bucket.getKey(), bucketNames.get(bucket.getKey()), bucket.getValue()));
        }
        return directories;
    }

    /**
     * count is entries.size() and excludes the camera entries. Three entries give count 3 and five
     * items in mediaList when pictures are allowed (picture camera, video camera, three files), or
     * four items for video-only.
     */
    private MediaDirectory directory(String id, String name, List<Entry> entries) {
        List<MediaVM> mediaList = new ArrayList<>();
        if (!(mediaType instanceof PickMediaType.Video)) {
            mediaList.add(new PictureCameraVM());
        }
        mediaList.add(new VideoCameraVM());
        for (Entry entry : entries) {
            mediaList.add(entry.file);
        }
        return new MediaDirectory(id, name, entries.size(), mediaList);
    }

    private List<Entry> query(Uri collection, boolean video) {
        List<Entry> entries = new ArrayList<>();
        // Column order sets the indexes read below: 0 id, 1 display name, 2 MIME type, 3 date
        // added, 4 bucket id, 5 bucket name. Index 6, the duration, exists only in the video
        // projection, which is why it is read only when video is true.
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DATE_ADDED, MediaStore.Images.ImageColumns.BUCKET_ID, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DATE_ADDED, MediaStore.Images.ImageColumns.BUCKET_ID, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME};
        // A null cursor, which the resolver may return, gives an empty list; try-with-resources
        // skips closing a null resource and closes the cursor otherwise.
        try (Cursor cursor = contentResolver.query(collection, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return entries;
            }
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String title = cursor.getString(1);
                // GIFs are told apart from other images only by the MIME type image/gif; every row
                // of the video collection is typed VIDEO.
                CameraMediaType type = video ? CameraMediaType.VIDEO
                        : "image/gif".equals(cursor.getString(2)) ? CameraMediaType.IMAGE_GIF : CameraMediaType.IMAGE;
                // The content uri stands as the path: the picker loads thumbnails and plays videos from it.
                String path = ContentUris.withAppendedId(collection, id).toString();
                long duration = video ? cursor.getLong(6) : 0L;
                // A missing display name becomes an empty title; the row id doubles as the file's
                // id string.
                MediaFileVM file = new MediaFileVM(String.valueOf(id), path, title == null ? "" : title, type, false, duration);
                entries.add(new Entry(file, cursor.getLong(3), cursor.getString(4), cursor.getString(5)));
            }
        }
        return entries;
    }

    /**
     * Pairs a file's view model with the date and folder values that loadDirectories sorts and
     * groups by.
     */
    private static final class Entry {
        final MediaFileVM file;
        final long dateAdded;
        final String bucketId;
        final String bucketName;

        Entry(MediaFileVM file, long dateAdded, String bucketId, String bucketName) {
            this.file = file;
            this.dateAdded = dateAdded;
            this.bucketId = bucketId;
            this.bucketName = bucketName;
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
