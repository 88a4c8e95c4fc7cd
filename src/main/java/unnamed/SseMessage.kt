package unnamed

/**
 * One message of a server-sent event stream, read from the event's data by Gson (SseDataSource).
 * Its readers only take note that a message came, so it declares no fields.
 */
class SseMessage
