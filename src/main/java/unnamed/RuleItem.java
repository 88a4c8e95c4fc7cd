/*
 * A RuleListItem carrying fixed html, a settable bbCode and an optional ValidationError, with
 * data-class style equals, hashCode and toString over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RuleItem extends RuleListItem {
    @NotNull
    private final String html;
    @NotNull
    private String bbCode;
    @Nullable
    private ValidationError error;

    public RuleItem(@NotNull String html, @NotNull String bbCode, @Nullable ValidationError error) {
        super(null);
        this.html = html;
        this.bbCode = bbCode;
        this.error = error;
    }

    public RuleItem(String html, String bbCode, ValidationError error, int mask, DefaultConstructorMarker marker) {
        // Kotlin default-argument constructor: bit 4 in mask means error was omitted, so it
        // becomes null; html and bbCode are always taken as given.
        this(html, bbCode, (mask & 4) != 0 ? null : error);
    }

    @NotNull
    public final String getBbCode() {
        return this.bbCode;
    }

    @Nullable
    public final ValidationError getError() {
        return this.error;
    }

    @NotNull
    public final String getHtml() {
        return this.html;
    }

    public final void setBbCode(@NotNull String bbCode) {
        // Rejects null, as the Kotlin setter for a non-null property does.
        Intrinsics.checkNotNullParameter(bbCode, "<set-?>");
        this.bbCode = bbCode;
    }

    public final void setError(@Nullable ValidationError error) {
        this.error = error;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuleItem)) {
            return false;
        }
        RuleItem ruleItem = (RuleItem) obj;
        // Compares all three fields with null-safe equality, so two items that differ only in
        // error are unequal.
        if (!Intrinsics.areEqual(this.html, ruleItem.html) || !Intrinsics.areEqual(this.bbCode, ruleItem.bbCode) || !Intrinsics.areEqual(this.error, ruleItem.error)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // bbCode and error are mutable and both are hashed, so setting them after an item becomes
        // a HashSet element or HashMap key changes its hash and lookups miss.
        int hashCode = ((this.html.hashCode() * 31) + this.bbCode.hashCode()) * 31;
        ValidationError error = this.error;
        return hashCode + (error == null ? 0 : error.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "RuleItem(html=" + this.html + ", bbCode=" + this.bbCode + ", error=" + this.error + ")";
    }
}
