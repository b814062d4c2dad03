/*
 * Holds typed references to the child views of a photo preview and print page, looked up once from
 * a root view in the constructor. All fields are final and set only there, so callers read them
 * directly instead of repeating findViewById. The views cover a top bar with back button, title
 * and connection status, a preview area with crop image, puzzle view and banner, print controls,
 * three lists and a row of mode buttons.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class PhotoPageViews {
    /**
     * Fields typed as plain View are stored uncast, so any view class under that id fits; the
     * other fields rely on the layout using the exact declared class or a subclass.
     */
    public final View fakeBar;
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final androidx.appcompat.widget.AppCompatTextView title;
    /**
     * Stored as a plain View, so callers can change its background or visibility but need a cast
     * for anything class-specific.
     */
    public final View connectStatusColor;
    public final androidx.appcompat.widget.AppCompatTextView connectStatus;
    public final androidx.constraintlayout.widget.ConstraintLayout previewLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout previewBgLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout previewImgLayout;
    /**
     * Crop view from the uCrop library, which handles pinch, pan and rotate gestures on the loaded
     * image.
     */
    public final com.yalantis.ucrop.view.GestureCropImageView photoImage;
    /**
     * App-specific view class; the cast fails if the layout declares another class under this id.
     */
    public final com.ixmevan.colour.printer.ui.view.MyPuzzleView puzzleView;
    public final View emptyView;
    public final View previewBgImage;
    /**
     * Carousel widget from a third-party Banner library.
     */
    public final com.youth.banner.Banner banner;
    public final androidx.appcompat.widget.AppCompatTextView printResultText;
    /**
     * The only RelativeLayout here, so its children are positioned relative to each other or to
     * the parent.
     */
    public final RelativeLayout printButtonLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomButtonLayout;
    public final androidx.appcompat.widget.AppCompatImageView normalModelImage;
    public final androidx.appcompat.widget.AppCompatImageView lightModelImage;
    /**
     * RecyclerView lists display nothing until an adapter and layout manager are attached, and
     * this class attaches neither.
     */
    public final androidx.recyclerview.widget.RecyclerView puzzleNumList;
    public final androidx.recyclerview.widget.RecyclerView puzzleStyleList;
    public final androidx.appcompat.widget.AppCompatImageView revolveImage;
    public final androidx.recyclerview.widget.RecyclerView selectBgList;
    public final androidx.appcompat.widget.AppCompatTextView cancelText;
    /**
     * Kept as LinearLayout, so its children stack in a single row or column set by the layout.
     */
    public final LinearLayout modelLineLayout;
    public final View modelStartLine;
    public final View modelEndLine;
    public final LinearLayout modelButtonLayout;
    public final androidx.appcompat.widget.AppCompatImageView modelLightButton;
    public final androidx.appcompat.widget.AppCompatImageView modelBorderButton;
    public final androidx.appcompat.widget.AppCompatImageView modelCropButton;
    public final androidx.appcompat.widget.AppCompatImageView addBorderButton;
    public final androidx.appcompat.widget.AppCompatImageView multiPicModeButton;
    public final androidx.appcompat.widget.AppCompatTextView completeText;

    /**
     * Each lookup searches the given view and its descendants by id. findViewById returns null
     * when no view matches, and a cast of null succeeds, so a missing id leaves that field null
     * rather than failing here. A view of an incompatible class throws ClassCastException instead.
     * Call this only after the layout holding these ids has been inflated into view.
     */
    public PhotoPageViews(View view) {
        fakeBar = view.findViewById(ViewIdConstants.photoFakeBar);
        backButton = (androidx.appcompat.widget.AppCompatImageView) view.findViewById(ViewIdConstants.photoBackLay);
        title = (androidx.appcompat.widget.AppCompatTextView) view.findViewById(ViewIdConstants.photoTitleTxt);
        connectStatusColor = view.findViewById(ViewIdConstants.photoConnectStatusColorTxt);
        connectStatus = (androidx.appcompat.widget.AppCompatTextView) view.findViewById(ViewIdConstants.photoConnectStatusTxt);
        previewLayout = (androidx.constraintlayout.widget.ConstraintLayout) view.findViewById(ViewIdConstants.photoPreviewLay);
        previewBgLayout = (androidx.constraintlayout.widget.ConstraintLayout) view.findViewById(ViewIdConstants.photoPreviewBgImgLay);
        previewImgLayout = (androidx.constraintlayout.widget.ConstraintLayout) view.findViewById(ViewIdConstants.photoPreviewImgLay);
        photoImage = (com.yalantis.ucrop.view.GestureCropImageView) view.findViewById(ViewIdConstants.photoImg);
        puzzleView = (com.ixmevan.colour.printer.ui.view.MyPuzzleView) view.findViewById(ViewIdConstants.photoPuzzle);
        emptyView = view.findViewById(ViewIdConstants.photoEmptyView);
        previewBgImage = view.findViewById(ViewIdConstants.photoPreviewBgImg);
        banner = (com.youth.banner.Banner) view.findViewById(ViewIdConstants.photoBanner);
        androidx.constraintlayout.widget.ConstraintLayout photoPrintLay = (androidx.constraintlayout.widget.ConstraintLayout) view.findViewById(ViewIdConstants.photoPrintLay);
        printResultText = (androidx.appcompat.widget.AppCompatTextView) view.findViewById(ViewIdConstants.tv_print_photo_result);
        printButtonLayout = (RelativeLayout) view.findViewById(ViewIdConstants.printBtnLay);
        bottomButtonLayout = (androidx.constraintlayout.widget.ConstraintLayout) view.findViewById(ViewIdConstants.photoBottomBtnLay);
        normalModelImage = (androidx.appcompat.widget.AppCompatImageView) view.findViewById(ViewIdConstants.photoNormalModelImg);
        lightModelImage = (androidx.appcompat.widget.AppCompatImageView) view.findViewById(ViewIdConstants.photoLightModelImg);
        puzzleNumList = (androidx.recyclerview.widget.RecyclerView) view.findViewById(ViewIdConstants.photoPuzzleNumRec);
        puzzleStyleList = (androidx.recyclerview.widget.RecyclerView) view.findViewById(ViewIdConstants.photoPuzzleStyleRec);
        revolveImage = (androidx.appcompat.widget.AppCompatImageView) view.findViewById(ViewIdConstants.photoRevolveImg);
        selectBgList = (androidx.recyclerview.widget.RecyclerView) view.findViewById(ViewIdConstants.photoSelectBgRec);
        cancelText = (androidx.appcompat.widget.AppCompatTextView) view.findViewById(ViewIdConstants.photoCancelTxt);
        modelLineLayout = (LinearLayout) view.findViewById(ViewIdConstants.photoModelLineLay);
        modelStartLine = view.findViewById(ViewIdConstants.photoModelStartLine);
        modelEndLine = view.findViewById(ViewIdConstants.photoModelEndLine);
        modelButtonLayout = (LinearLayout) view.findViewById(ViewIdConstants.photoModelBtnLay);
        modelLightButton = (androidx.appcompat.widget.AppCompatImageView) view.findViewById(ViewIdConstants.photoModelLightImgBtn);
        modelBorderButton = (androidx.appcompat.widget.AppCompatImageView) view.findViewById(ViewIdConstants.photoModelBorderImgBtn);
        modelCropButton = (androidx.appcompat.widget.AppCompatImageView) view.findViewById(ViewIdConstants.photoModelCropImgBtn);
        addBorderButton = (androidx.appcompat.widget.AppCompatImageView) view.findViewById(ViewIdConstants.photoAddBorderTxt);
        multiPicModeButton = (androidx.appcompat.widget.AppCompatImageView) view.findViewById(ViewIdConstants.photoMultiPicModeBtn);
        completeText = (androidx.appcompat.widget.AppCompatTextView) view.findViewById(ViewIdConstants.photoCompleteTxt);
    }
}
