package unnamed;

/**
 * Retrofit interface of the UploadApi endpoints; ServiceRegistry builds it with
 * create(UploadApi.class).
 */
public interface UploadApi {
}
