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
        allowCommerce = this.isCommerceEnabled,
        description = this.description,
        // Category carries no cover image, so the cover column stays empty.
        cover = null,
        updatedAt = System.currentTimeMillis(),
        // A category without an icon is stored with no link (url and isCensored NULL).
        link = icon?.let { CommunityLink(it.url, false) }
    )

    suspend fun insert(record: CategoryRecord)

    suspend fun insertAll(categories: List<CategoryRecord>)

    suspend fun deleteAll()

    fun notifyChanged()
}
