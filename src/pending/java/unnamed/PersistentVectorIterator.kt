package unnamed

import java.util.NoSuchElementException

/**
 * Iterates a trie whose nodes hold 32 slots; path[i] is the node at depth i on the way to the
 * current leaf, and path[levels - 1] is that leaf.
 */
class PersistentVectorIterator<E>(
    buffer: Array<out Any?>,
    index: Int,
    size: Int,
    private var levels: Int,
) : BaseIterator<E>(index, size) {
    private var path = arrayOfNulls<Any?>(levels).also { path -> path[0] = buffer }
    private var atEnd = index == size

    init {
        // At the end position there is no element at index, so the path is built for index - 1 to
        // let previous() start from a valid leaf.
        fillPath(index - (if (atEnd) 1 else 0), 1)
    }

    private fun currentElement(): E = path[levels - 1].let {
        @Suppress("UNCHECKED_CAST")
        it as Array<E>
    }[index and 0x1F]

    private fun fillPath(index: Int, start: Int) {
        // Each level consumes 5 bits of the index; with levels = 3 and start = 1, shifts go 10
        // then 5.
        var shift = (levels - start) * 5
        for (i in start until levels) {
            @Suppress("UNCHECKED_CAST")
            val buffer = path[i - 1] as Array<Any?>
            path[i] = buffer[levelIndex(index, shift)]
            shift -= 5
        }
    }

    private fun ascend(index: Int) {
        var shift = 0
        // Counts how many low 5-bit groups equal the boundary value (0 going forward, 31 going
        // back), which is how many levels just wrapped.
        while (levelIndex(this.index, shift) == index) {
            shift += 5
        }
        if (shift > 0) {
            // the index crossed into another buffer, so refill the path below the level that changed
            fillPath(this.index, levels - 1 - shift / 5 + 1)
        }
    }

    fun reset(buffer: Array<out Any?>, index: Int, size: Int, levels: Int) {
        this.index = index
        this.size = size

        this.levels = levels

        // The path array is only grown, never shrunk, so a longer array from an earlier use is
        // kept and reused.
        if (path.size < levels) {
            path = arrayOfNulls(levels)
        }
        path[0] = buffer

        @Suppress("KotlinConstantConditions")
        atEnd = index == size
        // Same end-position adjustment as in the constructor, so a reset iterator behaves like a
        // new one.
        fillPath(index - (if (atEnd) 1 else 0), 1)
    }

    override fun next(): E {
        if (!hasNext()) {
            throw NoSuchElementException()
        }

        val nextElement = currentElement()

        index = index + 1
        if (index == size) {
            // Indicates we are at the end of the list
            atEnd = true
        } else {
            // Move to the next leaf if this one is exhausted
            ascend(0)
        }

        return nextElement
    }

    override fun previous(): E {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }

        index = index - 1
        // Leaving the end position needs no path change because the path was already built for
        // index - 1.
        return if (atEnd) {
            atEnd = false
            currentElement()
        } else {
            // We may have exhausted this branch of the tree, so find the previous leaf
            ascend(0x1F)
            currentElement()
        }
    }
}
