package unnamed;

/**
 * Retrofit interface of the OtpApi endpoints; ServiceRegistry builds it with
 * create(OtpApi.class).
 */
public interface OtpApi {
}
