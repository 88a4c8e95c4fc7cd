/*
 * Maps this module's two data-binding layouts to their binding classes. getDataBinder turns a
 * layout resource id into a small code, checks the view's tag against the one tag string accepted
 * for that layout and builds the binding. getLayoutId goes the other way, from tag string to
 * resource id, and convertBrIdToString names binding variable ids. collectDependencies returns the
 * mappers of two other modules, which the data binding library can also consult.
 */
package com.elbelia.android.feature.communitysettings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import unnamed.DeleteAccountOptionSubcomponentImpl;
import unnamed.CommunitySettingsBinding;
import com.elbelia.android.R;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Unknown keys read back as 0, so code 0 means the layout is not one of this module's.
     */
    private static final SparseIntArray layoutIdToCode = new SparseIntArray(2);

    private static class BrIdLookup {
        /**
         * Only ids 0 and 1 are named; any other id reads back as null.
         */
        static final SparseArray<String> brIdNames = new SparseArray<String>(2);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "viewModel");
        }
    }

    private static class LayoutIdLookup {
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

        static {
            layoutIds.put("layout/activity_community_settings_0", R.layout.activity_community_settings);
            layoutIds.put("layout/fragment_community_settings_0", R.layout.fragment_community_settings);
        }
    }

    static {
        layoutIdToCode.put(R.layout.activity_community_settings, 1);
        layoutIdToCode.put(R.layout.fragment_community_settings, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the library's base adapters mapper and the common UI module's mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elbelia.forum.commonui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String result = BrIdLookup.brIdNames.get(localId);
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, fragment_community_settings gives code 2, and an unrelated layout gives 0
        // and falls through to null.
        int code = layoutIdToCode.get(layoutId);
        if (code > 0) {
            final Object tag = view.getTag();
            // Only inflated binding layouts carry a tag, so a missing one means the view was not
            // built from these layouts.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (code) {
                case  1: {
                    // The tag must match exactly; a tag from any other variant of the layout is
                    // rejected with the received value in the message.
                    if ("layout/activity_community_settings_0".equals(tag)) {
                        return new DeleteAccountOptionSubcomponentImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_community_settings is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/fragment_community_settings_0".equals(tag)) {
                        return new CommunitySettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_community_settings is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and an unknown tag give 0, which means no layout here.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Builds no binding from several root views: after the tag check for a known layout, it
        // returns null in every case.
        if (views == null || views.length == 0) {
            return null;
        }
        int code = layoutIdToCode.get(layoutId);
        if (code > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
