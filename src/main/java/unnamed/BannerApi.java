package unnamed;

/**
 * Retrofit interface of the BannerApi endpoints; ServiceRegistry builds it with
 * create(BannerApi.class).
 */
public interface BannerApi {
}
