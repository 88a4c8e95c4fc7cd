/*
 * Gson type token for Page<CategoryModel>, used when writing cached categories to JSON.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class CommunityListSaveToken extends TypeToken<Page<CategoryModel>> {
    CommunityListSaveToken() {
    }
}
