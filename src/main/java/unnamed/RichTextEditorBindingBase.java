/*
 * Gives subclasses fixed, final references to the rich text editor's views; the subclass finds the
 * views and passes them up, while ViewDataBinding keeps the root and the binding component.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Data-binding class for the rich text editor: the editor field with its counter and the row of
 * shortcut buttons that RichTextEditorBinding hands in.
 */
public abstract class RichTextEditorBindingBase extends ViewDataBinding {
    public final ImageButton bold;
    public final EditText edtEditor;
    public final ImageButton italic;
    public final ImageButton link;
    public final LinearLayout shortcuts;
    public final TextInputLayout tilRule;
    public final TextView txtCharacterLimit;
    public final ImageButton underline;

    /**
     * bindingComponent, root and localFieldCount go unchanged to ViewDataBinding, which uses
     * localFieldCount for the observable fields it tracks. The views follow in the alphabetical
     * order of their fields, and several share the ImageButton type, so a subclass that passes
     * them out of order swaps buttons without any error.
     */
    protected RichTextEditorBindingBase(Object bindingComponent, View root, int localFieldCount, ImageButton bold,
                                        EditText edtEditor, ImageButton italic, ImageButton link, LinearLayout shortcuts,
                                        TextInputLayout tilRule, TextView txtCharacterLimit, ImageButton underline) {
        super(bindingComponent, root, localFieldCount);
        this.bold = bold;
        this.edtEditor = edtEditor;
        this.italic = italic;
        this.link = link;
        this.shortcuts = shortcuts;
        this.tilRule = tilRule;
        this.txtCharacterLimit = txtCharacterLimit;
        this.underline = underline;
    }
}
