/*
 * Builds MediaItem objects from SmileyCategory objects through MediaItem.Builder, either one at a
 * time or for a whole list.
 */
package unnamed;

import com.elbelia.forum.model.Image;

import java.util.ArrayList;
import java.util.List;

public class ForumModelMapper {

  public static MediaItem convert(SmileyCategory smileyCategory) {
    if (smileyCategory == null) {
      return null;
    }

    return new MediaItem.Builder(smileyCategory.getId())
        .setDescription(smileyCategory.getDescription())
        .setImage(new Image(smileyCategory.getImageUrl()))
        .setItems(new ArrayList<>(MapConverter.toMap(smileyCategory.getItems()).values()))
        .setCount(smileyCategory.getCount())
        .setIndex(smileyCategory.getIndex()).build();
  }

  public static List<MediaItem> convertAll(List<SmileyCategory> smileyCategories) {
    if (smileyCategories == null) {
      return null;
    }

    List<MediaItem> mediaItems = new ArrayList<>(smileyCategories.size());
    // A null entry in the list becomes a null entry in the result, because convert returns null
    // for it.
    for (SmileyCategory smileyCategory : smileyCategories) {
      mediaItems.add(convert(smileyCategory));
    }
    return mediaItems;
  }

}
