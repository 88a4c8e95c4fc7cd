/*
 * Carries a titled list of users, read by Gson from short keys. It is flattened into a Parcel as a
 * count, then each user, then the title. CREATOR reads the count first and loops that many times
 * before reading the title.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import com.elbelia.forum.model.User
import com.google.gson.annotations.SerializedName

/**
 * Data object representing list of top creators
 */
data class TopCreator(

        @field:SerializedName("a")
        val creators: List<User>,

        @field:SerializedName("b")
        val title: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count prefix tells createFromParcel how many users to read before it reaches the
        // title. An empty list writes 0, and the loop then reads no users.
        dest.writeInt(creators.size)
        creators.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeString(title)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TopCreator> = object : Parcelable.Creator<TopCreator> {
            override fun createFromParcel(source: Parcel): TopCreator {
                val listSize = source.readInt()
                val userList = mutableListOf<User>()
                for (i in 0 until listSize) {
                    userList += source.readParcelable<User>(TopCreator::class.java.classLoader)!!
                }

                return TopCreator(
                        creators = userList,
                        title = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TopCreator?> {
                return arrayOfNulls(size)
            }
        }
    }
}
