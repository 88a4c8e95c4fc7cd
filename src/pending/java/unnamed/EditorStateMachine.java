/*
 * Routes hardware key events into edits and cursor moves for a text field. handleKeyEvent first
 * tries to turn a typed key into a CommitTextCommand. Other key-down events go through the
 * shortcut mapper to a KeyAction, which runs against a new TextPreparedSelection. Edits reach the
 * editor's EditApplier as a command list, and new states are handed to onStateChanged rather than
 * stored, since textState is final. ShortcutActionHandler calls back through the static accessors
 * to apply changes and read settings.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.EditCommand;

public final class EditorStateMachine {
	@NotNull
	private final EditorHost editor;
	@NotNull
	private final ClipboardActions clipboardActions;
	@NotNull
	private final TextState textState;
	/**
	 * When false, typed text is refused and shortcuts whose KeyAction edits text are ignored,
	 * while other shortcuts still run.
	 */
	private final boolean editable;
	/**
	 * Read by ShortcutActionHandler to choose between inserting a newline or tab and the
	 * alternative Enter and Tab paths.
	 */
	private final boolean sendOnEnter;
	/**
	 * Handed to every TextPreparedSelection, and reset after each typed character is applied.
	 */
	@NotNull
	private final NullableFloatHolder historyManager;
	@NotNull
	private final TextOffsetMapping settings;
	/**
	 * Optional. When it is null, UNDO and REDO do nothing and no merge is enabled after shortcuts.
	 */
	@Nullable
	private final UndoRedoHistory history;
	@NotNull
	private final KeyCharMapper keyCharMapper;
	@NotNull
	private final KeyMapper shortcutMapper;
	@NotNull
	private final Function1<TextState, Unit> onStateChanged;
	/**
	 * Read only by ShortcutActionHandler, which passes it to ImeAction.i for the NEW_LINE action
	 * when sendOnEnter is set.
	 */
	private final int maxLength;

	private EditorStateMachine(final EditorHost editor, final ClipboardActions clipboardActions, final TextState textState, final boolean editable, final boolean sendOnEnter, final NullableFloatHolder historyManager, final TextOffsetMapping settings, final UndoRedoHistory history, final KeyCharMapper keyCharMapper, final KeyMapper shortcutMapper, final Function1<? super TextState, Unit> onStateChanged, final int maxLength) {
		this.editor = editor;
		this.clipboardActions = clipboardActions;
		this.textState = textState;
		this.editable = editable;
		this.sendOnEnter = sendOnEnter;
		this.historyManager = historyManager;
		this.settings = settings;
		this.history = history;
		this.keyCharMapper = keyCharMapper;
		this.shortcutMapper = shortcutMapper;
		this.onStateChanged = (Function1) onStateChanged;
		this.maxLength = maxLength;
	}

	/**
	 * The trailing marker argument is ignored. This constructor only forwards to the private one.
	 */
	public EditorStateMachine(EditorHost editor, ClipboardActions clipboardActions, TextState textState, boolean editable, boolean sendOnEnter, NullableFloatHolder historyManager, TextOffsetMapping settings, UndoRedoHistory history, KeyCharMapper keyCharMapper, KeyMapper shortcutMapper, Function1 onStateChanged, int maxLength, DefaultConstructorMarker marker) {
		this(editor, clipboardActions, textState, editable, sendOnEnter, historyManager, settings, history, keyCharMapper, shortcutMapper, onStateChanged, maxLength);
	}

	// Default-arguments constructor: each set bit in the mask selects the default for that parameter.
	public EditorStateMachine(EditorHost editor, ClipboardActions clipboardActions, TextState textState, boolean editable, boolean sendOnEnter, NullableFloatHolder historyManager, TextOffsetMapping settings, UndoRedoHistory history, KeyCharMapper keyCharMapper, KeyMapper shortcutMapper, Function1 onStateChanged, int maxLength, int mask, DefaultConstructorMarker marker) {
		// Example: a mask of 0x4 | 0x80 replaces textState with a new TextState and forces history
		// to null, leaving the rest as passed. Bits 0x1, 0x2, 0x20, 0x100 and 0x800 have no
		// default here, so those arguments always pass through.
		this(editor, clipboardActions, (mask & 4) != 0 ? new TextState((String) null, 0L, (TextRange) null, 7, (DefaultConstructorMarker) null) : textState, (mask & 8) != 0 ? true : editable, (mask & 0x10) != 0 ? false : sendOnEnter, historyManager, (mask & 0x40) != 0 ? TextOffsetMapping.Companion.identity() : settings, (mask & 0x80) != 0 ? null : history, keyCharMapper, (mask & 0x200) != 0 ? KeyMapperDefaults.defaultMapping() : shortcutMapper, (mask & 0x400) != 0 ? NoOpChangeListener.INSTANCE : onStateChanged, maxLength, null);
	}


	/**
	 * Static entry points through which ShortcutActionHandler applies changes and reads maxLength
	 * and onStateChanged.
	 */
	public static final void applyChangeOf(@NotNull final EditorStateMachine stateMachine, @NotNull final EditCommand change) {
		stateMachine.applyChange(change);
	}

	private final void applyChange(EditCommand change) {
	    applyChanges(CollectionsKt.listOf(change));
	}

	public static final void applyChangesOf(@NotNull final EditorStateMachine stateMachine, @NotNull final List changes) {
		stateMachine.applyChanges(changes);
	}

	public static final int getMaxLength(@NotNull final EditorStateMachine stateMachine) {
		return stateMachine.maxLength;
	}

	public static final Function1 getOnStateChanged(@NotNull final EditorStateMachine stateMachine) {
		return stateMachine.onStateChanged;
	}

	private final void applyChanges(List<? extends EditCommand> changes) {
		final EditApplier applier = this.editor.getEditApplier();
		final List list = CollectionsKt.toMutableList((Collection) changes);
		// A FinishComposingTextCommand is put ahead of the given commands on a copied list. The
		// caller's list is left unchanged, and a single change still produces a two-command list.
		list.add(0, new FinishComposingTextCommand());
		final TextState newState = applier.apply(list);
		// The applier's result is passed to the listener; this object keeps no copy of it.
		this.onStateChanged.invoke(newState);
	}

	private final void runAction(Function1<? super TextPreparedSelection, Unit> action) {
		// Each action works on a new selection built from textState, settings, the editor's
		// current layout and historyManager.
		final TextPreparedSelection state = new TextPreparedSelection(this.textState, this.settings, this.editor.getLayout(), this.historyManager);
		action.invoke(state);
		// The listener fires only when the prepared selection or text differs from textState, with
		// selections compared by TextRange.g and text compared by equals. An action that leaves
		// both as they were reports nothing.
		if (!TextRange.g(state.getSelection(), this.textState.getSelection()) || !Intrinsics.areEqual(state.getText(), this.textState.getText())) {
			this.onStateChanged.invoke(state.toTextFieldValue());
		}
	}


	@Nullable
	private final CommitTextCommand mapKeyEvent(final KeyEvent event) {
		// Only events that KeyEventFilter accepts as typed are mapped. A mapper that returns null
		// also yields null, and the caller then tries shortcuts.
		if (!KeyEventFilter.isTypedEvent(event)) {
            return null;
        }

        final Integer codePoint = this.keyCharMapper.toCodePoint(event);
        if (codePoint != null) {
            String text = CodePointsKt.appendCodePoint(new StringBuilder(), codePoint).toString();
            // The 1 places the cursor after the inserted text.
            return new CommitTextCommand(text, 1);
        }

        return null;
	}

	@NotNull
	public final ClipboardActions getClipboardActions() {
		return this.clipboardActions;
	}

	public final boolean isSendOnEnter() {
		return this.sendOnEnter;
	}

	@NotNull
	public final EditorHost getEditor() {
		return this.editor;
	}

	@Nullable
	public final UndoRedoHistory getHistory() {
		return this.history;
	}

	/**
	 * Returns whether the event was consumed. Typed text counts only when editable is true. Other
	 * events return the handler's consumed flag only if they are key-down and have an allowed
	 * mapped shortcut.
	 */
	public final boolean handleKeyEvent(@NotNull final KeyEvent keyEvent) {
	    CommitTextCommand commitTextCommand = mapKeyEvent(keyEvent);
        boolean handled = true;

        if (commitTextCommand != null) {
            if (editable) {
                this.applyChange(commitTextCommand);
                this.historyManager.reset();
            } else {
                handled = false;
            }
            return handled;
        }

        // Key-up and any other action type that did not map to text return false at this point.
        if (!KeyEventKind.isSame(KeyEventUtils.getActionType(keyEvent), KeyEventKind.Companion.keyDown())) {
            return false;
        }

        final KeyAction action = this.shortcutMapper.map(keyEvent);
        // An action whose getEditsText is true falls through to false when editable is false, so
        // navigation works in a read-only field but edits do not.
        if (action != null && (!action.getEditsText() || this.editable)) {
            final BooleanHolder consumed = new BooleanHolder();
            // The flag starts true, and only the TAB branch of the handler can clear it.
            consumed.value = true;
            this.runAction(new ShortcutActionHandler(action, this, consumed));
            final UndoRedoHistory history = this.history;
            if (history != null) {
                history.enableMerge();
            }

            return consumed.value;
        } else {
            return false;
        }
	}
}
