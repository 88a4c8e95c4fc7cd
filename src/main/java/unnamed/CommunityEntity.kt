package unnamed

/**
 * A row of the Community table: one community of the full list that DiskCommunityDataStore keeps,
 * its icon embedded as the url and isCensored columns (the commerce flag is the allowCommerce
 * column).
 */
data class CommunityEntity(
    val id: String,
    val name: String,
    val isCommerceEnabled: Boolean?,
    val description: String?,
    val icon: CommunityLink?,
    val channelId: String?,
    val channelName: String?
)
