/*
 * A Gson model of a role. It holds the role names it can be promoted or demoted to and a flag
 * saying whether it can be blocked, each read from the JSON key in its annotation.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class Role extends ActionResponse {
  @Expose
  @SerializedName("can_be_promoted_to_roles")
  @NotNull
  private List<String> canBePromotedToRoles;
  @Expose
  @SerializedName("can_be_demoted_to_roles")
  @NotNull
  private List<String> canBeDemotedToRoles;
  @Expose
  @SerializedName("can_be_blocked")
  private boolean canBeBlocked;

  @NotNull
  public final List<String> getCanBePromotedToRoles() {
    return this.canBePromotedToRoles;
  }

  @NotNull
  public final List<String> getCanBeDemotedToRoles() {
    return this.canBeDemotedToRoles;
  }

  public final boolean getCanBeBlocked() {
    return this.canBeBlocked;
  }
}
