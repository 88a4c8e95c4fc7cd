package unnamed;

import com.elbelia.core.data.api.ReputationApi;

/**
 * Holds the ReputationApi that the graph passes to its constructor. PostSourceModule binds it as
 * ReputationDataSource.
 */
public class CloudReputationDataSource implements ReputationDataSource {
    private final ReputationApi reputationApi;

    public CloudReputationDataSource(ReputationApi reputationApi) {
        this.reputationApi = reputationApi;
    }
}
