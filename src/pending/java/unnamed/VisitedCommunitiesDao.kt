package unnamed

import com.elbelia.forum.model.Category

interface VisitedCommunitiesDao {
    fun getAll(): List<CategoryRecord>

    /**
     * Inserts the record, then notifies observers; replaceAll does not call notifyChanged.
     */
    suspend fun save(category: Category) {
        insert(category.toEntity())
        notifyChanged()
    }

    /**
     * Existing rows are deleted first, so an empty list leaves the store empty.
     */
    suspend fun replaceAll(categories: List<Category>) {
        deleteAll()
        // Only the first five communities are stored.
        insertAll(categories.take(5).map { it.toEntity() })
    }

    /**
     * Each conversion stamps the current time.
     */
    private fun Category.toEntity() = CategoryRecord(
        id = this.id,
        name = this.name,
        isCommerceEnabled = this.isCommerceEnabled,
        description = this.description,
        imageUrl = this.cover?.url,
        timestamp = System.currentTimeMillis(),
        icon = CommunityLink(icon.url, false)
    )

    suspend fun insert(record: CategoryRecord)

    suspend fun insertAll(categories: List<CategoryRecord>)

    suspend fun deleteAll()

    fun notifyChanged()
}
