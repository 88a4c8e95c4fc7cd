package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Body of the answer to POST v1/user/permissions (UserApi.checkPermission): whether the action
 * asked about is allowed and, when it is not, the conditions the user does not meet yet
 * (ValidationService reads them for "create_community").
 */
public class PermissionResult {
    @SerializedName("allowed")
    private boolean allowed;

    @SerializedName("conditions")
    @Nullable
    private List<Condition> conditions;

    public boolean isAllowed() {
        return allowed;
    }

    @Nullable
    public List<Condition> getConditions() {
        return conditions;
    }

    /**
     * One condition: its name, the user's current value and the target to reach.
     */
    public static class Condition {
        @SerializedName("name")
        private String name;

        @SerializedName("current")
        private int current;

        @SerializedName("target")
        private int target;

        public String getName() {
            return name;
        }

        public int getCurrent() {
            return current;
        }

        public int getTarget() {
            return target;
        }
    }
}
