/*
 * Queues a download of the image at the given URL through the system DownloadManager, saving it in
 * the public Downloads directory under the URL's last path segment.
 */
@file:JvmName("ImageSaver")

package unnamed

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.elbelia.android.R

fun Context.downloadImage(url: String?) {
    // Nothing is queued unless this check passes.
    if (!KeyboardUtils.checkDownloadManagerEnabled(this)) {
        return
    }
    // A null URL returns without queuing anything.
    val imageUri = Uri.parse(url ?: return)
    val fileName = imageUri.lastPathSegment
    val request = DownloadManager.Request(imageUri)
        .setTitle(getString(R.string.general_downloadimage_progress_title))
        .setDescription(getString(R.string.general_downloadimage_progress_message_format, fileName))
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
    val downloadManager = getSystemService(
        Context.DOWNLOAD_SERVICE
    ) as DownloadManager
    downloadManager.enqueue(request)
}
