/*
 * Lets the user pick an ID or visa photo size, choose an image from the gallery and pass it to a
 * cropper with that size's aspect ratio. initView builds three size lists from string-array
 * resources, pairing each name with a fixed pixel size and a type. It shows the large and visa
 * lists in two adapters and wires the tab and action clicks. Choosing a size stores it in
 * selectedVisa and writes its width and height into UCropActivity's static aspect-ratio fields
 * before the picker opens. onActivityResult decodes the picked image, saves a JPEG copy and crops
 * it by a route that depends on orientation, and the selection survives recreation by list and
 * position.
 */
package com.ixmevan.colour.printer.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Size;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ixmevan.colour.printer.base.BaseActivity;
import com.ixmevan.colour.printer.bean.PhotoIdType;
import com.ixmevan.colour.printer.bean.PossPortVisa;
import com.ixmevan.colour.printer.bean.longPort.WifiConnectStatus;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.ActivityPhotoIdBinding;
import unnamed.BindingFactory;
import unnamed.BitmapCropHelper;
import unnamed.ClickReporter;
import unnamed.CommonUtils;
import unnamed.ContextHolder;
import unnamed.CropHelper;
import unnamed.CropResultCallback;
import unnamed.DeviceStateHolder;
import unnamed.FileUtils;
import unnamed.Lazies;
import unnamed.LazyValue;
import unnamed.LogUtils;
import unnamed.PhotoIdClickListener;
import unnamed.PhotoSizeAdapter;
import unnamed.PrintSizeUtils;
import unnamed.SizeItemListener;
import unnamed.StatusBarHelper;
import unnamed.TipHelper;

public final class PhotoIdActivity extends BaseActivity {
    public static final int DEFAULT_TAB;
    public ArrayList largeSizes;
    public ArrayList regularSizes;
    public PhotoSizeAdapter sizeAdapter;
    public PossPortVisa selectedVisa;
    public PhotoSizeAdapter visaAdapter;
    public ArrayList visaSizes;
    /**
     * Created on the first getBinding call rather than at construction.
     */
    public final LazyValue binding$delegate = Lazies.lazyOf(new BindingFactory(3, this));
    /**
     * A single callback instance, handed to UCropActivity on every resume.
     */
    public final CropResultCallback cropCallback = new CropResultCallback(this);

    static {
        DEFAULT_TAB = 0;
    }

    /**
     * The lists start empty so sizeListAt never returns null before initView replaces them.
     */
    public PhotoIdActivity() {
        ArrayList arrayList = new ArrayList();
        this.regularSizes = arrayList;
        this.largeSizes = new ArrayList();
        this.visaSizes = new ArrayList();
    }

    public final ActivityPhotoIdBinding getBinding() {
        return (ActivityPhotoIdBinding) binding$delegate.getValue();
    }

    @Override
    public final View getRootView() {
        LinearLayout root = getBinding().root;
        ClickReporter.checkNotNullExpression(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void initView() {
        StatusBarHelper.applyTo(this);
        initTitleBar(getBinding().titleBar, mContext.getResources().getString(2131886363));
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so when DeviceStateHolder reports unavailable
        // the button is hidden but keeps its layout space.
        getBinding().actionButton.setVisibility(!DeviceStateHolder.isAvailable() ? 4 : 0);
        PrintSizeUtils sizeUtils = PrintSizeUtils.getInstance();
        AppCompatActivity context = mContext;
        sizeUtils.getClass();
        ArrayList arrayList2 = new ArrayList();
        String[] stringArray = context.getResources().getStringArray(2130903045);
        int[] iArr = {2131689472, 2131689473, 2131689474};
        ArrayList arrayList3 = new ArrayList();
        arrayList3.add(new Size(250, 350));
        arrayList3.add(new Size(350, 490));
        arrayList3.add(new Size(550, 840));
        // Entry i pairs the i-th name with the i-th icon id and size, so the array may hold at
        // most three entries; index 0 gets one_inch, 1 gets two_inch and any later index gets
        // three_inch.
        int length = stringArray.length;
        for (int i = 0; i < length; i++) {
            arrayList2.add(new PossPortVisa(iArr[i], stringArray[i], (Size) arrayList3.get(i), i != 0 ? i != 1 ? PhotoIdType.three_inch : PhotoIdType.two_inch : PhotoIdType.one_inch));
        }
        int size = arrayList2.size();
        for (int i2 = 0; i2 < size; i2++) {
            // LogUtils is created lazily with double-checked locking, tested again on every
            // iteration; only the first pass can create it.
            if (LogUtils.instance == null) {
                synchronized (LogUtils.class) {
                    if (LogUtils.instance == null) {
                        LogUtils.instance = new LogUtils(false);
                    }
                }
            }
            ClickReporter.checkNotNull(LogUtils.instance);
            LogUtils.log("PrintSizeUtils", "常规尺寸 信息" + ((PossPortVisa) arrayList2.get(i2)).toString());
        }
        // Reachable through sizeListAt(0) when a selection is saved or restored; neither adapter
        // below is given this list.
        this.regularSizes = arrayList2;
        PrintSizeUtils sizeUtils2 = PrintSizeUtils.getInstance();
        AppCompatActivity context2 = mContext;
        sizeUtils2.getClass();
        ArrayList arrayList4 = new ArrayList();
        String[] stringArray2 = context2.getResources().getStringArray(2130903044);
        int[] iArr2 = {2131689497, 2131689497, 2131689497, 2131689497};
        ArrayList arrayList5 = new ArrayList();
        arrayList5.add(new Size(220, 320));
        arrayList5.add(new Size(330, 480));
        arrayList5.add(new Size(250, 450));
        arrayList5.add(new Size(360, 550));
        // Four names line up with four icon ids and sizes, so the array may hold at most four
        // entries: 0 is one_inch_s 220x320, 1 is two_inch_s 330x480, 2 is one_inch_b 250x450 and 3
        // is two_inch_b 360x550.
        int length2 = stringArray2.length;
        for (int i3 = 0; i3 < length2; i3++) {
            arrayList4.add(new PossPortVisa(iArr2[i3], stringArray2[i3], (Size) arrayList5.get(i3), i3 != 0 ? i3 != 1 ? i3 != 2 ? i3 != 3 ? PhotoIdType.three_inch : PhotoIdType.two_inch_b : PhotoIdType.one_inch_b :
                    PhotoIdType.two_inch_s : PhotoIdType.one_inch_s));
        }
        int size2 = arrayList4.size();
        for (int i4 = 0; i4 < size2; i4++) {
            if (LogUtils.instance == null) {
                synchronized (LogUtils.class) {
                    if (LogUtils.instance == null) {
                        LogUtils.instance = new LogUtils(false);
                    }
                }
            }
            ClickReporter.checkNotNull(LogUtils.instance);
            LogUtils.log("PrintSizeUtils", "常规大小尺寸 信息" + ((PossPortVisa) arrayList4.get(i4)).toString());
        }
        this.largeSizes = arrayList4;
        PrintSizeUtils sizeUtils3 = PrintSizeUtils.getInstance();
        AppCompatActivity context3 = mContext;
        sizeUtils3.getClass();
        ArrayList arrayList6 = new ArrayList();
        String[] stringArray3 = context3.getResources().getStringArray(2130903040);
        int[] iArr3 = {2131689498, 2131689511, 2131689486, 2131689510};
        ArrayList arrayList7 = new ArrayList();
        arrayList7.add(new Size(510, 510));
        arrayList7.add(new Size(400, 600));
        arrayList7.add(new Size(350, 450));
        arrayList7.add(new Size(450, 450));
        // The array may hold at most four entries: 0 is visa_a 510x510, 1 is visa_t 400x600, 2 is
        // visa_sk 350x450 and 3 is visa_j 450x450.
        int length3 = stringArray3.length;
        for (int i5 = 0; i5 < length3; i5++) {
            arrayList6.add(new PossPortVisa(iArr3[i5], stringArray3[i5], (Size) arrayList7.get(i5), i5 != 0 ? i5 != 1 ? i5 != 2 ? i5 != 3 ? PhotoIdType.three_inch : PhotoIdType.visa_j :
                    PhotoIdType.visa_sk : PhotoIdType.visa_t : PhotoIdType.visa_a));
        }
        int size3 = arrayList6.size();
        for (int i6 = 0; i6 < size3; i6++) {
            if (LogUtils.instance == null) {
                synchronized (LogUtils.class) {
                    if (LogUtils.instance == null) {
                        LogUtils.instance = new LogUtils(false);
                    }
                }
            }
            ClickReporter.checkNotNull(LogUtils.instance);
            LogUtils.log("PrintSizeUtils", "护照签证 信息" + ((PossPortVisa) arrayList6.get(i6)).toString());
        }
        this.visaSizes = arrayList6;
        // Codes 0, 1 and 2 tell PhotoIdClickListener which of the three views was clicked.
        getBinding().sizeTab.setOnClickListener(new PhotoIdClickListener(this, 0));
        getBinding().visaTab.setOnClickListener(new PhotoIdClickListener(this, 1));
        getBinding().actionButton.setOnClickListener(new PhotoIdClickListener(this, 2));
        ArrayList arrayList8 = this.largeSizes;
        SizeItemListener listener = new SizeItemListener(this);
        PhotoSizeAdapter adapter = new PhotoSizeAdapter(1);
        new ArrayList();
        adapter.listener = listener;
        adapter.items = arrayList8;
        this.sizeAdapter = adapter;
        getBinding().sizeList.setAdapter(this.sizeAdapter);
        ArrayList arrayList9 = this.visaSizes;
        SizeItemListener listener2 = new SizeItemListener(this);
        PhotoSizeAdapter adapter2 = new PhotoSizeAdapter(0);
        new ArrayList();
        adapter2.listener = listener2;
        adapter2.items = arrayList9;
        this.visaAdapter = adapter2;
        getBinding().visaList.setAdapter(this.visaAdapter);
    }

    /**
     * Called with a tapped size. The aspect ratio is written before the Wi-Fi check, so it changes
     * even when the picker does not open; for visa_t it becomes 400 by 600.
     */
    public final void onVisaSelected(PossPortVisa visa) {
        this.selectedVisa = visa;
        UCropActivity.aspectRatioX = ((float) visa.getSize().getWidth()) * 1.0f;
        UCropActivity.aspectRatioY = ((float) visa.getSize().getHeight()) * 1.0f;
        // Any status other than CONNECTED shows a tip and returns without launching the picker.
        if (DeviceStateHolder.getInstance().wifiStatus != WifiConnectStatus.CONNECTED) {
            if (TipHelper.instance == null) {
                TipHelper.instance = new TipHelper(10, false);
            }
            TipHelper tipHelper = TipHelper.instance;
            ClickReporter.checkNotNull(tipHelper);
            BaseActivity context = mContext;
            ClickReporter.checkNotNullExpression(context, "mContext");
            tipHelper.showTip(context, getString(2131886166));
            return;
        }
        // Request code 20000 must match the check in onActivityResult.
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, 20000);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        Bitmap bitmap = null;
        // Proceeds only for a non-null image URI, resultCode -1 (RESULT_OK) and request code
        // 20000; anything else, including a cancelled pick, is ignored.
        if ((intent != null ? intent.getData() : null) != null && i2 == -1 && i == 20000) {
            String savePath = FileUtils.createImagePath();
            Uri data = intent.getData();
            ClickReporter.checkNotNull(data);
            try {
                Context context = ContextHolder.getContext();
                // ImageDecoder exists from API 28, so SDK_INT above 27 uses it, while older
                // devices fall back to MediaStore.getBitmap.
                if (Build.VERSION.SDK_INT > 27) {
                    ImageDecoder.Source createSource = ImageDecoder.createSource(context.getContentResolver(), data);
                    ClickReporter.checkNotNullExpression(createSource, "createSource(...)");
                    bitmap = ImageDecoder.decodeBitmap(createSource);
                } else {
                    bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), data);
                }
            } catch (IOException e) {
                // A decode failure leaves bitmap null, which skips both saving and cropping.
                e.printStackTrace();
            }
            if (bitmap != null) {
                String cropMode;
                CommonUtils.saveBitmap(bitmap, savePath, Bitmap.CompressFormat.JPEG);
                PossPortVisa visa = this.selectedVisa;
                // selectedVisa is set in onVisaSelected before the picker starts and restored
                // after recreation, so it is non-null on this path.
                ClickReporter.checkNotNull(visa);
                PhotoIdType type = visa.getType();
                // three_inch, visa_t, visa_sk and visa_j pass crop mode 2 and every other type
                // passes 1; for example, visa_a at 510x510 or one_inch gets 1.
                if (type == PhotoIdType.three_inch || type == PhotoIdType.visa_t || type == PhotoIdType.visa_sk || type == PhotoIdType.visa_j) {
                    cropMode = "2";
                } else {
                    cropMode = "1";
                }
                if (CropHelper.instance == null) {
                    CropHelper.instance = new CropHelper(13);
                }
                ClickReporter.checkNotNull(CropHelper.instance);
                Uri data2 = intent.getData();
                ClickReporter.checkNotNull(data2);
                try {
                    // Portrait images are rotated a quarter turn before cropping
                    if (bitmap.getWidth() < bitmap.getHeight()) {
                        if (BitmapCropHelper.instance == null) {
                            BitmapCropHelper.instance = new BitmapCropHelper(7);
                        }
                        ClickReporter.checkNotNull(BitmapCropHelper.instance);
                        Matrix matrix = new Matrix();
                        matrix.postRotate(90);
                        // Rotating by 90 degrees swaps the dimensions, so a 3000x4000 portrait
                        // becomes 4000x3000; the true flag filters the resampled pixels.
                        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        ClickReporter.checkNotNullExpression(createBitmap, "createBitmap(...)");
                        if (BitmapCropHelper.instance == null) {
                            BitmapCropHelper.instance = new BitmapCropHelper(7);
                        }
                        ClickReporter.checkNotNull(BitmapCropHelper.instance);
                        // Rotated images go to BitmapCropHelper, with a TipHelper carrying
                        // cropMode, instead of UCrop.
                        BitmapCropHelper.crop(createBitmap, this, new TipHelper(this, 11, cropMode));
                    } else {
                        FileUtils.getInstance().getClass();
                        String cropDir = FileUtils.getCropDir(this);
                        // Landscape or square images go straight to UCrop from the original URI,
                        // written to a file named with the current millis plus _uCrop_.jpg in the
                        // crop directory.
                        UCrop.of(data2, Uri.fromFile(new File(cropDir, System.currentTimeMillis() + "_uCrop_.jpg")), cropMode).start(this);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // UCropActivity.callback is static, so it is reassigned on every resume to point at this
        // instance's cropCallback, including after recreation.
        UCropActivity.callback = this.cropCallback;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The loop condition fails at once when nothing is selected, so no keys are written.
        // Otherwise it stores the first of the regular, large and visa lists whose indexOf finds
        // the selection, together with that position.
        for (int k = 0; k < 3 && this.selectedVisa != null; k++) {
            int idx = sizeListAt(k).indexOf(this.selectedVisa);
            if (idx >= 0) {
                outState.putInt("selectedVisaList", k);
                outState.putInt("selectedVisaIndex", idx);
                break;
            }
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Missing keys default to -1, which skips the restore. The index is bounds-checked against
        // the current list, so the lists must be rebuilt in the same order and contents to yield
        // the same entry.
        int k = savedInstanceState.getInt("selectedVisaList", -1);
        int idx = savedInstanceState.getInt("selectedVisaIndex", -1);
        if (k >= 0 && idx >= 0 && idx < sizeListAt(k).size()) {
            PossPortVisa visa = (PossPortVisa) sizeListAt(k).get(idx);
            this.selectedVisa = visa;
            // Re-applies the aspect ratio the way onVisaSelected does, so a crop after recreation
            // uses the restored size.
            UCropActivity.aspectRatioX = ((float) visa.getSize().getWidth()) * 1.0f;
            UCropActivity.aspectRatioY = ((float) visa.getSize().getHeight()) * 1.0f;
        }
    }

    /**
     * 0 gives regularSizes, 1 gives largeSizes and any other value gives visaSizes.
     */
    private ArrayList sizeListAt(int which) {
        return which == 0 ? this.regularSizes : which == 1 ? this.largeSizes : this.visaSizes;
    }
}
