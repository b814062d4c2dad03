/*
 * Onboarding pager of two full-screen images with skip, next, connect and enter buttons. Setup
 * writes false under "IS_FRIST_START" in preferences. On each resume it checks DeviceStateHolder.
 * If Wi-Fi is connected with a current device and the screen has resumed before, it opens
 * HomeActivity. Otherwise it labels the connect button as not connected and restarts a
 * connection-watching job on a background scope. That job is kept in pendingJob and cancelled on
 * restart and in onDestroy.
 */
package com.ixmevan.colour.printer.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.ixmevan.colour.printer.R;
import com.ixmevan.colour.printer.base.BaseActivity;
import com.ixmevan.colour.printer.bean.longPort.WifiConnectStatus;

import java.util.ArrayList;

import unnamed.AppDispatchers;
import unnamed.AppUtils;
import unnamed.BindingLazyInit;
import unnamed.Cancellable;
import unnamed.ClickReporter;
import unnamed.ConnectionWatchBlock;
import unnamed.CoroutineLauncher;
import unnamed.DeviceStateHolder;
import unnamed.GuideBinding;
import unnamed.GuideClickListener;
import unnamed.GuidePageListener;
import unnamed.GuidePagerAdapter;
import unnamed.LaunchedJob;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.PermissionClickListener;
import unnamed.PermissionConfig;
import unnamed.SpUtils;
import unnamed.TaskScope;

public final class GuideActivity extends BaseActivity {
    /**
     * Static, so it is shared by all instances for the life of the process. The first onResume
     * never opens HomeActivity, and only later resumes can.
     */
    public static boolean resumed = false;
    public final LazyValue binding = LazyFactory.create(new BindingLazyInit(1, this));
    public LaunchedJob pendingJob;
    /**
     * Background scope that owns the connection-watch jobs launched in onResume.
     */
    public final TaskScope scope = AppUtils.newScope(AppDispatchers.BACKGROUND);

    public final GuideBinding getBinding() {
        return (GuideBinding) this.binding.getValue();
    }

    @Override
    public final View inflateLayout() {
        ConstraintLayout root = getBinding().root;
        ClickReporter.checkNotNullValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void setUpViews() {
        // apply() queues the preference write asynchronously. Setting the flag here means it is
        // cleared as soon as this screen is set up.
        SpUtils.getInstance("").preferences.edit().putBoolean("IS_FRIST_START", false).apply();
        // Pages appear in insertion order: guide2_2 first, then guide4_2. Both are center-cropped
        // to fill the page.
        ArrayList arrayList = new ArrayList();
        ImageView imageView = new ImageView(this.context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.guide2_2);
        arrayList.add(imageView);
        ImageView imageView2 = new ImageView(this.context);
        imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView2.setImageResource(R.mipmap.guide4_2);
        arrayList.add(imageView2);
        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter();
        pagerAdapter.views = arrayList;
        getBinding().viewPager.setAdapter(pagerAdapter);
        ViewPager viewPager = getBinding().viewPager;
        GuidePageListener pageListener = new GuidePageListener(this);
        // The pager creates its listener list as needed when a listener is added.
        viewPager.addOnPageChangeListener(pageListener);
        PermissionConfig.getInstance().getClass();
        String[] permissions = PermissionConfig.getPermissions();
        getBinding().btnSkip.setOnClickListener(new GuideClickListener(this, 0));
        getBinding().btnNext.setOnClickListener(new GuideClickListener(this, 1));
        // The connect button receives the PermissionConfig permission list, unlike the other
        // buttons, which only get this activity and an index.
        getBinding().btnConnect.setOnClickListener(new PermissionClickListener(this, 2, permissions));
        getBinding().btnEnter.setOnClickListener(new GuideClickListener(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The connect button is shown again on every resume, even when HomeActivity is about to be
        // opened.
        getBinding().btnConnect.setVisibility(0);
        if (DeviceStateHolder.getInstance().wifiStatus == WifiConnectStatus.CONNECTED && DeviceStateHolder.getInstance().currentDevice != null) {
            // For example, on a first resume with a connected device, resumed is false, so nothing
            // opens and resumed becomes true. The next resume then starts HomeActivity.
            if (resumed) {
                startActivity(new Intent(this, HomeActivity.class));
            }
        } else {
            getBinding().btnConnect.setText(getString(R.string.init_no_connected));
            // Restart the connection watcher
            Cancellable previousJob = this.pendingJob;
            // Cancels the previous watcher before launching a new one, so repeated resumes don't
            // leave several watchers running.
            if (previousJob != null) {
                previousJob.cancel(null);
            }
            this.pendingJob = null;
            ConnectionWatchBlock watchBlock = new ConnectionWatchBlock(2, null);
            this.pendingJob = CoroutineLauncher.launch(this.scope, null, null, watchBlock, 3);
        }
        resumed = true;
    }

    @Override
    public final void onDestroy() {
        // Cancels the watcher so it doesn't keep running on the background scope after this
        // activity is destroyed.
        Cancellable job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pendingJob = null;
        super.onDestroy();
    }
}
