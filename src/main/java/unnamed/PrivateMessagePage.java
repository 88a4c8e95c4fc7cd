package unnamed;

/**
 * A page of one folder's private messages (PrivateMessageService.getPrivateMessages); its total is
 * the number of messages in the folder. The service reads it as Gson reads Page: "list" and
 * "pageInfo" (total, page, pageSize, pageCount), a guess.
 */
public class PrivateMessagePage extends Page<PrivateMessage> {
}
