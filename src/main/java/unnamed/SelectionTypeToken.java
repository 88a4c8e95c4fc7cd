package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Keeps the generic argument at runtime so Gson can deserialize ApiResponse with
 * KeyboardModeModel.
 */
public final class SelectionTypeToken extends TypeToken<ApiResponse<KeyboardModeModel>> {
}
