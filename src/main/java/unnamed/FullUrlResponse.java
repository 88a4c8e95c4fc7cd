package unnamed;

/**
 * Gson model of the expanded short URL answer (ShortUrlApi). No caller reads a member of it yet.
 */
public final class FullUrlResponse {
}
