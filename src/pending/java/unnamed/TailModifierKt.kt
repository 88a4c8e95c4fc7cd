/*
 * Supplies a ModifierLocalReadScope that reads a local by invoking its factory. It also defines
 * two callbacks that each call one method on a v50 node, and a check that returns M1 from a
 * TailModifierNode reached from a v50.
 */
package unnamed

import androidx.compose.ui.node.TailModifierNode
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalReadScope

internal val InvokingRunner = object : ModifierLocalReadScope {
    // Returns the value produced by the local's factory.
    override fun <T> l(local: ModifierLocal<T>): T = local.a().invoke()
}

internal val resetTailAction: (v50) -> Unit = { node -> node.Q1() }

internal val detachTailAction: (v50) -> Unit = { node -> node.U1() }

private fun internalIsTailActive(tailModifier: v50): Boolean {
    // The cast throws a ClassCastException if the node reached is not a TailModifierNode.
    val tailNode = kg3.k(tailModifier).j0().p() as TailModifierNode
    return tailNode.M1()
}
