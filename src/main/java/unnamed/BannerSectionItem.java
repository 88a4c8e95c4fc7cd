package unnamed;

/**
 * A section item whose "section_item_type" is "banner": SectionItemResponseDeserializer reads such an
 * item as this class.
 */
public class BannerSectionItem extends SectionItemResponse {
}
