package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A product's extra attributes as the (name, value) pairs Product keeps, in answer order; no
 * attributes give an empty list.
 */
public final class ExtraAttributeMapper {
    private ExtraAttributeMapper() {
    }

    @NotNull
    public static final List<Pair<String, String>> toExtraAttributes(@Nullable List<ExtraAttribute> attributes) {
        List<Pair<String, String>> pairs = new ArrayList<>();
        if (attributes != null) {
            for (ExtraAttribute attribute : attributes) {
                pairs.add(new Pair<>(attribute.getName(), attribute.getValue()));
            }
        }

        return pairs;
    }
}
