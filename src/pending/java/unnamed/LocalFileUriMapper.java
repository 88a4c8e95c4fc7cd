/*
 * Resolves a Uri to a File only when it names a local file. The Uri must not be an asset Uri, its
 * scheme must be absent or "file", its path must begin with "/" and it must have a last path
 * segment; otherwise resolve returns null.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.net.Uri;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocalFileUriMapper implements ValueResolver<Uri, File> {

	@Nullable
	@Override
	public File resolve(@NotNull Uri source, @NotNull ContextHolder contextHolder) {
		if(!isLocalFileUri(source)) {
			return null;
		}

		return new File(source.getPath());
	}

	private boolean isLocalFileUri(@NotNull Uri obj) {
		String path;
		if(ImageUtils.isAssetUri(obj)) {
			return false;
		} else {
			String scheme = obj.getScheme();
			if(scheme == null || scheme.equals("file")) {
				path = obj.getPath();
				// A null path is treated as empty, so it fails the leading-slash test.
				if(StringsKt.startsWith(path == null ? "" : path, '/', false) && ImageUtils.getLastPathSegment(obj) != null) {
					return true;
				}
			}

			return false;
		}
	}
}
