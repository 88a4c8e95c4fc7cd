/*
 * Gson-mapped response that holds a community's list of rules and optional details of the last
 * edit, with value-based equality so two responses carrying the same data compare equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityRulesResponse {
    
    @SerializedName("rules")
    @NotNull
    private List<CommunityRule> rules;

    @SerializedName("last_edited")
    @Nullable
    private PostResponse.LastEditedResponse lastEdited;

    @Nullable
    public final PostResponse.LastEditedResponse getLastEdited() {
        return this.lastEdited;
    }

    @NotNull
    public final List<CommunityRule> getRules() {
        return this.rules;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommunityRulesResponse)) {
            return false;
        }

        CommunityRulesResponse rulesRes = (CommunityRulesResponse) o;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so a null lastEdited matches only another null.
        if (!Intrinsics.areEqual(this.rules, rulesRes.rules)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastEdited, rulesRes.lastEdited)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0x1F is 31. When lastEdited is null it adds 0, so a rules list hashing to 2 gives 2 * 31
        // + 0 = 62.
        int result = this.rules.hashCode() * 0x1F;
        PostResponse.LastEditedResponse lastEdited = this.lastEdited;
        return result + (lastEdited == null ? 0 : lastEdited.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        List rules = this.rules;
        PostResponse.LastEditedResponse lastEdited = this.lastEdited;
        return "CommunityRulesResponse(rules=" + rules + ", lasEdited=" + lastEdited + ")";
    }
}
