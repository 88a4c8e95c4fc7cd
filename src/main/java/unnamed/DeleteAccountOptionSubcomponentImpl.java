package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_community_settings (the community settings activity's toolbar and
 * fragment container), as the communitysettings DataBinderMapperImpl builds it from a root tagged
 * layout/activity_community_settings_0: it observes nothing and binds no variable.
 */
public class DeleteAccountOptionSubcomponentImpl extends ViewDataBinding {

    public DeleteAccountOptionSubcomponentImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
