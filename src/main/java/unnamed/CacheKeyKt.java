package unnamed;

import com.elbelia.forum.model.param.SortParam;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The parts of ThreadCacheKeys' keys: the sort and paging of a request, and the hash that keeps a
 * key a short name for the file cache (Logger) whatever the thread or community id holds.
 */
public final class CacheKeyKt {

    private CacheKeyKt() {
    }

    /** The MD5 of the text in lowercase hex. */
    @NotNull
    public static String hash(@NotNull String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "_s" and the sort's query parameters; nothing when the request has no sort. */
    @NotNull
    public static String sortKey(@Nullable SortParam sortParam) {
        return sortParam == null ? "" : "_s" + new TreeMap<>(sortParam.toQueryMap());
    }

    /** "_p" and the paging's query parameters (page, limit); nothing when the request has no paging. */
    @NotNull
    public static String pagingKey(@Nullable PagingParam paging) {
        return paging == null ? "" : "_p" + new TreeMap<>(paging.toMap());
    }
}
