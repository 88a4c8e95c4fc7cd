package unnamed

import androidx.compose.ui.node.TailModifierNode

internal val InvokingRunner = object : lk7 {
    // Returns the value produced by the local's factory.
    override fun <T> l(local: ck7<T>): T = local.a().invoke()
}

internal val resetTailAction: (v50) -> Unit = { node -> node.Q1() }

internal val detachTailAction: (v50) -> Unit = { node -> node.U1() }

private fun internalIsTailActive(tailModifier: v50): Boolean {
    val tailNode = kg3.k(tailModifier).j0().p() as TailModifierNode
    return tailNode.M1()
}
