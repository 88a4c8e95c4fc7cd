package unnamed;

/**
 * Retrofit interface of the CouponApi endpoints; ServiceRegistry builds it with
 * create(CouponApi.class).
 */
public interface CouponApi {
}
