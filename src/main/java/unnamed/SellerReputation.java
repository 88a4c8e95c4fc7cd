package unnamed;

/**
 * Gson model of a seller's reputation: a thread's "seller_reputation" (ThreadSectionItem). No caller reads a member of it yet.
 */
public final class SellerReputation {
}
