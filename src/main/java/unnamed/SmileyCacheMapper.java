package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns the cached smileys of one category back into smileys keyed as MapConverter keys the ones
 * read from the API.
 */
public final class SmileyCacheMapper {
    public static Map<String, Smiley> toMap(List<SmileyCache> smileys) {
        // A repeated key replaces the value but keeps its first position.
        Map<String, Smiley> map = new LinkedHashMap<>(smileys.size());
        for (SmileyCache smiley : smileys) {
            Smiley smileyObj = new Smiley(smiley.title, smiley.imageUrl);
            map.put(smileyObj.getKey(), smileyObj);
        }
        return map;
    }
}
