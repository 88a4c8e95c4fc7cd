package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Body of a private message send: the subject, the recipients' names joined with ";" and the
 * message text.
 */
public final class SendMessageRequest {
    @NotNull
    private final String subject;
    @NotNull
    private final String recipients;
    @NotNull
    private final String content;

    public SendMessageRequest(@NotNull String subject, @NotNull String recipients, @NotNull String content) {
        this.subject = subject;
        this.recipients = recipients;
        this.content = content;
    }
}
