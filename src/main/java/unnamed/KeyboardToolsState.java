/*
 * Holds one immutable snapshot of the text-editing toolbar: the current selection, the selected
 * link's text and URL, whether undo and redo are available, the bold, italic and underline flags,
 * a text color string, a font size and an alignment. Nothing is changed in place; a new snapshot
 * is made through copy, or through copy$default when only some fields change. equals and hashCode
 * cover all eleven fields, so two snapshots with the same values compare equal and hash alike, and
 * toString prints every field.
 */
package unnamed;

import com.elbelia.android.ui.keyboardtools.newkeyboardtools.model.FontSize;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KeyboardToolsState {
    @NotNull
    private final ContentSelection contentSelection;
    @NotNull
    private final String selectedLinkText;
    @NotNull
    private final String selectedLinkUrl;
    /**
     * The undo and redo flags are stored as given; this class does not work them out from any
     * history.
     */
    private final boolean isUndoEnabled;
    private final boolean isRedoEnabled;
    private final boolean isBold;
    private final boolean isItalic;
    private final boolean isUnderline;
    /**
     * Kept as a plain string and compared by content in equals; no format is checked here.
     */
    @NotNull
    private final String textColor;
    @NotNull
    private final FontSize fontSize;
    @NotNull
    private final TextAlignment textAlignment;

    /**
     * Rejects a null for any of the six reference fields before storing anything, so every getter
     * on a built instance returns a non-null value; the five booleans need no check.
     */
    public KeyboardToolsState(@NotNull ContentSelection contentSelection, @NotNull String selectedLinkText, @NotNull String selectedLinkUrl, boolean isUndoEnabled, boolean isRedoEnabled, boolean isBold, boolean isItalic, boolean isUnderline, @NotNull String textColor, @NotNull FontSize fontSize, @NotNull TextAlignment textAlignment) {
        Intrinsics.checkNotNullParameter(contentSelection, "contentSelection");
        Intrinsics.checkNotNullParameter(selectedLinkText, "selectedLinkText");
        Intrinsics.checkNotNullParameter(selectedLinkUrl, "selectedLinkUrl");
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        Intrinsics.checkNotNullParameter(fontSize, "fontSize");
        Intrinsics.checkNotNullParameter(textAlignment, "textAlignment");
        this.contentSelection = contentSelection;
        this.selectedLinkText = selectedLinkText;
        this.selectedLinkUrl = selectedLinkUrl;
        this.isUndoEnabled = isUndoEnabled;
        this.isRedoEnabled = isRedoEnabled;
        this.isBold = isBold;
        this.isItalic = isItalic;
        this.isUnderline = isUnderline;
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.textAlignment = textAlignment;
    }

    // Each set bit in mask keeps the corresponding value of the given state instead of the argument.
    public static KeyboardToolsState copy$default(KeyboardToolsState state, ContentSelection contentSelection, String selectedLinkText, String selectedLinkUrl, boolean isUndoEnabled, boolean isRedoEnabled, boolean isBold, boolean isItalic, boolean isUnderline, String textColor, FontSize fontSize, TextAlignment textAlignment, int mask, Object marker) {
        // Example: mask 2046 sets every bit except 1, so only contentSelection comes from the
        // argument and the other ten fields are carried over from state; mask 0 takes all eleven
        // from the arguments. Bits 1 to 1024 follow the parameter order, so adding or reordering a
        // field means renumbering them.
        return state.copy((mask & 1) != 0 ? state.contentSelection : contentSelection, (mask & 2) != 0 ? state.selectedLinkText : selectedLinkText, (mask & 4) != 0 ? state.selectedLinkUrl : selectedLinkUrl, (mask & 8) != 0 ? state.isUndoEnabled : isUndoEnabled, (mask & 16) != 0 ? state.isRedoEnabled : isRedoEnabled, (mask & 32) != 0 ? state.isBold : isBold, (mask & 64) != 0 ? state.isItalic : isItalic, (mask & 128) != 0 ? state.isUnderline : isUnderline, (mask & 256) != 0 ? state.textColor : textColor, (mask & 512) != 0 ? state.fontSize : fontSize, (mask & 1024) != 0 ? state.textAlignment : textAlignment);
    }

    /**
     * Builds a fresh instance from the given values with the same null checks as the constructor;
     * the receiver is left unchanged and supplies no field unless its value is passed back in.
     */
    @NotNull
    public final KeyboardToolsState copy(@NotNull ContentSelection contentSelection, @NotNull String selectedLinkText, @NotNull String selectedLinkUrl, boolean isUndoEnabled, boolean isRedoEnabled, boolean isBold, boolean isItalic, boolean isUnderline, @NotNull String textColor, @NotNull FontSize fontSize, @NotNull TextAlignment textAlignment) {
        Intrinsics.checkNotNullParameter(contentSelection, "contentSelection");
        Intrinsics.checkNotNullParameter(selectedLinkText, "selectedLinkText");
        Intrinsics.checkNotNullParameter(selectedLinkUrl, "selectedLinkUrl");
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        Intrinsics.checkNotNullParameter(fontSize, "fontSize");
        Intrinsics.checkNotNullParameter(textAlignment, "textAlignment");
        return new KeyboardToolsState(contentSelection, selectedLinkText, selectedLinkUrl, isUndoEnabled, isRedoEnabled, isBold, isItalic, isUnderline, textColor, fontSize, textAlignment);
    }

    @NotNull
    public final ContentSelection getContentSelection() {
        return this.contentSelection;
    }

    @NotNull
    public final FontSize getFontSize() {
        return this.fontSize;
    }

    @NotNull
    public final String getSelectedLinkText() {
        return this.selectedLinkText;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as h = h * 31 + field hash, over the same fields
        // equals compares, so equal snapshots always hash alike; the int arithmetic may overflow
        // and wrap, which only changes the spread of values. Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        return (((((((((((((((((((this.contentSelection.hashCode() * 31) + this.selectedLinkText.hashCode()) * 31) + this.selectedLinkUrl.hashCode()) * 31) + Boolean.hashCode(this.isUndoEnabled)) * 31) + Boolean.hashCode(this.isRedoEnabled)) * 31) + Boolean.hashCode(this.isBold)) * 31) + Boolean.hashCode(this.isItalic)) * 31) + Boolean.hashCode(this.isUnderline)) * 31) + this.textColor.hashCode()) * 31) + this.fontSize.hashCode()) * 31) + this.textAlignment.hashCode();
    }

    public final boolean isBold() {
        return this.isBold;
    }

    public final boolean isItalic() {
        return this.isItalic;
    }

    public final boolean isRedoEnabled() {
        return this.isRedoEnabled;
    }

    public final boolean isUnderline() {
        return this.isUnderline;
    }

    public final boolean isUndoEnabled() {
        return this.isUndoEnabled;
    }

    @Override
    @NotNull
    public String toString() {
        ContentSelection contentSelection = this.contentSelection;
        String selectedLinkText = this.selectedLinkText;
        String selectedLinkUrl = this.selectedLinkUrl;
        boolean isUndoEnabled = this.isUndoEnabled;
        boolean isRedoEnabled = this.isRedoEnabled;
        boolean isBold = this.isBold;
        boolean isItalic = this.isItalic;
        boolean isUnderline = this.isUnderline;
        String textColor = this.textColor;
        FontSize fontSize = this.fontSize;
        TextAlignment textAlignment = this.textAlignment;
        // The label printed is ElbeliaKeyboardToolsState, not the class name, so log searches
        // should use that text.
        return "ElbeliaKeyboardToolsState(contentSelection=" + contentSelection + ", selectedLinkText=" + selectedLinkText + ", selectedLinkUrl=" + selectedLinkUrl + ", isUndoEnabled=" + isUndoEnabled + ", isRedoEnabled=" + isRedoEnabled + ", isBold=" + isBold + ", isItalic=" + isItalic + ", isUnderline=" + isUnderline + ", textColor=" + textColor + ", fontSize=" + fontSize + ", textAlignment=" + textAlignment + ")";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(obj instanceof KeyboardToolsState)) {
            return false;
        }
        KeyboardToolsState other = (KeyboardToolsState) obj;
        // contentSelection, fontSize and textAlignment are compared with ==, meaning the same
        // instance, while the three strings are compared by content through Intrinsics.areEqual;
        // two distinct objects with equal content in one of the first three fields make the
        // snapshots unequal.
        return this.contentSelection == other.contentSelection && Intrinsics.areEqual(this.selectedLinkText, other.selectedLinkText) && Intrinsics.areEqual(this.selectedLinkUrl, other.selectedLinkUrl) && this.isUndoEnabled == other.isUndoEnabled && this.isRedoEnabled == other.isRedoEnabled && this.isBold == other.isBold && this.isItalic == other.isItalic && this.isUnderline == other.isUnderline && Intrinsics.areEqual(this.textColor, other.textColor) && this.fontSize == other.fontSize && this.textAlignment == other.textAlignment;
    }

    @NotNull
    public final String getSelectedLinkUrl() {
        return this.selectedLinkUrl;
    }

    @NotNull
    public final TextAlignment getTextAlignment() {
        return this.textAlignment;
    }

    @NotNull
    public final String getTextColor() {
        return this.textColor;
    }
}
