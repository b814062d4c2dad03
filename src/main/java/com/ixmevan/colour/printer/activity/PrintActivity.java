/*
 * Shows one photo in a uCrop crop view sized to the connected printer's aspect ratio, lets the
 * user change it, and sends the result to the printer. The editing tools are paper mode, puzzle
 * collage, crop and rotate, border and a multi-photo banner. Edits are committed by rendering
 * views to bitmaps and writing them over imagePath. Printing renders previewBgLayout, reshapes it
 * to the printer resolution, saves it to the same path, then wraps the file bytes with a JSON
 * header through PrintProtocol and sends them on a worker thread. Retries, progress text and the
 * print-finished step go through mHandler on the main looper. PrintActivityFlowHelper callbacks
 * report connection, progress and results. View tags carry editing state: the border index, the
 * rotation angle and the underline slot.
 */
package com.ixmevan.colour.printer.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixmevan.colour.printer.R;
import com.ixmevan.colour.printer.base.BaseActivity;
import com.ixmevan.colour.printer.base.CameraPrintManager;
import com.ixmevan.colour.printer.base.PrintActivityFlowHelper;
import com.ixmevan.colour.printer.bean.DeviceConnectStatus;
import com.ixmevan.colour.printer.bean.PhotoInfo;
import com.ixmevan.colour.printer.bean.print.PrintPortStatus;
import com.ixmevan.colour.printer.bean.print.PrintProcess;
import com.ixmevan.colour.printer.bean.print.PrintResult;
import com.ixmevan.colour.printer.constants.DeviceConfig;
import com.ixmevan.colour.printer.constants.PubConstants;
import com.ixmevan.colour.printer.feature.gallery.GalleryImportHelper;
import com.ixmevan.colour.printer.feature.gallery.PictureSelectorImageEngine;
import com.ixmevan.colour.printer.feature.print.PrintConstants;
import com.ixmevan.colour.printer.feature.print.adapter.PrintBannerAdapter;
import com.ixmevan.colour.printer.feature.print.adapter.PrintImageBgAdapter;
import com.ixmevan.colour.printer.feature.print.adapter.PrintPuzzleNumAdapter;
import com.ixmevan.colour.printer.feature.print.adapter.PuzzleItemAdapter;
import com.ixmevan.colour.printer.feature.tfgallery.TfGalleryContract;
import com.ixmevan.colour.printer.protocol.CityHash64;
import com.ixmevan.colour.printer.protocol.HexUtils;
import com.ixmevan.colour.printer.protocol.PrintProtocol;
import com.ixmevan.colour.printer.ui.view.PubPopup;
import com.ixmevan.colour.printer.utils.BitmapUtils;
import com.ixmevan.colour.printer.utils.FilePathUtils;
import com.ixmevan.colour.printer.utils.ImageProcessingUtils;
import com.ixmevan.colour.printer.utils.PubToastUtils;
import com.ixmevan.colour.printer.utils.PublicUtils;
import com.ixmevan.colour.printer.utils.PuzzleUtils;
import com.ixmevan.colour.printer.utils.StatusBarUtil;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.PuzzlePiece;
import com.yalantis.ucrop.view.CropImageView;
import com.yalantis.ucrop.view.TransformImageView;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.json.JSONObject;

import unnamed.ColorIds;
import unnamed.PhotoPageViews;
import unnamed.ResourceIds;
import unnamed.StringResourceIds;

// 打印页面
public class PrintActivity extends BaseActivity implements PrintActivityFlowHelper.Callbacks {

    /**
     * Log tag passed to every LogUtils call in this class.
     */
    private static final String TAG = "PhotoActivity";

    /**
     * Key for the Parcelable PhotoInfo read in initViews, and also read from the result Intent of
     * the TfGalleryContract picker in onActivityResult.
     */
    public static final String INTENT_KEY_PHOTO_INFO = "photoInfo";
    /**
     * Border index to preselect; when absent, initViews falls back to
     * photoInfo.defaultBorderBgIndex.
     */
    public static final String INTENT_KEY_BORDER_INDEX = "defaultBorderIndex";
    /**
     * String list of photo paths; a non-empty list turns on the multi-photo banner and presets the
     * puzzle collage.
     */
    public static final String INTENT_KEY_PHOTO_PATH = "photo_path";

    /**
     * Created in getContentView, so every view access here relies on getContentView having run
     * before initViews.
     */
    private PhotoPageViews binding;

    private PubPopup mPubDialog = null;
    /**
     * Source image file, which is also the output file: savePuzzlePhoto, onPuzzleItemClick and
     * resumeImageFile all overwrite it, and printImage reads the bytes to send from it.
     */
    private String imagePath = "";
    /**
     * Busy flag checked by onClickMustPrint; it is set from progress callbacks and cleared on
     * results, on PRINT_FINISH and on send errors.
     */
    private boolean isPrinting = false;
    /**
     * Bitmap currently shown in photoImage, possibly rotated; resetUcropImageLayout derives its
     * scale from it and choosePrintImageBorder sizes the border to it.
     */
    private Bitmap originalBitmap = null;
    // 未旋转角度
    private Bitmap originalBitmapUnrotated = null;

    /**
     * Read from the "photoForm" extra. A value of 2 marks the ID-photo flow, 0 picks puzzle pieces
     * through PictureSelector, and any other value picks them through TfGalleryContract.
     */
    private int photoForm = 0;

    /**
     * When true, the bottom tool rows are hidden, the editing tools are never initialised, and
     * resumeImageFile uses a plain crop with no border handling.
     */
    private boolean isFromIdPhoto = false;

    /**
     * 多张图片路径集合
     */
    private List<String> multiPicPathList = new ArrayList<>();
    /**
     * Stays null unless initMultiPicUI found preset paths.
     */
    private PrintBannerAdapter mBannerAdapter = null;

    /**
     * Request code for the TfGalleryContract picker; onActivityResult only replaces a puzzle piece
     * for this code.
     */
    public static final int REQUEST_CODE_CAMERA_PHOTO = 22;

    /**
     * Created in observeFlowEvents and disposed in onDestroy; it drives the Callbacks methods
     * overridden below.
     */
    private PrintActivityFlowHelper flowHelper;

    @Override
    public View getContentView() {
        // Inflated with no parent; BaseActivity receives the returned root view.
        View view = getLayoutInflater().inflate(R.layout.activity_photo, null);
        binding = new PhotoPageViews(view);
        return view;
    }

    /**
     * Hides the result text; queued 5000 ms after a print result of 0.
     */
    private static final int GONE_RESULT_TEXT = 10002;
    /**
     * msg.obj carries the text to show in printResultText.
     */
    private static final int SET_RESULT_TEXT = 10003;

    /**
     * Clears the busy flag and restarts the print socket after a successful print.
     */
    private static final int PRINT_FINISH = 10008;

    /**
     * Retry message; every sender removes any pending one first, so at most one retry is queued at
     * a time.
     */
    private static final int DELAYED_PRINT = 10009;

    /**
     * Bound to the main looper so that work started from the sending thread and from the flow
     * callbacks touches views only on the UI thread.
     */
    final Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DELAYED_PRINT:
                    // Re-runs the full gate chain, so a retry checks busy state, connection,
                    // printer info and battery again and rebuilds the print file.
                    onClickMustPrint();
                    break;
                case GONE_RESULT_TEXT:
                    binding.printResultText.setVisibility(View.GONE);
                    break;
                case SET_RESULT_TEXT:
                    String tipText = (String) msg.obj;
                    binding.printResultText.setVisibility(View.VISIBLE);
                    binding.printResultText.setText(tipText);

                    break;
                case PRINT_FINISH:
                    isPrinting = false;

                    CameraPrintManager.getInstance().startPrintSocket();

                    // 打印完成之后先重连一下，刷新一下状态

                    break;
            }
        }
    };

    /**
     * Set to 1 by onPrintNowClick. After a successful send, sendPrintBytes decrements it and
     * queues one more DELAYED_PRINT. One tap therefore sends once and schedules one re-run 2500 ms
     * later; that re-run sends with the count at 0 and queues nothing further.
     */
    private int clickCount = 0;

    /**
     * Throttles the "please wait" toast to one per 2800 ms while retries run every 2500 ms. For
     * retries at 0, 2500 and 5000 ms, toasts appear at 0 and 5000 only.
     */
    private long lastToastPrintTxtTime = 0;

    @Override
    public void initViews() {
        super.initViews();

        // Callbacks are registered before the rest of the setup runs.
        observeFlowEvents();

        // 添加全面屏调整
        StatusBarUtil.setFakeBar(PrintActivity.this, binding.fakeBar, false);

        // The border lists are static and outlive this activity, so the contains checks stop a
        // second creation from inserting the template twice. Both lists get it at index 1, which
        // keeps the preview and print lists aligned; choosePrintImageBorder pads index 1
        // differently.
        if (PubConstants.canOpenBorderPrint) {
            // 添加模版边框
            if (!PrintConstants.borderResIds.contains(ResourceIds.img_print_bg_01)) {
                PrintConstants.borderResIds.add(1, ResourceIds.img_print_bg_01);
            }
            if (!PrintConstants.previewBorderResIds.contains(ResourceIds.img_print_bg_preview_00)) {
                PrintConstants.previewBorderResIds.add(1, ResourceIds.img_print_bg_preview_00);
            }
        }

        // 判断Intent传递过来的"photoForm"的值是否为2
        photoForm = getIntent().getIntExtra("photoForm", 0);
        isFromIdPhoto = photoForm == 2;

        boolean connectPrinterIsD1 = CameraPrintManager.getConnectPrinterIsD1();
        boolean connectPrinterIsX = CameraPrintManager.getConnectPrinterIsX();

        // 根据打印机型号设置视图的宽高比
        ConstraintLayout.LayoutParams printerFrameLayoutParams = (ConstraintLayout.LayoutParams) binding.previewLayout.getLayoutParams();
        // Frame ratio per printer family: D1 uses 54:96, X uses 54:89 and all others use 54:82.
        printerFrameLayoutParams.dimensionRatio = connectPrinterIsD1 ? "54:96" : connectPrinterIsX ? "54:89" : "54:82";
        // 根据当前打印的分辨率，设置图片的宽高比
        ConstraintLayout.LayoutParams previewBgLayoutParams = (ConstraintLayout.LayoutParams) binding.previewBgLayout.getLayoutParams();
        // X printers use width:height. Other printers use height:width because resumeImageFile
        // rotates their snapshot by 90 degrees before cropping to printer size.
        if (connectPrinterIsX) {
            previewBgLayoutParams.dimensionRatio = CameraPrintManager.getPrinterWidth() + ":" + CameraPrintManager.getPrinterHeight();
        } else {
            previewBgLayoutParams.dimensionRatio = CameraPrintManager.getPrinterHeight() + ":" + CameraPrintManager.getPrinterWidth();
        }

        // With the border button hidden, getBottomBtnCount counts one slot fewer, which shifts the
        // underline positions.
        if (connectPrinterIsX) {
            binding.addBorderButton.setVisibility(View.GONE);
        }

        // 获取图像路径
        PhotoInfo photoInfo;
        // Without the extra, a fresh PhotoInfo supplies imagePath and title; if that path cannot
        // be decoded, initPreviewImage substitutes a blank bitmap.
        if (getIntent().getParcelableExtra(INTENT_KEY_PHOTO_INFO) != null) {
            photoInfo = getIntent().getParcelableExtra(INTENT_KEY_PHOTO_INFO);
        } else {
            photoInfo = new PhotoInfo();
        }
        imagePath = photoInfo.imagePath;

        // This may set the field to null; every reader of puzzlePhotoPathList checks for null or
        // empty first.
        puzzlePhotoPathList = getIntent().getStringArrayListExtra(INTENT_KEY_PHOTO_PATH);

        // The bitmap is rotated to portrait, halved if huge, or replaced with a blank one when
        // decoding fails.
        originalBitmap = initPreviewImage(BitmapUtils.getInstance().getBitmapFromFile(imagePath));
        binding.photoImage.setImageBitmap(originalBitmap);
        originalBitmapUnrotated = originalBitmap;// 保存未旋转角度图片


        // This tag holds the cumulative rotation in degrees that onRotateClick adds to.
        binding.revolveImage.setTag(0);

        // 设置为不旋转，不移动，不缩放状态
        binding.photoImage.setRotateEnabled(false);
        binding.photoImage.setScaleEnabled(false);
        binding.photoImage.setGestureEnabled(false);

        // 固定裁剪框大小
        binding.photoImage.setTargetAspectRatio((float) CameraPrintManager.getPrinterWidth() / CameraPrintManager.getPrinterHeight());
        if (!isFromIdPhoto) {
            // Deferred until photoImage is laid out, because initMultiPicUI reads
            // previewBgLayout's size and resetUcropImageLayout returns early while photoImage has
            // no size.
            binding.photoImage.post(() -> {
                initLightPrint();
                initPuzzlePrint();
                initCropRevolve();
                // 只有不是X时才初始化边框
                if (!connectPrinterIsX) {
                    // Only non-X printers build the border list, matching the hidden border
                    // button.
                    initBgPrint(getIntent().getIntExtra(INTENT_KEY_BORDER_INDEX, photoInfo.defaultBorderBgIndex));
                }
                initMultiPicUI();
                resetUcropImageLayout();
            });
        }

        binding.title.setText(photoInfo.title);

        binding.backButton.setOnClickListener(this::onBackClick);

        binding.connectStatusColor.setBackground(PrintConstants.getRadiusDrawable(getColor(ColorIds.color_70E629)));
        binding.printButtonLayout.setBackground(PrintConstants.getRadiusDrawable(getColor(ColorIds.color_2f2f2f)));
        binding.printButtonLayout.setOnClickListener(this::onPrintNowClick);
        // emptyView has a no-op listener, so it swallows taps while visible; crop and puzzle modes
        // hide it and the commit paths show it again.
        binding.emptyView.setOnClickListener(PrintActivity::onEmptyClick);

        // Starts the print socket if the long connection is down or the port is not CONNECTED.
        if (!CameraPrintManager.getInstance().isIsConnectLongServer() || CameraPrintManager.getInstance().getPrintPortStatus() != PrintPortStatus.CONNECTED) {
            CameraPrintManager.getInstance().startPrintSocket();
        }

    }

    /**
     * Prepares the decoded image. A null bitmap gives a toast and a blank printerHeight by
     * printerWidth bitmap. A landscape bitmap is turned -90 degrees to portrait. On Huawei ROMs,
     * 30,000,000 pixels or more are halved; for example, 6000x8000 (48,000,000) becomes 3000x4000.
     * The ID-photo branch also hides the tool rows, and it runs again whenever puzzleViewShowToImg
     * reloads from disk.
     */
    private Bitmap initPreviewImage(Bitmap imgBitmap) {
        if (imgBitmap == null) {
            PubToastUtils.getInstance().show(mContext, getString(StringResourceIds.str_image_format_error_parsing_exception));
            return Bitmap.createBitmap(CameraPrintManager.getPrinterHeight(), CameraPrintManager.getPrinterWidth(), Bitmap.Config.ARGB_8888);
        }
        // 由证件照跳转过来时，隐藏下方按钮框
        if (isFromIdPhoto) {
            binding.bottomButtonLayout.setVisibility(View.GONE);
            binding.modelButtonLayout.setVisibility(View.GONE);
        }
        if (imgBitmap.getWidth() > imgBitmap.getHeight()) {
            imgBitmap = ImageUtils.rotate(imgBitmap, -90, 0, 0);
        }
        // 华为机型上超大图片缩小一半
        if (imgBitmap.getHeight() * imgBitmap.getWidth() >= 30000000 && RomUtils.isHuawei()) {
            return ImageProcessingUtils.cropScaleBitmap(imgBitmap, imgBitmap.getWidth() / 2, imgBitmap.getHeight() / 2);
        }
        return imgBitmap;
    }

    /**
     * Counts visible tool slots: 5 with the multi-photo button, 4 without, minus 1 when the border
     * button is hidden. An X printer with preset paths gets 4. The count sets the underline
     * weights, and count minus 1 is the multi-photo slot.
     */
    private int getBottomBtnCount() {
        int bottomBtnCount = binding.multiPicModeButton.getVisibility() == View.VISIBLE ? 5 : 4;
        bottomBtnCount = binding.addBorderButton.getVisibility() == View.VISIBLE ? bottomBtnCount : bottomBtnCount - 1;
        return bottomBtnCount;
    }

    private void initLightPrint() {
        binding.modelLightButton.setOnClickListener(this::onLightPrintClick);
        binding.normalModelImage.setOnClickListener(this::onNormalPaperClick);
        binding.lightModelImage.setOnClickListener(this::onBrightenPaperClick);
        binding.cancelText.setOnClickListener(this::onLightPrintEditDoneClick);
        binding.completeText.setOnClickListener(this::onCompleteClick);
    }

    private void initCropRevolve() {
        binding.modelCropButton.setOnClickListener(this::onCropModeClick);
        binding.revolveImage.setOnClickListener(this::onRotateClick);
    }
    /**
     * Last banner page reported by onPageScrolled; onMultiPicClick reloads that page.
     */
    int bannerShowIndex = 0;
    /**
     * Returns at once without preset paths, so the banner stays hidden and multiPicModeButton
     * keeps its layout visibility.
     */
    private void initMultiPicUI() {
        if (puzzlePhotoPathList == null || puzzlePhotoPathList.isEmpty()) {
            return;
        }
        // Banner images are sized from the measured preview background, which is why this runs
        // inside the post from initViews.
        PrintBannerAdapter.Companion.setImgWidthPx(binding.previewBgLayout.getWidth());
        PrintBannerAdapter.Companion.setImgHeightPx(binding.previewBgLayout.getHeight());
        binding.multiPicModeButton.setVisibility(View.VISIBLE);
        multiPicPathList = new ArrayList<>(puzzlePhotoPathList);
        // 设置banner样式
        mBannerAdapter = new PrintBannerAdapter(multiPicPathList);
        binding.banner.setAdapter(mBannerAdapter);

        binding.banner
                .setPageTransformer(new AlphaPageTransformer())
                .setIndicator(new CircleIndicator(this))
                .setIndicatorNormalColorRes(ColorIds.color_B3B3B3)
                .setIndicatorSelectedColorRes(ColorIds.color_B3B3B3)
                .setIndicatorSelectedWidth(ConvertUtils.dp2px(8f));
        // Gallery margin is one sixth of the free screen width, converted from px to dp. A 1080 px
        // screen with a 720 px preview gives 60 px, or 20 dp at 3x density.
        int bannerScreenMargin = ConvertUtils.px2dp((ScreenUtils.getScreenWidth() - binding.previewBgLayout.getWidth())/6f);
        // The same margin is used for both sides and the page gap, with a page scale of 1.
        binding.banner.setBannerGalleryEffect(bannerScreenMargin, bannerScreenMargin, bannerScreenMargin, 1f);

        binding.multiPicModeButton.setOnClickListener(this::onMultiPicClick);
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Every scroll callback decodes the page from disk, makes it both the shown and
                // the unrotated bitmap, and refits the crop matrix.
                bannerShowIndex = position;
                Bitmap bitmap = ImageUtils.getBitmap(multiPicPathList.get(position));
                binding.photoImage.setImageBitmap(bitmap);
                originalBitmapUnrotated = bitmap;// 保存未旋转角度图片
                originalBitmap = originalBitmapUnrotated;
                resetUcropImageLayout();

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Once the banner has laid out, the multi-photo button is clicked now and again 100 ms
        // later, so the activity opens in banner mode.
        if (puzzlePhotoPathList != null && !puzzlePhotoPathList.isEmpty()) {
            binding.banner.post(() -> {
                triggerMultiPicDelayedClick();
            });
        }
    }

    /**
     * Reloads the current banner page, then clicks completeText to close any open panel; with the
     * banner visible that hides the banner. The tail of this method shows the banner again, puts
     * the underline on the last slot and shows cancel and complete.
     */
    private void onMultiPicClick(View v) {
        Bitmap bitmap = ImageUtils.getBitmap(multiPicPathList.get(bannerShowIndex));

        binding.photoImage.setImageBitmap(bitmap);
        originalBitmapUnrotated = bitmap;// 保存未旋转角度图片
        originalBitmap = originalBitmapUnrotated;
        resetUcropImageLayout();
        binding.completeText.callOnClick();
        int bottomBtnCount = getBottomBtnCount();
        showUnderline(bottomBtnCount - 1);
        binding.cancelText.setVisibility(View.VISIBLE);
        binding.completeText.setVisibility(View.VISIBLE);
        binding.previewImgLayout.setVisibility(View.GONE);
        binding.banner.setVisibility(View.VISIBLE);
    }

    /**
     * The first click happens immediately and the second one is posted to the UI thread 100 ms
     * later.
     */
    private void triggerMultiPicDelayedClick() {
        binding.multiPicModeButton.callOnClick();
        ThreadUtils.runOnUiThreadDelayed(this::triggerMultiPicClick, 100);
    }

    private void triggerMultiPicClick() {
        binding.multiPicModeButton.callOnClick();
    }

    /**
     * The count list drives the collage. The style list has no adapter until a count is chosen,
     * and tapping a piece in puzzleView starts a replacement pick.
     */
    private void initPuzzlePrint() {
        final PrintPuzzleNumAdapter adapter = new PrintPuzzleNumAdapter();
        binding.puzzleNumList.setAdapter(adapter);
        binding.modelBorderButton.setOnClickListener(v -> onPuzzleTabClick(adapter, v));
        // Cleared here; updatePuzzleLayAdapter attaches puzzleAdapter once puzzlePhotoNum is set.
        binding.puzzleStyleList.setAdapter(null);
        binding.puzzleStyleList.setHasFixedSize(true);

        binding.puzzleView.setBackgroundColor(PubConstants.PUB_IMAGE_BG_COLOR);
        binding.puzzleView.setTouchEnable(true);
        binding.puzzleView.setNeedDrawLine(false);
        binding.puzzleView.setNeedDrawOuterLine(false);
        binding.puzzleView.setLineSize(4);
        binding.puzzleView.setLineColor(getColor(ColorIds.red_end));
        binding.puzzleView.setSelectedLineColor(getColor(ColorIds.red_end));
        binding.puzzleView.setHandleBarColor(getColor(ColorIds.red_end));
        binding.puzzleView.setAnimateDuration(300);
        binding.puzzleView.setPiecePadding(10f);
        binding.puzzleView.setOnPieceSelectedListener(this::onPuzzleHighlightSelected);

        adapter.setOnItemClickListener((baseAdapter, view, position) -> onPuzzleItemClick(adapter, baseAdapter, view, position));
    }

    /**
     * The default border is applied after 200 ms because selectBgPrintItem looks up the row view
     * with getChildAt, which only returns rows that have been laid out.
     */
    private void initBgPrint(int defaultBorderIndex) {
        binding.addBorderButton.setOnClickListener(this::onBgPrintClick);
        final PrintImageBgAdapter adapter = new PrintImageBgAdapter(PrintConstants.previewBorderResIds);
        binding.selectBgList.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onBgItemClick(adapter, baseAdapter, view, position));
        binding.selectBgList.postDelayed(() -> selectBgPrintItem(defaultBorderIndex, adapter), 200);
    }

    /**
     * The tag holds the applied border index, and this method always advances it by one.
     * onBgItemClick presets the tag to checkPosition - 1, so the net effect is to apply
     * borderResIds[checkPosition]. Any out-of-range result removes the border.
     */
    private void choosePrintImageBorder() {
        //计算当前按钮下一个边框
        int tag = binding.addBorderButton.getTag() == null ? -1 : (int) binding.addBorderButton.getTag();
        int nextIndex = tag + 1;

        List<Integer> list = PrintConstants.borderResIds;
        if (nextIndex < list.size() && nextIndex >= 0) {
            Bitmap borderBitmap = ImageUtils.getBitmap(list.get(nextIndex));
            // 将边框缩放到原图大小
            borderBitmap = Bitmap.createScaledBitmap(borderBitmap, originalBitmap.getWidth(), originalBitmap.getHeight(), true);
            binding.previewBgImage.setBackground(ImageUtils.bitmap2Drawable(borderBitmap));
            int width = binding.previewImgLayout.getWidth();
            // The template inserted at index 1 pads 6% on the sides, 7% on top and 9% at the
            // bottom. A width of 600 gives 36, 42, 36 and 54.
            if (nextIndex == 1 && PubConstants.canOpenBorderPrint) {
                binding.previewImgLayout.setPadding((int) (width * 0.06f), (int) (width * 0.07f), (int) (width * 0.06f), (int) (width * 0.09f));
            } else {
                // Side padding is 52/852 of the width, truncated by the int division. For width
                // 600: 36.62 becomes 3662 hundredths, and 3662/100 is 36. Top is 1.15 times that:
                // 41.4 becomes 4140, which gives 41.
                int edgePadding = Math.round(width * 52.0f / 852*100f)/100;
                int topPadding = Math.round(edgePadding * 1.15f*100f)/100;
                binding.previewImgLayout.setPadding(edgePadding, topPadding, edgePadding, edgePadding);
            }
            //刷新缓存
            binding.addBorderButton.setTag(nextIndex);
        } else {
            // A tag of -1 tells resumeImageFile there is no border, so it uses cropScaleBitmap.
            binding.previewBgImage.setBackground(null);
            binding.previewImgLayout.setPadding(0, 0, 0, 0);
            //刷新缓存
            binding.addBorderButton.setTag(-1);
        }

    }

    /**
     * 底部底线 由第 index 个 View 开始 (从第0个开始算)
     *
     * @param index 第 index 个 Button (0开始)
     */
    private void showUnderline(int index) {
        // Weights place the underline under slot index: the left spacer gets index and the right
        // spacer gets count - 1 - index. With 5 slots and index 3, that is 3 and 1.
        int bottomBtnCount = getBottomBtnCount();
        LinearLayout.LayoutParams paramsStart = ((LinearLayout.LayoutParams) binding.modelStartLine.getLayoutParams());
        paramsStart.weight = index;
        LinearLayout.LayoutParams paramsEnd = ((LinearLayout.LayoutParams) binding.modelEndLine.getLayoutParams());
        paramsEnd.weight = bottomBtnCount - 1 - index;
        binding.modelLineLayout.setVisibility(View.VISIBLE);
        binding.modelLineLayout.setTag(index);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onCompleteClick(View v) {
        completeClick();
    }

    private void completeClick() {
        completeClick(false);
    }

    /**
     * Each tool tab first clicks completeText, so any open panel is committed and closed before
     * its own panel opens.
     */
    private void onLightPrintClick(View v) {
        binding.completeText.callOnClick();
        showUnderline(0);
        binding.normalModelImage.setVisibility(View.VISIBLE);
        binding.lightModelImage.setVisibility(View.VISIBLE);
        binding.cancelText.setVisibility(View.VISIBLE);
        binding.completeText.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the global mode read by printImage into the JSON "print_mode" field; 1 is normal paper.
     */
    private void onNormalPaperClick(View v) {
        binding.printResultText.setText(getString(StringResourceIds.str_print_normal_paper));
        binding.normalModelImage.setImageResource(ResourceIds.ic_print_select_normal);
        binding.lightModelImage.setImageResource(ResourceIds.ic_print_light);
        PubConstants.PRINT_MODE = 1;
    }

    /**
     * Mode 0 is brightened paper.
     */
    private void onBrightenPaperClick(View v) {
        binding.printResultText.setText(getString(StringResourceIds.str_print_brighten_paper));
        binding.normalModelImage.setImageResource(ResourceIds.ic_print_normal);
        binding.lightModelImage.setImageResource(ResourceIds.ic_print_select_light);
        PubConstants.PRINT_MODE = 0;
    }

    /**
     * The cancel button also commits an open collage. Unlike completeClick, it hides the banner,
     * the underline and both action texts unconditionally.
     */
    private void onLightPrintEditDoneClick(View v) {
        binding.normalModelImage.setVisibility(View.GONE);
        binding.lightModelImage.setVisibility(View.GONE);
        binding.puzzleNumList.setVisibility(View.GONE);
        binding.puzzleStyleList.setVisibility(View.GONE);
        binding.selectBgList.setVisibility(View.GONE);
        binding.revolveImage.setVisibility(View.GONE);
        binding.modelLineLayout.setVisibility(View.GONE);
        if (binding.puzzleView.getVisibility() == View.VISIBLE) {
            // 拼图完成点击，必须先取消当前状态点击，移除其操作控件，并使其生成图片，才能加载图片到预览视图
            binding.puzzleView.clearHandling();
            // The rendered collage is written over imagePath and shown as the new base image, so
            // later cropping, borders and printing start from the collage.
            puzzleViewShowToImg(savePuzzlePhoto());
        }
        binding.puzzleView.setVisibility(View.GONE);
        binding.banner.setVisibility(View.GONE);
        binding.previewImgLayout.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.photoImage.setRotateEnabled(false);
        binding.photoImage.setScaleEnabled(false);
        binding.photoImage.setGestureEnabled(false);
        binding.cancelText.setVisibility(View.INVISIBLE);
        binding.completeText.setVisibility(View.INVISIBLE);
    }

    /**
     * anyClick is false for tool tabs and the complete button, and true for the print button. The
     * underline, banner and action texts are hidden only when the banner was showing and this is
     * not a print. Otherwise they are left for the calling tab to reuse, and a print leaves the
     * banner as it is.
     */
    private void completeClick(boolean anyClick) {
        boolean loadBgPrint = (!anyClick && binding.banner.getVisibility() == View.VISIBLE);
        binding.normalModelImage.setVisibility(View.GONE);
        binding.lightModelImage.setVisibility(View.GONE);
        binding.puzzleNumList.setVisibility(View.GONE);
        binding.puzzleStyleList.setVisibility(View.GONE);
        binding.selectBgList.setVisibility(View.GONE);
        binding.revolveImage.setVisibility(View.GONE);
        if (loadBgPrint) {
            binding.modelLineLayout.setVisibility(View.GONE);
        }
        if (loadBgPrint) {
            binding.banner.setVisibility(View.GONE);
        }
        binding.previewImgLayout.setVisibility(View.VISIBLE);
        if (binding.puzzleView.getVisibility() == View.VISIBLE) {
            // 拼图完成点击，必须先取消当前状态点击，移除其操作控件，并使其生成图片，才能加载图片到预览视图
            binding.puzzleView.clearHandling();
            puzzleViewShowToImg(savePuzzlePhoto());
        }
        binding.puzzleView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.photoImage.setRotateEnabled(false);
        binding.photoImage.setScaleEnabled(false);
        binding.photoImage.setGestureEnabled(false);
        if (loadBgPrint) {
            binding.cancelText.setVisibility(View.INVISIBLE);
        }
        if (loadBgPrint) {
            binding.completeText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Commits any open collage without closing the banner, arms one follow-up send, then runs the
     * print gate checks.
     */
    private void onPrintNowClick(View v) {
        clickCount = 1;
        completeClick(true);
        onClickMustPrint();
    }

    // 空视图 不做任何处理
    private static void onEmptyClick(View v) {
    }

    /**
     * Crop mode enables scaling and dragging but not rotation, and hides emptyView and the banner.
     */
    private void onCropModeClick(View v) {
        binding.completeText.callOnClick();
        showUnderline(2);
        binding.revolveImage.setVisibility(View.VISIBLE);
        binding.photoImage.setScaleEnabled(true);
        binding.photoImage.setGestureEnabled(true);
        binding.cancelText.setVisibility(View.VISIBLE);
        binding.completeText.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        binding.banner.setVisibility(View.GONE);
    }

    private void onRotateClick(View v) {
        // 记录旋转角度
        int rotationAngle = (int) (binding.revolveImage.getTag() == null ? 0 : binding.revolveImage.getTag()) + 90;
        binding.revolveImage.setTag(rotationAngle);

        // 将原始图片旋转
        if (originalBitmapUnrotated != null && !originalBitmapUnrotated.isRecycled()){
            Bitmap rotatedBitmap = ImageUtils.rotate(originalBitmapUnrotated, rotationAngle, 0, 0);
            binding.photoImage.setImageBitmap(rotatedBitmap);
            originalBitmap = rotatedBitmap;
            resetUcropImageLayout();
        }
    }

    /**
     * 选择边框事件
     */
    private void onBgPrintClick(View v) {
        binding.completeText.callOnClick();
        showUnderline(3);
        binding.selectBgList.setVisibility(View.VISIBLE);
        binding.cancelText.setVisibility(View.VISIBLE);
        binding.completeText.setVisibility(View.VISIBLE);
        binding.banner.setVisibility(View.GONE);
    }

    private void triggerPuzzlePrintMode() {
        binding.modelBorderButton.callOnClick();
    }
    /**
     * Panel visibility is read before completeText closes the panels. A tap without preset paths,
     * or while the style list was open, shows the count list. Otherwise the style list and the
     * collage are shown. The first time preset paths exist, the count row at position size - 2 is
     * clicked, for example position 1 for three paths, and the tag of 1 stops that from happening
     * again.
     */
    private void onPuzzleTabClick(PrintPuzzleNumAdapter adapter, View v) {
        int visibility = binding.puzzleStyleList.getVisibility();
        binding.completeText.callOnClick();
        showUnderline(1);
        if (puzzlePhotoPathList == null || puzzlePhotoPathList.isEmpty() || visibility == View.VISIBLE) {
            binding.puzzleNumList.setVisibility(View.VISIBLE);
            binding.puzzleStyleList.setVisibility(View.GONE);
        } else {
            binding.puzzleNumList.setVisibility(View.GONE);
            binding.puzzleStyleList.setVisibility(View.VISIBLE);
            binding.puzzleView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
        binding.banner.setVisibility(View.GONE);
        binding.cancelText.setVisibility(View.VISIBLE);
        binding.completeText.setVisibility(View.VISIBLE);
        // Jumps to banner item 1 without animation and syncs the indicator.
        binding.banner.setCurrentItem(1, false).setIndicatorPageChange();
        if (binding.puzzleNumList.getTag() == null && puzzlePhotoPathList != null && !puzzlePhotoPathList.isEmpty()) {
            if (adapter.getOnItemClickListener() != null) {
                adapter.getOnItemClickListener().onClick(adapter, binding.puzzleNumList, puzzlePhotoPathList.size() - 2);
                binding.puzzleNumList.setTag(1);
            }
        }
    }

    /**
     * Index of the piece tapped in puzzleView; replacePuzzleMaterial stores the new path at this
     * index when it is in range.
     */
    private int hightLightPuzzleIndex = -1;
    /**
     * Picks an image to replace the tapped piece. When photoForm is 0, a single gallery image is
     * decoded, saved as a new JPEG and applied. Otherwise the TfGalleryContract picker returns
     * through onActivityResult. An empty result, a failed decode or a cancel only clears the piece
     * selection.
     */
    private void onPuzzleHighlightSelected(PuzzlePiece piece, int index) {
        hightLightPuzzleIndex = index;

        if (photoForm == 0) {
            OnResultCallbackListener<LocalMedia> resultListener = new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    if (result.isEmpty()) {
                        binding.puzzleView.clearHandling();
                        return;
                    }
                    LocalMedia localMedia = result.get(0);
                    Bitmap bitmap = GalleryImportHelper.loadMediaBitmap(localMedia);
                    if (bitmap == null) {
                        binding.puzzleView.clearHandling();
                        return;
                    }
                    String targetPath = FilePathUtils.getDefaultImageFilePath();
                    ImageUtils.save(bitmap, targetPath, Bitmap.CompressFormat.JPEG);
                    replacePuzzleMaterial(targetPath);
                }

                @Override
                public void onCancel() {
                    binding.puzzleView.clearHandling();
                }
            };
            // Single image from the gallery; fast repeat taps are ignored by forResult.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setImageSpanCount(1)
                    .setImageEngine(PictureSelectorImageEngine.INSTANCE)
                    .forResult(resultListener);
        } else {// 通过 TfGalleryContract 选择图片
            // The picked image arrives in onActivityResult under REQUEST_CODE_CAMERA_PHOTO.
            Intent intent = TfGalleryContract.createIntent(this, 1, false);
            startActivityForResult(intent, REQUEST_CODE_CAMERA_PHOTO);
        }
    }

    /**
     * One adapter instance serves every piece count; updatePuzzleLayAdapter refreshes its data and
     * re-sets its listener each time.
     */
    final PuzzleItemAdapter puzzleAdapter = new PuzzleItemAdapter();
    /**
     * -1 means no collage; otherwise this is the count from the tapped row and the target length
     * of puzzlePhotoPathList.
     */
    private int puzzlePhotoNum = -1;
    /**
     * Replaced in initViews by the intent list, which may be null. Its length is set by
     * updateTempPuzzleImage and single entries are replaced by replacePuzzleMaterial.
     */
    private List<String> puzzlePhotoPathList = new ArrayList<>();

    /**
     * When the previous highlight is -10, the current photoImage render is saved over imagePath
     * first. The highlight then moves and both the old and new rows are redrawn. A null row value
     * keeps the previous count. Views follow the count, and the layouts are rebuilt with
     * changePhoto true so the first layout is applied.
     */
    private void onPuzzleItemClick(PrintPuzzleNumAdapter adapter, BaseQuickAdapter baseAdapter, View view, int position) {
        final int hightLightPosition = adapter.getHightLightPosition();
        if (hightLightPosition == -10) {
            ImageUtils.save(ImageUtils.view2Bitmap(binding.photoImage), imagePath, Bitmap.CompressFormat.JPEG, 100);
        }

        adapter.setHightLightPosition(position);
        adapter.notifyItemChanged(position);
        Integer data = adapter.getItem(position);
        puzzlePhotoNum = data == null ? puzzlePhotoNum : data;
        adapter.notifyItemChanged(hightLightPosition);
        binding.puzzleView.setVisibility((puzzlePhotoNum == -1) ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(puzzlePhotoNum == -1 ? View.VISIBLE : View.GONE);
        binding.puzzleStyleList.setVisibility((puzzlePhotoNum == -1) ? View.GONE : View.VISIBLE);
        updatePuzzleLayAdapter(true);
    }

    /**
     * Tapping the selected row again sets checkPosition to -1. Row 2 sets the tag to 1, which
     * advances to 2 and applies borderResIds[2]. Tapping it again sets the tag to -2, which
     * advances to -1 and clears the border. Both the old and the new rows are redrawn.
     */
    private void onBgItemClick(PrintImageBgAdapter adapter, BaseQuickAdapter baseAdapter, View view, int position) {
        int checkPosition = adapter.checkPosition;
        adapter.checkPosition = checkPosition == position ? -1 : position;
        binding.addBorderButton.setTag(adapter.checkPosition - 1);
        choosePrintImageBorder();
        adapter.notifyItemChanged(checkPosition);
        adapter.notifyItemChanged(adapter.checkPosition);
    }

    /**
     * The border panel opens only when there is at most one preset path, but the row click is
     * simulated either way, so the default border is applied.
     */
    private void selectBgPrintItem(int index, PrintImageBgAdapter adapter) {
        if (index >= 0 && index < PrintConstants.borderResIds.size()) {
            if (puzzlePhotoPathList == null || puzzlePhotoPathList.size() <= 1) {
                binding.addBorderButton.callOnClick();
            }
            if (adapter.getOnItemClickListener() != null) {
                adapter.getOnItemClickListener().onClick(adapter, binding.selectBgList.getChildAt(index), index);
            }
        }
    }

    /**
     * Makes puzzlePhotoPathList exactly puzzlePhotoNum long. A count of 0 or less empties it. An
     * empty list first gets a copy of imagePath. A longer list is cut to a subList view. A shorter
     * one is padded with createColorImageFile(i). For example, count 4 with [a] adds files for i =
     * 1, 2 and 3, and count 2 with [a, b, c] keeps [a, b].
     */
    private void updateTempPuzzleImage() {
        if (puzzlePhotoPathList == null) {
            puzzlePhotoPathList = new ArrayList<>();
        }
        // The locals hold the same list object as the field. The field is only reassigned in the
        // truncation branch, where nothing else is added afterwards.
        int puzzlePhotoNum = this.puzzlePhotoNum;
        List<String> puzzlePhotoPathList = this.puzzlePhotoPathList;
        // 如果数量小于1，直接清空
        if (puzzlePhotoNum <= 0) {
            puzzlePhotoPathList.clear();
        } else {
            if (puzzlePhotoPathList.isEmpty()) {
                String targetPath = FilePathUtils.getDefaultImageFilePath();
                FileUtils.copy(imagePath, targetPath);
                this.puzzlePhotoPathList.add(targetPath);
            }
            if (this.puzzlePhotoPathList.size() > puzzlePhotoNum) {
                this.puzzlePhotoPathList = puzzlePhotoPathList.subList(0, puzzlePhotoNum);
            } else {
                for (int i = puzzlePhotoPathList.size(); i < puzzlePhotoNum; i++) {
                    String targetPath = PrintConstants.createColorImageFile(i);
                    puzzlePhotoPathList.add(targetPath);
                }
            }
        }
    }

    /**
     * Does nothing until a count is chosen. With changePhoto true, after the next layout pass the
     * first layout is applied and all the photos are loaded. With false, used after a single piece
     * is replaced, the current collage stays and only the style thumbnails are refreshed.
     */
    private void updatePuzzleLayAdapter(boolean changePhoto) {
        if (puzzlePhotoNum != -1) {
            binding.puzzleStyleList.setAdapter(puzzleAdapter);
            updateTempPuzzleImage();
            List<PuzzleLayout> puzzleLayouts = PuzzleUtils.getPuzzleLayouts(puzzlePhotoNum);
            puzzleAdapter.refreshData(puzzleLayouts, puzzlePhotoPathList);
            puzzleAdapter.setOnItemClickListener(this::onPuzzleLayoutSelected);
            if (changePhoto) {
                binding.puzzleView.post(() -> onPuzzleLayoutListReady(puzzleLayouts));
            }
        }
    }

    /**
     * Runs 100 ms after a replacement: it clears the selection and reapplies the 10f padding set
     * in initPuzzlePrint.
     */
    private void onPuzzleMaterialReplaced() {
        binding.puzzleView.clearHandling();
        binding.puzzleView.setPiecePadding(10f);
    }

    /**
     * show dialog content
     * 顯示對話內容
     *
     * @param context     ctx
     * @param content     hint
     */
    public void showDialogContent(Context context, String content) {
        String title = context.getResources().getString(StringResourceIds.dialog_title);

        String cancelText = context.getResources().getString(StringResourceIds.cancel);
        String confirmText = context.getResources().getString(StringResourceIds.ok);

        if (mPubDialog == null) {
            mPubDialog = new PubPopup(context, title, content, cancelText, confirmText, PrintActivity::dismissDialogOnConfirm);
        }
        if (!mPubDialog.isShowing()) {
            if (mPubDialog != null) {
                mPubDialog.show();
            }
        }

    }

    /**
     * Both buttons just dismiss the popup; Unit is returned because the popup takes a Kotlin
     * function.
     */
    private static Unit dismissDialogOnConfirm(Dialog dialog, Boolean confirmed) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A failed or empty result from any request clears the piece selection.
        if (resultCode != RESULT_OK || data == null) {
            binding.puzzleView.clearHandling();
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA_PHOTO) {
            PhotoInfo photoInfo = new PhotoInfo();
            if (data.getParcelableExtra(INTENT_KEY_PHOTO_INFO) != null) {
                photoInfo = data.getParcelableExtra(INTENT_KEY_PHOTO_INFO);
            }
            replacePuzzleMaterial(photoInfo.imagePath);
        }
    }

    // 当前拼图替换的图片
    private void replacePuzzleMaterial(String targetPath) {
        // The new bitmap goes into the selected piece. The path is recorded only when the index is
        // within the list, and the thumbnails are refreshed without rebuilding the collage.
        Bitmap bitmap = ImageUtils.getBitmap(targetPath);
        binding.puzzleView.replace(bitmap);
        if (hightLightPuzzleIndex >= 0 && hightLightPuzzleIndex < puzzlePhotoPathList.size()) {
            puzzlePhotoPathList.set(hightLightPuzzleIndex, targetPath);
        }
        updatePuzzleLayAdapter(false);
        ThreadUtils.runOnUiThreadDelayed(()->{
            onPuzzleMaterialReplaced();
        }, 100);
    }

    private void onPuzzleLayoutSelected(PuzzleLayout layout, int position) {
        // The tag keeps the current layout on the view.
        binding.puzzleView.setTag(layout);
        binding.puzzleView.setPuzzleLayout(layout);
        // 等待下一次刷新的时候，将图片拼接进挖空的区域内
        binding.puzzleView.post(this::loadPuzzlePhoto);
    }

    /**
     * Called after layout from updatePuzzleLayAdapter; it applies the first layout for the count
     * and fills it at once.
     */
    private void onPuzzleLayoutListReady(List<PuzzleLayout> layoutList) {
        binding.puzzleView.setTag(layoutList.get(0));
        binding.puzzleView.setPuzzleLayout(layoutList.get(0));
        loadPuzzlePhoto();
    }

    /**
     * Adds one piece per path in list order, then renders the collage over imagePath and shows it
     * as the base image. A layout must already be set on puzzleView.
     */
    private void loadPuzzlePhoto() {
        if (puzzlePhotoPathList != null && !puzzlePhotoPathList.isEmpty()) {
            for (int i = 0; i < puzzlePhotoPathList.size(); i++) {
                Bitmap bitmap = ImageUtils.getBitmap(puzzlePhotoPathList.get(i));
                binding.puzzleView.addPiece(bitmap);
            }
            puzzleViewShowToImg(savePuzzlePhoto());
        }
    }

    private void observeFlowEvents() {
        flowHelper = new PrintActivityFlowHelper();
        flowHelper.observe(this);
    }

    /**
     * Fits the bitmap as a centre crop: the larger of the two ratios fills the view. A 600x900
     * view with a 1200x1600 bitmap gives a scale of max(0.5, 0.5625) = 0.5625, so the image is
     * 675x900, offsetX is -37.5 and offsetY is 0. The reflection step then tells uCrop this matrix
     * is its base state and resets the zoom limits.
     */
    private void resetUcropImageLayout() {
        if (PrintActivity.this.originalBitmap == null || originalBitmap.isRecycled()) {
            return;
        }

        // 1. 获取视图的实际显示尺寸（考虑padding）
        int viewWidth = binding.photoImage.getWidth() - binding.photoImage.getPaddingLeft() - binding.photoImage.getPaddingRight();
        int viewHeight = binding.photoImage.getHeight() - binding.photoImage.getPaddingTop() - binding.photoImage.getPaddingBottom();

        // The view has no size before its first layout, which is why the callers post this step or
        // run it after layout.
        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }

        // 2. 计算适应视图的基准缩放比例
        float scale = Math.max(
                (float) viewWidth / originalBitmap.getWidth(),
                (float) viewHeight / originalBitmap.getHeight()
        );

        // 3. 计算居中偏移量
        float offsetX = (viewWidth - originalBitmap.getWidth() * scale) / 2 + binding.photoImage.getPaddingLeft();
        float offsetY = (viewHeight - originalBitmap.getHeight() * scale) / 2 + binding.photoImage.getPaddingTop();

        // 4. 设置基础矩阵
        Matrix baseMatrix = new Matrix();
        baseMatrix.postScale(scale, scale);
        baseMatrix.postTranslate(offsetX, offsetY);
        binding.photoImage.setImageMatrix(baseMatrix);

        // 5. 更新透视变换基准点
        try {
            // 更新图像初始角点
            float[] initialCorners = new float[] {
                    0, 0,                          // 左上
                    originalBitmap.getWidth(), 0,  // 右上
                    originalBitmap.getWidth(), originalBitmap.getHeight(),  // 右下
                    0, originalBitmap.getHeight()  // 左下
            };

            // 更新图像中心点
            float[] initialCenter = new float[] {
                    originalBitmap.getWidth() / 2f,
                    originalBitmap.getHeight() / 2f
            };

            // 通过反射设置私有字段
            Field cornersField = TransformImageView.class.getDeclaredField("mInitialImageCorners");
            // The field names must match uCrop's TransformImageView and CropImageView. A missing
            // name throws NoSuchFieldException into the catch below, and only the matrix step
            // stays in effect.
            cornersField.setAccessible(true);
            cornersField.set(binding.photoImage, initialCorners);

            Field centerField = TransformImageView.class.getDeclaredField("mInitialImageCenter");
            centerField.setAccessible(true);
            centerField.set(binding.photoImage, initialCenter);

            // 6. 重置图像布局状态标志
            Field layoutField = TransformImageView.class.getDeclaredField("mBitmapLaidOut");
            layoutField.setAccessible(true);
            layoutField.setBoolean(binding.photoImage, true);

            // 7. 设置缩放范围
            Field minScaleField = CropImageView.class.getDeclaredField("mMinScale");
            minScaleField.setAccessible(true);
            // Zoom can never go below the fitted scale, so the crop frame stays covered.
            minScaleField.setFloat(binding.photoImage, scale);

            Field maxScaleMultiplierField = CropImageView.class.getDeclaredField("mMaxScaleMultiplier");
            maxScaleMultiplierField.setAccessible(true);
            // The maximum zoom is the fitted scale times the multiplier already held by the view.
            float maxScaleMultiplier = maxScaleMultiplierField.getFloat(binding.photoImage);

            Field maxScaleField = CropImageView.class.getDeclaredField("mMaxScale");
            maxScaleField.setAccessible(true);
            maxScaleField.setFloat(binding.photoImage, scale * maxScaleMultiplier);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null render falls back to reloading imagePath. The result becomes both the shown and the
     * unrotated bitmap, the matrix is reset to identity and the rotation count is reset to 0.
     */
    private void puzzleViewShowToImg(Bitmap bitmap) {
        if (bitmap != null) {
            originalBitmap = bitmap;
        } else {
            originalBitmap = initPreviewImage(BitmapUtils.getInstance().getBitmapFromFile(imagePath));
        }
        binding.photoImage.setImageBitmap(originalBitmap);
        originalBitmapUnrotated = originalBitmap;// 保存未旋转角度图片
        try {
            // 重置 photoImage
            binding.photoImage.setImageMatrix(new Matrix());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.revolveImage.setTag(0);
    }

    // 获取拼图图像并保存
    private Bitmap savePuzzlePhoto() {
        try {
            Bitmap bitmap = ImageUtils.view2Bitmap(binding.puzzleView);
            ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.JPEG, 100);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * resumeImageFile first writes the print-ready image to imagePath, which is the path
     * printOperation passes in, and then the bytes are read back. An existing token is reused.
     * Otherwise one is derived from the CityHash signature of the current millis as a decimal
     * string: a signature ending in b5, b6, b7, b8 gives the token b8, b7, b6, b5.
     */
    public void printImage(String path) {
        try {
            resumeImageFile();
            byte[] imageData = FileIOUtils.readFile2BytesByMap(path);
            if (imageData == null) {
                LogUtils.i(TAG, "图片格式错误...");
                PubToastUtils.getInstance().show(mContext, getString(StringResourceIds.str_image_error));
                return;
            }
            LogUtils.i(TAG, "图片长度==》 " + imageData.length);
            byte[] tokenPrintByte = CameraPrintManager.getInstance().getTokenPrintByte();
            if (tokenPrintByte == null) {
                // 用当前时间生成签名，取最后4个字节（倒序）作为 token
                byte[] newTimeByte = CityHash64.INSTANCE.getSignBytes(ConvertUtils.string2Bytes("" + System.currentTimeMillis()), PubConstants.isOpenCityHash);
                LogUtils.d(TAG, "newTimeByte ", newTimeByte, newTimeByte.length);
                byte[] bytes4 = new byte[4];
                bytes4[0] = newTimeByte[newTimeByte.length - 1];
                bytes4[1] = newTimeByte[newTimeByte.length - 2];
                bytes4[2] = newTimeByte[newTimeByte.length - 3];
                bytes4[3] = newTimeByte[newTimeByte.length - 4];
                CameraPrintManager.getInstance().setTokenPrintByte(bytes4);
                tokenPrintByte = CameraPrintManager.getInstance().getTokenPrintByte();
            }

            try {
                // 创建JSON对象
                JSONObject jsonObject = new JSONObject();
                // The header declares the image byte count and the current paper mode.
                jsonObject.put("file_size", imageData.length);
                jsonObject.put("print_mode", PubConstants.PRINT_MODE);

                // 将JSON对象转换为字节数组
                byte[] jsonBytes = jsonObject.toString().getBytes();

                byte[] lengthBytes = HexUtils.INSTANCE.intToByteArrayBigEndian(jsonBytes.length);
                // The low two bytes of the length, least significant first, used only for the log
                // line. A JSON length of 40 gives 00 00 00 28 big-endian, which becomes {28, 00}.
                byte[] currentLengthBytes = {lengthBytes[3], lengthBytes[2]};
                PrintProtocol packetBuilder = new PrintProtocol(tokenPrintByte, PubConstants.isOpenCityHash);
                byte[] dataBytes = packetBuilder.buildPrintFrame(jsonBytes, imageData, null);
                LogUtils.i(TAG, " json 数据  ==》 " + jsonObject + "\n");
                LogUtils.i(TAG, " json 数据  ==》 " + HexUtils.INSTANCE.byteArrayToHexString(jsonBytes) + "\n");
                LogUtils.i(TAG, " json 长度  ==》 " + jsonBytes.length + "\n");
                LogUtils.i(TAG, " byte 长度  ==》 " + HexUtils.INSTANCE.byteArrayToHexString(currentLengthBytes) + "\n");
                LogUtils.i(TAG, " 头部 " + HexUtils.INSTANCE.byteArrayToHexString(dataBytes, 0,24));
                LogUtils.i(TAG, " 头部长度 " + 24);
                LogUtils.i(TAG, " json长度 " + jsonBytes.length);
                LogUtils.i(TAG, " 图片长度 " + imageData.length);
                LogUtils.i(TAG, " 总长度 " + dataBytes.length);
                LogUtils.i(TAG, "=== 发送长度 》》" + dataBytes.length);

                // The frame is handed to a new thread, so this method returns before the send
                // completes.
                new Thread(() -> sendPrintBytes(dataBytes)).start();

            } catch (Exception e) {
                LogUtils.i(TAG, "Exception ===》》" + e);
                isPrinting = false;
            }

        } catch (Exception e) {
            LogUtils.i(TAG, "Exception..." + e);
            PubToastUtils.getInstance().show(mContext, getString(StringResourceIds.str_printing_pictures_abnormally));
            isPrinting = false;
        }
    }

    // 在子线程发送打印数据，发送后清空 token
    private void sendPrintBytes(byte[] printBytes) {
        // A failed send restarts the socket and queues a retry in 2500 ms. A successful one queues
        // a single follow-up while clickCount is above 0. The token is cleared after every
        // attempt, so the next printImage derives a new one.
        try {
            if (!CameraPrintManager.getInstance().printImage(printBytes)) {
                CameraPrintManager.getInstance().startPrintSocket();
                PubToastUtils.getInstance().show(mContext, getString(StringResourceIds.str_send_image_place_wait));
                mHandler.removeMessages(DELAYED_PRINT);
                mHandler.sendEmptyMessageDelayed(DELAYED_PRINT, 2500);
            } else if (clickCount > 0) {
                clickCount--;
                mHandler.removeMessages(DELAYED_PRINT);
                mHandler.sendEmptyMessageDelayed(DELAYED_PRINT, 2500);
            }
        } catch (Exception e) {
            e.printStackTrace();
            isPrinting = false;
            LogUtils.i(TAG, "Exception" + e);
        }
        CameraPrintManager.getInstance().setTokenPrintByte(null);
    }

    /**
     * 还原图片（ 着重于裁剪得到的图像）
     */
    private void resumeImageFile() {
        boolean connectD1 = CameraPrintManager.getConnectPrinterIsD1();
        boolean connectX = CameraPrintManager.getConnectPrinterIsX();
        Bitmap bitmap = ImageUtils.view2Bitmap(binding.previewBgLayout);
        if (!connectX) {
            bitmap = ImageUtils.rotate(bitmap, 90, 0, 0);
        }
        int printerWidth = CameraPrintManager.getPrinterWidth();
        int printerHeight = CameraPrintManager.getPrinterHeight();
        if (isFromIdPhoto || connectX) {
            bitmap = ImageProcessingUtils.cropBitmap(bitmap, printerWidth, printerHeight, Color.WHITE);
        } else {
            // Reads the same tag that choosePrintImageBorder maintains, so the printed border
            // matches the preview.
            int bgIndex = binding.addBorderButton.getTag() == null ? -1 : (int) binding.addBorderButton.getTag();
            if (bgIndex < 0 || bgIndex >= PrintConstants.borderResIds.size()) {
                bitmap = ImageProcessingUtils.cropScaleBitmap(bitmap, printerWidth, printerHeight);
            } else {
                float scale = connectD1 ? 0.965f : 0.975F;
                int newWidth = Math.round(printerWidth * scale*100)/100;
                int newHeight = Math.round(printerHeight * scale*100)/100;
                Bitmap croppedBitmap = ImageProcessingUtils.cropBitmap(bitmap, newWidth, newHeight, Color.WHITE);
                Bitmap tempBitmap = Bitmap.createBitmap(printerWidth, printerHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(tempBitmap);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(croppedBitmap, (printerWidth - newWidth) / 2f, (printerHeight - newHeight) / 2f, null);
                bitmap = tempBitmap;

            }
        }

        // X1 printers get an extra -90 degree turn after the crop.
        if (CameraPrintManager.getConnectPrinterIsX1()) {
            bitmap = ImageUtils.rotate(bitmap, -90, 0, 0);
        }
        // This overwrites the source file with the print-ready image; later reloads of imagePath
        // see this version.
        ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.JPEG, 100);
    }

    /**
     * The checks run in order. A socket restart is started but does not stop the flow. Then come
     * the busy check, a dialog when disconnected, and a throttled retry in 2500 ms when printer
     * info is missing but the long connection is up (a dialog when it is not). A dialog follows
     * when the battery is below DeviceConfig.printMinBattery; only then does printOperation run.
     */
    private void onClickMustPrint() {
        // 检查Socket状态
        if (!CameraPrintManager.getInstance().isIsConnectLongServer() ||
                    CameraPrintManager.getInstance().getPrintPortStatus() != PrintPortStatus.CONNECTED) {
            CameraPrintManager.getInstance().startPrintSocket();
        }

        if (isPrinting) {
            PubToastUtils.getInstance().show(mContext, getString(StringResourceIds.str_image_printing_place_wait));
            return;
        }

        if (CameraPrintManager.getInstance().getDeviceStatus() == DeviceConnectStatus.DISCONNECT) {
            PublicUtils.getInstance().showDialogContent(mContext, getString(StringResourceIds.str_no_connect_place_first_connect));
            return;
        }

        if (CameraPrintManager.getInstance().getDevicePrinterInfo() == null) {
            if (CameraPrintManager.getInstance().isIsConnectLongServer()) {
                if (System.currentTimeMillis() - lastToastPrintTxtTime >= 2800) {
                    PubToastUtils.getInstance().show(mContext, getString(StringResourceIds.str_send_image_place_wait));
                    lastToastPrintTxtTime = System.currentTimeMillis();
                }
                mHandler.removeMessages(DELAYED_PRINT);
                mHandler.sendEmptyMessageDelayed(DELAYED_PRINT, 2500);
            } else {
                PublicUtils.getInstance().showDialogContent(mContext, getString(StringResourceIds.str_error_place_reload_app_camera));
            }
            return;
        }
        if (CameraPrintManager.getInstance().getDevicePrinterInfo() != null) {

            if (CameraPrintManager.getInstance().getDevicePrinterInfo().getBatVal() < DeviceConfig.printMinBattery) {
                PublicUtils.getInstance().showDialogContent(mContext, getString(StringResourceIds.str_insufficient_power));
                return;
            }

            printOperation();
        }

    }

    /**
     * The long connection can drop between checks; if it has, the call waits another 2500 ms
     * instead of building the frame.
     */
    private void printOperation() {
        LogUtils.i(TAG, " 开始打印图片路径  ==>" + imagePath);
        if (!CameraPrintManager.getInstance().isIsConnectLongServer()) {
            PubToastUtils.getInstance().show(mContext, getString(StringResourceIds.str_send_image_place_wait));
            mHandler.removeMessages(DELAYED_PRINT);
            mHandler.sendEmptyMessageDelayed(DELAYED_PRINT, 2500);
            return;
        }

        printImage(imagePath);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending retries and result-text messages so no handler work reaches the views
        // after destroy.
        mHandler.removeCallbacksAndMessages(null);
        if (flowHelper != null) {
            flowHelper.dispose();
        }
    }

    /**
     * DISCONNECT shows the red dot and failure text. Every other status shows the green dot and
     * closes the "connect first" popup if it is open.
     */
    @Override
    public void onDeviceConnectStatus(DeviceConnectStatus connectStatus) {
        LogUtils.i(TAG, "当前状态" + connectStatus);
        if (connectStatus == DeviceConnectStatus.DISCONNECT) {
            binding.connectStatusColor.setBackground(PrintConstants.getRadiusDrawable(getColor(ColorIds.red_end)));
            binding.connectStatus.setText(getString(StringResourceIds.str_connect_fail));
        } else {
            binding.connectStatusColor.setBackground(PrintConstants.getRadiusDrawable(getColor(ColorIds.color_70E629)));
            binding.connectStatus.setText(getString(StringResourceIds.str_connect_success));
            if (mPubDialog != null && mPubDialog.isShowing()) {
                mPubDialog.dismiss();
            }
        }
    }

    /**
     * For X printers the text is a percentage, and the flag is busy only while 0 <= p < 100, so
     * 100 marks the printer as free. Other models take both the text and the busy state from
     * PublicUtils. The text update is posted to the main looper.
     */
    @Override
    public void onPrintProcess(PrintProcess printProcess) {
        Message message = mHandler.obtainMessage();
        message.what = SET_RESULT_TEXT;
        int process = printProcess.process;
        if (CameraPrintManager.getConnectPrinterIsX()) {
            message.obj = getString(StringResourceIds.str_printing_progress) + "：" + process + "%";
            isPrinting = process < 100 && process >= 0;
        } else {
            message.obj = PublicUtils.getInstance().printProcessMessage(process);
            isPrinting = PublicUtils.getInstance().isCheckPrintState(process); // 返回打印比对状态
        }
        mHandler.sendMessage(message);
    }

    @Override
    public void onPrintResult(PrintResult printResult) {
        // Any result frees the printer for a new job.
        isPrinting = false;
        int result = printResult.getResult();

        Message message = mHandler.obtainMessage();
        message.what = SET_RESULT_TEXT;
        message.obj = PublicUtils.getInstance().resultMessage(result);
        mHandler.sendMessage(message);

        // Only result 0 hides the text after 5 s and runs PRINT_FINISH; other results leave their
        // message showing.
        if (result == 0) {
            mHandler.sendEmptyMessageDelayed(GONE_RESULT_TEXT, 5000);
            mHandler.sendEmptyMessage(PRINT_FINISH);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, so the navigation bar is hidden again after dialogs or the
        // pickers return.
        if (hasFocus) {
            hideNavigationBar();
        }
    }

    /**
     * 隐藏手机连接底部 home
     */
    private void hideNavigationBar() {
        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
