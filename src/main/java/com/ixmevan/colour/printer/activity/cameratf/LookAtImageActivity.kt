/*
 * Shows a swipeable pager of image paths passed in through intent extras, starting at the chosen
 * index, with one button that either saves or prints the current page. The button's mode follows
 * `hasFullImage`: while only the `.thm` path is known it prints, and printing asks
 * `FileTransferManager` for the image once per path. Each incoming `onGetMessage` and each page
 * change re-runs `updateSaveButton`, which can swap a `.thm` entry in `imagePaths` for its `.jpg`
 * and reload the adapter. Saving copies the file into a DCIM subfolder and, if that fails, falls
 * back to writing a PNG through MediaStore.
 */
package com.ixmevan.colour.printer.activity.cameratf

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.viewpager.widget.ViewPager
import android.widget.RelativeLayout
import com.ixmevan.colour.printer.R
import com.ixmevan.colour.printer.base.BaseActivity
import com.ixmevan.colour.printer.bean.FtImageInfo
import com.ixmevan.colour.printer.view.PubToolBar
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.OooOO0
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.ActivityLookAtImageBinding
import unnamed.FileTransferManager
import unnamed.ImagePagerAdapter
import unnamed.StatusBarUtils
import unnamed.ToastUtil

class LookAtImageActivity : BaseActivity() {

    /**
     * Start page read from the intent; it is applied to the pager only once, in `initView`.
     */
    private var selectIndex = 0

    private val binding: ActivityLookAtImageBinding by lazy {
        ActivityLookAtImageBinding.inflate(layoutInflater)
    }

    /**
     * Shared list that backs the adapter; `updateSaveButton` rewrites its entries in place.
     */
    private var imagePaths: ArrayList<String> = arrayListOf()
    private val adapter by lazy { ImagePagerAdapter(mContext) }

    companion object {
        const val EXTRA_IMAGE_LIST = "imageList"
        const val EXTRA_SELECT_INDEX = "selectIndex"
        private const val VISIBILITY_HIDDEN = View.GONE
        private const val EXT_THM = ".thm"
        private const val EXT_JPG = ".jpg"

        /**
         * Inserts the MediaStore row first, then streams a lossless PNG into it. If `compress`
         * fails, the row is deleted so no empty entry is left. A missing bitmap returns false
         * without touching the resolver, and any thrown exception also yields false.
         */
        fun saveToGallery(context: Context, bitmap: Bitmap?): Boolean {
            if (bitmap == null) return false

            return runCatching {
                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, "image.png")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                }
                val contentResolver = context.contentResolver
                val uri =
                    contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )
                        ?: return@runCatching false

                val outputStream = contentResolver.openOutputStream(uri)
                    ?: return@runCatching false
                val saved = outputStream.use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
                if (!saved) contentResolver.delete(uri, null, null)
                saved
            }.getOrElse {
                false
            }
        }
    }

    /**
     * An out-of-range pager index throws inside `runCatching`, so this returns an empty string
     * instead of crashing.
     */
    private fun currentFilePath(): String {
        return runCatching {
            imagePaths[binding.viewPager.currentItem].replace(EXT_THM, EXT_JPG)
        }.getOrDefault("")
    }

    // The full-size image is the .jpg lying next to the .thm thumbnail
    private fun hasFullImage(): Boolean {
        val currentItem = binding.viewPager.currentItem
        // Guards the index, e.g. an empty list with `currentItem` 0 gives false.
        if (imagePaths.size <= currentItem) {
            return false
        }
        val path = imagePaths[currentItem]
        if (path.isBlank()) {
            return false
        }
        return OooOO0.OooOOo0(path.replace(EXT_THM, EXT_JPG))
    }

    private fun updateSaveButton() {
        binding.btnSave.text = getString(if (hasFullImage()) R.string.save else R.string.print)
        // The `endsWith` test makes the rewrite happen once per entry, so later page changes don't
        // reload the adapter again.
        if (hasFullImage() && imagePaths[binding.viewPager.currentItem].endsWith(EXT_THM)) {
            imagePaths[binding.viewPager.currentItem] = imagePaths[binding.viewPager.currentItem].replace(EXT_THM, EXT_JPG)
            adapter.setData(imagePaths)
        }
    }

    private fun saveImage(imagePath: String?) {
        var imagePathTemp = imagePath.orEmpty().replace(EXT_THM, EXT_JPG)
        // Falls back to the original path when the `.jpg` form fails the same check used by
        // `hasFullImage`.
        imagePathTemp = if (OooOO0.OooOOo0(imagePathTemp)) {
            imagePathTemp
        } else {
            imagePath.orEmpty()
        }
        // A path like `a.thm` with no `.jpg` becomes the name `a.thm.jpg` under the DCIM
        // subfolder.
        val destFile =
            (Environment.getExternalStorageDirectory().absolutePath + "/DCIM/"
                    + com.blankj.utilcode.util.OooO0OO.OooO0O0() + "/"
                    + File(imagePathTemp).name + if (imagePathTemp.endsWith(EXT_THM)) EXT_JPG else "")

        val finalFile = if (OooOO0.OooOOo0(destFile)) {
            // Avoids reusing an existing name by inserting the time in millis and a 0–100 number,
            // e.g. `a_1700_42.jpg`.
            destFile.replace(EXT_JPG, "_${System.currentTimeMillis()}_${Math.rint(Math.random() * 100).toInt()}.jpg")
        } else {
            destFile
        }

        val result = OooOO0.OooO0O0(imagePathTemp, finalFile)
        if (result) {
            OooOO0.OooOo00(finalFile)
            runOnUiThread {
                ToastUtil.getInstance().showToast(mContext, R.string.saved_success)
            }
            return
        }

        // The fallback always decodes the `.jpg`-derived path, even when the copy above used the
        // original path.
        val saveToMediaStore = saveToGallery(
            this,
            ImageUtils.OooO0o(imagePath.orEmpty().replace(EXT_THM, EXT_JPG))
        )
        runOnUiThread {
            if (saveToMediaStore) {
                ToastUtil.getInstance().showToast(mContext, R.string.saved_success)
            } else {
                ToastUtil.getInstance().showToast(mContext, R.string.saved_fail)
            }
        }
    }

    override fun initView() {
        super.initView()
        StatusBarUtils.setupStatusBar(this, binding.statusBarView, true)
        // `imagePaths` must be filled before `setData` and before `currentItem` is set, or the
        // pager would start empty at index 0.
        imagePaths = intent.getStringArrayListExtra(EXTRA_IMAGE_LIST) ?: arrayListOf()
        selectIndex = intent.getIntExtra(EXTRA_SELECT_INDEX, 0)
        adapter.setData(imagePaths)
        binding.viewPager.adapter = adapter
        binding.viewPager.currentItem = selectIndex
        // Local to this listener: it remembers paths already requested, so repeated taps on the
        // same page send nothing more.
        val cachePaths = arrayListOf<String>()
        binding.btnSave.setOnClickListener {
            // The mode comes from the button's current text, so it always matches the last
            // `updateSaveButton` call.
            if (binding.btnSave.text == getString(R.string.print)) {
                if (cachePaths.contains(currentFilePath())) {
                    return@setOnClickListener
                }
                cachePaths.add(currentFilePath())
                FileTransferManager.getInstance().requestImage(currentFilePath())
            } else {
                val imagePath = imagePaths[binding.viewPager.currentItem]
                saveImage(imagePath)
            }
        }
        binding.viewPager.OooO0OO(object : ViewPager.OooOOOO {
            override fun OooO00o(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun OooO0O0(state: Int) {

            }

            // The page-position callback refreshes the button for the newly shown page.
            override fun OooO0OO(position: Int) {
                updateSaveButton()
            }
        })
        binding.toolbar.setImageLeft(R.mipmap.ic_back)
        binding.toolbar.setVisibilityTextRight(VISIBILITY_HIDDEN)
        binding.toolbar.setTitleTextColor(Color.TRANSPARENT)
        binding.toolbar.setPubToolBarLister(PubToolBar.DEFAULT_LISTENER)
        // Sets the button for the start page, since setting `currentItem` above happens before
        // this listener exists.
        updateSaveButton()
    }

    override fun getContentLayout(): RelativeLayout {
        return binding.root
    }

    override fun onGetMessage(ftImageInfo: FtImageInfo) {
        super.onGetMessage(ftImageInfo)
        // Runs the update on the main dispatcher because it touches views and the adapter.
        MainScope().launch {
            updateSaveButton()
        }
    }

}
