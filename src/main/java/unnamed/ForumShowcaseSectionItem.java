package unnamed;

/**
 * A section item whose "section_item_type" is "forum_showcase": SectionItemResponseDeserializer reads such an
 * item as this class.
 */
public class ForumShowcaseSectionItem extends SectionItemResponse {
}
