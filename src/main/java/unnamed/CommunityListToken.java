/*
 * Gson type token for Page<CategoryModel>, handed to the converter reading cached categories.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class CommunityListToken extends TypeToken<Page<CategoryModel>> {
    CommunityListToken() {
    }
}
