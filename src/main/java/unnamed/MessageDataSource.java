package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudMessageDataSource,
 * LocalMessageDataSource).
 */
public interface MessageDataSource {
}
