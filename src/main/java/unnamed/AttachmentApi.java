package unnamed;

/**
 * Retrofit interface of the AttachmentApi endpoints; ServiceRegistry builds it with
 * create(AttachmentApi.class).
 */
public interface AttachmentApi {
}
