/*
 * Turns a list of category entries into selectable items of Category, one item per entry in the
 * same order. Each item keeps the entry's id and its selected flag. A null list gives an empty
 * list.
 */
package unnamed;

import com.elbelia.forum.model.Category;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

public final class CategoryItemMapper
{
    @NotNull
    public static final CategoryItemMapper INSTANCE;
    
    static {
        INSTANCE = new CategoryItemMapper();
    }
    
    private CategoryItemMapper() {
    }
    
    @NotNull
    public static final List<SelectableItem<Category>> toCategoryItems(@Nullable final List<? extends CategoryEntry> list) {
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        final Iterable<CategoryEntry> iterable = (Iterable<CategoryEntry>)list;
        // The list is sized from the input's size, or from 10 when that size is unknown; the
        // capacity only affects how the list grows, not its contents.
        final Collection<SelectableItem<Category>> collection = new ArrayList<SelectableItem<Category>>(CollectionsKt.collectionSizeOrDefault((Iterable)iterable, 10));
        for (final CategoryEntry entry : iterable) {
            // Every field passed as null is taken from defaults. The name is set to "".
            collection.add(new SelectableItem<Category>(Category.Companion.create(null, entry.getId(), "", null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null), entry.isSelected()));
        }
        // Two entries with the same id give two separate items; nothing is merged or filtered.
        return (List<SelectableItem<Category>>)collection;
    }
}
