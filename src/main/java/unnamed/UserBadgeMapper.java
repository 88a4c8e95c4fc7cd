package unnamed;

import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.UserBadge;

import java.util.ArrayList;
import java.util.List;

public class UserBadgeMapper {

  /**
   * Each badge of the profile becomes a UserBadge, in order, its image built from the URL. A
   * profile without badges gives an empty list, as UserDetail's builder starts with.
   */
  public static List<UserBadge> toUserBadges(List<EventInfo> badges) {
    if (badges == null) {
      return new ArrayList<>();
    }
    List<UserBadge> userBadges = new ArrayList<>(badges.size());
    for (EventInfo badge : badges) {
      userBadges.add(new UserBadge.UserBadgeBuilder()
          .setEventName(badge.getEventName())
          .setImage(new Image(badge.getImageUrl()))
          .setReceivedDate(badge.getReceivedDate())
          .setDuration(badge.getDuration())
          .build());
    }
    return userBadges;
  }
}
