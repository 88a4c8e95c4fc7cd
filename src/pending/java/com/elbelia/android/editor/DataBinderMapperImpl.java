/*
 * Tells the data binding library how to build binding objects for two layouts of this module. A
 * layout id first maps to an internal case number, and then the view's tag selects and checks the
 * binding class. collectDependencies lists mappers from other modules, which are consulted for
 * layouts this one does not know. getLayoutId does the reverse lookup, from tag text to layout id.
 */
package com.elbelia.android.editor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityEditorBinding;
import unnamed.CoordinatorBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.LayoutResources;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout id to a case number. Ids that are not present read as 0, which getDataBinder
     * treats as unknown.
     */
    private static final SparseIntArray viewTypeIds = new SparseIntArray(2);

    static {
        viewTypeIds.put(LayoutResources.screenLayout, 1);
        viewTypeIds.put(LayoutResources.partialStaticToolbarContainer, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elbelia.android.feature.keyboardtools.DataBinderMapperImpl());
        result.add(new com.elbelia.forum.commonui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIds.brNamesById.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int viewType) {
        // Example: a view inflated from the layout keyed screenLayout gives case 1. If its tag is
        // "layout/activity_editor_0", an ActivityEditorBinding is returned, and any other tag
        // throws. An unknown layout gives 0, and the method returns null.
        int viewTypeId = viewTypeIds.get(viewType);
        if (viewTypeId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (viewTypeId) {
                case 1: {
                    if ("layout/activity_editor_0".equals(tag)) {
                        return new ActivityEditorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_editor is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/partial_static_toolbar_container_0".equals(tag)) {
                        return new CoordinatorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for partial_static_toolbar_container is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int viewType) {
        // Null or empty arrays give null. For known layouts, only a missing tag on the first view
        // throws; every other path returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int viewTypeId = viewTypeIds.get(viewType);
        if (viewTypeId > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown tags give 0, the same value as a null tag.
        Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class LayoutIds {

        static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(2);

        static {
            layoutIdsByName.put("layout/activity_editor_0", LayoutResources.screenLayout);
            layoutIdsByName.put("layout/partial_static_toolbar_container_0", LayoutResources.partialStaticToolbarContainer);
        }
    }

    private static class BrIds {

        static final SparseArray<String> brNamesById = new SparseArray<String>(1);

        static {
            // Only id 0 is named; convertBrIdToString returns null for any other id.
            brNamesById.put(0, "_all");
        }
    }
}
