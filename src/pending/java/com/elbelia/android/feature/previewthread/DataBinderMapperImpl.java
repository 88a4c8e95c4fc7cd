/*
 * Maps the activity_preview_thread layout to its generated binding class for this module's data
 * binding, after checking the root view's tag. It also lists the dependency mappers for the base
 * adapters and the common UI module. InnerLayoutIdLookup turns layout tags back into layout ids,
 * and BrIdLookup turns binding variable ids into names.
 */
package com.elbelia.android.feature.previewthread;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityPreviewThreadBindingImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_ACTIVITYPREVIEWTHREAD = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_thread, LAYOUT_ACTIVITYPREVIEWTHREAD);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elbelia.forum.commonui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so only layouts this module owns pass
        // the check. All others return null so the dependency mappers can try them.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYPREVIEWTHREAD: {
                    // The tag must match exactly, otherwise the view was not inflated from this
                    // layout's binding and an IllegalArgumentException is thrown.
                    if("layout/activity_preview_thread_0".equals(tag)) {
                        return new ActivityPreviewThreadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_preview_thread is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A tag that is unknown to this module yields 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array yields null. For a known layout the first view's tag is checked,
        // and null is then returned.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/activity_preview_thread_0", R.layout.activity_preview_thread);
        }
    }
    private static class BrIdLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Binding variable id 0 maps to the name "_all".
            sKeys.put(0, "_all");
        }
    }
}
