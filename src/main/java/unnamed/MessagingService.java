package unnamed;

/**
 * Holds the MessagingStore that the graph passes to its constructor.
 */
public class MessagingService {
    private final MessagingStore messagingStore;

    public MessagingService(MessagingStore messagingStore) {
        this.messagingStore = messagingStore;
    }
}
