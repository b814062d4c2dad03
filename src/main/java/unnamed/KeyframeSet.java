/*
 * Plain holder of keyframe tracks and value holders for animated properties such as position,
 * rotation, scale, pivot, alpha and visibility. It has no behavior, and every field starts null.
 */
package unnamed;

public final class KeyframeSet implements TrackContainer {
    public ValueHolder6 alphaHolder;
    public KeyTrack customTrack;
    public KeyTrack extraTrack;
    public KeyTrack motionTrack;
    public KeyTrack pathTrack;
    public KeyTrack pivotTrack;
    public KeyTrack rotationTrack;
    public ValueHolder6 scaleHolder;
    public KeyTrack scaleTrack;
    public KeyTrack visibilityTrack;
    public ValueHolder6 xHolder;
    public ValueHolder6 yHolder;
    public ValueHolder6 zHolder;
    public KeyTrack xTrack;
    public KeyTrack yTrack;
    public KeyTrack zTrack;
}
