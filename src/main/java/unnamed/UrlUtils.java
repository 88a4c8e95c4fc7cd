/*
 * Static helpers for reading query parameters from Android Uri objects and building encoded query
 * strings.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class UrlUtils {

  public static Long getLongParam(Uri uri, String name) {
    Long longValue = null;
    String value = uri.getQueryParameter(name);
    if (value != null) {
      // Long.parseLong throws NumberFormatException for values such as "12a"; only an absent
      // parameter yields null.
      longValue = Long.parseLong(value);
    }

    return longValue;
  }

  public static void appendParam(Uri.Builder builder, String name, Object value) {
    // A null value adds nothing to the builder, so no empty parameter appears in the URL.
    if (value == null) return;
    if (value.toString() == null) return;
    builder.appendQueryParameter(name, value.toString());
  }

  public static String encode(String s) {
    androidx.core.util.Preconditions.checkNotNull(s);
    try {
      // Form encoding turns spaces into "+" and escapes reserved characters; for example, "a b&c"
      // becomes "a+b%26c".
      return URLEncoder.encode(s, "utf-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException("Unable to encode using UTF-8");
    }
  }

  public static Uri parseUri(String s) {
    return s != null ? Uri.parse(s) : null;
  }

  public static String buildQueryString(Map<String, String> params) {
    // A null map and an empty map both give an empty string. For example, {q: "a b"} gives
    // "q=a+b".
    if (params == null) return "";
    List<String> paramList = new ArrayList<>();
    for (Map.Entry<String, String> entry : params.entrySet()) {
      // Only values are encoded and keys are joined as given. A null value fails the checkNotNull
      // in encode.
      paramList.add(entry.getKey() + "=" + encode(entry.getValue()));
    }
    return TextUtils.join("&", paramList);
  }
}
