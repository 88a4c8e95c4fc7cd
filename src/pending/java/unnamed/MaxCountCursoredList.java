/*
 * Paged API envelope that adds a server-supplied ceiling, max_total_post, on how many items may be
 * loaded. Gson fills the ceiling from JSON. canLoadMore combines the parent's check with the total
 * count staying below the ceiling. equals and hashCode extend the parent's versions with the
 * ceiling, and copyFrom moves the cursor state and ceiling over from another list.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaxCountCursoredList<T> extends ApiEnvelope<T> {

    @Expose
    @SerializedName("max_total_post")
    private int mMaxTotalPost;

    /**
     * Only the ceiling is set here; the list and cursor come from the parent's no-argument
     * constructor.
     */
    public MaxCountCursoredList(int maxCount) {
        mMaxTotalPost = maxCount;
    }

    public MaxCountCursoredList(List<T> list, String cursor, int maxCount) {
        super(list, cursor);
        this.mMaxTotalPost = maxCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Matching on getClass means a plain ApiEnvelope never equals this, even with the same
        // list and cursor.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        MaxCountCursoredList that = (MaxCountCursoredList) o;

        if (mMaxTotalPost != that.mMaxTotalPost) {
            return false;
        }

        return true;
    }

    /**
     * With a ceiling of 50 and getTotalCount at 50, loading stops even if the parent would still
     * page; a ceiling of 0 stops loading as soon as the count is non-negative.
     */
    @Override
    public boolean canLoadMore() {
        return super.canLoadMore() && getTotalCount() < mMaxTotalPost;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + mMaxTotalPost;
        return result;
    }

    /**
     * Moves the cursor state through copyCursor and then overwrites the ceiling with the source's
     * value.
     */
    public void copyFrom(MaxCountCursoredList<T> cursoredList) {
        super.copyCursor(cursoredList);
        mMaxTotalPost = cursoredList.getMaxTotalPost();
    }

    public int getMaxTotalPost() {
        return mMaxTotalPost;
    }

    @Override
    public String toString() {
        return new StringBuilder("CursoredListWithMaxCount{")
                .append("mList=").append(getList())
                .append(", mCursor=").append(getCursor())
                .append(", mMaxTotalPost=").append(mMaxTotalPost)
                .append("}")
                .toString();
    }
}
