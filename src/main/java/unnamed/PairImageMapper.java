/*
 * Converts an ImageResponse into a PairImage that carries its label and an Image built from its
 * name and URL. A null input gives null.
 */
package unnamed;

import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.PairImage;

public class PairImageMapper {

  public static PairImage toPairImage(ImageResponse imageResponse) {
    if (imageResponse == null) {
      return null;
    }
    return new PairImage.Builder<>()
        .setLabel(imageResponse.getLabel())
        .setImage(new Image(imageResponse.getName(), imageResponse.getImageUrl()))
        .build();
  }
}
