/*
 * Tracks one solver entry: an id, a type, scalar state and a growable, duplicate-free list of Row
 * objects that refer to it. Rows are added with addVariable and dropped one by one with
 * removeVariable. removeFromRow and updateFromRow notify every listed row and then empty the list.
 * reset returns the object to its constructed state so it can be reused.
 */
package unnamed;

import androidx.constraintlayout.core.SolverVariable$Type;

import java.util.Arrays;

public final class SolverRow implements Comparable {
    public int id;
    public int insertIndex;
    public int priority;
    public boolean isRelative;
    public float multiplyConstant;
    public final float[] ruleBuffer;
    public final float[] scratchBuffer;
    public int variableCount;
    public int usageCount;
    public boolean ruleInserted;
    /**
     * Only the first variableCount slots are live; the array starts with room for 16 rows and
     * doubles when full.
     */
    public Row[] variablePtrs;
    public SolverVariable$Type variableType;

    public SolverRow(SolverVariable$Type type) {
        this.id = -1;
        this.insertIndex = -1;
        this.priority = 0;
        this.isRelative = false;
        this.ruleBuffer = new float[9];
        this.scratchBuffer = new float[9];
        this.variablePtrs = new Row[16];
        this.variableCount = 0;
        this.usageCount = 0;
        this.variableType = type;
    }

    /**
     * A linear identity search skips a row that is already listed, so each row appears once. When
     * every slot is taken the array doubles: the 17th distinct row grows it from 16 to 32.
     */
    public final void addVariable(Row row) {
        int i = 0;
        while (true) {
            int i2 = this.variableCount;
            Row[] rowArr = this.variablePtrs;
            if (i < i2) {
                if (rowArr[i] == row) {
                    return;
                }
                i++;
            } else {
                if (i2 >= rowArr.length) {
                    Row[] rowArr2 = this.variablePtrs;
                    this.variablePtrs = (Row[]) Arrays.copyOf(rowArr2, rowArr2.length * 2);
                }
                Row[] rowArr3 = this.variablePtrs;
                int i3 = this.variableCount;
                rowArr3[i3] = row;
                this.variableCount = i3 + 1;
                return;
            }
        }
    }

    /**
     * Orders entries by ascending id, so an unassigned id of -1 sorts before 0.
     */
    @Override
    public final int compareTo(Object obj) {
        return this.id - ((SolverRow) obj).id;
    }

    /**
     * Each listed row is told to remove this entry, in list order; the list is then emptied
     * without nulling its slots.
     */
    public final void removeFromRow(Measurer measurer, Row row) {
        int i = this.variableCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.variablePtrs[i2].removeFromRow(measurer, row, false);
        }
        this.variableCount = 0;
    }

    /**
     * Removes the first identical row by shifting later entries left; removing B from [A,B,C]
     * leaves [A,C] with count 2. A row that is absent changes nothing.
     */
    public final void removeVariable(Row row) {
        int i = this.variableCount;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.variablePtrs[i2] == row) {
                while (i2 < i - 1) {
                    Row[] rowArr = this.variablePtrs;
                    int i3 = i2 + 1;
                    rowArr[i2] = rowArr[i3];
                    i2 = i3;
                }
                this.variableCount--;
                return;
            }
        }
    }

    /**
     * Live slots are nulled before the count drops; scratchBuffer is zeroed, but ruleBuffer keeps
     * its contents.
     */
    public final void reset() {
        this.variableType = SolverVariable$Type.UNKNOWN;
        this.priority = 0;
        this.id = -1;
        this.insertIndex = -1;
        this.multiplyConstant = 0.0f;
        this.isRelative = false;
        int i = this.variableCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.variablePtrs[i2] = null;
        }
        this.variableCount = 0;
        this.usageCount = 0;
        this.ruleInserted = false;
        Arrays.fill(this.scratchBuffer, 0.0f);
    }

    /**
     * Marks this entry relative with factor f and clears insertIndex. It then passes itself to
     * each listed row's updateFromSolverRow and empties the list.
     */
    public final void updateFromRow(Measurer measurer, float f) {
        this.multiplyConstant = f;
        this.isRelative = true;
        int i = this.variableCount;
        this.insertIndex = -1;
        for (int i2 = 0; i2 < i; i2++) {
            this.variablePtrs[i2].updateFromSolverRow(measurer, this, false);
        }
        this.variableCount = 0;
    }

    @Override
    public final String toString() {
        return "" + this.id;
    }
}
