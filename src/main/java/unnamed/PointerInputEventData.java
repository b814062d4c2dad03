/*
 * Immutable record of one pointer input: identity, timing, positions, pressure, type, hover state,
 * historical samples and gesture values. equals, hashCode and toString are all value-based. Five
 * long fields are compared with Offset.packedEquals and printed with Offset.offsetString. The id
 * is compared with InvocationBase.idEquals and printed with InvocationBase.toIdString.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final boolean activeHover;
    public final boolean down;
    /**
     * Held by reference exactly as passed in, so later changes to that list change this object's
     * equality and hash.
     */
    public final ArrayList historical;
    public final long id;
    public final long originalEventPosition;
    public final long panGestureOffset;
    public final long position;
    public final long positionOnScreen;
    public final float pressure;
    public final float scaleGestureFactor;
    public final long scrollDelta;
    /**
     * Printed by name through PointerType.name.
     */
    public final int type;
    public final long uptime;

    /**
     * Parameters are positional in the order id, uptime, positionOnScreen, position, down,
     * pressure, type, activeHover, historical, scrollDelta, scaleGestureFactor, panGestureOffset,
     * originalEventPosition. This differs from the field declaration order, so callers must follow
     * this list.
     */
    public PointerInputEventData(long j, long j2, long j3, long j4, boolean z, float f, int i, boolean z2, ArrayList arrayList, long j5, float f2, long j6, long j7) {
        this.id = j;
        this.uptime = j2;
        this.positionOnScreen = j3;
        this.position = j4;
        this.down = z;
        this.pressure = f;
        this.type = i;
        this.activeHover = z2;
        this.historical = arrayList;
        this.scrollDelta = j5;
        this.scaleGestureFactor = f2;
        this.panGestureOffset = j6;
        this.originalEventPosition = j7;
    }

    /**
     * A null or foreign object fails the instanceof test and yields false; the same reference
     * returns true at once.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PointerInputEventData) {
                PointerInputEventData pointerInputEventData = (PointerInputEventData) obj;
                // Floats use Float.compare, so NaN equals NaN and 0.0 differs from −0.0, unlike
                // ==. The historical lists must match in order and elements.
                if (InvocationBase.idEquals(this.id, pointerInputEventData.id) && this.uptime == pointerInputEventData.uptime && Offset.packedEquals(this.positionOnScreen, pointerInputEventData.positionOnScreen) && Offset.packedEquals(this.position, pointerInputEventData.position) && this.down == pointerInputEventData.down && Float.compare(this.pressure, pointerInputEventData.pressure) == 0 && this.type == pointerInputEventData.type && this.activeHover == pointerInputEventData.activeHover && this.historical.equals(pointerInputEventData.historical) && Offset.packedEquals(this.scrollDelta, pointerInputEventData.scrollDelta) && Float.compare(this.scaleGestureFactor, pointerInputEventData.scaleGestureFactor) == 0 && Offset.packedEquals(this.panGestureOffset, pointerInputEventData.panGestureOffset) && Offset.packedEquals(this.originalEventPosition, pointerInputEventData.originalEventPosition)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.id;
        long j2 = this.uptime;
        long j3 = this.positionOnScreen;
        long j4 = this.position;
        // Folds fields into the hash in the order used by equals, each combine using multiplier
        // 31, starting from Long.hashCode(id)·31.
        int m = HashCombiner.hashCombineFloat(HashUtil.hashCombineBoolean(HashUtil.hashCombineLong(HashUtil.hashCombineLong(HashUtil.hashCombineLong(Long.hashCode(j) * 31, 31, j2), 31, j3), 31, j4), 31, this.down), this.pressure, 31);
        int hashCombineBoolean = HashUtil.hashCombineBoolean(HashCombiner.hashCombineInt(this.type, m, 31), 31, this.activeHover);
        long j5 = this.scrollDelta;
        // The historical hash is added and the sum multiplied by 31 before scrollDelta and
        // scaleGestureFactor are folded in.
        int m2 = HashCombiner.hashCombineFloat(HashUtil.hashCombineLong((this.historical.hashCode() + hashCombineBoolean) * 31, 31, j5), this.scaleGestureFactor, 31);
        long j6 = this.panGestureOffset;
        // originalEventPosition's hash is added last without a further multiplication.
        return Long.hashCode(this.originalEventPosition) + HashUtil.hashCombineLong(m2, 31, j6);
    }

    public final String toString() {
        // The id, offsets and type are formatted through their helpers first, so the output shows
        // readable values rather than packed longs.
        String idString = InvocationBase.toIdString(this.id);
        String offsetString = Offset.offsetString(this.positionOnScreen);
        String offsetString2 = Offset.offsetString(this.position);
        String name = PointerType.name(this.type);
        String offsetString3 = Offset.offsetString(this.scrollDelta);
        String offsetString4 = Offset.offsetString(this.panGestureOffset);
        String offsetString5 = Offset.offsetString(this.originalEventPosition);
        boolean z = this.down;
        float f = this.pressure;
        boolean z2 = this.activeHover;
        float f2 = this.scaleGestureFactor;
        ArrayList arrayList = this.historical;
        StringBuilder sb = new StringBuilder();
        // Fields are printed in constructor-parameter order, for example
        // PointerInputEventData(id=…, uptime=…, …, originalEventPosition=…).
        sb.append("PointerInputEventData(id=");
        sb.append(idString);
        sb.append(", uptime=");
        sb.append(this.uptime);
        sb.append(", positionOnScreen=");
        sb.append(offsetString);
        sb.append(", position=");
        sb.append(offsetString2);
        sb.append(", down=");
        sb.append(z);
        sb.append(", pressure=");
        sb.append(f);
        sb.append(", type=");
        sb.append(name);
        sb.append(", activeHover=");
        sb.append(z2);
        sb.append(", historical=");
        sb.append(arrayList);
        sb.append(", scrollDelta=");
        sb.append(offsetString3);
        sb.append(", scaleGestureFactor=");
        sb.append(f2);
        sb.append(", panGestureOffset=");
        sb.append(offsetString4);
        sb.append(", originalEventPosition=");
        sb.append(offsetString5);
        sb.append(")");
        return sb.toString();
    }
}
