/*
 * Holds one immutable generated item as an index, a numeric type and its text, with value equality
 * over all three fields, so two entities with the same triple compare and hash alike. The
 * constructor that takes a mask and a marker follows the Kotlin default-argument convention and
 * forwards to the main constructor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GeneratedContentEntity {
    private final int index;
    private final int type;
    @NotNull
    private final String content;

    public GeneratedContentEntity(int index, int type, @NotNull String content) {
        // A null content fails here with an exception naming the content parameter, before any
        // field is set.
        Intrinsics.checkNotNullParameter(content, "content");
        this.index = index;
        this.type = type;
        this.content = content;

    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GeneratedContentEntity)) {
            return false;
        } else {
            GeneratedContentEntity other = (GeneratedContentEntity) o;
            if (this.index != other.index) {
                return false;
            } else if (this.type != other.type) {
                return false;
            } else {
                return Intrinsics.areEqual(this.content, other.content);
            }
        }
    }

    @Override
    public int hashCode() {
        int indexValue = this.index;
        // Combines the fields with multiplier 31: index 1 and type 2 give (1*31+2)*31 = 1023, and
        // an empty content adds its hash of 0, so the result is 1023.
        int result = (indexValue * 31 + this.type) * 31;
        String contentValue = this.content;
        return result + contentValue.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "GeneratedContentEntity(index=" + this.index + ", type=" + this.type + ", content=" + this.content + ")";
    }

    // Uses an empty content when bit 4 of the mask is set
    public GeneratedContentEntity(int index, int type, String content, int mask, DefaultConstructorMarker marker) {
        // Any mask with the value-4 bit set (4, 5, 6, 7 and so on) drops the given content for an
        // empty string, so null is accepted there; mask 0 passes the content through, where it
        // must be non-null.
        this(index, type, (mask & 4) != 0 ? "" : content);
    }
}
