package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One message of a server-sent event stream, read from the event's data by Gson (SseDataSource).
 * The notification stream's readers only take note that a message came; the title generator
 * (GenerateTitleViewModel) reads its data, a text chunk of the generator's stream in the keys of
 * GeneratedEvent's (left unset in other streams' messages, which nothing reads).
 */
class SseMessage(
    @SerializedName("data")
    val data: GeneratedEvent.Data
)
