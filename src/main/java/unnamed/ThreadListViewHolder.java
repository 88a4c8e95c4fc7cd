/*
 * Ties a ComposeViewContainerBinding to a view holder for CommunityDetailsItem models, handing its
 * root view to BaseViewHolder and exposing the binding through getBinding; bind only checks the
 * model for null.
 */
package unnamed;

import com.elbelia.forum.feature.threadlist.CommunityDetailsItem;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadListViewHolder extends BaseViewHolder<CommunityDetailsItem> {
    
    @NotNull
    private final ComposeViewContainerBinding binding;

    public ThreadListViewHolder(@NotNull ComposeViewContainerBinding binding) {
        // Java requires the super call first, so getRoot runs before the null check below.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    @Override
    public void unbind() {

    }

    @Override
    public void bind(@NotNull CommunityDetailsItem model, boolean isSelected) {

        Intrinsics.checkNotNullParameter(model, "model");
    }

    @NotNull
    public final ComposeViewContainerBinding getBinding() {
        return binding;
    }
}
