package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gives Gson the List<String> element type, which erasure removes from a plain List class.
 */
public final class LotteryIdListToken extends TypeToken<List<? extends String>> {

    LotteryIdListToken() {
    }
}
