/*
 * Runs one KeyAction against the TextPreparedSelection that EditorStateMachine.runAction prepares.
 * Clipboard actions go to the state machine's ClipboardActions. Cursor and selection actions
 * change the prepared selection in place, and runAction reports them afterwards. Delete, newline,
 * tab, undo and redo actions send commands or states straight through the state machine's static
 * accessors. The shared BooleanHolder carries back whether the key was consumed.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.input.CommitTextCommand;

final class ShortcutActionHandler extends Lambda implements Function1 {

    final KeyAction action;
    final EditorStateMachine stateMachine;
    /**
     * This is the holder whose value handleKeyEvent returns. It arrives set to true, and only the
     * TAB branch sets it false.
     */
    final BooleanHolder changed;

    ShortcutActionHandler(KeyAction action, EditorStateMachine stateMachine, BooleanHolder changed) {
		super(1);
		this.action = action;
		this.stateMachine = stateMachine;
		this.changed = changed;
	}

	public final void perform(@NotNull final TextPreparedSelection selection) {
		switch (this.action) {
			case PASTE: {
				this.stateMachine.getClipboardActions().paste();
				break;
			}
			case COPY: {
				this.stateMachine.getClipboardActions().copy(false);
				break;
			}
			case CUT: {
				this.stateMachine.getClipboardActions().cut();
				break;
			}
			case LEFT_CHAR: {
                // The move is passed as a function rather than run here, so TextPreparedSelection
                // decides whether to run it.
                selection.collapseLeftOr(MoveLeftChar.INSTANCE);
                break;
			}
			case RIGHT_CHAR: {
				selection.collapseRightOr(MoveRightChar.INSTANCE);
				break;
			}
			case LEFT_WORD: {
				selection.moveLeftWord();
				break;
			}
			case RIGHT_WORD: {
				selection.moveRightWord();
				break;
			}
			case PREV_PARAGRAPH: {
				selection.movePrevParagraph();
				break;
			}
			case NEXT_PARAGRAPH: {
				selection.moveNextParagraph();
				break;
			}
			case UP: {
				selection.moveUp();
				break;
			}
			case DOWN: {
				selection.moveDown();
				break;
			}
			case PAGE_UP: {
				selection.movePageUp();
				break;
			}
			case PAGE_DOWN: {
				selection.movePageDown();
				break;
			}
			case LINE_START: {
				selection.moveLineStart();
				break;
			}
			case LINE_END: {
				selection.moveLineEnd();
				break;
			}
			case LINE_LEFT: {
				selection.moveLineLeft();
				break;
			}
			case LINE_RIGHT: {
				selection.moveLineRight();
				break;
			}
			case HOME: {
				selection.moveHome();
				break;
			}
			case END: {
				selection.moveEnd();
				break;
			}
			case DELETE_PREV_CHAR: {
				// Each delete builds its commands through toSelectionPaths with one of the
				// stateless range functions. A null result applies nothing. Otherwise the list
				// goes through applyChanges, which prepends FinishComposingTextCommand and hands
				// the new state to the listener.
				final List paths = selection.toSelectionPaths(DeletePrevCharRange.INSTANCE);
				if (paths != null) {
					EditorStateMachine.applyChangesOf(this.stateMachine, paths);
				}
				break;
			}
			case DELETE_NEXT_CHAR: {
				final List paths1 = selection.toSelectionPaths(DeleteNextCharRange.INSTANCE);
				if (paths1 != null) {
					EditorStateMachine.applyChangesOf(this.stateMachine, paths1);
				}
				break;
			}
			case DELETE_PREV_WORD: {
				final List paths2 = selection.toSelectionPaths(DeletePrevWordRange.INSTANCE);
				if (paths2 != null) {
					EditorStateMachine.applyChangesOf(this.stateMachine, paths2);
				}
				break;
			}
			case DELETE_NEXT_WORD: {
				final List paths3 = selection.toSelectionPaths(DeleteNextWordRange.INSTANCE);
				if (paths3 != null) {
					EditorStateMachine.applyChangesOf(this.stateMachine, paths3);
				}
				break;
			}
			case DELETE_FROM_LINE_START: {
				final List paths4 = selection.toSelectionPaths(DeleteFromLineStartRange.INSTANCE);
				if (paths4 != null) {
					EditorStateMachine.applyChangesOf(this.stateMachine, paths4);
				}
				break;
			}
			case DELETE_TO_LINE_END: {
				final List paths5 = selection.toSelectionPaths(DeleteToLineEndRange.INSTANCE);
				if (paths5 != null) {
					EditorStateMachine.applyChangesOf(this.stateMachine, paths5);
				}
				break;
			}
			case NEW_LINE: {
				// With sendOnEnter set, Enter inserts nothing. Instead it calls the editor's IME
				// action callback with ImeAction.i applied to maxLength.
				if (!this.stateMachine.isSendOnEnter()) {
					EditorStateMachine.applyChangeOf(this.stateMachine, new CommitTextCommand("\n", 1));
				} else {
					this.stateMachine.getEditor().getOnImeAction().invoke(ImeAction.i(EditorStateMachine.getMaxLength(this.stateMachine)));
				}
				break;
			}
			case TAB: {
				if (!this.stateMachine.isSendOnEnter()) {
					EditorStateMachine.applyChangeOf(this.stateMachine, new CommitTextCommand("\t", 1));
				} else {
					// With sendOnEnter set, Tab leaves the text unchanged and clears the consumed
					// flag, so handleKeyEvent returns false for it.
					this.changed.value = false;
				}
				break;
			}
			// Each select variant runs the same move as its plain action and then calls
			// selectMovement on the returned value, which is cast to TextPreparedSelection.
			case SELECT_LEFT_CHAR: {
				((TextPreparedSelection) selection.moveLeftChar()).selectMovement();
				break;
			}
			case SELECT_RIGHT_CHAR: {
				((TextPreparedSelection) selection.moveRightChar()).selectMovement();
				break;
			}
			case SELECT_LEFT_WORD: {
				((TextPreparedSelection) selection.moveLeftWord()).selectMovement();
				break;
			}
			case SELECT_RIGHT_WORD: {
				((TextPreparedSelection) selection.moveRightWord()).selectMovement();
				break;
			}
			case SELECT_PREV_PARAGRAPH: {
				((TextPreparedSelection) selection.movePrevParagraph()).selectMovement();
				break;
			}
			case SELECT_NEXT_PARAGRAPH: {
				((TextPreparedSelection) selection.moveNextParagraph()).selectMovement();
				break;
			}
			case SELECT_LINE_START: {
				((TextPreparedSelection) selection.moveLineStart()).selectMovement();
				break;
			}
			case SELECT_LINE_END: {
				((TextPreparedSelection) selection.moveLineEnd()).selectMovement();
				break;
			}
			case SELECT_LINE_LEFT: {
				((TextPreparedSelection) selection.moveLineLeft()).selectMovement();
				break;
			}
			case SELECT_LINE_RIGHT: {
				((TextPreparedSelection) selection.moveLineRight()).selectMovement();
				break;
			}
			case SELECT_UP: {
				((TextPreparedSelection) selection.moveUp()).selectMovement();
				break;
			}
			case SELECT_DOWN: {
				((TextPreparedSelection) selection.moveDown()).selectMovement();
				break;
			}
			case SELECT_PAGE_UP: {
				// movePageUp and movePageDown return a type that declares selectMovement directly,
				// so these two need no cast.
				selection.movePageUp().selectMovement();
				break;
			}
			case SELECT_PAGE_DOWN: {
				selection.movePageDown().selectMovement();
				break;
			}
			case SELECT_HOME: {
				((TextPreparedSelection) selection.moveHome()).selectMovement();
				break;
			}
			case SELECT_END: {
				((TextPreparedSelection) selection.moveEnd()).selectMovement();
				break;
			}
			case SELECT_ALL: {
				selection.selectAll();
				break;
			}
			case DESELECT: {
				selection.deselect();
				break;
			}
			case UNDO: {
				// The state at the moment of the key press is pushed into the history before undo
				// is asked for a state.
				UndoRedoHistory history = this.stateMachine.getHistory();
				if (history != null) {
					history.pushState(selection.toTextFieldValue());
				}

				history = this.stateMachine.getHistory();
				if (history != null) {
					// A null from undo or redo means there is nothing to restore. A non-null state
					// goes straight to onStateChanged, without runAction's own change check.
					final TextState newState = history.undo();
					if (newState != null) {
						EditorStateMachine.getOnStateChanged(this.stateMachine).invoke(newState);
					}
				}
				break;
			}
			case REDO: {
				final UndoRedoHistory history = this.stateMachine.getHistory();
				if (history != null) {
					final TextState newState1 = history.redo();
					if (newState1 != null) {
						EditorStateMachine.getOnStateChanged(this.stateMachine).invoke(newState1);
					}
				}
				break;
			}
			case CHARACTER_PALETTE: {
				// The palette key is consumed with no effect, because the consumed flag stays
				// true.
				BackKeyEventKt.doNothing();
				break;
			}
            // Actions without a case here still count as consumed.
            default:
                break;
		}

	}

	@Override
	public Object invoke(Object value) {
		// The return value is always Unit; the outcome for the caller travels in the BooleanHolder
		// instead.
		this.perform((TextPreparedSelection) value);
		return Unit.INSTANCE;
	}
}
