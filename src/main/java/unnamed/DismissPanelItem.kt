package unnamed

/**
 * The content generator's opening row (GenerateContentViewModel's first item): the panel whose
 * dismissal loads the trending topics (LazyColumnBuilder draws it as dismissPanel).
 */
object DismissPanelItem : ContentListItem
