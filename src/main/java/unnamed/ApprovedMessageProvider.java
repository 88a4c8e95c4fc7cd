/*
 * Builds the approval notice for a user. It is a Kotlin one-argument function that fills the
 * approved-message resource with the user's trimmed display name and resolves the string through
 * the activity.
 */
package unnamed;

import com.elbelia.android.R;
import com.elbelia.forum.feature.community.membership.MembershipActivity;
import com.elbelia.forum.model.User;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ApprovedMessageProvider extends Lambda<String> implements Function1<User, String> {
  final MembershipActivity activity;

  ApprovedMessageProvider(MembershipActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  @NotNull
  public final String invoke(@NotNull User user) {
    Intrinsics.checkNotNullParameter(user, "user");
    // The name fills the resource's format placeholder. A resource that needed more than one
    // argument would throw a format exception here.
    String message = this.activity.getString(R.string.communitymembership_approved_message, new Object[]{UserUtilsKt.trimmedDisplayName(user)});
    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
    return message;
  }
}
