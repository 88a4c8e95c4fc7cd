package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Keeps the generic argument at runtime so Gson can deserialize ApiResponse with
 * TextAttributeModel.
 */
public final class TextAttributeTypeToken extends TypeToken<ApiResponse<TextAttributeModel>> {
}
