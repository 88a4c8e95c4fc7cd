package unnamed

import com.elbelia.forum.model.LastEdited

/**
 * The footer of a community's rule list: who edited the rules last and when.
 */
data class LastEditedItem(val lastEdited: LastEdited) : RuleListItem(null)
