/*
 * Pairs a paragraph's text intrinsics with a start and an end index, as an immutable value
 * compared field by field; equals and hashCode both use all three fields, so equal objects hash
 * alike.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.ParagraphIntrinsics;

public final class ParagraphIntrinsicInfo {
    private final int endIndex;

    @NotNull
    private final ParagraphIntrinsics intrinsics;
    private final int startIndex;

    public ParagraphIntrinsicInfo(@NotNull ParagraphIntrinsics paragraphIntrinsics, int startIndex, int endIndex) {
        this.intrinsics = paragraphIntrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public final int getEndIndex() {
        return this.endIndex;
    }

    @NotNull
    public final ParagraphIntrinsics getIntrinsics() {
        return this.intrinsics;
    }

    public final int getStartIndex() {
        return this.startIndex;
    }

    @Override
    public int hashCode() {
        // For an intrinsics hash h, start 0 and end 5, this gives (h*31+0)*31+5 = 961h+5, wrapping
        // on int overflow.
        return (((this.intrinsics.hashCode() * 31) + this.startIndex) * 31) + this.endIndex;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(this.intrinsics, paragraphIntrinsicInfo.intrinsics)) {
            return false;
        }
        if (this.startIndex != paragraphIntrinsicInfo.startIndex) {
            return false;
        }
        return this.endIndex == paragraphIntrinsicInfo.endIndex;
    }

    @Override
    @NotNull
    public String toString() {
        return "ParagraphIntrinsicInfo(intrinsics=" + this.intrinsics + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ')';
    }
}
