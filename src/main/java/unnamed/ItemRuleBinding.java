/*
 * Binds a RuleItem row to five mapped views. The expanded, item, darkTheme and position setters
 * each store a value, set their own bit in pendingFlags, notify the property and request a rebind.
 * executeBindings takes and clears those bits under the lock and recomputes only the view
 * properties whose inputs changed; bit 16 from invalidateAll redraws everything. The expanded
 * state sets the background and icon visibility, the body padding and which text the body shows.
 * The item's error sets the title text, title visibility and background colour, and darkTheme
 * chooses the normal background shade.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elbelia.android.R;

public class ItemRuleBinding extends ItemRuleBindingBase
{
    /**
     * Both are null: the layout includes no other layouts and maps no views by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings is true until the first
     * executeBindings. The bits are 1 expanded, 2 item, 4 darkTheme, 8 position and 16 full
     * invalidate.
     */
    private long pendingFlags = -1;

    public ItemRuleBinding(DataBindingComponent bindingComponent, View root)
    {
        // 5 is the number of views mapBindings collects; the private constructor reads indexes 0
        // to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (pendingFlags != 0)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs; bit 16 is part of every mask in executeBindings, so it
            // alone forces a full pass.
            pendingFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int filed, Object obj, int fieldId)
    {
        // No observable fields are tracked, so field changes never trigger a rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int index, Object object)
    {
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, telling the caller this binding has no such variable.
        if (15 == index)
        {
            setExpanded((Boolean) object);
        } else if (24 == index)
        {
            setItem((RuleItem) object);
        } else if (16 == index)
        {
            setDarkTheme((Boolean) object);
        } else if (13 == index)
        {
            setPosition((Integer) object);
        } else
        {
            return false;
        }
        return true;
    }

    @Override
    public void setPosition(int position)
    {
        // Position feeds only the collapsed body text, through the 0x1b mask.
        this.position = position;
        synchronized (this)
        {
            pendingFlags |= 8;
        }
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
        synchronized (this)
        {
            pendingFlags |= 1;
        }
        this.notifyPropertyChanged(15);
        this.requestRebind();
    }

    @Override
    public void setDarkTheme(boolean darkTheme)
    {
        // darkTheme affects only the background shade, and only when the item has no error.
        this.darkTheme = darkTheme;
        synchronized (this)
        {
            pendingFlags |= 4;
        }
        this.notifyPropertyChanged(16);
        this.requestRebind();
    }

    @Override
    public void setItem(RuleItem item)
    {
        // Bit 2 appears in masks 0x12, 0x13, 0x16 and 0x1b, so an item change refreshes the title,
        // title visibility, background and body text.
        this.item = item;
        synchronized (this)
        {
            pendingFlags |= 2;
        }
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        int titleVisible;
        String mTitle;
        int color;
        int bodyVisible;
        float padding;
        long flags;
        boolean isExpanded;
        boolean isDarkTheme;
        String bodyString = null;
        Object body = null;
        synchronized (this)
        {
            // Snapshot and clear under the lock: a setter running during this pass sets its bit
            // again and gets its own rebind, so its change is not lost.
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        isExpanded = this.expanded;
        ValidationError detail = null;
        titleVisible = 0;
        isDarkTheme = false;
        mTitle = null;
        color = 0;
        bodyVisible = 0;
        padding = 0;
        RuleItem targetItem = this.item;
        // viewRequired2 holds darkTheme, while isDarkTheme below holds the expanded value.
        boolean viewRequired2 = this.darkTheme;
        boolean isRequired = false;
        boolean shouldShowError = false;
        int itemPosition = this.position;
        // Bits above 0x10 are derived here from the inputs (for example 0x40 for expanded and 0x20
        // for collapsed) and only steer the later branches of this pass.
        if ((flags & 0x1bL) != 0)
        {
            if ((flags & 0x11L) != 0)
            {
                if (isExpanded)
                {
                    flags |= 0x400L;
                } else
                {
                    flags |= 0x200L;
                }
            }
            if ((flags & 0x11L) != 0)
            {
                // Expanded rows get space_normal padding above and below the body; collapsed rows
                // get space_small.
                float dimension1 = (isExpanded ? this.bodyView.getResources().getDimension(R.dimen.space_normal) : this.bodyView.getResources().getDimension(R.dimen.space_small));
                padding = dimension1;
            }
            // isDarkTheme is the unboxed expanded flag; it chooses the body text and the
            // visibility below.
            isDarkTheme = ViewDataBinding.safeUnbox(isExpanded);
            if ((flags & 0x1bL) != 0)
            {
                if (isDarkTheme)
                {
                    flags |= 0x40;
                } else
                {
                    flags |= 0x20;
                }
            }
            if ((flags & 0x11L) != 0)
            {
                if (isDarkTheme)
                {
                    flags |= 0x100000;
                } else
                {
                    flags |= 0x80000;
                }
            }
            // The background and icon views are shown only for expanded rows.
            if ((flags & 0x11L) != 0)
            {
                if (isDarkTheme)
                {
                    bodyVisible = View.VISIBLE;
                } else
                {
                    bodyVisible = View.GONE;
                }
            }
        }
        if ((flags & 0x17L) != 0)
        {
            // With no item, detail stays null, so the row is treated as having no error.
            if (targetItem != null)
            {
                detail = targetItem.getError();
            }
            if ((flags & 0x12L) != 0)
            {
                if (detail != null)
                {
                    shouldShowError = true;
                }
                if ((flags & 0x12L) != 0)
                {
                    if (shouldShowError)
                    {
                        flags |= 0x40000;
                    } else
                    {
                        flags |= 0x20000;
                    }
                }
            }
            // isRequired is true exactly when there is no error; it selects the neutral background
            // and hides the title.
            isRequired = (detail == null);
            if ((flags & 0x13l) != 0)
            {
                if (isRequired)
                {
                    flags |= 0x100L;
                } else
                {
                    flags |= 0x80L;
                }
            }
            if ((flags & 0x16L) != 0)
            {
                if (isRequired)
                {
                    flags |= 0x10000L;
                } else
                {
                    flags |= 0x8000L;
                }
            }
        }
        // 0x40000 is set only when an error exists, so the title text is that error's message.
        if ((flags & 0x40000L) != 0)
        {
            if (detail != null)
            {
                mTitle = detail.getMessage();
            }
        }
        // Expanded rows show the item's BBCode as is. Collapsed rows show its HTML
        // prefixed with the position.
        if ((flags & 0x60L) != 0)
        {
            if ((flags & 0x40L) != 0)
            {
                if (targetItem != null)
                {
                    body = targetItem.getBbCode();
                } else
                {
                    body = null;
                }
            }
            if ((flags & 0x20L) != 0)
            {
                if (targetItem != null)
                {
                    bodyString = targetItem.getHtml();
                } else
                {
                    bodyString = null;
                }
            }
        } else
        {
            bodyString = null;
            body = null;
        }
        // 0x10000 means there is no error and the background must be recomputed; darkTheme then
        // picks gray_600 over gray_200.
        long viewRequired = flags & 0x10000L;
        if (viewRequired != 0)
        {
            if (viewRequired != 0)
            {
                if (viewRequired2)
                {
                    flags |= 0x4000L;
                } else
                {
                    flags |= 0x2000L;
                }
            }
            if (viewRequired2)
            {
                color = ViewDataBinding.getColorFromResource(this.backgroundView, R.color.gray_600);
            } else
            {
                color = ViewDataBinding.getColorFromResource(this.backgroundView, R.color.gray_200);
            }
        }
        Spanned string = null;
        if ((flags & 0x20L) != 0)
        {
            // Example: position 3 and HTML "Fee" give the HTML source "3. Fee" before
            // formatting.
            string = HtmlFormatter.fromHtml(new StringBuilder().append(new StringBuilder().append(itemPosition).append(". ").toString()).append(bodyString).toString());
        }
        // For an item with an error, the title is hidden when collapsed, and the next block forces
        // it hidden for items without an error. So error plus expanded gives VISIBLE, while error
        // plus collapsed, or no error at all, gives GONE.
        boolean isNotExpanded = false;
        if ((flags & 0x80L) != 0)
        {
            isNotExpanded = !isExpanded;
        }
        Object bodyText = null;
        // Uses the raw BBCode for expanded rows and the formatted HTML for collapsed ones.
        if ((flags & 0x1bL) != 0)
        {
            if (isDarkTheme)
            {
                bodyText = body;
            } else
            {
                bodyText = string;
            }
        }
        if ((flags & 0x13L) != 0)
        {
            if (isRequired)
            {
                isNotExpanded = true;
            }
            if ((flags & 0x13L) != 0)
            {
                if (isNotExpanded)
                {
                    flags |= 0x1000L;
                } else
                {
                    flags |= 0x800L;
                }
            }
            if (isNotExpanded)
            {
                titleVisible = View.GONE;
            } else
            {
                titleVisible = View.VISIBLE;
            }
        }
        // An error replaces the gray shade with the error background colour.
        if ((flags & 0x16L) != 0)
        {
            if (!isRequired)
            {
                color = ViewDataBinding.getColorFromResource(this.backgroundView, R.color.snackbar_error_message_background);
            }
        }
        // Clears the title when there is no error, so no old message stays on the title view.
        if ((flags & 0x12L) != 0)
        {
            if (!shouldShowError)
            {
                mTitle = null;
            }
        }
        // Each view property is written only when one of its inputs changed, using the same mask
        // that computed it.
        if ((flags & 0x11L) != 0)
        {
            this.backgroundView.setVisibility(bodyVisible);
            this.iconView.setVisibility(bodyVisible);
            ViewBindingAdapter.setPaddingTop(this.bodyView, padding);
            ViewBindingAdapter.setPaddingBottom(this.bodyView, padding);
        }
        if ((flags & 0x16L) != 0)
        {
            ViewBindingAdapter.setBackground(this.backgroundView, androidx.databinding.adapters.Converters.convertColorToDrawable(color));
        }


        if ((flags & 0x12L) != 0)
        {
            TextViewBindingAdapter.setText(this.titleView, mTitle);
        }
        if ((flags & 0x13L) != 0)
        {
            this.titleView.setVisibility(titleVisible);
        }
        if ((flags & 0x1bl) != 0)
        {
            // bodyText holds either the BBCode object or a Spanned, and is cast to CharSequence
            // for setText.
            TextViewBindingAdapter.setText(this.bodyView, (CharSequence) bodyText);
        }
    }

    private ItemRuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );

        // Each mapped view's tag is cleared and the root is tagged as this binding's root;
        // invalidateAll then schedules the first full bind.
        backgroundView.setTag(null);
        iconView.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        titleView.setTag(null);


        bodyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}
