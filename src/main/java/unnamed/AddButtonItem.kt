package unnamed

/**
 * The add-rule button that ends a community's rule list while it is edited.
 */
object AddButtonItem : RuleListItem(null)
