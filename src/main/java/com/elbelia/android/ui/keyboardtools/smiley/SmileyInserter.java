/*
 * Links smiley picking to an EditText: insertSmiley wraps the chosen smiley in a BBCode smiley tag
 * and applies it to the text, and createSmileyFragment supplies the picker.
 */
package com.elbelia.android.ui.keyboardtools.smiley;

import android.widget.EditText;

import org.jetbrains.annotations.NotNull;

import unnamed.BbCodeEditTextKt;
import unnamed.BbcodeTag;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Smiley;
import unnamed.SmileyView;

public final class SmileyInserter implements SmileyView {
    @NotNull
    private final EditText editText;

    public SmileyInserter(@NotNull EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        this.editText = editText;
    }

    @Override
    public void insertSmiley(@NotNull Smiley smiley) {
        Intrinsics.checkNotNullParameter(smiley, "smiley");
        BbCodeEditTextKt.applyBbCodeWithDefaults(this.editText, new BbcodeTag.SmileyTag(smiley), 0, 0, 6, null);
    }

    @Override
    @NotNull
    public SmileyFragment createSmileyFragment() {
        // Mask 1 leaves the size type null, so the fragment keeps every category and loads recent
        // smileys first.
        return SmileyFragment.SmileyFragmentFactory.newInstance$default(SmileyFragment.FACTORY, null, 1, null);
    }
}
