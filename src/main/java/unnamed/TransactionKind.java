package unnamed;

/**
 * The kind of coin transactions a creator's list is filtered by: CreatorRepositoryImpl sends
 * getValue() as the "status" query parameter of v1/creators/threads.
 */
public interface TransactionKind {

    int getValue();
}
