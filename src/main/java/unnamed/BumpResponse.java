/*
 * Gson model of a bump reply that adds a thread id and a remaining count to the fields of
 * ActionResponse.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BumpResponse extends ActionResponse {
    @SerializedName("thread_id")
    @Expose
    private String threadId;
    @SerializedName("sundul_count_remainder")
    @Expose
    private int sundulCountRemainder;

    @Override
    public String toString() {
        return String.format("BumpResponse{mResult='%s', mThreadId='%s', mSundulCountRemainder='%s'}",
                getResult(),
                threadId,
                sundulCountRemainder);
    }
}
