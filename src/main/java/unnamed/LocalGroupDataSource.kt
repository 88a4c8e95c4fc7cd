package unnamed

/**
 * The content generator's DISK FeedbackRepository over the Room AppDatabase's generated-content and
 * generated-titles DAOs (the first commit names them GroupDao and GroupMemberDao): the content
 * screen's saved rows are the content rows, the title screen's history the title rows. What only the
 * generator's server answers throws, as GptRepositoryImpl does for what the cloud doesn't hold.
 */
class LocalGroupDataSource(
    private val generatedContentDao: LocalItemDataSource,
    private val generatedTitlesDao: PageSource
) : FeedbackRepository {

    override suspend fun clearHistory(): Unit? = generatedTitlesDao.clearItems()

    override suspend fun clearCache(): Unit? = generatedContentDao.deleteAll()

    override suspend fun loadFeedbackOptions(): Resource2<out List<FeedbackOption>> =
        Resource2.Success(generatedContentDao.getAll().orEmpty().map { FeedbackOption(it.index, it.type, it.content) })

    override suspend fun loadFeedbackReasons(): Resource2<out List<FeedbackReason>> =
        Resource2.Success(generatedTitlesDao.loadItems().orEmpty().map { FeedbackReason(it.index, it.content, it.type) })

    override suspend fun saveFeedbackOptions(feedbackOptions: List<FeedbackOption>): Unit? =
        generatedContentDao.insertAll(feedbackOptions.map { GeneratedContentEntity(it.id, it.contentType, it.jsonData) })

    override suspend fun saveFeedbackReasons(feedbackReasons: List<FeedbackReason>): Unit? =
        generatedTitlesDao.saveItems(feedbackReasons.map { GeneratedTitlesEntity(it.index, it.type, it.content) })

    override fun getTags(): Resource2<List<String>> = throw UnsupportedOperationException("Could not do this method in Disk")

    override fun submitFeedback(
        type: FeedbackType, action: ContentAction, requestId: String, hash: String, keyword: String,
        feedback: Feedback, feedbackText: String, generated: String, regenerated: String
    ): Resource2<ActionStatus> = throw UnsupportedOperationException("Could not do this method in Disk")

    override suspend fun loadFeedbackResult(): Resource2<ActionStatus> =
        throw UnsupportedOperationException("Could not do this method in Disk")

    override fun generateFromTopic(topic: String, requestId: String, style: ContentStyle): Resource2<SuggestContentResponse> =
        throw UnsupportedOperationException("Could not do this method in Disk")

    override fun generateFromContent(content: String, requestId: String, style: ContentStyle): Resource2<SuggestContentResponse> =
        throw UnsupportedOperationException("Could not do this method in Disk")
}
