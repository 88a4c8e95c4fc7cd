package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the live posting list (LivePostApi.getLivePosts): the live postings and a page of
 * archived ones, with the page's meta. LivePostingMapper reads it; the JSON keys are a guess from
 * the member names.
 */
public final class LivePostingResponse {
    @Expose
    @SerializedName("data")
    private Data data;

    @Expose
    @SerializedName("meta")
    private Meta meta;

    public Data getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public static final class Data {
        @Expose
        @SerializedName("live")
        private List<LivePostingData> live;

        @Expose
        @SerializedName("archived")
        private List<LivePostingData> archived;

        public List<LivePostingData> getLive() {
            return live;
        }

        public List<LivePostingData> getArchived() {
            return archived;
        }
    }

    public static final class Meta {
        /** The cursor of this page, sent back as the next request's cursor. */
        @Expose
        @SerializedName("current_page")
        private String currentPage;

        @Expose
        @SerializedName("total_pages")
        private int totalPages;

        public String getCurrentPage() {
            return currentPage;
        }

        public int getTotalPages() {
            return totalPages;
        }
    }
}
