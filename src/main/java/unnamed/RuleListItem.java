package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An entry of a community's rule list (ListRuleViewModel): a rule (RuleItem), the add button
 * (AddButtonItem) or the last-edited footer (LastEditedItem).
 */
public abstract class RuleListItem {
    public RuleListItem(DefaultConstructorMarker marker) {
    }
}
