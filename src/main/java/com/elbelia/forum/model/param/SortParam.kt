/*
 * Holds an optional sort key and an optional order direction, and turns them into request query
 * parameters. The companion offers preset combinations and membership checks against fixed value
 * lists. Equality and hashing use both fields, so a preset equals any instance built from the same
 * strings. Parceling writes sort and then order, and CREATOR reads them back in that same order.
 */
package com.elbelia.forum.model.param

import android.os.Parcel
import android.os.Parcelable

/**
 * JvmOverloads lets Java callers pass none, one or both values, and either may be null.
 */
class SortParam @JvmOverloads constructor(private val sort: String? = null, private val order: String? = null) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        val sortParam = other as SortParam
        return sort == sortParam.sort && order == sortParam.order
    }

    fun getOrder(): String? {
        return order
    }

    fun getSort(): String? {
        return sort
    }

    /**
     * Null or blank values are left out, so OLDEST gives only sort=oldest and DEFAULT gives an
     * empty map. Each call builds a new mutable map, so callers can add their own entries.
     */
    fun toQueryMap(): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        sort?.let {
            if (!it.isBlank()) {
                map["sort"] = it
            }
        }
        order?.let {
            if (!it.isBlank()) {
                map["order"] = it
            }
        }
        return map
    }

    override fun hashCode(): Int {
        var result = sort?.hashCode() ?: 0
        // A null field counts as 0, which keeps equal instances at equal hashes under equals
        // above.
        result = 31 * result + (order?.hashCode() ?: 0)
        return result
    }

    companion object {

        /**
         * No sort and no order: the server's own order (UriRouter opens a thread with it when the
         * link names no order).
         */
        @JvmField
        val DEFAULT = SortParam()

        @JvmField
        val OLDEST = SortParam("oldest")
        @JvmField
        val LAST_POST_DESC = SortParam("lastpost", "desc")
        @JvmField
        val PRICE_ASC = SortParam("price", "asc")
        @JvmField
        val PRICE_DESC = SortParam("price", "desc")
        @JvmField
        val DATE_DESC = SortParam("date", "desc")
        @JvmField
        val THREAD_DESC = SortParam("thread", "desc")
        @JvmField
        val POPULAR_DESC = SortParam("popular", "desc")
        @JvmField
        val TRENDING_DESC = SortParam("trending", "desc")
        @JvmField
        val MOST_VIEWED = SortParam("most_views", "desc")
        @JvmField
        val MOST_REPLIED = SortParam("most_replies", "desc")

        /**
         * The checks are exact, case-sensitive list lookups, and null always fails.
         */
        fun isValidOrder(order: String?): Boolean {
            return ORDER_VALUES.contains(order)
        }

        fun isValidSortKey(sort: String?): Boolean {
            return SORT_KEYS.contains(sort)
        }

        /**
         * Sort types and sort keys are separate lists: "lastpost" passes this check, but only
         * "last_post" passes isValidSortKey.
         */
        fun isValidSortType(sortType: String?): Boolean {
            return SORT_TYPES.contains(sortType)
        }

        private val SORT_TYPES = listOf("lastpost", "thread", "popular", "trending")

        private val SORT_KEYS = listOf(
            "score",
            "title",
            "username",
            "date",
            "last_post",
            "thread",
            "popular",
            "most_replies",
            "most_shares",
            "most_views"
        )

        private val ORDER_VALUES = listOf("asc", "desc")

        @JvmField
        val CREATOR: Parcelable.Creator<SortParam> = object : Parcelable.Creator<SortParam> {
            override fun createFromParcel(source: Parcel): SortParam {
                // The read order must match writeToParcel, or sort and order would swap.
                return SortParam(source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<SortParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.sort)
        dest.writeString(this.order)
    }
}
