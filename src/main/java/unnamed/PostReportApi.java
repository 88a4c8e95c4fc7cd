package unnamed;

/**
 * Retrofit interface of the PostReportApi endpoints; ServiceRegistry builds it with
 * create(PostReportApi.class).
 */
public interface PostReportApi {
}
