/*
 * Holds the state of a feedback form. The four reason categories, a free-text description and a
 * visibility flag live in Compose snapshot state, while request identifiers, generated texts, the
 * keyword, the Feedback and the ContentAction are plain mutable fields. buildReasonText turns the
 * selected categories into a comma-separated label string through ReasonLabelMapper, hasAnyReason
 * tells whether any reason is given, and reset returns every part to its default. The no-argument
 * constructor reaches the main constructor through the masked one, which fills in the defaults,
 * and equals and hashCode cover all thirteen parts.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class FeedbackUiState {

    /**
     * This is a plain field, not snapshot state, as are feedback, generated, keyword, regenerated,
     * hash and requestId, so Compose does not observe writes to it.
     */
    @Nullable
    private ContentAction action;

    /**
     * This is a final reference: its text changes through setValue, and reset writes "" into it
     * rather than replacing it.
     */
    @NotNull
    private final MutableState<String> description;

    @Nullable
    private Feedback feedback;

    @Nullable
    private String generated;

    /**
     * The four category fields are final, and their on/off value lives in getState() and is
     * switched in place, as reset does.
     */
    @NotNull
    private final CategoryState inAccurate;

    @Nullable
    private String keyword;

    @NotNull
    private final CategoryState offensive;

    @Nullable
    private String regenerated;

    @NotNull
    private final CategoryState unAttractive;

    @NotNull
    private final CategoryState unhelpful;

    /**
     * reset changes this through setValue; in the shown code only the constructors assign the
     * field itself.
     */
    @NotNull
    private MutableState<Boolean> isVisible;

    @Nullable
    private String hash;

    @Nullable
    private String requestId;

    public FeedbackUiState() {
        // 8191 is 2^13 - 1, so all thirteen mask bits are set and every parameter comes from the
        // defaults in the masked constructor; the nulls passed here are ignored.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
    }

    /**
     * Collects the selected categories in the fixed order inAccurate, offensive, unAttractive,
     * unhelpful and joins their labels with commas. Example: with offensive and unhelpful on, the
     * result is the offensive label, a comma, then the unhelpful label; with none on, the list is
     * empty and the result is an empty string.
     */
    @NotNull
    public final String buildReasonText(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<CategoryState> list = new ArrayList<>();

        CategoryState categoryState = this.inAccurate;
        if (categoryState.getState().getValue().booleanValue()) {
            list.add(categoryState);
        }

        CategoryState categoryState2 = this.offensive;
        if (categoryState2.getState().getValue().booleanValue()) {
            list.add(categoryState2);
        }

        CategoryState categoryState3 = this.unAttractive;
        if (categoryState3.getState().getValue().booleanValue()) {
            list.add(categoryState3);
        }

        CategoryState categoryState4 = this.unhelpful;
        if (categoryState4.getState().getValue().booleanValue()) {
            list.add(categoryState4);
        }

        // A new mapper is made on each call and bound to the given context, so the labels come
        // from that context's resources.
        ReasonLabelMapper reasonLabelMapper = new ReasonLabelMapper(context);
        // The default prefix, postfix, limit and truncation, with the separator and the transform
        // passed explicitly.
        return CollectionsKt.joinToString(list, ",", "", "", -1, "...", reasonLabelMapper);
    }

    @Nullable
    public final ContentAction getAction() {
        return this.action;
    }

    @NotNull
    public final MutableState<String> getDescription() {
        return this.description;
    }

    @Nullable
    public final Feedback getFeedback() {
        return this.feedback;
    }

    @Nullable
    public final String getGenerated() {
        return this.generated;
    }

    /**
     * Compares the thirteen parts in turn and stops at the first difference. feedback and action
     * are compared with ==, and the rest with Intrinsics.areEqual, which treats two nulls as
     * equal.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackUiState)) {
            return false;
        }

        FeedbackUiState state = (FeedbackUiState) other;
        if (!Intrinsics.areEqual(this.inAccurate, state.inAccurate)) {
            return false;
        } else if (!Intrinsics.areEqual(this.unAttractive, state.unAttractive)) {
            return false;
        } else if (!Intrinsics.areEqual(this.offensive, state.offensive)) {
            return false;
        } else if (!Intrinsics.areEqual(this.unhelpful, state.unhelpful)) {
            return false;
        } else if (!Intrinsics.areEqual(this.description, state.description)) {
            return false;
        } else if (!Intrinsics.areEqual(this.isVisible, state.isVisible)) {
            return false;
        } else if (this.feedback != state.feedback) {
            return false;
        } else if (!Intrinsics.areEqual(this.requestId, state.requestId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.hash, state.hash)) {
            return false;
        } else if (!Intrinsics.areEqual(this.keyword, state.keyword)) {
            return false;
        } else if (!Intrinsics.areEqual(this.generated, state.generated)) {
            return false;
        } else if (!Intrinsics.areEqual(this.regenerated, state.regenerated)) {
            return false;
        } else {
            return this.action == state.action;
        }
    }

    @Nullable
    public final String getHash() {
        return this.hash;
    }

    @NotNull
    public final CategoryState getInAccurate() {
        return this.inAccurate;
    }

    @Nullable
    public final String getKeyword() {
        return this.keyword;
    }

    @NotNull
    public final CategoryState getUnAttractive() {
        return this.unAttractive;
    }

    @NotNull
    public final CategoryState getUnhelpful() {
        return this.unhelpful;
    }

    /**
     * Folds the same thirteen parts as equals, in the same order, multiplying by 31 at each step,
     * and each null part adds 0. Example: with a running value r after the six required parts, a
     * null feedback gives 31 * r + 0 at the next step.
     */
    @Override
    public int hashCode() {
        int result = this.inAccurate.hashCode();
        result = 31 * result + this.unAttractive.hashCode();
        result = 31 * result + this.offensive.hashCode();
        result = 31 * result + this.unhelpful.hashCode();
        result = 31 * result + this.description.hashCode();
        result = 31 * result + this.isVisible.hashCode();
        int feedbackHash = this.feedback == null ? 0 : this.feedback.hashCode();
        result = 31 * result + feedbackHash;
        int requestIdHash = this.requestId == null ? 0 : this.requestId.hashCode();
        result = 31 * result + requestIdHash;
        int hashCodeValue = this.hash == null ? 0 : this.hash.hashCode();
        result = 31 * result + hashCodeValue;
        int keywordHash = this.keyword == null ? 0 : this.keyword.hashCode();
        result = 31 * result + keywordHash;
        int generatedHash = this.generated == null ? 0 : this.generated.hashCode();
        result = 31 * result + generatedHash;
        int regeneratedHash = this.regenerated == null ? 0 : this.regenerated.hashCode();
        result = 31 * result + regeneratedHash;
        int actionHash = this.action != null ? this.action.hashCode() : 0;
        return 31 * result + actionHash;
    }

    @NotNull
    public final CategoryState getOffensive() {
        return this.offensive;
    }

    @Nullable
    public final String getRegenerated() {
        return this.regenerated;
    }

    @Nullable
    public final String getRequestId() {
        return this.requestId;
    }

    @NotNull
    public final MutableState<Boolean> getIsVisible() {
        return this.isVisible;
    }

    /**
     * True when the description has at least one character or any category is on; a description of
     * only spaces counts, since only its length is checked. With an empty description and all four
     * categories off it returns false.
     */
    public final boolean hasAnyReason() {
        return ((CharSequence) this.description.getValue()).length() > 0
                || this.inAccurate.getState().getValue().booleanValue()
                || this.unAttractive.getState().getValue().booleanValue()
                || this.offensive.getState().getValue().booleanValue()
                || this.unhelpful.getState().getValue().booleanValue();
    }

    /**
     * Writes defaults into the existing state holders instead of swapping them, so any UI holding
     * these MutableState or CategoryState objects sees the cleared values. Every plain field goes
     * back to null.
     */
    public final void reset() {
        this.inAccurate.getState().setValue(false);
        this.unAttractive.getState().setValue(false);
        this.offensive.getState().setValue(false);
        this.unhelpful.getState().setValue(false);
        this.description.setValue("");
        this.isVisible.setValue(false);
        this.feedback = null;
        this.requestId = null;
        this.hash = null;
        this.keyword = null;
        this.generated = null;
        this.regenerated = null;
        this.action = null;
    }

    public final void setAction(@Nullable ContentAction contentAction) {
        this.action = contentAction;
    }

    public final void setFeedback(@Nullable Feedback feedback) {
        this.feedback = feedback;
    }

    public final void setGenerated(@Nullable String str) {
        this.generated = str;
    }

    public final void setHash(@Nullable String str) {
        this.hash = str;
    }

    @Override
    @NotNull
    public String toString() {
        ContentAction action = this.action;
        return "FeedbackDialogUIState(inAccurate=" + this.inAccurate + ", unAttractive=" + this.unAttractive +
                ", offensive=" + this.offensive + ", unhelpful=" + this.unhelpful + ", description=" +
                this.description + ", isVisible=" + this.isVisible + ", feedback=" + this.feedback +
                ", requestId=" + this.requestId + ", hash=" + this.hash + ", keyword=" + this.keyword +
                ", generated=" + this.generated + ", regenerated=" + this.regenerated + ", action=" + action + ")";
    }

    public final void setKeyword(@Nullable String str) {
        this.keyword = str;
    }

    public final void setRegenerated(@Nullable String str) {
        this.regenerated = str;
    }

    public final void setRequestId(@Nullable String str) {
        this.requestId = str;
    }

    /**
     * Rejects a null for any of the six required parts before any field is set, and stores the
     * seven nullable parts as given.
     */
    public FeedbackUiState(@NotNull CategoryState inAccurate, @NotNull CategoryState unAttractive, @NotNull CategoryState offensive,
                           @NotNull CategoryState unhelpful, @NotNull MutableState<String> description,
                           @NotNull MutableState<Boolean> isVisible, @Nullable Feedback feedback,
                           @Nullable String requestId, @Nullable String hash, @Nullable String keyword,
                           @Nullable String generated, @Nullable String regenerated, @Nullable ContentAction action) {
        Intrinsics.checkNotNullParameter(inAccurate, "inAccurate");
        Intrinsics.checkNotNullParameter(unAttractive, "unAttractive");
        Intrinsics.checkNotNullParameter(offensive, "offensive");
        Intrinsics.checkNotNullParameter(unhelpful, "unhelpful");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(isVisible, "isVisible");
        this.inAccurate = inAccurate;
        this.unAttractive = unAttractive;
        this.offensive = offensive;
        this.unhelpful = unhelpful;
        this.description = description;
        this.isVisible = isVisible;
        this.feedback = feedback;
        this.requestId = requestId;
        this.hash = hash;
        this.keyword = keyword;
        this.generated = generated;
        this.regenerated = regenerated;
        this.action = action;
    }

    /**
     * Bit n of mask, counted from 0 in parameter order, replaces parameter n with its default.
     * Example: mask 192 (64 + 128) nulls feedback and requestId and keeps the other arguments. The
     * category defaults are the shared INSTANCE objects, while each call that defaults description
     * or isVisible creates a new MutableState holding "" or false, with structural equality.
     */
    public /* synthetic */ FeedbackUiState(CategoryState inAccurate, CategoryState unAttractive,
                                           CategoryState offensive, CategoryState unhelpful,
                                           MutableState description, MutableState isVisible,
                                           Feedback feedback, String requestId, String hash, String keyword,
                                           String generated, String regenerated, ContentAction action, int mask,
                                           DefaultConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? Inaccurate.INSTANCE : inAccurate,
                (mask & 2) != 0 ? Unattractive.INSTANCE : unAttractive,
                (mask & 4) != 0 ? OffensiveType.INSTANCE : offensive,
                (mask & 8) != 0 ? Unhelpful.INSTANCE : unhelpful,
                (mask & 16) != 0 ? SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy()) : description,
                (mask & 32) != 0 ? SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()) : isVisible,
                (mask & 64) != 0 ? null : feedback,
                (mask & 128) != 0 ? null : requestId,
                (mask & 256) != 0 ? null : hash,
                (mask & 512) != 0 ? null : keyword,
                (mask & 1024) != 0 ? null : generated,
                (mask & 2048) != 0 ? null : regenerated,
                (mask & 4096) != 0 ? null : action);
    }
}
