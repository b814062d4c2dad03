/*
 * Three-component float vector implementing the i6 contract. Indexed get and set map indices 0, 1
 * and 2 to v1, v2 and v3. Equality, hashing and the string form all use the three fields.
 */
package unnamed;

final public class AnimationVector3D extends i6 {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;

    }

    @Override
    public float get(int index)
    {
        // An index outside 0..2 reads as 0.0f instead of throwing, so get(5) returns 0.0f.
        switch(index) {
            case 0:
                return v1;
            case 1:
                return v2;
            case 2:
                return v3;
            default:
                return 0.0f;
        }
    }

    @Override
    public int getDimension() {
        return 3;
    }

    @Override
    public i6 newZeroVector() {
        // Returns a new zero vector and leaves this one unchanged, unlike reset, which zeroes this
        // instance in place.
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    @Override
    public void set(float value, int index) {
        // A write to an index outside 0..2 is ignored and leaves all three fields unchanged.
        switch (index) {
            case 0:
                this.v1 = value;
                return;
            case 1:
                this.v2 = value;
                return;
            case 2:
                this.v3 = value;
                return;
            default:
                return;
        }
    }

    @Override
    final public boolean equals(Object o) {
        if (o instanceof AnimationVector3D) {
            AnimationVector3D animationVector = (AnimationVector3D) o;
            // Comparing with == means a vector holding NaN in any field is never equal to another
            // vector, including itself.
            if (animationVector.v1 == this.v1) {
                if (animationVector.v2 == this.v2) {
                    if (animationVector.v3 == this.v3) return true;
                }
            }
        }
        return false;
    }

    @Override
    final public int hashCode() {
        return Float.hashCode(v3) + TextBuilders.hashCombineFloat(Float.hashCode(v1) * 31, v2, 31);
    }

    @Override
    public String toString() {
        return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
    }
}
