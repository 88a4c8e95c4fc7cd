package unnamed;

/**
 * Holds the MessageDataSource that the graph passes to its constructor.
 */
public class MessageDataRepository {
    private final MessageDataSource messageDataSource;
    private final MessageDataSource messageDataSource2;

    public MessageDataRepository(MessageDataSource messageDataSource, MessageDataSource messageDataSource2) {
        this.messageDataSource = messageDataSource;
        this.messageDataSource2 = messageDataSource2;
    }
}
