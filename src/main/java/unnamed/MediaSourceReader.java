/*
 * Contract for reading a media source of any type into either a MediaExtractor or a
 * MediaMetadataRetriever.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaSourceReader {
    void readTrack(MediaExtractor mediaExtractor, Object source) throws IOException;

    void readMetadata(MediaMetadataRetriever mediaMetadataRetriever, Object source);
}
