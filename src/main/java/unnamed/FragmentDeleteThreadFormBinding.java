package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Data binding of fragment_delete_thread_form (the thread delete form): the threads to delete,
 * the count line and its link to the whole list, the reason field, the follow-up options and the
 * delete button. Subclasses implement withModel to push the form's view model into the views.
 */
public abstract class FragmentDeleteThreadFormBinding extends ViewDataBinding {
    public final RecyclerView recyclerViewThreads;
    public final TextView textInfo;
    public final TextView textDeletedThreads;
    public final TextInputLayout tilDeleteReason;
    public final RadioButton optionBanUser;
    public final RadioButton optionBlockUser;
    public final RadioButton optionBlockUsers;
    public final Button buttonDelete;

    protected DeleteThreadFormViewModel model;

    protected FragmentDeleteThreadFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerViewThreads_, TextView textInfo_, TextView textDeletedThreads_,
            TextInputLayout tilDeleteReason_, RadioButton optionBanUser_, RadioButton optionBlockUser_,
            RadioButton optionBlockUsers_, Button buttonDelete_) {
        super(_bindingComponent, _root, _localFieldCount);
        recyclerViewThreads = recyclerViewThreads_;
        textInfo = textInfo_;
        textDeletedThreads = textDeletedThreads_;
        tilDeleteReason = tilDeleteReason_;
        optionBanUser = optionBanUser_;
        optionBlockUser = optionBlockUser_;
        optionBlockUsers = optionBlockUsers_;
        buttonDelete = buttonDelete_;
    }

    public abstract void withModel(DeleteThreadFormViewModel model);
}
