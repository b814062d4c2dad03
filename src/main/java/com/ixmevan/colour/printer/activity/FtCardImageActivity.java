/*
 * Shows a list of FtImageInfo images to pick from, with a count label, a loading dialog and a
 * toolbar. The binding and the dialog come from LazyValue holders, and each getter reads its own
 * holder. setUpViews styles the dialog, then starts a load block on the main scope and a scan
 * block on a background scope, and attaches the adapter's click listeners. onGetMessage passes
 * each incoming FtImageInfo to a separate main-scope coroutine.
 */
package com.ixmevan.colour.printer.activity;

import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixmevan.colour.printer.R;
import com.ixmevan.colour.printer.base.BaseActivity;
import com.ixmevan.colour.printer.bean.FtImageInfo;

import java.util.ArrayList;

import unnamed.ActivityClickListener;
import unnamed.ActivityItemClickListener;
import unnamed.AppDispatchers;
import unnamed.AppUtils;
import unnamed.ClickReporter;
import unnamed.CollectionUtils;
import unnamed.CoroutineLauncher;
import unnamed.FtCardImageBinding;
import unnamed.FtCardImageLazyInit;
import unnamed.FtImageChildClickListener;
import unnamed.FtImageLoadBlock;
import unnamed.FtImageMessageBlock;
import unnamed.FtImageScanBlock;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.LoadingDialog;
import unnamed.ProgressCircle;
import unnamed.StringUtils;
import unnamed.ToolBarBackListener;
import unnamed.TypedListAdapter;

public final class FtCardImageActivity extends BaseActivity {
    public static final int DEFAULT_MODE;
    /**
     * Each holder is built from FtCardImageLazyInit with a different index (0 to 3), which selects
     * what that holder produces.
     */
    public final LazyValue binding = LazyFactory.create(new FtCardImageLazyInit(this, 0));
    /**
     * Adapter of type 1, started on a copy of an empty list.
     */
    public final TypedListAdapter adapter = new TypedListAdapter(1, CollectionUtils.copyOf(new ArrayList()));
    public final ArrayList<FtImageInfo> imageList = new ArrayList<>();
    public final LazyValue lazyHolderOne = LazyFactory.create(new FtCardImageLazyInit(this, 1));
    public final LazyValue lazyHolderTwo = LazyFactory.create(new FtCardImageLazyInit(this, 2));
    public final LazyValue progressDialogHolder = LazyFactory.create(new FtCardImageLazyInit(this, 3));

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Every call returns whatever the binding holder yields, so view access here and in setUpViews
     * goes through the same holder.
     */
    public final FtCardImageBinding getBinding() {
        return (FtCardImageBinding) this.binding.getValue();
    }

    public final LoadingDialog getProgressDialog() {
        return (LoadingDialog) this.progressDialogHolder.getValue();
    }

    @Override
    public final View inflateLayout() {
        // The binding's root becomes the activity content, and it is checked for null before it is
        // returned.
        ConstraintLayout root = getBinding().root;
        ClickReporter.checkNotNullValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onGetMessage(FtImageInfo ftImageInfo) {
        // Rejects a null message before the base class handles it. The follow-up work then runs in
        // a coroutine on the main scope.
        ClickReporter.checkNotNullParam(ftImageInfo, "ftImageInfo");
        super.onGetMessage(ftImageInfo);
        CoroutineLauncher.launch(AppUtils.mainScope(), null, null, new FtImageMessageBlock(this, ftImageInfo, null), 3);
    }

    @Override
    public final void setUpViews() {
        AppUtils.setupWindow(this);
        TextView textView = getBinding().countText;
        String string = getString(R.string.context_select_ft_image_size);
        ClickReporter.checkNotNullValue(string, "getString(...)");
        // The "{0}" placeholder is filled with the list size at setup time, for example "0" while
        // imageList is still empty. Nothing here refreshes it later.
        textView.setText(StringUtils.replace(string, "{0}", "" + this.imageList.size()));
        ProgressCircle progressCircle = getProgressDialog().progressCircle;
        progressCircle.color = Color.parseColor("#A5DC86");
        // The colour set on the circle takes effect through apply().
        progressCircle.apply();
        LoadingDialog progressDialog = getProgressDialog();
        String string2 = getString(R.string.loading);
        progressDialog.message = string2;
        TextView textView2 = progressDialog.messageView;
        // The message is stored on the dialog either way, but the text view is updated only when
        // both the view and the string exist.
        if (!(textView2 == null || string2 == null)) {
            textView2.setText(string2);
        }
        // Makes the loading dialog non-cancelable.
        getProgressDialog().setCancelable(false);
        CoroutineLauncher.launch(AppUtils.mainScope(), null, null, new FtImageLoadBlock(this, null), 3);
        getBinding().pubToolBar.setTextTitle(getString(R.string.select_ft_image));
        getBinding().pubToolBar.setTitleTextColor(getColor(R.color.frame_color));
        getBinding().pubToolBar.setImageLeft(R.mipmap.btn_bk_blue);
        // 8 is View.GONE, which hides the toolbar's right-hand text.
        getBinding().pubToolBar.setVisibilityTextRight(8);
        getBinding().pubToolBar.setPubToolBarLister(new ToolBarBackListener(3, this));
        getBinding().recyclerView.setAdapter(this.adapter);
        FtImageChildClickListener childClickListener = new FtImageChildClickListener(this);
        // Register the child click listener for the item container view
        SparseArray childClickListeners = this.adapter.childClickListeners;
        // Reuses an existing listener map so earlier registrations are kept, and otherwise creates
        // one with capacity 2.
        if (childClickListeners == null) {
            childClickListeners = new SparseArray<>(2);
        }
        childClickListeners.put(R.id.llContainer, childClickListener);
        this.adapter.childClickListeners = childClickListeners;
        this.adapter.itemClickListener = new ActivityItemClickListener(10, this);
        // Unlike the load block above, this scan block runs on a new background-dispatcher scope.
        CoroutineLauncher.launch(AppUtils.newScope(AppDispatchers.BACKGROUND), null, null, new FtImageScanBlock(this, null), 3);
        getBinding().actionButton.setOnClickListener(new ActivityClickListener(4, this));
    }
}
