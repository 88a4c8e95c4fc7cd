/*
 * Holds one equation row's variable coefficients as a singly linked list threaded through three
 * parallel arrays (id, next-slot index, value), kept in ascending variable id. Adding, putting and
 * removing keep each Variable's rowUsageCount and its row links in step with the owning
 * EquationRow. Slots are handed out by advancing tail, then by reusing slots freed by
 * removeVariable, and finally by doubling the arrays. Positional reads walk the list from head, so
 * index i means the i-th smallest id. updateFromRow substitutes another row's definition for one
 * variable.
 */
package unnamed;

import java.util.Arrays;

public class ArrayLinkedRow implements EquationRow.Variables {

    /**
     * Coefficients strictly between -0.001 and 0.001 count as zero: addVariable ignores them and
     * drops an entry whose sum falls into this band.
     */
    private static float EPSILON = 1e-3f;
    private final EquationRow owner;
    protected final VariableCache cache;
    /**
     * Number of linked entries. Every traversal also stops after this many steps, so it never
     * follows more than size links.
     */
    int size = 0;
    private int capacity = 8;
    private Variable pivotVariable = null;
    /**
     * Slot i's variable id. removeVariable writes -1 here to mark the slot as free for reuse.
     */
    private int[] variableIds = new int[capacity];
    /**
     * Slot index of the next entry in id order; -1 ends the list.
     */
    private int[] nextIndices = new int[capacity];
    private float[] values = new float[capacity];
    /**
     * Slot of the entry with the smallest id, or -1 when the row is empty.
     */
    private int head = -1;
    /**
     * tail is the highest slot handed out by appending. Once it reaches the array end, full is set
     * and allocation switches to reusing freed slots or growing the arrays.
     */
    private int tail = -1;
    private boolean full = false;

    ArrayLinkedRow(EquationRow owner2, VariableCache cache) {
        owner = owner2;
        this.cache = cache;
    }

    @Override
    public boolean containsVariable(Variable variable) {
        if (head == -1) {
            return false;
        }
        int current = head;
        int counter = 0;
        // Stops at the list end or after size entries, whichever comes first.
        while (current != -1 && counter < size) {

            if (variableIds[current] == variable.id) {
                return true;
            }
            current = nextIndices[current];
            counter++;
        }
        return false;
    }

    @Override
    public Variable getVariable(int index) {
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            if (counter == index) {
                // Stored ids are mapped back to Variable objects through the cache's
                // indexedVariables table.
                return this.cache.indexedVariables[this.variableIds[current]];
            }

            current = nextIndices[current];
            counter++;
        }
        // Returns null when index is negative or not less than size.
        return null;
    }

    @Override
    public void negateValues() {

        int current = head;

        int counter = 0;

        while (current != -1 && counter < size) {

            values[current] = values[current] * -1;

            current = nextIndices[current];

            counter++;
        }

    }

    @Override
    public final void clear() {
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            Variable variable = cache.indexedVariables[variableIds[current]];
            if (variable != null) {
                // Detaches every variable from the owning row unconditionally, unlike
                // removeVariable, which does this only on request.
                variable.removeFromRow(owner);
            }
            current = nextIndices[current];
            counter++;
        }
        // Only the list bookkeeping is reset; the arrays keep their old contents, and the next add
        // starts again at slot 0.
        head = -1;
        tail = -1;
        full = false;
        size = 0;

    }

    @Override
    public float updateFromRow(EquationRow definition, boolean removeFromDefinition) {
        // Substitutes definition for its variable. With x at 2 here and definition holding a:3 and
        // b:-1, x is removed, then a += 6 and b += -2 are applied. The method returns 2.
        float value = this.getVariableValue(definition.variable);
        this.removeVariable(definition.variable, removeFromDefinition);
        EquationRow.Variables definitionEntity = definition.variables;
        int count = definitionEntity.getSize();
        // Each added term goes through addVariable, so results that cancel to near zero drop out
        // of this row.
        for (int i = 0; i < count; i++) {
            Variable variable = definitionEntity.getVariable(i);
            this.addVariable(variable, definitionEntity.getVariableValue(variable) * value, removeFromDefinition);
        }
        return value;
    }

    @Override
    public final float getVariableValue(Variable v) {
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            if (variableIds[current] == v.id) {
                return values[current];
            }
            current = nextIndices[current];
            counter++;
        }

        // A variable that is not in the row reads as 0.
        return 0;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public void addVariable(Variable v, float value, boolean removeFromDefinition) {

        // For example, adding 0.0005 does nothing at all.
        if (value > -EPSILON && value < EPSILON) {
            return;
        }
        int current = head;
        int previous = -1;
        // An empty row always places its first entry in slot 0.
        if (current == -1) {
            head = 0;
            values[0] = value;
            variableIds[0] = v.id;
            nextIndices[0] = -1;
            v.rowUsageCount++;
            v.addToRow(owner);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }
        int counter = 0;

        while (current != -1 && counter < size) {
            int tmpId = variableIds[current];
            // The variable is already present, so the new value is added to its coefficient
            // instead of creating a second entry.
            if (tmpId == v.id) {
                values[current] += value;
                // For example, 0.5 plus -0.4995 gives 0.0005, which is snapped to 0 and the entry
                // is unlinked below.
                if (values[current] > -EPSILON && values[current] < EPSILON) {
                    values[current] = 0f;
                }
                if (values[current] == 0) {
                    if (current == head) {
                        head = nextIndices[current];
                    } else {
                        nextIndices[previous] = nextIndices[current];
                    }

                    if (removeFromDefinition) {

                        v.removeFromRow(owner);
                    }
                    // When the arrays are full, pointing tail at the freed slot lets the next
                    // allocation try that slot first.
                    if (full) {
                        tail = current;
                    }
                    v.rowUsageCount--;
                    size--;
                }
                return;
            }

            // previous ends as the last entry with a smaller id, which is the insertion point.
            // With ids 2, 5 and 9, inserting 7 leaves previous at 5's slot, so 7 is linked between
            // 5 and 9.
            if (tmpId < v.id) {
                previous = current;
            }
            current = nextIndices[current];
            counter++;
        }

        // Allocation order: the slot after tail; when full, tail itself if it was freed, else the
        // first slot whose id is -1, else a newly grown slot.
        int availableIndice = tail + 1;
        if (full) {
            // reuse the last freed slot if it is still empty
            if (variableIds[tail] == -1) {
                availableIndice = tail;
            } else {
                availableIndice = variableIds.length;
            }
        }
        // Scans for a free slot only when fewer entries are linked than there are slots.
        if (availableIndice >= variableIds.length) {
            if (size < variableIds.length) {
                for (int i = 0; i < variableIds.length; i++) {
                    if (variableIds[i] == -1) {
                        availableIndice = i;
                        break;
                    }
                }
            }
        }

        // Doubles the arrays and uses the first new slot. From 8 slots, the entry goes to index 8
        // with capacity 16, and tail becomes 7 so that the increment below lands on 8.
        if (availableIndice >= variableIds.length) {
            availableIndice = variableIds.length;
            capacity *= 2;
            full = false;
            tail = availableIndice - 1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }

        variableIds[availableIndice] = v.id;
        values[availableIndice] = value;

        // Links the new entry after its predecessor, or makes it the new head when every existing
        // id is larger.
        if (previous != -1) {

            nextIndices[availableIndice] = nextIndices[previous];
            nextIndices[previous] = availableIndice;

        } else {

            nextIndices[availableIndice] = head;
            head = availableIndice;
        }

        v.rowUsageCount++;
        v.addToRow(owner);
        size++;

        if (!full) {
            tail++;
        }

        // Clamps tail to the last slot and marks the arrays full once appending reaches the end.
        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }

    @Override
    public float getValueAt(int index) {
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            if (counter == index) {
                return values[current];
            }
            current = nextIndices[current];
            counter++;
        }
        return 0;
    }

    @Override
    public final float removeVariable(Variable v, boolean removeFromDefinition) {

        // pivotVariable is cleared whenever its variable is removed, even if the variable was not
        // in the list.
        if (pivotVariable == v) {
            pivotVariable = null;
        }

        int current = head;

        if (current == -1) {
            return 0f;
        }

        int counter = 0;
        int previous = -1;

        // Unlike in addVariable, previous here always tracks the immediate predecessor of current.
        while (current != -1 && counter < size) {
            if (variableIds[current] == v.id) {
                if (current == head) {
                    head = nextIndices[current];
                } else {
                    nextIndices[previous] = nextIndices[current];
                }
                if (removeFromDefinition) {

                    v.removeFromRow(owner);
                }
                v.rowUsageCount--;
                size--;
                // The -1 id marks the slot as free for the slot search in addVariable and
                // putVariable.
                variableIds[current] = -1;
                if (full) {
                    tail = current;
                }
                // Returns the removed coefficient, or 0 when the variable was absent or the row
                // was empty.
                float value = values[current];

                return value;
            }

            previous = current;
            current = nextIndices[current];
            counter++;
        }

        return 0f;
    }

    @Override
    public void divideAll(float value) {
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            // value is not checked, so dividing by 0 gives infinities or NaN under float rules.
            values[current] /= value;
            current = nextIndices[current];
            counter++;
        }
    }

    @Override
    public final void putVariable(Variable v, float value) {

        // Only an exact 0 removes the entry, with removeFromDefinition set to true. Small non-zero
        // values are stored as given, unlike in addVariable.
        if (value == 0) {
            removeVariable(v, true);
            return;
        }
        int current = head;
        int previous = -1;
        if (current == -1) {
            head = 0;
            values[0] = value;
            variableIds[0] = v.id;
            nextIndices[0] = -1;
            v.rowUsageCount++;
            v.addToRow(owner);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }
        int counter = 0;

        while (current != -1 && counter < size) {
            int tmpId = variableIds[current];
            if (tmpId == v.id) {
                // An existing entry is overwritten with no epsilon check, and its usage count and
                // row links are left unchanged.
                values[current] = value;
                return;
            }
            if (tmpId < v.id) {
                previous = current;
            }
            current = nextIndices[current];
            counter++;
        }

        int availableIndice = tail + 1;
        if (full) {
            // reuse the last freed slot if it is still empty
            if (variableIds[tail] == -1) {
                availableIndice = tail;
            } else {
                availableIndice = variableIds.length;
            }
        }
        if (availableIndice >= variableIds.length) {
            if (size < variableIds.length) {
                for (int i = 0; i < variableIds.length; i++) {
                    if (variableIds[i] == -1) {
                        availableIndice = i;
                        break;
                    }
                }
            }
        }

        if (availableIndice >= variableIds.length) {
            availableIndice = variableIds.length;
            capacity *= 2;
            full = false;
            tail = availableIndice - 1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }

        variableIds[availableIndice] = v.id;
        values[availableIndice] = value;

        if (previous != -1) {

            nextIndices[availableIndice] = nextIndices[previous];
            nextIndices[previous] = availableIndice;

        } else {

            nextIndices[availableIndice] = head;
            head = availableIndice;
        }

        v.rowUsageCount++;
        v.addToRow(owner);
        size++;
        if (!full) {
            tail++;
        }

        // Marks the arrays full once every slot holds a linked entry.
        if (size >= variableIds.length) {
            full = true;
        }

        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }

    @Override
    public String toString() {
        // Produces one " -> value : variable" segment per entry, in id order.
        String result = "";
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            result += " -> ";

            result += values[current] + " : ";
            result += cache.indexedVariables[variableIds[current]];

            current = nextIndices[current];
            counter++;
        }
        return result;
    }

}
