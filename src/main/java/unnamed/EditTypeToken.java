package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Keeps the generic argument at runtime so Gson can deserialize ApiResponse2 with EditModel.
 */
public final class EditTypeToken extends TypeToken<ApiResponse2<EditModel>> {
}
