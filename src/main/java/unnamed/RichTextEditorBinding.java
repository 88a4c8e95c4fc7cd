/*
 * Data binding for the rich text editor layout. It maps the layout's views into an array and
 * passes them to the base binding in the order that constructor expects. The layout binds no
 * variables, so setVariable accepts any id and executeBindings only clears the dirty flags.
 * sViewsWithIds maps each view id to its array slot, and slot 0 holds the root LinearLayout.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;

public class RichTextEditorBinding extends RichTextEditorBindingBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout root;

    public RichTextEditorBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the view array: the root plus the eight ids registered in the static
        // block.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty so the following requestRebind() schedules a rebind.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Reports every variable as handled even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // These slot numbers are the indices the private constructor reads from objArr, so a
        // change on one side must be matched on the other.
        sViewsWithIds.put(R.id.til_rule, 1);
        sViewsWithIds.put(R.id.edt_editor, 2);
        sViewsWithIds.put(R.id.txt_character_limit, 3);
        sViewsWithIds.put(R.id.shortcuts, 4);
        sViewsWithIds.put(R.id.bold, 5);
        sViewsWithIds.put(R.id.italic, 6);
        sViewsWithIds.put(R.id.underline, 7);
        sViewsWithIds.put(R.id.link, 8);
    }

    private RichTextEditorBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The slots are reordered into the base constructor's parameter order: bold (5), editor
        // (2), italic (6), link (8), shortcuts (4), rule layout (1), character limit (3),
        // underline (7).
        super(bindingComponent, root, 0, (ImageButton) objArr[5], (EditText) objArr[2], (ImageButton) objArr[6], (ImageButton) objArr[8], (LinearLayout) objArr[4], (TextInputLayout) objArr[1], (TextView) objArr[3], (ImageButton) objArr[7]);
        // Starts fully dirty; invalidateAll() then resets it to 1 and requests the first bind.
        this.mDirtyFlags = -1L;
        this.root = (LinearLayout) objArr[0];
        // Clears the root's own tag before setRootTag records this binding on the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
