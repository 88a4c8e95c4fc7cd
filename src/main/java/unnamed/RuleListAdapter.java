/*
 * Maps each list item to one of three row kinds by its class and binds it: rule rows through the
 * item_rule data binding, the add row through item_add_rule with nothing to set, and the footer as
 * a bare TextView built in code. The view model's editing flag is read at bind time, so a row
 * shows a change of mode only when it is rebound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;

/**
 * The rows of a community's rule list (fragment_rule's list, filled by FragmentRuleBindingImpl from
 * ListRuleViewModel.rules): each rule numbered from 1 (item_rule, shown as it is edited while the
 * view model edits), the add button (item_add_rule) and the last-edited footer.
 */
public final class RuleListAdapter extends ListAdapter<RuleListItem, RecyclerView.ViewHolder> {
    private static final int TYPE_RULE = 0;
    private static final int TYPE_ADD = 1;
    private static final int TYPE_LAST_EDITED = 2;

    private final ListRuleViewModel viewModel;
    private final boolean darkTheme;

    public RuleListAdapter(ListRuleViewModel viewModel, boolean darkTheme) {
        // Both callbacks compare with equals, so an edited rule counts as a different item and
        // DiffUtil removes and inserts it rather than updating it in place.
        super(new DiffUtil.ItemCallback<RuleListItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull RuleListItem oldItem, @NonNull RuleListItem newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull RuleListItem oldItem, @NonNull RuleListItem newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.viewModel = viewModel;
        this.darkTheme = darkTheme;
    }

    @Override
    public int getItemViewType(int position) {
        RuleListItem item = getItem(position);
        // Any item that is neither a RuleItem nor a LastEditedItem is taken as the add row.
        return item instanceof RuleItem ? TYPE_RULE : item instanceof LastEditedItem ? TYPE_LAST_EDITED : TYPE_ADD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_RULE) {
            return new BindingHolder(ItemRuleBindingBase.inflate(inflater, parent, false));
        }
        if (viewType == TYPE_ADD) {
            return new BindingHolder(ItemAddRuleBindingBase.inflate(inflater, parent, false));
        }
        // The footer has no layout resource: it is a TextView as wide as the list and as tall as
        // its text.
        TextView footer = new TextView(parent.getContext());
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(footer) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RuleListItem item = getItem(position);
        if (item instanceof RuleItem) {
            ItemRuleBindingBase binding = (ItemRuleBindingBase) ((BindingHolder) holder).binding;
            binding.setItem((RuleItem) item);
            // Adapter positions start at 0 and count every row before this one, so the first row
            // shows as rule 1 and rules must come before the other rows to number 1, 2, 3.
            binding.setPosition(position + 1);
            binding.setExpanded(viewModel.isEditing());
            binding.setDarkTheme(darkTheme);
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // shows the previous rule's values.
            binding.executePendingBindings();
        } else if (item instanceof LastEditedItem) {
            // who edited the rules last
            TextView footer = (TextView) holder.itemView;
            // Joins the thread_detail_last_edited_by string, a space and the editor's username
            // into one text.
            footer.setText(footer.getContext().getString(R.string.thread_detail_last_edited_by) + " "
                    + ((LastEditedItem) item).getLastEdited().getEditedBy().getUsername());
        }
    }

    private static final class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
