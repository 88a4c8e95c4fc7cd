package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Keeps the generic argument at runtime so Gson can deserialize ApiResponse with SearchUserModel.
 */
public final class SearchUserTypeToken extends TypeToken<ApiResponse<SearchUserModel>> {
}
