package unnamed;

/**
 * One row of the content generator's list (GenerateContentViewModel's items, which
 * LazyColumnBuilder draws by their type): a generated text, the trending topics, the user's input,
 * the loading and error rows. It declares no members.
 */
public interface ContentListItem {
}
