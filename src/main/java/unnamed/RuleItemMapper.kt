package unnamed

/**
 * Turns a rule of a community's rules answer into the rule row of the rule list, with no error.
 */
object RuleItemMapper {
    fun map(rule: CommunityRule): RuleItem = RuleItem(rule.html, rule.bbcode, null)
}
