/*
 * Gson type token that EventCache uses to parse stored EventRewards JSON.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class EventRewardsToken extends TypeToken<EventRewards> {

    EventRewardsToken() {
    }
}
