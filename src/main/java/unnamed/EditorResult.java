package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The editor page's answer to a script call (insertLink, insertBbcode, setOutputToJsonObject,
 * undoEditing, redoEditing, updateSmileyList, displaySearchUser, applyTextAttribute), carried in
 * the page's "data" envelope (ApiResponse). Only whether the page did it is read.
 */
public final class EditorResult {

    @SerializedName("is_success")
    private boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }
}
