/*
 * View contract that receives a like count and user-list data to display.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface LikeView extends ModifierProvider {
    void setLikeCount(long counts);

    void showUserList(@NotNull PointerEvent2 tLikeUserListData);
}
