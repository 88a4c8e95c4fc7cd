package unnamed

/**
 * A row of the GeneratedTitlesEntity table, with the columns of GeneratedContentEntity: its index
 * (the key), type and content.
 */
data class GeneratedTitlesEntity(
    val index: Int,
    val type: Int,
    val content: String
)
