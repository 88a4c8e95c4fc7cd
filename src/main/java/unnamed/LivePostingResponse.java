package unnamed;

/**
 * Gson model of the live posting list (LivePostApi). Its reader LivePostingMapper waits on LivePostingData; its members come with it.
 */
public final class LivePostingResponse {
}
