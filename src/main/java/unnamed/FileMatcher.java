/*
 * Callback contract deciding whether a file is accepted for given data and Glide request options.
 */
package unnamed;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public interface FileMatcher {

   boolean accept(Object data, File file, RequestOptions options);
}
