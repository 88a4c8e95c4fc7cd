/*
 * Keeps two post-form sources of the FJB kind that the injection graph supplies, stored in
 * constructor order.
 */
package unnamed;

import com.elbelia.core.data.model.form.FjbPostForm;

/**
 * Holds the FjbPostRepository that the graph passes to its constructor.
 */
public class FjbDataRepository {
    private final FjbPostRepository<FjbThread, FjbPostForm> fjbPostRepository;
    private final FjbPostRepository<FjbThread, FjbPostForm> fjbPostRepository2;

    /**
     * Both arguments share one type, so only their order tells them apart.
     */
    public FjbDataRepository(FjbPostRepository<FjbThread, FjbPostForm> fjbPostRepository, FjbPostRepository<FjbThread, FjbPostForm> fjbPostRepository2) {
        this.fjbPostRepository = fjbPostRepository;
        this.fjbPostRepository2 = fjbPostRepository2;
    }
}
