/*
 * Stores one equation row's sparse coefficients in parallel slot arrays, keyed by variable id. A
 * chained hash table (mCache buckets linked through next) finds a slot by id. A doubly linked list
 * (previous/nexty starting at HEAD_SIZE) keeps the entries in ascending id order for positional
 * access. Coefficients within epsilon of zero are treated as absent. Adding or removing an entry
 * updates the variable's usageCount and, when requested, its membership in mRow.
 * cache.variableArray maps ids back to variables.
 */
package unnamed;

import java.util.Arrays;

public class LinkedRowVariables implements EquationRow.RowVariables {

    private final int sentinel = -1;
    // number of entries in use
    int currentSize = 0;
    // number of buckets in the id hash table
    private int hashSize = 16;
    private final EquationRow mRow;
    // capacity of the entry arrays
    private int HASH = 16;
    // first entry index of each hash bucket
    int mCache[] = new int[HASH];
    // next entry index within the same hash bucket
    int[] next = new int[HASH];
    protected final ObjectPools cache;
    /**
     * Holds the variable id stored in each slot. -1 marks a free slot, which is how checkEmptySlot
     * and clear find unused space.
     */
    int[] variables = new int[HASH];
    float[] values = new float[HASH];
    // index of the first entry of the list ordered by variable id
    int HEAD_SIZE;
    // previous and next entry indices of the list ordered by variable id
    int[] previous = new int[HASH];
    int[] nexty = new int[HASH];
    /**
     * Magnitudes below 0.001 count as zero: putVariable removes such a variable, and addVariable
     * drops any sum that lands in this band.
     */
    private static float epsilon = 0.001f;

    LinkedRowVariables(EquationRow arrayRow, ObjectPools poolCaches) {
        mRow = arrayRow;
        cache = poolCaches;
        // Needed even on a new object, because int arrays start at 0, which would look like
        // occupied slots holding id 0.
        clear();
    }

    /**
     * Appends the slot to the tail of its bucket's chain. The bucket is id % hashSize; for
     * example, id 37 with 16 buckets lands in bucket 5.
     */
    private void addToHashMap(EquationVariable variable, int index) {
        int key = (variable.id % hashSize);
        int hash = mCache[key];
        if (hash == -1) {
            mCache[key] = index;
        } else {
            while (next[hash] != -1) hash = next[hash];
            next[hash] = index;
        }
        next[index] = -1;
    }

    /**
     * Scans linearly for the first free slot. It returns -1 only if every slot is used, which
     * putVariable prevents by growing first.
     */
    private int checkEmptySlot() {
        for (int i = 0; i < HASH; i++) {
            if (variables[i] == -1) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Fills a slot and raises currentSize, usageCount and row membership. Linking the slot into
     * the list and the hash table is left to the caller.
     */
    private void append(int index, EquationVariable variable, float value) {
        variables[index] = variable.id;
        values[index] = value;
        previous[index] = -1;
        nexty[index] = -1;
        variable.addToRow(mRow);
        variable.usageCount++;
        currentSize++;
    }

    /**
     * Doubles the slot capacity, for example from 16 to 32, and marks the new slots free. mCache
     * and hashSize keep their size, so the bucket chains just get longer.
     */
    private void increaseSize() {
        int nextSize = HASH << 1;
        variables = Arrays.copyOf(variables, nextSize);
        values = Arrays.copyOf(values, nextSize);
        previous = Arrays.copyOf(previous, nextSize);
        nexty = Arrays.copyOf(nexty, nextSize);
        next = Arrays.copyOf(next, nextSize);
        for (int i = HASH; i < nextSize; i++) {
            variables[i] = -1;
            next[i] = -1;
        }
        HASH = nextSize;
    }

    
    /**
     * Unlinks the slot holding this id from its bucket chain, treating the chain head separately.
     * The slot itself is freed by removeVariable.
     */
    private void removeFromHashMap(EquationVariable variable) {
        int id = variable.id;
        int key = (id % hashSize);
        int hash = mCache[key];
        if (hash == -1) {
            return;
        }
        if (variables[hash] == id) {
            mCache[key] = next[hash];
            next[hash] = -1;
            return;
        }
        while (next[hash] != -1 && variables[next[hash]] != id) {
            hash = next[hash];
        }
        if (next[hash] != -1 && variables[next[hash]] == id) {
            int removed = next[hash];
            next[hash] = next[removed];
            next[removed] = -1;
            return;
        }
    }

    /**
     * Takes a free slot and links it after index in the id-ordered list, or at the head when index
     * is -1, then registers it in the hash table.
     */
    private void insert(int index, EquationVariable variable, float value) {
        int j = checkEmptySlot();
        append(j, variable, value);
        if (index != -1) {
            previous[j] = index;
            nexty[j] = nexty[index];
            nexty[index] = j;
        } else {
            previous[j] = -1;
            if (currentSize > 0) {
                nexty[j] = HEAD_SIZE;
                HEAD_SIZE = j;
            } else {
                nexty[j] = -1;
            }
        }
        if (nexty[j] != -1) {
            previous[nexty[j]] = j;
        }
        addToHashMap(variable, j);
    }
  
    @Override
    public float updateFromRow(EquationRow arrayRow, boolean z) {
        float value = getVariableValue(arrayRow.variable);
        removeVariable(arrayRow.variable, z);
        LinkedRowVariables arrayRowVariables = (LinkedRowVariables) arrayRow.variables;
        int i = arrayRowVariables.getCount();
        int i2 = 0;
        // Scans raw slots, skipping free ones, until as many entries as the other row holds have
        // been seen.
        for (int i3 = 0; i2 < i; i3++) {
            int i4 = arrayRowVariables.variables[i3];
            if (i4 != -1) {
                addVariable(cache.variableArray[i4], arrayRowVariables.values[i3] * value, z);
                i2++;
            }
        }
        return value;
    }

    @Override
    public float getVariableValue(EquationVariable variable) {
        int i = findIndex(variable);
        if (i != -1) {
            return values[i];
        }
        return 0.0f;
    }

    @Override
    public boolean hasVariable(EquationVariable variable) {
        return findIndex(variable) != -1;
    }

    @Override
    public int getCount() {
        return currentSize;
    }

    /**
     * Walks the ordered list from the head, so position i holds the i-th smallest id and the cost
     * is linear. Out-of-range positions give null.
     */
    @Override
    public EquationVariable getVariable(int i) {
        int i2 = currentSize;
        if (i2 == 0) {
            return null;
        }
        int i3 = HEAD_SIZE;
        for (int i5 = 0; i5 < i2; i5++) {
            if (i5 == i && i3 != -1) {
                return cache.variableArray[variables[i3]];
            }
            i3 = nexty[i3];
            if (i3 == -1) {
                break;
            }
        }
        return null;
    }

    @Override
    public void invert() {
        int i = currentSize;
        int i2 = HEAD_SIZE;
        for (int i3 = 0; i3 < i; i3++) {
            values[i2] = values[i2] * -1.0f;
            i2 = nexty[i2];
            if (i2 == -1) {
                return;
            }
        }
    }

    @Override
    public void addVariable(EquationVariable variable, float value, boolean z) {
        EquationVariable variable2 = variable;
        if (!(value > -epsilon && value < epsilon)) {
            int i = findIndex(variable2);
            if (i == -1) {
                putVariable(variable2, value);
                return;
            }
            float f = values[i] + value;
            values[i] = f;
            float f2 = values[i];
            if (f2 > (-epsilon) && f2 < epsilon) {
                values[i] = 0.0f;
                removeVariable(variable2, z);
            }
        }
    }

    /**
     * Uses the same positional walk as getVariable and returns 0 for positions past the end.
     */
    @Override
    public float getValueAt(int index) {
        int i = currentSize;
        int i2 = HEAD_SIZE;
        for (int i3 = 0; i3 < i; i3++) {
            if (i3 == index) {
                return values[i2];
            }
            i2 = nexty[i2];
            if (i2 == -1) {
                return 0.0f;
            }
        }
        return 0.0f;
    }

    @Override
    public float removeVariable(EquationVariable variable, boolean z) {
        int i = findIndex(variable);
        if (i == -1) {
            return 0.0f;
        }
        removeFromHashMap(variable);
        float value = values[i];
        // Moving the head first keeps HEAD_SIZE valid when the first entry is removed.
        if (HEAD_SIZE == i) {
            int i3 = nexty[i];
            HEAD_SIZE = i3;
        }
        variables[i] = -1;
        if (previous[i] != -1) {
            nexty[previous[i]] = nexty[i];
        }
        if (nexty[i] != -1) {
            previous[nexty[i]] = previous[i];
        }
        currentSize--;
        variable.usageCount--;
        if (z) {
            variable.removeFromRow(mRow);
        }
        return value;
    }

    @Override
    public void divideByAmount(float amount) {
        int i = currentSize;
        int i2 = HEAD_SIZE;
        for (int i3 = 0; i3 < i; i3++) {
            values[i2] = values[i2] / amount;
            i2 = nexty[i2];
            if (i2 == -1) {
                return;
            }
        }
    }

    @Override
    public void putVariable(EquationVariable variable, float value) {
        if (value > -epsilon && value < epsilon) {
            removeVariable(variable, true);
        } else if (currentSize == 0) {
            append(0, variable, value);
            addToHashMap(variable, 0);
            HEAD_SIZE = 0;
        } else {
            int i = findIndex(variable);
            if (i != -1) {
                values[i] = value;
            } else {
                // Grows before the slots fill up. For example, with HASH at 16, adding the 16th
                // entry first doubles the capacity to 32, so a free slot exists.
                if (currentSize + 1 >= HASH) {
                    increaseSize();
                }
                int i2 = currentSize;
                int i3 = HEAD_SIZE;
                int i4 = -1;
                for (int i5 = 0; i5 < i2; i5++) {
                    if (variables[i3] == variable.id) {
                        values[i3] = value;
                        return;
                    }
                    if (variables[i3] < variable.id) {
                        i4 = i3;
                    }
                    i3 = nexty[i3];
                    if (i3 == -1) {
                        break;
                    }
                }
                insert(i4, variable, value);
            }
        }
    }

    /**
     * Hashes to bucket id % hashSize and follows the next links; returns -1 when the id is absent.
     */
    public int findIndex(EquationVariable variable) {
        if (currentSize == 0) {
            return -1;
        }
        int key = variable.id;
        int index = mCache[key % hashSize];
        if (index == -1) {
            return -1;
        }
        if (variables[index] == key) {
            return index;
        }
        while (index != -1 && variables[index] != key) {
            index = next[index];
        }
        if (index == -1 || variables[index] != key) {
            return -1;
        }
        return index;
    }

    @Override
    public void clear() {
        int i = currentSize;
        for (int i2 = 0; i2 < i; i2++) {
            EquationVariable variable = getVariable(i2);
            if (variable != null) {
                variable.removeFromRow(mRow);
            }
        }
        for (int i3 = 0; i3 < HASH; i3++) {
            variables[i3] = -1;
            next[i3] = -1;
        }
        for (int i4 = 0; i4 < hashSize; i4++) {
            mCache[i4] = -1;
        }
        currentSize = 0;
        HEAD_SIZE = -1;
    }

    @Override
    public String toString() {
        String str = hashCode() + " { ";
        int count = getCount();
        for (int i = 0; i < count; i++) {
            EquationVariable variable = getVariable(i);
            if (variable != null) {
                String str2 = str + variable + " = " + getValueAt(i) + " ";
                int findIndex = findIndex(variable);
                String str3 = str2 + "[p: ";
                String str4 = previous[findIndex] != -1 ? str3 + cache.variableArray[variables[previous[findIndex]]] : str3 + "none";
                String str5 = str4 + ", n: ";
                str = nexty[findIndex] != -1 ? str5 + cache.variableArray[variables[nexty[findIndex]]] : str5 + "none";
                str += "]";
            }
        }
        return str + " }";
    }
}
