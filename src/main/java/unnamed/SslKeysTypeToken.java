/*
 * Captures the generic type List<? extends String> so Gson can parse the pin JSON array.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SslKeysTypeToken extends TypeToken<List<? extends String>> {
    SslKeysTypeToken() {
    }
}
