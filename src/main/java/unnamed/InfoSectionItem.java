package unnamed;

/**
 * A section item whose "section_item_type" is "info": SectionItemResponseDeserializer reads such an
 * item as this class.
 */
public class InfoSectionItem extends SectionItemResponse {
}
