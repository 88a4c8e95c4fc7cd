/*
 * Rx function that turns a cached JSON string into an object of the type captured by the
 * TypeToken, using the given Gson.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import rx.functions.Func1;

public class GsonCacheReader<T> implements Func1<String, T> {
    private static final String TAG = "zl0";

    private final Gson gson;
    private final TypeToken typeToken;

    public GsonCacheReader(Gson gson, TypeToken<T> typeToken) {
        this.gson = gson;
        this.typeToken = typeToken;
    }

    @Override
    public T call(String input) throws JsonSyntaxException {
        T result = null;

        // A null input means no cache entry, so nothing is logged or parsed and null is returned.
        // Malformed JSON propagates as JsonSyntaxException.
        if (input != null) {
            AppLogger.log(TAG + " Cache found in table");
            result = gson.fromJson(input, typeToken.getType());
        }

        return result;
    }
}
