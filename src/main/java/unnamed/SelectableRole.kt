package unnamed

/**
 * A community role offered as a filter of the member list (MemberListViewModel), and whether it is
 * selected.
 */
data class SelectableRole(val id: String, val name: String, var isSelected: Boolean)
