/*
 * Repository for lapak posts that keeps two FormDataSource<Product, LapakPostForm> instances, a
 * cloud one and a disk one, injected through the CLOUD_LAPAK and DISK_LAPAK qualifiers.
 */
package unnamed;

import com.elbelia.core.data.model.form.LapakPostForm;

import javax.inject.Inject;
import javax.inject.Named;

public class LapakPostRepository {

    private final FormDataSource<Product, LapakPostForm> cloudCache;
    private final FormDataSource<Product, LapakPostForm> diskCache;

    @Inject
    public LapakPostRepository(@Named("CLOUD_LAPAK") FormDataSource<Product, LapakPostForm> cloudCache,
                               @Named("DISK_LAPAK") FormDataSource<Product, LapakPostForm> diskCache) {
        this.cloudCache = cloudCache;
        this.diskCache = diskCache;
    }
}
