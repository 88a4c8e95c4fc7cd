/*
 * Turns a list of text links into Smiley objects keyed by each Smiley's key; a null list gives
 * null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MapConverter {
    public static Map<String, Smiley> toMap(List<TextLink> smileys) {
        if (smileys == null) {
            return null;
        }

        // The map keeps list order; if two links give the same key, the later Smiley replaces the
        // earlier one but keeps its first position.
        Map<String, Smiley> map = new LinkedHashMap<>(smileys.size());
        for (TextLink smiley : smileys) {
            Smiley smileyObj = new Smiley(smiley.getText(), smiley.getUrl());
            map.put(smileyObj.getKey(), smileyObj);
        }
        return map;
    }
}
