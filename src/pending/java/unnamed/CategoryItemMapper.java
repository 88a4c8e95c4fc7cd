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
    public static final List<ListItem<Category>> toCategoryItems(@Nullable final List<? extends CategoryEntry> list) {
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        final Iterable<CategoryEntry> iterable = (Iterable<CategoryEntry>)list;
        final Collection<ListItem<Category>> collection = new ArrayList<ListItem<Category>>(CollectionsKt.collectionSizeOrDefault((Iterable)iterable, 10));
        for (final CategoryEntry entry : iterable) {
            // The two trailing ints are default-argument bitmasks: every field except those passed
            // is taken from defaults. The name is set to "".
            collection.add(new ListItem<Category>(Category.Companion.copy$default(Category.Companion, null, entry.getId(), "", null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, -7, 31, null), entry.isSelected()));
        }
        return (List<ListItem<Category>>)collection;
    }
}
