package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Keeps the generic argument at runtime so Gson can deserialize ApiResponse with EditModel.
 */
public final class EditTypeToken extends TypeToken<ApiResponse<EditModel>> {
}
