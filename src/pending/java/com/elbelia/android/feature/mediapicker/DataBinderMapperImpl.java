/*
 * Maps the single activity_pick_media layout to its data binding class. A layout resource id is
 * first turned into a local index through INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag, which
 * must be present, then selects the binding class. Tags map back to layout ids through
 * InnerLayoutIdLookup, and binding ids map to names through InnerBrLookup. Layouts this class does
 * not know are left to the mappers returned by collectDependencies.
 */
package com.elbelia.android.feature.mediapicker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityPickMediaBindingImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.MediaPickerLayouts;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYPICKMEDIA = 1;

    /**
     * SparseIntArray.get returns 0 for a missing key, so local indices start at 1 and a result of
     * 0 means the layout is not handled here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(MediaPickerLayouts.activityPickMedia, LAYOUT_ACTIVITYPICKMEDIA);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for its two entries: the base adapters mapper and the common UI module's mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elbelia.forum.commonui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYPICKMEDIA: {
                    // Only this exact tag string is accepted; a different tag on this layout
                    // throws instead of returning null.
                    if("layout/activity_pick_media_0".equals(tag)) {
                        return new ActivityPickMediaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pick_media is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper does not know the layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, the value that means no layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A missing or empty array, or a layout not in the lookup, gives null before any tag is
        // read.
        if(views == null || views.length == 0) {
            return null;
        }
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for unknown ids; only id 0 has a name here.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/activity_pick_media_0", MediaPickerLayouts.activityPickMedia);
        }
    }
}
