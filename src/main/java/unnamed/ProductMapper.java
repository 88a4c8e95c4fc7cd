/*
 * Turns a cached smiley category and its cached smileys into one MediaItem, or returns null for a
 * null category. The category's status becomes the count and its attempts the index. The smileys
 * pass through SmileyCacheMapper.toMap, and only that map's values are kept, copied into a new
 * list.
 */
package unnamed;

import com.elbelia.forum.model.Image;

import java.util.ArrayList;
import java.util.List;

public final class ProductMapper {

    public static MediaItem map(SmileyCategoryCache smileyCategory, List<SmileyCache> smileyDeserialized) {
        if (smileyCategory == null) {
            return null;
        }

        Image image = new Image(smileyCategory.getContent());

        return new MediaItem.Builder(smileyCategory.getId())
                .setDescription(smileyCategory.getTitle())
                .setImage(image)
                .setCount(smileyCategory.getStatus())
                .setIndex(smileyCategory.getAttempts())
                .setItems(new ArrayList<>(SmileyCacheMapper.toMap(smileyDeserialized).values()))
                .build();
    }
}
