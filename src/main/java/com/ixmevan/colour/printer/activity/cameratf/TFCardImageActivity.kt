/*
 * Lets the user browse photo thumbnails from the camera's TF card folder, pick some and send them
 * to printing, and also holds a hidden debug panel that sends raw commands to the device. On
 * start, a background scan lists the .thm files in the device photo folder, waits for
 * TfPhotoManager to report photo names, and then hands the matching items to the adapter on the
 * main thread. Selection is kept in two parallel lists, one of paths and one of adapter positions,
 * and clearSelection relies on both. Printing needs the full .jpg original for each selected
 * thumbnail. Missing originals are downloaded one at a time, and the download callback clicks the
 * print button again until all are present, then PrintActivity is opened or the intent is returned
 * to the caller.
 */
package com.ixmevan.colour.printer.activity.cameratf

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixmevan.colour.printer.R
import com.ixmevan.colour.printer.activity.PrintActivity
import com.ixmevan.colour.printer.base.BaseActivity
import com.ixmevan.colour.printer.bean.DownloadResultGson
import com.ixmevan.colour.printer.bean.FtImageInfo
import com.ixmevan.colour.printer.bean.PhotoInfo
import com.ixmevan.colour.printer.utils.BitmapCache
import com.ixmevan.colour.printer.view.PubToolBar
import com.blankj.utilcode.util.OooOO0
import com.blankj.utilcode.util.OooOO0O
import com.blankj.utilcode.util.OooOOO
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.ActivityTfCardImageBinding
import unnamed.ByteUtil
import unnamed.CommandBuilder
import unnamed.DeviceManager
import unnamed.FtImageAdapter
import unnamed.ImageDownloader
import unnamed.LoadingDialog
import unnamed.PathUtil
import unnamed.SpUtil
import unnamed.StatusBarUtil
import unnamed.ToastUtil

class TFCardImageActivity : BaseActivity() {

    private val binding by lazy { ActivityTfCardImageBinding.inflate(layoutInflater) }
    private val adapter = FtImageAdapter()
    /**
     * Thumbnail paths of the selected items, in the order they were picked; onPrintClick maps each
     * one to its .jpg original.
     */
    private val selectedPaths = ArrayList<String>()
    /**
     * Adapter positions of the selected items, kept alongside selectedPaths; clearSelection uses
     * them to untick rows, so they must still match positions in the adapter.
     */
    private val isNotThumbnail = ArrayList<Int>()
    /**
     * Per-launch limit read from the intent, 9 when the extra is absent; onSelectIndex silently
     * refuses further picks once the limit is reached.
     */
    private val maxSelectNum: Int by lazy {
        intent.getIntExtra(EXTRA_MAX_PHOTO_NUM, 9)
    }
    /**
     * When true the print screen is started directly; when false the built intent is handed back
     * to the caller as the result.
     */
    private val openPrint: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_OPEN_PRINT, true)
    }
    /**
     * Shown during the initial scan and the delayed rescan after smode; dismissed by
     * filterNewPhotosTask, handleDownloadTask or a download result.
     */
    private val scanDialog: LoadingDialog by lazy {
        LoadingDialog(this, 5).apply {
            progressHelper.setBarColor(Color.parseColor("#A5DC86"))
            setTitleText(getString(2131755242))
            setContentText(getString(2131755055))
            setCancelable(true)
            setShowCancel(true)
        }
    }
    /**
     * Stays up while an original needed for printing downloads; handleDownloadTask treats it being
     * visible as a sign that a print is waiting.
     */
    private val downloadDialog: LoadingDialog by lazy {
        LoadingDialog(this, 5).apply {
            setTitleText(getString(2131755254))
        }
    }

    override fun getRootLayout(): ConstraintLayout {
        return binding.root
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarView(this, binding.statusBarView, true)
        binding.selectNumText.text = getString(2131755236)
            .replace("{0}", "" + selectedPaths.size, false)
        MainScope().launch { scanDialog.show() }
        binding.toolbar.apply {
            setTextTitle(getString(2131755219))
            setTitleTextColor(getColor(2131099725))
            setImageLeft(2131623956)
            setTextRight("           ")
            setPubToolBarLister(object : PubToolBar.OnPubToolBarListener {
                override fun onLeftClick() {
                    finish()
                }

                // Hidden debug switch with the tap count kept in the toolbar tag. Taps that find a
                // count of 0 to 9 only raise it, so the 11th tap toggles the stored flag and
                // resets the count. newState holds the old flag value, so the panel is hidden when
                // debug was on and shown when it was off, which matches the flag just written.
                override fun onRightClick() {
                    val num = binding.toolbar.tag as? Int ?: 0
                    if (num < 10) {
                        binding.toolbar.tag = num + 1
                        return
                    }
                    val newState =
                        SpUtil.getInstance("debug_setting").getBoolean("open debug model", false)
                    SpUtil.getInstance("debug_setting")
                        .put("open debug model", !newState, true)
                    binding.toolbar.tag = 0
                    binding.tfDebugLay.visibility = if (newState) View.GONE else View.VISIBLE
                }
            })
        }
        binding.recyclerView.adapter = adapter
        adapter.apply {
            // The check box toggles selection, while tapping anywhere else on the item opens the
            // full-screen preview instead.
            addOnItemChildClickListener(R.id.photo_log_check) { _, _, i -> onSelectIndex(i) }
            setOnItemClickListener { _, _, i -> openImagePreview(i) }
        }
        scanPhotos()
        binding.printButton.setOnClickListener { onPrintClick(it) }
        setupDebugView()
    }

    private fun onPrintClick(view: View) {
        if (selectedPaths.isEmpty()) {
            ToastUtil.getInstance().show(mContext, getString(2131755304))
            return
        }

        val arrayList = ArrayList<String>()
        selectedPaths.forEach { path ->
            val bitmapPath = path.replace(".thm", ".jpg", false)
            // For "IMG.thm" the original is "IMG.jpg"; it counts as present only when the
            // OooOO0.OooOOo0 check on it passes and BitmapCache holds a bitmap for it.
            if (!OooOO0.OooOOo0(bitmapPath) ||
                BitmapCache.getInstance().getBitmap(bitmapPath) == null
            ) {
                arrayList.add(path)
                // 下载还没有下下来的原图
                ImageDownloader.getInstance().download(path.replace(".thm", ".jpg", false))
                downloadDialog.show()
                // Only the first missing original is requested and the partly built list is
                // dropped; after that download, handleDownloadTask clicks the print button again
                // so this loop restarts from the beginning.
                return
            } else {
                arrayList.add(bitmapPath)
            }
        }
        openPrintActivity(arrayList)
    }

    /**
     * Both limits apply only when adding. With 9 or more already picked a toast is shown;
     * otherwise reaching maxSelectNum returns without a message, so with a limit of 3 and 3 picked
     * the tap is ignored.
     */
    private fun onSelectIndex(i: Int) {
        val isSelected = (adapter.items[i] as FtImageInfo).isSelect
        if (!isSelected && selectedPaths.size > MAX_PHOTO_NUM) {
            ToastUtil.getInstance().show(mContext, getString(2131755290))
            return
        }
        if (!isSelected && selectedPaths.size >= (maxSelectNum)) {
            return
        }
        OooOOO.OooOOoo("FtCardImageTextLog", "onSelectIndex" + i)
        // The tick state changes later in a main-thread task, while the two lists below update
        // immediately.
        MainScope().launch { selectImageTask(i, isSelected) }
        if (!isSelected) {
            selectedPaths.add((adapter.items[i] as FtImageInfo).imagePath)
            isNotThumbnail.add(i)
        } else {
            selectedPaths.remove((adapter.items[i] as FtImageInfo).imagePath)
            // remove with an Int argument removes that value, not the entry at that index, so the
            // matching stored position is the one removed.
            isNotThumbnail.remove(i)
        }
        binding.selectNumText.text =
            getString(2131755236).replace("{0}", "" + selectedPaths.size, false)
    }

    /**
     * Passes every item's path, not only the selected ones, together with the tapped position so
     * the preview opens on it.
     */
    private fun openImagePreview(i: Int) {
        val arrayList = ArrayList<String>()
        for (index in 0 until adapter.items.size) {
            arrayList.add((adapter.items[index] as FtImageInfo).imagePath)
        }
        val intent = Intent(this, LookAtImageActivity::class.java).apply {
            putStringArrayListExtra(LookAtImageActivity.EXTRA_IMAGE_LIST, arrayList)
            putExtra(LookAtImageActivity.EXTRA_POSITION, i)
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    override fun onGetMessage(msg: String?) {
        super.onGetMessage(msg)
        // Messages containing "thm" are skipped, so thumbnails get no progress; any other message
        // starts the simulated progress loop for the item whose path equals it.
        if (msg != null && msg.contains("thm")) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch { waitAndRefreshTask(msg) }
    }

    override fun onGetMessage(ftImageInfo: FtImageInfo) {
        super.onGetMessage(ftImageInfo)
        // Work moves to the main scope because it touches dialogs and the adapter.
        MainScope().launch { handleDownloadTask(ftImageInfo) }
    }

    /**
     * EventBus delivers download results on the main thread, and any result closes both dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(result: DownloadResultGson) {
        MainScope().launch { showDownloadResultTask(result) }
    }

    private fun scanPhotos() {
        CoroutineScope(Dispatchers.IO).launch { scanPhotosTask() }
    }

    private fun setupDebugView() {
        DeviceManager.getInstance().prepare()
        val openDebug =
            SpUtil.getInstance("debug_setting").getBoolean("open debug model", false)
        binding.tfDebugLay.visibility = if (openDebug) View.VISIBLE else View.GONE
        binding.afButton.setOnClickListener { sendAfCommand(it) }
        binding.smodeButton.setOnClickListener { sendSmodeCommand(it) }
    }

    /**
     * Parses the af field into the range 0 to 1023. A number outside it gives 0 and a toast, and
     * text that does not parse gives 0 silently, so 2000 and "abc" both become 0. The field is
     * then rewritten with the value actually used.
     */
    private fun readAfValue(): Int {
        val afValue = try {
            val parsed = binding.afEdit.text.toString().toInt()
            if (parsed in 0..1023) parsed else {
                MainScope().launch {
                    ToastUtil.getInstance().show(this@TFCardImageActivity, "取值范围为0-1023!")
                }
                0
            }
        } catch (throwable: Throwable) {
            0
        }
        binding.afEdit.setText(afValue.toString())
        return afValue
    }

    /**
     * Sends command "1C20" with smode 0, shows the scan dialog, and after a delay requests the
     * next thumbnail through renameThumbnailTask.
     */
    private fun sendSmodeCommand(view: View) {

        sendCommand("1C20", JSONObject().put("smode", 0))
        scanDialog.show()
        CoroutineScope(Dispatchers.IO).launch { rescanAfterDelayTask() }
    }

    private fun sendAfCommand(view: View) {
        val af = readAfValue()
        sendCommand("1B20", JSONObject().put("af", af))
    }

    /**
     * The packet is the header followed by the UTF-8 JSON body. The length given to buildHeader is
     * bytes 3 and 2, in that order, of ByteUtil.intToBytes applied to the body size. The send runs
     * on the IO dispatcher.
     */
    private fun sendCommand(cmd: String, payload: JSONObject) {
        val json = payload.toString()
        val jsonBytes = json.toByteArray(Charsets.UTF_8)
        val lengthBytes = ByteUtil.intToBytes(jsonBytes.size)
        val length = byteArrayOf(lengthBytes[3], lengthBytes[2])
        val prefix = DeviceManager.getInstance().getCommandPrefix()
        val header = CommandBuilder.getInstance().buildHeader(length, prefix, cmd)
        val packet = ByteUtil.concat(header, jsonBytes)
        CoroutineScope(Dispatchers.IO).launch { DeviceManager.getInstance().send(packet) }
    }

    private suspend fun rescanAfterDelayTask() {
        // Blocks its IO thread for 1.3 seconds before the main thread asks for the next thumbnail.
        Thread.sleep(1300L)
        MainScope().launch { renameThumbnailTask() }
    }

    private fun renameThumbnailTask() {
        try {
            val thmPath = (adapter.items.last() as FtImageInfo).imagePath
            val thumbExt = thmPath.replace(".jpg", ".thm", false)
            // Example: a last path ending "TF_S0012.thm" gives "0012", so current is 12 and next
            // is 13; the number after the last "TF_S" is replaced, padded to the same width,
            // giving "TF_S0013.thm". An
            // empty list or a non-numeric part throws, and the empty catch then skips the
            // download.
            val digits = thumbExt.split("TF_S").last().split(".thm").first()
            val current = digits.toInt()
            val next = current + 1
            val newPath = thumbExt.replaceAfterLast(
                "TF_S",
                next.toString().padStart(digits.length, '0') +
                    thumbExt.substringAfterLast("TF_S").removePrefix(digits)
            )
            ImageDownloader.getInstance().download(newPath)
            OooOOO.OooO(" path = " + thumbExt + " newPath = " + newPath)
        } catch (throwable: Throwable) {
        }
    }

    /**
     * Flips the tick on the item and redraws that row; wasSelected is the state read before the
     * tap.
     */
    private suspend fun selectImageTask(index: Int, wasSelected: Boolean) {
        val item = adapter.items[index] as FtImageInfo
        item.isSelect = !wasSelected
        adapter.notifyItemChanged(index)
    }

    private suspend fun waitAndRefreshTask(msg: String?) {
        val index = adapter.items.indexOfFirst { (it as FtImageInfo).imagePath == msg }
        // Simulated progress: eight steps, each after a random pause under one second, each
        // posting an increment to the main thread for the item found by path.
        repeat(8) {
            Thread.sleep((Math.random() * 1000).toLong())
            MainScope().launch { updateDownloadProgressTask(index) }
        }
    }

    private fun updateDownloadProgressTask(index: Int) {
        val item = adapter.getItem(index) as FtImageInfo?
        item?.downloadLoad?.let {
            // Each step adds a random amount under 1/9, so eight steps add less than 8/9 in total;
            // items whose downloadLoad is null are only redrawn.
            item.downloadLoad = (it + (Math.random() / 9f).toFloat())
        }
        adapter.notifyItemChanged(index)
    }

    /**
     * A finished download always closes the scan dialog. If the download dialog was showing, a
     * print was waiting for this original, so the print button is clicked again to continue
     * onPrintClick. An original only refreshes a row already listed, while a new thumbnail is
     * appended and a duplicate is ignored.
     */
    private suspend fun handleDownloadTask(ftImageInfo: FtImageInfo) {
        if (scanDialog.isShowing) {
            scanDialog.dismiss()
        }
        if (downloadDialog.isShowing) {
            downloadDialog.dismiss()
            binding.printButton.performClick()
        }
        val isThumb = ftImageInfo.imagePath.contains(".thm")
        // Keeps only the part after the last "Android/data" for logging.
        val shortPath = ftImageInfo.imagePath.split("Android/data").lastOrNull() ?: ""
        if (!isThumb) {
            OooOOO.OooOOoo("原图下载完成：$shortPath")
            if (!adapter.items.contains(ftImageInfo)) return
            adapter.notifyItemChanged(adapter.items.indexOf(ftImageInfo))
            return
        }
        OooOOO.OooOOoo(" 缩略图下载完成：$shortPath")
        if (adapter.items.contains(ftImageInfo)) return
        adapter.add(ftImageInfo)
    }

    private suspend fun showDownloadResultTask(downloadResultGson: DownloadResultGson) {
        scanDialog.dismiss()
        downloadDialog.dismiss()
        ToastUtil.getInstance()
            .show(this, downloadResultGson.msg ?: getString(2131755253))
    }

    /**
     * Unticks the rows at the stored positions, skipping positions no longer in the adapter, then
     * empties both selection lists.
     */
    private fun clearSelection() {
        for (index in isNotThumbnail) {
            val item = adapter.items.getOrNull(index) as FtImageInfo?
            item?.isSelect = false
            adapter.notifyItemChanged(index)
        }
        selectedPaths.clear()
        isNotThumbnail.clear()
    }

    private fun openPrintActivity(paths: ArrayList<String>) {
        val intent = Intent(mContext, PrintActivity::class.java)

        // paths[0] and a fresh path from PathUtil.newImagePath are passed to OooOO0.OooO0O0, and
        // the PhotoInfo carries that new path with a title resource chosen by the photo count.
        val absImagePath = PathUtil.newImagePath()
        OooOO0.OooO0O0(paths[0], absImagePath)

        intent.putExtra(
            "photoInfo",
            PhotoInfo(
                absImagePath,
                getString(
                    if (paths.size == 1) 2131755303 else 2131755194
                )
            )
        )

        // The full list goes under photo_path only when there is more than one photo, while
        // photoForm is always 1.
        if (paths.size > 1) {
            intent.putStringArrayListExtra("photo_path", paths)
        }
        intent.putExtra("photoForm", 1)

        // 跳转打印页面
        if (openPrint) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            // Selection is cleared only on this branch, because the other branch finishes the
            // screen.
            clearSelection()
        } else {
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Keeps only names containing ".thm", sorted by name, so TF_S0002.thm comes before
     * TF_S0010.thm. A null listing returns early without dismissing the scan dialog, and the poll
     * below checks every 350 ms.
     */
    private suspend fun scanPhotosTask() {
        try {
            Thread.sleep(100L)
        } catch (throwable: Exception) {
        }
        val folderPath = DeviceManager.getInstance().getPhotoDirPath()
        val folder = File(folderPath)
        val files = (folder.listFiles() ?: return).toMutableList()
        files.removeIf { !it.path.contains(".thm") }
        files.sortBy { it.name }
        ArrayList<FtImageInfo>().also { list ->
            for (file in files) {
                list.add(FtImageInfo(file.path))
            }
            // wait until the camera's photo list has arrived or the screen closes
            while (!isFinishing && !isDestroyed) {
                val photos = com.ixmevan.colour.printer.utils.TfPhotoManager.getInstance()?.getPhotoNames()
                if (photos != null && photos.isNotEmpty()) {
                    MainScope().launch { filterNewPhotosTask(list) }
                    return
                }
                try {
                    Thread.sleep(350L)
                } catch (throwable: Exception) {
                }
            }
        }
    }

    /**
     * Drops items whose file name is not among the photo names reported by TfPhotoManager, then
     * replaces the adapter list; if the manager returns null, all scanned thumbnails are shown.
     */
    private fun filterNewPhotosTask(adapterNewData: ArrayList<FtImageInfo>) {
        com.ixmevan.colour.printer.utils.TfPhotoManager.getInstance()?.getPhotoNames()?.let { photos ->
            OooOOO.OooO(" photoNum = " + OooOO0O.OooO0o0(photos))
            OooOOO.OooO(" adapterNewData = " + OooOO0O.OooO0o0(adapterNewData))
            adapterNewData.removeIf { !photos.contains(File(it.imagePath).name) }
        }
        adapter.submitList(adapterNewData)
        if (scanDialog.isShowing) {
            scanDialog.dismiss()
        }
    }

    /**
     * Intent extra keys; MAX_PHOTO_NUM is a fixed ceiling separate from the per-launch
     * maxSelectNum.
     */
    companion object {
        @JvmField
        var EXTRA_MAX_PHOTO_NUM = "intentMaxPhotoNum"
        @JvmField
        var EXTRA_OPEN_PRINT = "intentOpenPrint"
        val MAX_PHOTO_NUM = 8
    }
}
