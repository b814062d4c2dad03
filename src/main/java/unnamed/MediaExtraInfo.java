/*
 * Mutable record of a media item's width, height, duration and orientation. toString prints them
 * after a fixed videoThumbnail='null' entry.
 */
package unnamed;

public final class MediaExtraInfo {

    public int width;
    public int height;
    public long duration;
    public String orientation;

    @Override
    public final String toString() {
        return InlineHelpers.appendAndBuild(new StringBuilder("MediaExtraInfo{videoThumbnail='null', width=").append(width)
                .append(", height=").append(height).append(", duration=").append(duration).append(", orientation='"),
                orientation, "'}");
    }
}
