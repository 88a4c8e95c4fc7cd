/*
 * Marks an item that reports its own SectionItemType.
 */
package unnamed;

public interface SectionItem {
    SectionItemType getSectionItemType();
}
