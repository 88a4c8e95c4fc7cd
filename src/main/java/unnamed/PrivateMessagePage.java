package unnamed;

/**
 * A page of one folder's private messages (PrivateMessageService.getPrivateMessages); its total is
 * the number of messages in the folder.
 */
public class PrivateMessagePage extends Page<PrivateMessage> {
}
