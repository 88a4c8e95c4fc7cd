package unnamed;

/**
 * The post-form source of the Lapak kind (CLOUD_LAPAK, DISK_LAPAK in PostSourceModule): the same
 * interface as the FJB kind's, under the name its Lapak users give it.
 */
public interface FormDataSource<T, F> extends FjbPostRepository<T, F> {
}
