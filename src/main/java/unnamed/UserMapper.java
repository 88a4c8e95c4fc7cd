/*
 * Static converters from network user payloads to the forum User model. toUser builds the full
 * model by assembling reputation, detail and profile sub-objects, and it hands badges, feedback,
 * seller reputation and seller speed to other mappers. The summary, compact and response variants
 * fill only the fields that their payloads supply. The list helpers map element by element, but
 * they treat a null list differently: toUsers and toCompactUsers return an empty list, while
 * toUserSummaries returns null.
 */
package unnamed;

import com.elbelia.core.enums.Gender;
import kotlin.text.StringsKt;
import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.ImageSettings;
import com.elbelia.forum.model.SimpleFeedback;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.UserBadge;
import com.elbelia.forum.model.UserDetail;
import com.elbelia.forum.model.UserGroup;
import com.elbelia.forum.model.UserProfile;
import com.elbelia.forum.model.UserReputation;
import com.elbelia.forum.model.enums.ConnectionStatus;
import com.elbelia.forum.model.enums.OnlineStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserMapper {

  private UserMapper() {

  }

  /**
   * The parameter is this package's network UserProfile, while the local userProfile built below
   * is the forum model's UserProfile. Each sub-object is finished before the User builder receives
   * it.
   */
  public static User toUser(unnamed.UserProfile userProfile2) {
    if (userProfile2 == null) {
      return null;
    }

    UserReputation userReputation = new UserReputation.UserReputationBuilder()
        .setPositive(userProfile2.getEnableReputation())
        .setScore(userProfile2.getReputationBox())
        .setTotal(userProfile2.getReputation())
        .setLabel(userProfile2.getReputationTitle())
        .build();

    // Badge and feedback conversion is handed to their own mappers; their handling of empty or
    // null input is decided there.
    List<UserBadge> userBadges = UserBadgeMapper.toUserBadges(userProfile2.getBadges());
    SimpleFeedback simpleFeedback = SimpleFeedbackMapper.toSimpleFeedback(userProfile2.getFeedback());

    // creator is true only when getCreator returns Boolean.TRUE, so a null creator flag becomes
    // false rather than failing on unboxing.
    UserDetail userDetail = new UserDetail.UserDetailBuilder()
        .setJoinDate(userProfile2.getJoinDate())
        .setTotalPosts(userProfile2.getNumberOfPost())
        .setTotalVisits(userProfile2.getProfileVisits())
        .setTotalFollowers(userProfile2.getFollower())
        .setTotalFollowings(userProfile2.getFollowing())
        .setTotalWtb(userProfile2.getTotalWtb())
        .setTotalWts(userProfile2.getTotalWts())
        .setCreator(Boolean.TRUE.equals(userProfile2.getCreator()))
        .setDonatur(userProfile2.isDonatur())
        .setLastLogin(userProfile2.getLastLogin())
        .setLastLogout(userProfile2.getLastLogout())
        .setLastActive(userProfile2.getLastActive())
        .setUserBadges(userBadges)
        .setUserGroup(UserGroup.getInstance(userProfile2.getUserGroupId()))
        .setFeedback(simpleFeedback)
        .setVerifiedSeller(userProfile2.isVsl())
        .setSellerReputation(PairImageMapper.toPairImage(userProfile2.getSellerReputation()))
        .setSellerSpeed(SellerSpeedMapper.toSellerSpeed(userProfile2.getSellerResponseSpeed()))
        .setConnectionStatus(ConnectionStatus.getInstance(userProfile2.getConnectionStatus()))
        .setOnlineStatus(OnlineStatus.getInstance(userProfile2.getOnlineStatus()))
        .setBlocked(userProfile2.isBlocked())
        .build();

    // Email, phone and KTP number are each passed together with their matching status value, so
    // each value and its status are set in one call.
    UserProfile userProfile = new UserProfile.UserProfileBuilder()
        .setFirstName(userProfile2.getFirstName())
        .setLastName(userProfile2.getLastName())
        .setAddress(userProfile2.getAddress())
        .setBio(userProfile2.getBiography())
        .setDateOfBirth(userProfile2.getDateOfBirth())
        .setEmail(userProfile2.getEmail(), userProfile2.getEmailStatus())
        .setGender(Gender.fromValue(userProfile2.getGender()))
        .setCountry(userProfile2.getCountry())
        .setProvince(userProfile2.getProvince())
        .setPhone(userProfile2.getPhone(), userProfile2.getPhoneStatus())
        .setKtp(userProfile2.getKtpNumber(), userProfile2.getKtpStatus())
        .setCountryName(userProfile2.getCountryName())
        .setCustomAvatar(userProfile2.getCustomProfilePicture())
        .setPreviousUsername(userProfile2.getPreviousUsername())
        .setCanChangeUsername(userProfile2.canChangeUsername())
        .build();

    // The id and username go to the builder constructor, and everything else is set optionally.
    // The avatar is an Image wrapped around the profile picture.
    return new User.UserBuilder(userProfile2.getUserId(), userProfile2.getUsername())
        .setUserTitle(userProfile2.getUserTitle())
        .setDisplayName(userProfile2.getDisplayName())
        .setUserReputation(userReputation)
        .setUserDetail(userDetail)
        .setAvatar(new Image(userProfile2.getProfilePicture()))
        .setUserProfile(userProfile)
        .setIgnored(userProfile2.getIsIgnored())
        .setOnboardingState(userProfile2.getOnboardingState())
        .setHasNewNotification(userProfile2.getHasNewNotification())
        .setTokenExchangeAllowed(userProfile2.isTokenExchangeAllowed())
        .setAvatarBorderUrl(userProfile2.getAvatarBorderUrl())
        .build();
  }

  /**
   * The compact user of the Next-API answers (a post's poster, voters, editor, deleter): identity,
   * avatar and title.
   */
  public static User toModel(UserResponse userResponse) {
    // Only the identity, display name, avatar, avatar border and title are set. Detail, reputation
    // and profile are left unset.
    return new User.UserBuilder(userResponse.getId(), userResponse.getUsername())
        .setDisplayName(userResponse.getDisplayName())
        .setAvatar(new Image(userResponse.getAvatar()))
        .setAvatarBorderUrl(userResponse.getAvatarBorderUrl())
        .setUserTitle(userResponse.getTitle())
        .build();
  }

  /**
   * A null list gives the immutable Collections.emptyList. Otherwise each profile is mapped in
   * order, and a null element becomes a null entry because toUser returns null for it.
   */
  public static List<User> toUsers(List<unnamed.UserProfile> userProfiles) {
    if (userProfiles == null) {
      return Collections.emptyList();
    }

    List<User> userList = new ArrayList<>();
    for (unnamed.UserProfile profile : userProfiles) {
      userList.add(toUser(profile));
    }

    return userList;
  }

  public static User toUserSummary(RecipientProfile userProfile) {
    if (userProfile == null) {
      return null;
    }

    UserDetail userDetail = new UserDetail.UserDetailBuilder()
        .setTotalPosts(userProfile.getNumberOfPost())
        .setDonatur(userProfile.isDonatur())
        .build();

    UserReputation userReputation = new UserReputation.UserReputationBuilder()
        .setPositive(userProfile.getEnableReputation())
        .setScore(userProfile.getReputationBox())
        .setTotal(userProfile.getReputation())
        .setLabel(userProfile.getReputationTitle())
        .build();

    // The recipient id wins unless it is blank, meaning empty or whitespace only. Example:
    // recipient id "  " and user id "42" give "42".
    String id =
        (StringsKt.isBlank(userProfile.getRecipientUserId()) ? userProfile.getUserId() : userProfile.getRecipientUserId());

    // The username is chosen by the same rule as the id above.
    String username =
        (StringsKt.isBlank(userProfile.getRecipientUsername()) ? userProfile.getUsername() : userProfile.getRecipientUsername());

    return new User.UserBuilder(id, username)
        .setAvatar(new Image(userProfile.getProfilePicture()))
        .setUserTitle(userProfile.getUserTitle())
        .setUserDetail(userDetail)
        .setUserReputation(userReputation)
        .build();
  }

  /**
   * Unlike toUsers and toCompactUsers, this method returns null for a null list rather than an
   * empty list.
   */
  public static List<User> toUserSummaries(List<RecipientProfile> userProfiles) {
    if (userProfiles == null) {
      return null;
    }

    List<User> userList = new ArrayList<>();
    for (RecipientProfile profile : userProfiles) {
      userList.add(toUserSummary(profile));
    }

    return userList;
  }

  public static User toCompactUser(CompactUserProfile userProfile) {
    if (userProfile == null) {
      return null;
    }

    // The phone is paired with a null status, and the detail holds only the verified-seller flag.
    // All other profile and detail fields stay unset.
    UserProfile profile = new UserProfile.UserProfileBuilder()
        .setPhone(userProfile.getPhone(), null)
        .build();
    UserDetail detail = new UserDetail.UserDetailBuilder()
        .setVerifiedSeller(userProfile.isVsl())
        .build();

    return new User.UserBuilder(userProfile.getUserId(), userProfile.getUsername())
        .setDisplayName(userProfile.getDisplayName())
        .setAvatar(new Image(userProfile.getAvatar()))
        .setUserProfile(profile)
        .setUserDetail(detail)
        .build();
  }

  /**
   * A null list gives an empty immutable list. Null elements map to null entries through
   * toCompactUser.
   */
  public static List<User> toCompactUsers(List<CompactUserProfile> userProfiles) {
    if (userProfiles == null) {
      return Collections.emptyList();
    }

    List<User> userList = new ArrayList<>();
    for (CompactUserProfile profile : userProfiles) {
      userList.add(toCompactUser(profile));
    }

    return userList;
  }

  /**
   * Splits the settings response into video limits (max size and max duration) and image limits
   * (max size, width, height and total image count), then wraps both in UserSettings. Neither the
   * response nor its video and image parts are null-checked, so all three must be present.
   */
  public static UserSettings toImageUpload(UserSettingsResponse userSettingsResponse) {
    var video= userSettingsResponse.getVideo();
    var image = userSettingsResponse.getImage();

    VideoSettings vid = new VideoSettings(video.getMaxSize(), video.getMaxDuration());
    ImageSettings img =
        new ImageSettings(image.getMaxSize(), image.getMaxWidth(), image.getMaxHeight(), image.getMaxTotalImages());

    return new UserSettings(vid, img);
  }
}
