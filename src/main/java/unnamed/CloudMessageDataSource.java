package unnamed;

/**
 * Holds the MessageApi that the graph passes to its constructor. PostSourceModule binds it as
 * MessageDataSource.
 */
public class CloudMessageDataSource implements MessageDataSource {
    private final MessageApi messageApi;

    public CloudMessageDataSource(MessageApi messageApi) {
        this.messageApi = messageApi;
    }
}
