package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ForumThreadMetaResponse extends BaseResponse {
    @Expose
    @SerializedName("labels")
    @Nullable
    private final LabelResponse labels;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForumThreadMetaResponse)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.labels, (Object) ((ForumThreadMetaResponse) obj).labels);
    }

    @Override
    public int hashCode() {
        LabelResponse labelResponse = this.labels;
        if (labelResponse == null) {
            return 0;
        }
        return labelResponse.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ForumThreadMetaResponse(labelResponse=" + this.labels + ')';
    }

    /**
     * Bit 1 of mask selects the default: when set, labels becomes null whatever was passed.
     */
    public ForumThreadMetaResponse(LabelResponse labels, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : labels);
    }

    public ForumThreadMetaResponse(@Nullable LabelResponse labels) {
        this.labels = labels;
    }

    /**
     * The no-argument form routes through the mask constructor with bit 1 set, producing an
     * instance whose labels is null.
     */
    public ForumThreadMetaResponse() {
        this((LabelResponse) null, 1, (DefaultConstructorMarker) null);
    }
}
