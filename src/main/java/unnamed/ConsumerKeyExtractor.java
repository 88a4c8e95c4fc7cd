/*
 * Stateless function, shared through INSTANCE, that returns the url of an SsoAuthUrlResponse;
 * CloudAuthDataSource.getAccessToken maps each response through it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConsumerKeyExtractor extends Lambda<String> implements Function1<SsoAuthUrlResponse, String> {
    public static final ConsumerKeyExtractor INSTANCE = new ConsumerKeyExtractor();

    ConsumerKeyExtractor() {
        super(1);
    }

    @Override
    public final String invoke(SsoAuthUrlResponse response) {
        return response.getUrl();
    }
}
