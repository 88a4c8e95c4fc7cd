package unnamed;

import android.view.Choreographer;
import android.view.inputmethod.EditorInfo;

import androidx.emoji2.text.EmojiCompat;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.KeyboardCapitalization;
import androidx.compose.ui.text.input.KeyboardType;

public final class ImeInfoKt {
    public static final void configureEmoji(EditorInfo $this$configureEmoji) {
        applyEmojiCompat($this$configureEmoji);
    }

    /**
     * Each execute posts a separate frame callback, so runnables run on the next frame on the
     * thread that owns the Choreographer, not immediately; the frame timestamp is dropped.
     */
    @NotNull
    public static final Executor choreographerExecutor(@NotNull Choreographer $this$asExecutor) {
        return (Executor) new Executor() {
            @Override
            public final void execute(Runnable runnable) {
                ImeInfoKt.postFrame($this$asExecutor, runnable);
            }
        };
    }

    private static final void postFrame(Choreographer $this$postFrame, Runnable runnable) {
        $this$postFrame.postFrameCallback(new Choreographer.FrameCallback() {
            @Override
            public final void doFrame(long frameTimeNanos) {
                ImeInfoKt.runFrame(runnable, frameTimeNanos);
            }
        });
    }

    private static final void runFrame(Runnable $runnable, long frameTimeNanos) {
        $runnable.run();
    }

    /**
     * True only when every bit of flag is set; for example 3 with flag 1 is true, while 2 with
     * flag 1 is false.
     */
    private static final boolean hasFlag(int $this$hasFlag, int flag) {
        return ($this$hasFlag & flag) == flag;
    }

    public static final void applyTextOptions(@NotNull EditorInfo $this$applyTextOptions, @NotNull KeyboardOptions keyboardOptions, @NotNull TextFieldValueState state) {
        int i;
        int imeAction = keyboardOptions.getImeAction();
        ImeAction.Companion companion = ImeAction.Companion;
        // The default action depends on line mode: single-line fields get IME_ACTION_DONE,
        // multi-line fields IME_ACTION_UNSPECIFIED. Any action outside the eight compared values
        // throws IllegalStateException.
        if (ImeAction.equalsImpl(imeAction, companion.getDefault())) {
            i = keyboardOptions.getSingleLine() ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_UNSPECIFIED;
        } else if (ImeAction.equalsImpl(imeAction, companion.getNone())) {
            i = EditorInfo.IME_ACTION_NONE;
        } else if (ImeAction.equalsImpl(imeAction, companion.getGo())) {
            i = EditorInfo.IME_ACTION_GO;
        } else if (ImeAction.equalsImpl(imeAction, companion.getNext())) {
            i = EditorInfo.IME_ACTION_NEXT;
        } else if (ImeAction.equalsImpl(imeAction, companion.getPrevious())) {
            i = EditorInfo.IME_ACTION_PREVIOUS;
        } else if (ImeAction.equalsImpl(imeAction, companion.getSearch())) {
            i = EditorInfo.IME_ACTION_SEARCH;
        } else if (ImeAction.equalsImpl(imeAction, companion.getSend())) {
            i = EditorInfo.IME_ACTION_SEND;
        } else if (ImeAction.equalsImpl(imeAction, companion.getDone())) {
            i = EditorInfo.IME_ACTION_DONE;
        } else {
            throw new IllegalStateException("invalid ImeAction".toString());
        }
        $this$applyTextOptions.imeOptions = i;
        keyboardOptions.getPlatformHints();
        int keyboardType = keyboardOptions.getKeyboardType();
        KeyboardType.Companion companion2 = KeyboardType.Companion;
        // Each keyboard type overwrites inputType outright, so bits added later are ORed onto this
        // base; Ascii also forces ASCII on the imeOptions set just above. An unlisted type throws
        // IllegalStateException.
        if (KeyboardType.equalsImpl(keyboardType, companion2.getText())) {
            $this$applyTextOptions.inputType = EditorInfo.TYPE_CLASS_TEXT;
        } else if (KeyboardType.equalsImpl(keyboardType, companion2.getAscii())) {
            $this$applyTextOptions.inputType = EditorInfo.TYPE_CLASS_TEXT;
            $this$applyTextOptions.imeOptions |= EditorInfo.IME_FLAG_FORCE_ASCII;
        } else if (KeyboardType.equalsImpl(keyboardType, companion2.getNumber())) {
            $this$applyTextOptions.inputType = EditorInfo.TYPE_CLASS_NUMBER;
        } else if (KeyboardType.equalsImpl(keyboardType, companion2.getPhone())) {
            $this$applyTextOptions.inputType = EditorInfo.TYPE_CLASS_PHONE;
        } else if (KeyboardType.equalsImpl(keyboardType, companion2.getUri())) {
            $this$applyTextOptions.inputType = EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_URI;
        } else if (KeyboardType.equalsImpl(keyboardType, companion2.getEmail())) {
            $this$applyTextOptions.inputType = EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        } else if (KeyboardType.equalsImpl(keyboardType, companion2.getPassword())) {
            $this$applyTextOptions.inputType = EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD;
        } else if (KeyboardType.equalsImpl(keyboardType, companion2.getNumberPassword())) {
            $this$applyTextOptions.inputType = EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_VARIATION_PASSWORD;
        } else if (KeyboardType.equalsImpl(keyboardType, companion2.getDecimal())) {
            $this$applyTextOptions.inputType = EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL;
        } else {
            throw new IllegalStateException(("Invalid Keyboard Type").toString());
        }
        // Multi-line handling applies only when the field is not single-line and inputType has bit
        // value 1; the extra imeOptions bit is added only when the action was left at the default.
        if (!keyboardOptions.getSingleLine() && hasFlag($this$applyTextOptions.inputType, 1)) {
            $this$applyTextOptions.inputType |= EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE;
            if (ImeAction.equalsImpl(keyboardOptions.getImeAction(), companion.getDefault())) {
                $this$applyTextOptions.imeOptions |= 1073741824;
            }
        }
        // Capitalization and auto-correct use the same bit test; a capitalization other than
        // characters, words or sentences adds no flag.
        if (hasFlag($this$applyTextOptions.inputType, 1)) {
            int capitalization = keyboardOptions.getCapitalization();
            KeyboardCapitalization.Companion companion3 = KeyboardCapitalization.Companion;
            if (KeyboardCapitalization.equalsImpl(capitalization, companion3.getCharacters())) {
                $this$applyTextOptions.inputType |= EditorInfo.TYPE_TEXT_FLAG_CAP_CHARACTERS;
            } else if (KeyboardCapitalization.equalsImpl(capitalization, companion3.getWords())) {
                $this$applyTextOptions.inputType |= EditorInfo.TYPE_TEXT_FLAG_CAP_WORDS;
            } else if (KeyboardCapitalization.equalsImpl(capitalization, companion3.getSentences())) {
                $this$applyTextOptions.inputType |= EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES;
            }
            if (keyboardOptions.getAutoCorrect()) {
                $this$applyTextOptions.inputType |= EditorInfo.TYPE_TEXT_FLAG_AUTO_CORRECT;
            }
        }
        // The initial selection comes from the state's selection range, so the keyboard starts at
        // the current cursor; for a range from 2 to 5, initialSelStart is 2 and initialSelEnd is
        // 5.
        $this$applyTextOptions.initialSelStart = TextRange.getStart(state.getSelection());
        $this$applyTextOptions.initialSelEnd = TextRange.getEnd(state.getSelection());
        ImeLocales.setHintLocales($this$applyTextOptions, state.getLocaleList());
        // This flag is ORed last and unconditionally, so it is present whatever action and
        // keyboard type were chosen.
        $this$applyTextOptions.imeOptions |= 33554432;
    }

    private static final void applyEmojiCompat(EditorInfo $this$applyEmojiCompat) {
        // EmojiCompat.get() is reached only after isConfigured() returns true; otherwise the
        // EditorInfo is left unchanged.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo($this$applyEmojiCompat);
        }
    }
}
