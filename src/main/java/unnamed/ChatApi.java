package unnamed;

/**
 * Holds the ValidationApi that the graph passes to its constructor.
 */
public class ChatApi {
    private final ValidationApi validationApi;

    public ChatApi(ValidationApi validationApi) {
        this.validationApi = validationApi;
    }
}
