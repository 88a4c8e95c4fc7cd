package unnamed;

/**
 * Holds the RequestHandler, ResponseParser, NetworkMonitor that the graph passes to its
 * constructor.
 */
public class CloudRequestExecutor {
    private final RequestHandler requestHandler;
    private final ResponseParser responseParser;
    private final NetworkMonitor networkMonitor;

    public CloudRequestExecutor(RequestHandler requestHandler, ResponseParser responseParser, NetworkMonitor networkMonitor) {
        this.requestHandler = requestHandler;
        this.responseParser = responseParser;
        this.networkMonitor = networkMonitor;
    }
}
