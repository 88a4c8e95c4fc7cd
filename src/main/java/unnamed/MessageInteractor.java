package unnamed;

/**
 * Holds the MessageDataRepository, NetworkMonitor, SessionErrorHandler that the graph passes to
 * its constructor.
 */
public class MessageInteractor {
    private final MessageDataRepository messageDataRepository;
    private final NetworkMonitor networkMonitor;
    private final SessionErrorHandler sessionErrorHandler;

    public MessageInteractor(MessageDataRepository messageDataRepository, NetworkMonitor networkMonitor, SessionErrorHandler sessionErrorHandler) {
        this.messageDataRepository = messageDataRepository;
        this.networkMonitor = networkMonitor;
        this.sessionErrorHandler = sessionErrorHandler;
    }
}
