/*
 * Shows the image paths passed in the starting intent in a swipeable pager, starting at a chosen
 * index. Back and delete buttons get LookAtImageClickListener handlers with tags 0 and 1. Both the
 * binding and the pager adapter come from lazy holders, and the adapter is filled before it is
 * attached to the pager.
 */
package com.ixmevan.colour.printer.activity;

import android.database.DataSetObserver;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixmevan.colour.printer.base.BaseActivity;

import java.util.ArrayList;

import unnamed.ActivityLookAtImageBinding;
import unnamed.AndroidUtils;
import unnamed.ImagePagerAdapter;
import unnamed.LazyUtils;
import unnamed.LazyValue;
import unnamed.LookAtImageClickListener;
import unnamed.LookAtImageInitializer;

public final class LookAtImageActivity extends BaseActivity {

    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    public final LazyValue binding$delegate = LazyUtils.lazy(new LookAtImageInitializer(this, 0));

    public final ActivityLookAtImageBinding getBinding() {
        return (ActivityLookAtImageBinding) binding$delegate.getValue();
    }

    /**
     * Read twice in initView: once to fill the adapter's image list, then again to attach it to
     * the pager.
     */
    public final LazyValue adapter$delegate = LazyUtils.lazy(new LookAtImageInitializer(this, 1));

    public ArrayList<String> imageList = new ArrayList<>();
    public int currentIndex;

    @Override
    public final View getRootView() {
        RelativeLayout root = getBinding().root;
        return root;
    }

    @Override
    public final void initView() {
        AndroidUtils.setupWindow(this);

        // A missing "imageList" extra becomes an empty list, and a missing "selectIndex" defaults
        // to 0.
        ArrayList<String> imageList = getIntent().getStringArrayListExtra("imageList");
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        this.imageList = imageList;
        currentIndex = getIntent().getIntExtra("selectIndex", 0);

        ImagePagerAdapter adapterInstance = (ImagePagerAdapter) adapter$delegate.getValue();
        ArrayList<String> items = this.imageList;
        // Replaces the adapter's contents rather than appending to them, then notifies both the
        // pager's observer and the adapter's observable.
        adapterInstance.images.clear();
        adapterInstance.images.addAll(items);
        // tell the pager and its observers that the data changed
        synchronized (adapterInstance) {
            DataSetObserver observer = adapterInstance.viewPagerObserver;
            if (observer != null) {
                observer.onChanged();
            }
        }
        adapterInstance.observable.notifyChanged();

        ActivityLookAtImageBinding binding = getBinding();
        binding.viewPager.setAdapter((ImagePagerAdapter) adapter$delegate.getValue());
        // Set after setAdapter, so the index refers to the list that was just filled.
        binding.viewPager.setCurrentItem(currentIndex);
        binding.backButton.setOnClickListener(new LookAtImageClickListener(this, 0));
        binding.deleteButton.setOnClickListener(new LookAtImageClickListener(this, 1));
    }
}
