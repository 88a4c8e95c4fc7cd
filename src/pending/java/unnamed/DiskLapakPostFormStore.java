package unnamed;

import com.elbelia.core.data.model.form.LapakPostForm;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as LapakPostRepository<Product,
 * LapakPostForm>.
 */
public class DiskLapakPostFormStore implements LapakPostRepository<Product, LapakPostForm> {
}
