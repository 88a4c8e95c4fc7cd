/*
 * Stateless single-instance function that takes a short URL response and returns the url of its
 * link, failing on a null response.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;

final class ShortUrlLinkExtractor extends Lambda<String> implements OneArgFunction<ShortUrlResponse, String> {
    public static final ShortUrlLinkExtractor INSTANCE = new ShortUrlLinkExtractor();

    ShortUrlLinkExtractor() {
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull ShortUrlResponse $this$map) {
        ParameterChecks.checkNotNullParameter($this$map, "$this$map");
        return $this$map.getLink().getUrl();
    }
}
