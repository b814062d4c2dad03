/*
 * Holds the settings and working state of the picture selector. The mutable fields cover the
 * choose mode, selection limits, grid span, engines, current folder and result listener, and the
 * lists keep selected, all, preview and exported media. Most other fields are final constants
 * fixed at construction, and two are derived while the object is created.
 */
package unnamed;

import com.ixmevan.colour.printer.feature.gallery.PictureSelectorImageEngine;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;

public final class PictureSelectorConfig {
    public int chooseMode = 1;
    public int maxSelectNum = 9;
    public int minSelectNum = 1;
    public int imageSpanCount = 2;
    public boolean originalImage = false;
    /**
     * These four lists start empty and are never replaced, only filled or cleared through their
     * references.
     */
    public final ArrayList selectedMedia = new ArrayList();
    public final ArrayList allMedia = new ArrayList();
    public final ArrayList previewMedia = new ArrayList();
    public final ArrayList exportedMedia = new ArrayList();
    /**
     * The image engine, file engine, current folder and result listener stay null until they are
     * assigned.
     */
    public PictureSelectorImageEngine imageEngine;
    public CropOptions fileEngine;
    public final MultiTypeHolder3 cacheStore = new MultiTypeHolder3(17);
    public LocalMediaFolder currentFolder;
    public final int gridCount = 1;
    public final int cancelCode = -2;
    public final int noneCode = -1;
    public final int recordSeconds = 60;
    public final int columnCount = 4;
    public final boolean showCamera = true;
    public final boolean previewEnabled = true;
    public final boolean gifEnabled = true;
    public final boolean compressEnabled = true;
    public final boolean freeStyleCrop = true;
    public final boolean cropEnabled = true;
    public final boolean numberVisible = true;
    public final String imageExtension = ".jpeg";
    public final String videoExtension = ".mp4";
    public final String imageMimeType = "image/jpeg";
    public final String videoMimeType = "video/mp4";
    public final String cameraPrefix = "";
    public final String cameraDirectory = "";
    public final String cameraFileName = "";
    public final ArrayList previewSelectedList = new ArrayList();
    public final ArrayList selectedStrings = new ArrayList();
    public final ArrayList extraMediaList = new ArrayList();
    public final String imageSuffix = "";
    public final String videoSuffix = "";
    public final String audioSuffix = "";
    /**
     * rawPath is one of the few string settings that can change after construction.
     */
    public String rawPath = "";
    public final int maxVideoSeconds = 60;
    public final boolean retainMedia = true;
    public final int outputQuality = -1;
    public final boolean autoScroll = true;
    public final boolean multiSelect = true;
    public final boolean previewImage = true;
    /**
     * Read once at construction, so a later change in storage mode is not reflected.
     */
    public final boolean legacyStorage = !CollectionHelpersKt.isScopedStorage();
    public final int outputWidth = -1;
    public boolean fullScreenDisplay = true;
    public final boolean originalEnabled = true;
    /**
     * Field initializers run in order, so chooseMode is still 1 here and this is always true.
     * Changing chooseMode later does not update it.
     */
    public final boolean dragSelectEnabled = this.chooseMode != 3;
    public final boolean previewAnimation = true;
    public final String sandboxPath = "";
    public final boolean enablePreview = true;
    public final String cameraMimeRoot = "";
    public final boolean videoEnabled = true;
    public final boolean rotateEnabled = true;
    public final boolean scaleEnabled = true;
    public final boolean hideFolderBar = true;
    public ResultCallback3 resultListener;

    /**
     * Returns the live list, not a copy, and the lock covers only this read, not the caller's
     * later use of the list.
     */
    public final synchronized ArrayList getSelectedMedia() {
        return this.selectedMedia;
    }
}
