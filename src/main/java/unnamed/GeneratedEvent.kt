package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One event of the content generator's stream (the llm-stream channel): its data holds the text
 * chunk, or a marker such as "[llm_start]" or "[end]", and the id of the request it belongs to.
 */
data class GeneratedEvent(
    @SerializedName("data")
    val data: Data
) {
    data class Data(
        @SerializedName("text")
        val text: String,
        @SerializedName("request_id")
        val requestId: String
    )
}
