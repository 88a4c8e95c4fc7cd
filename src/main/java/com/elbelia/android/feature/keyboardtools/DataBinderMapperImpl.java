/*
 * Maps data-binding layout ids and view tags to generated binding classes for one layout,
 * fragment_smiley, whose single tagged root is bound with ContentLayoutBinding. A layout resource
 * id is first turned into a local case number through layoutIds, and then the view's tag picks the
 * binding. getLayoutId does the reverse lookup, from tag to layout id. Unknown layouts and unknown
 * tags give null or 0, while a known layout with a missing or wrong tag throws.
 */
package com.elbelia.android.feature.keyboardtools;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elbelia.android.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ContentLayoutBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local case number. SparseIntArray.get returns 0 for keys it
     * doesn't hold, and both binders treat 0 as not handled.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.fragment_smiley, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Adds the library's base-adapters mapper so that binding ids defined there can also be
        // resolved.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdHolder.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                       int layoutId) {
        final int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/fragment_smiley_0".equals(tag)) {
                        return new ContentLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_smiley is invalid. Received: " + tag);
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
        final Integer tmpVal = LayoutIdHolder.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                       int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // This multi-root variant has no cases, so a known layout whose first view has a tag still
        // ends in null.
        final int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * The nested holder classes fill their maps only on first use, so the tables are built only
     * when an id conversion or tag lookup runs.
     */
    private static class BrIdHolder {
        static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }

    private static class LayoutIdHolder {
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(1);

        static {
            layoutIdsByTag.put("layout/fragment_smiley_0", R.layout.fragment_smiley);
        }
    }
}
