/*
 * Lists a camera's FTP server and keeps local copies of its thumbnail images, with all FTP work
 * going through one shared client. Constructing the task registers it as current and launches
 * ioJob. ioJob connects, walks remoteDir recursively while recording every remote file in
 * allFTPServiceFile, downloads .thm files whose local copy is missing or differs in size, and then
 * reports completion to the listener. Callers ask for single files by local path through
 * addDownloadTask. Those requests queue under downloadQueueLock and are served between thumbnails
 * during a walk, or otherwise by one drain loop that waits while isDownloadAllFileing is set.
 */
package com.ixmevan.colour.printer.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.ixmevan.colour.printer.base.CameraPrintManager
import com.ixmevan.colour.printer.bean.DownloadResultGson
import com.ixmevan.colour.printer.bean.FTPConnectStatus
import com.ixmevan.colour.printer.bean.FtImageInfo
import com.blankj.utilcode.util.CloseUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.apache.commons.net.ftp.FTP
import org.apache.commons.net.ftp.FTPClient
import org.apache.commons.net.ftp.FTPConnectionClosedException
import org.apache.commons.net.ftp.FTPFile
import org.apache.commons.net.ftp.FTPReply
import java.io.File
import java.io.IOException
import java.net.SocketException
import java.util.concurrent.CancellationException
import unnamed.FtpEventBus
import unnamed.StringResourceIds

class FTPListTask(
    private val context: Activity,
    private val server: String?,
    private val port: Int,
    private val username: String?,
    private val password: String?,
    private val remoteDir: String?,
    private val listener: FTPListListener
) {
    /**
     * One listed remote file. path is the directory it was listed from, not the full remote path,
     * and size is the size from the listing.
     */
    data class FTPFileInfo(val path: String, val name: String, val size: Long = 0L)

    /**
     * Both callbacks run off the main thread. onFTPListFailed can fire several times, once from
     * the walk and once from each failed download, and is skipped while the activity is finishing.
     */
    interface FTPListListener {
        fun onFTPListCompleted(task: FTPListTask)
        fun onFTPListFailed(e: Exception)
    }

    /**
     * Local path the drain loop is downloading now, so addDownloadTask can ignore a repeat request
     * for it while it is out of the pending list.
     */
    private var activeDownloadPath: String? = null
    /**
     * Set by every traverseFiles call and cleared only after a whole walk ends, in ioJob or
     * resumeReadCameraTf; the drain loop will not take a request while it is set.
     */
    private var isDownloadAllFileing = false
    /**
     * Claims the single drain loop: set under the lock by whoever starts it, and cleared by
     * drainQueuedDownloads when it stops.
     */
    private var isQueuedDownloadRunning = false
    private var isDownloading = false
    /**
     * Number and local names, with the TF_ prefix, of the .thm files met during the walk, counted
     * whether downloaded or already present; walkAgain resets both.
     */
    var cameraImageNum = 0
    var cameraImageFileName: MutableList<String> = mutableListOf()
    val ioScope = CoroutineScope(Dispatchers.IO)

    /**
     * Runs before the fields below are initialized, and each newly constructed task replaces the
     * previous one as current.
     */
    init {
        current = this
    }

    var allFTPServiceFile: MutableList<FTPFileInfo> = mutableListOf()
    /**
     * Guards pendingDownloadPaths, queuedDownloadPaths, activeDownloadPath and
     * isQueuedDownloadRunning.
     */
    private val downloadQueueLock = Any()
    /**
     * Requests waiting to run, in arrival order; queuedDownloadPaths also keeps the one being
     * downloaded until it finishes, so the set rejects duplicates of both.
     */
    private val pendingDownloadPaths = mutableListOf<String>()
    private val queuedDownloadPaths = linkedSetOf<String>()

    /**
     * Declared after the queue fields, so the coroutine starts only once they exist. Holding
     * clientLock through connect and the whole walk makes downloads from other threads wait, while
     * the walk's own downloads re-enter the lock on the same thread.
     */
    var ioJob: Job? = ioScope.launch {
        synchronized(clientLock) { connectFTPService(server, port, username, password) }
        // Also reached after a reported failure, because connectFTPService catches every exception
        // except cancellation.
        listener.onFTPListCompleted(this@FTPListTask)
        // 所有目录已遍历完成，之后新增的下载请求可以直接本地触发
        isDownloadAllFileing = false
        // 目录遍历完成后，优先处理主线程层已经进入队列的下载
        maybeStartQueuedDownloads()
    }

    private fun connectFTPService(
        server: String?,
        port: Int,
        username: String?,
        password: String?
    ) {
        try {
            // Status 0 is posted before connecting and 1 after login succeeds; a failure posts no
            // status here and goes to the listener instead.
            FtpEventBus.connectStatus.value =
                FTPConnectStatus(
                    0,
                    context.getString(StringResourceIds.str_connect_ftp_tips)!!
                )
            initConnect(server, port, username, password)
            FtpEventBus.connectStatus.value =
                FTPConnectStatus(
                    1,
                    context.getString(StringResourceIds.str_connect_ftp_success_tips)!!
                )

            traverseFiles(remoteDir)

            // -2 replaces a count of zero or below left after the walk.
            if (CameraPrintManager.getInstance().getFtpImageCounts() <= 0) {
                CameraPrintManager.getInstance().setFtpImageCounts(-2)
            }
        } catch (e: Exception) {
            // Rethrown so that cancelling ioJob ends the coroutine instead of being reported as a
            // listing failure.
            if (e is CancellationException) throw e
            e.printStackTrace()
            LogUtils.i(TAG, "Exception$e")
            if (!context.isFinishing) {
                listener.onFTPListFailed(e)
            }
        }
    }


    /**
     * Lists one directory, handles its files, then recurses into its subdirectories only after
     * every entry at this level is done. A failed listing only logs and skips that subtree, and a
     * finishing or destroyed activity stops both loops.
     */
    private fun traverseFiles(path: String?) {
        isDownloadAllFileing = true
        val t0 = System.currentTimeMillis()
        LogUtils.i(TAG, "traverseFiles START path=${path}")
        val ftpFiles =
            try {
                client.listFiles(path).also {
                    LogUtils.i(TAG, "traverseFiles listFiles OK path=${path} count=${it.size} cost=${System.currentTimeMillis() - t0}ms")
                }
            } catch (e: IOException) {
                LogUtils.e(TAG, "traverseFiles listFiles FAIL path=${path} cost=${System.currentTimeMillis() - t0}ms", e)
                e.printStackTrace()
                return
            }
        val rawFiles = mutableListOf<FTPFile>()
        // Thumbnails are stored flat as TF_ plus the remote name, e.g. remote dir/IMG_0001.thm
        // becomes <local>/TF_IMG_0001.thm.
        val cameraFilePrefix = "${CameraPrintManager.getInstance().getCameraLocalPath()}${File.separator}$filePrefix"
        // Set to this directory's entry count first, then overwritten after the loop with the
        // running total of recorded files.
        CameraPrintManager.getInstance().setFtpImageCounts(ftpFiles.size)

        for (ftpFile in ftpFiles) {
            if (context.isFinishing || context.isDestroyed) break

            // 将所有文件先填入allFTPServiceFiles中，以备后续下载使用
            if (ftpFile.isFile && path != null) {
                allFTPServiceFile.add(
                    FTPFileInfo(path, ftpFile.name!!, ftpFile.getSize())
                )
            }

            // isPlainFileName keeps a server-supplied name from pointing outside the local folder.
            if (ftpFile.isFile && ftpFile.name.endsWith(".thm") && isPlainFileName(ftpFile.name)) {
                val imagePath = cameraFilePrefix + ftpFile.name

                val file = File(imagePath)
                // An existing local file of the listed size counts as done and is only announced.
                if (file.exists() && ftpFile.getSize() == file.length()) {
                    FtpEventBus.imageInfo.tryEmit(FtImageInfo(file.absolutePath))
                } else {
                    // The old copy and its .jpg fallback are removed first, so a .jpg from an
                    // earlier fallback does not outlive a new download.
                    FileUtils.createFileByDeleteOldFile(file)

                    //Delete thumbnail jpg file
                    File(imagePath.replace(".thm", ".jpg")).delete()

                    // The empty callback sends connection errors to the report-only branch, so a
                    // dropped link does not reconnect in the middle of the walk.
                    downloadFile(client, path, ftpFile.name, file.absolutePath, true) { }
                }
                cameraImageNum++
                cameraImageFileName.add(file.name)
                // Queued user requests are served after each thumbnail, on this thread and under
                // the clientLock it already holds.
                processPendingUserDownloads()
            } else {
                // Directories plus non-thumbnail files; only directories are used below, since
                // every file was already recorded above.
                rawFiles.add(ftpFile)
            }
        }

        CameraPrintManager.getInstance().setFtpImageCounts(allFTPServiceFile.size)

        for (ftpFile in rawFiles) {
            if (context.isFinishing || context.isDestroyed) break
            if (!ftpFile.isFile) {
                LogUtils.d("下载$path 完毕，下载" + path?.trimEnd('/') + '/' + ftpFile.name)
                traverseFiles(path?.trimEnd('/') + '/' + ftpFile.name)
            }

        }
    }


    private fun isPlainFileName(name: String): Boolean =
        name.isNotEmpty() && !name.contains('/') && !name.contains('\\') && name != "." && name != ".."

    /**
     * Downloads one remote file to localFilePath on the caller's thread, using the given client
     * without taking clientLock itself. Success emits imageInfo, and a .thm that fails to decode
     * is followed by a download of the same-named .jpg. onCompleted is called only on the
     * connection-error path that has a callback.
     */
    private fun downloadFile(
        ftpClient: FTPClient,
        remoteDir: String?,
        fileName: String,
        localFilePath: String,
        multiDownloadAllowed: Boolean = true,
        onCompleted: ((Result<Unit>) -> Unit)? = null,
    ) {
        isDownloading = true
        try {
            val remoteFilePath = "$remoteDir/$fileName"

            LogUtils.i("downloadFile", "remoteFilePath: $remoteFilePath")

            val t0 = System.currentTimeMillis()
            val inputStream = ftpClient.retrieveFileStream(remoteFilePath)
            val t1 = System.currentTimeMillis()
            LogUtils.i(TAG, "retrieveFileStream cost=${t1 - t0}ms null=${inputStream == null}")
            val fileSaveSuccess: Boolean =
                if (inputStream == null) {
                    false
                } else {
                    // false means the local file is overwritten rather than appended to.
                    FileIOUtils.writeFileFromIS(localFilePath, inputStream, false)
                }

            // The stream must be closed before completePendingCommand reads the transfer's final
            // reply. Otherwise later commands read out of step. A refused transfer (no stream) has
            // no final reply to read.
            CloseUtils.closeIO(inputStream)

            if (inputStream != null) ftpClient.completePendingCommand()
            LogUtils.i(TAG, "downloadFile done remoteFilePath=${remoteFilePath} success=${fileSaveSuccess} totalCost=${System.currentTimeMillis() - t0}ms")

            // Exchanges one command after the transfer, so a control connection lost during it
            // fails here, inside this try.
            ftpClient.sendNoOp()

            // A failed save emits a failure and removes the partial file; onCompleted is not
            // called on this path.
            if (!fileSaveSuccess) {
                FtpEventBus.downloadResult.tryEmit(
                    DownloadResultGson(
                        false,
                        localFilePath,
                        "下载${remoteFilePath}异常"
                    )
                )
                FileUtils.delete(localFilePath);
                isDownloading = false
                return
            }
            // Decoding only checks that the file is a readable image; RGB_565 uses two bytes per
            // pixel instead of four.
            val bitmap =
                runCatching {
                    val options = BitmapFactory.Options().apply {
                        inPreferredConfig = Bitmap.Config.RGB_565
                    }
                    BitmapFactory.decodeFile(localFilePath, options)
                }.getOrNull()
            // Non-.thm files are announced whether or not they decode, which also ends the .jpg
            // fallback after one step.
            if (bitmap != null || !localFilePath.endsWith(".thm")) {
                FtpEventBus.imageInfo.tryEmit(FtImageInfo(localFilePath))
                isDownloading = false
                return
            }

            // 缩略图无法解码时改为下载同名的jpg文件
            val jpgRemoteFilePath = fileName.substring(0, fileName.lastIndexOf(".")) + ".jpg"
            val jpgFilePath = localFilePath.substring(0, localFilePath.lastIndexOf(".")) + ".jpg"

            // Defaults apply here, multiDownloadAllowed true and no callback, so a connection
            // error while fetching the .jpg takes the reconnect-and-retry branch.
            downloadFile(
                ftpClient = ftpClient,
                remoteDir = remoteDir,
                fileName = jpgRemoteFilePath,
                localFilePath = jpgFilePath,
                onCompleted = null
            )
        } catch (exception: Exception) {
            isDownloading = false
            // Checked after the flag reset, so cancellation still clears isDownloading but leaves
            // the local file in place.
            if (exception is CancellationException) throw exception
            // 应该删除这个下载错误的图片
            FileUtils.delete(localFilePath)
            // Connection errors take one of three branches. With multiDownloadAllowed false they
            // are only reported. With a callback they go to the callback. Otherwise the client
            // reconnects and retries once, and a second connection error is only reported.
            if (exception is SocketException || exception is FTPConnectionClosedException) {
                if (multiDownloadAllowed) {
                    if (onCompleted != null) {
                        FtpEventBus.downloadResult.tryEmit(
                            DownloadResultGson(
                                false,
                                localFilePath,
                                "链接异常，下载失败..."
                            )
                        )
                        onCompleted(Result.failure(exception))
                        return
                    }
                    LogUtils.i(TAG, "FTP 下载 异常  ：$exception")
                    try {
                        LogUtils.i(TAG, "重新建立ftp链接 start")
                        // clean and initConnect both replace the shared client, so the retry below
                        // uses client rather than the ftpClient parameter, which holds the closed
                        // connection.
                        clean()
                        Thread.sleep(120)
                        initConnect(server, port, username, password)
                        Thread.sleep(2800)
                        // multiDownloadAllowed false limits this to one retry.
                        downloadFile(client, remoteDir, fileName, localFilePath, false)
                        return
                    } catch (ex: Throwable) {
                        if (!context.isFinishing) {
                            listener.onFTPListFailed(exception)
                        }
                        FtpEventBus.downloadResult.tryEmit(
                            DownloadResultGson(
                                false,
                                localFilePath,
                                "链接异常，下载失败"
                            )
                        )
                        return
                    }
                } else {
                    FtpEventBus.downloadResult.tryEmit(
                        DownloadResultGson(
                            false,
                            localFilePath,
                            "链接异常，下载失败.."
                        )
                    )
                    return
                }
            }

            // Any other exception goes to both the listener and downloadResult; the four failure
            // messages in this catch differ only in their trailing dots.
            if (!context.isFinishing) {
                listener.onFTPListFailed(exception)
            }
            FtpEventBus.downloadResult.tryEmit(
                DownloadResultGson(
                    false,
                    localFilePath,
                    "链接异常，下载失败."
                )
            )
        }
    }

    /**
     * Copies the queue under the lock and downloads without holding it, so addDownloadTask can
     * keep adding; entries added after the copy wait for the next call. Each path leaves both
     * collections only after its download, keeping duplicates out while it runs, and a finishing
     * activity stops the loop with the rest still queued.
     */
    private fun processPendingUserDownloads() {
        val pendingSnapshot = synchronized(downloadQueueLock) { pendingDownloadPaths.toList() }
        for (path in pendingSnapshot) {
            if (context.isFinishing || context.isDestroyed) break
            if (!FileUtils.isFileExists(path)) {
                // Runs synchronously, because the walk never runs on the main thread.
                downloadFile(path)
            }
            synchronized(downloadQueueLock) {
                pendingDownloadPaths.remove(path)
                queuedDownloadPaths.remove(path)
            }
        }
    }

    /**
     * Starts the drain loop only when no walk runs, none is already draining and something waits;
     * claiming the flag under the lock lets just one caller start it.
     */
    private fun maybeStartQueuedDownloads() {
        val shouldStartQueue = synchronized(downloadQueueLock) {
            if (!isDownloadAllFileing && !isQueuedDownloadRunning && pendingDownloadPaths.isNotEmpty()) {
                isQueuedDownloadRunning = true
                true
            } else {
                false
            }
        }

        if (shouldStartQueue) {
            startQueuedDownloads()
        }
    }

    /**
     * Downloads do network I/O, which Android forbids on the main thread, so from there the loop
     * moves to ioScope; other callers run it on their own thread until the queue empties.
     */
    private fun startQueuedDownloads() {
        if (ThreadUtils.isMainThread()) {
            ioScope.launch {
                drainQueuedDownloads()
            }
        } else {
            drainQueuedDownloads()
        }
    }

    /**
     * synchronized is inline, so its returns leave this whole method, clearing the running flag as
     * they go. A walk that starts stops the loop between files, and the walk's end restarts it
     * through maybeStartQueuedDownloads.
     */
    private fun drainQueuedDownloads() {
        while (true) {
            val path = synchronized(downloadQueueLock) {
                if (isDownloadAllFileing) {
                    isQueuedDownloadRunning = false
                    return
                }
                if (pendingDownloadPaths.isEmpty()) {
                    isQueuedDownloadRunning = false
                    return
                }
                // Oldest request first; marking it active covers the time it is in neither the
                // pending list nor the drain's reach.
                pendingDownloadPaths.removeAt(0).also {
                    activeDownloadPath = it
                }
            }

            try {
                if (!FileUtils.isFileExists(path)) {
                    downloadFile(path)
                }
            } finally {
                finishQueuedDownload(path)
            }
        }
    }

    private fun finishQueuedDownload(path: String) {
        synchronized(downloadQueueLock) {
            queuedDownloadPaths.remove(path)
            if (activeDownloadPath == path) {
                activeDownloadPath = null
            }
        }
    }

    /**
     * Requests one file by its local path. Existing files, the active path and paths already
     * queued are ignored, so two taps on the same missing image queue it once. While a walk or a
     * drain runs the path only waits; otherwise this call claims the drain and starts it.
     */
    fun addDownloadTask(downloadPath : String){
        if (FileUtils.isFileExists(downloadPath)){
            return
        }

        val shouldStartQueue = synchronized(downloadQueueLock) {
            if (activeDownloadPath == downloadPath || !queuedDownloadPaths.add(downloadPath)) {
                return@synchronized false
            }
            pendingDownloadPaths.add(downloadPath)
            if (isDownloadAllFileing || isQueuedDownloadRunning) {
                false
            } else {
                isQueuedDownloadRunning = true
                true
            }
        }

        if (shouldStartQueue) {
            startQueuedDownloads()
        }
    }

    /**
     * Maps a local path back to a listed file by exact name, then by the name with every TF_
     * removed, e.g. .../TF_IMG_0001.jpg finds IMG_0001.jpg, and the first match in listing order
     * wins. Off the main thread the download runs here under clientLock; on it, it is launched in
     * ioScope and this returns at once.
     */
    private fun downloadFile(path:String) {

        val ftpName = File(path).name
        val shortName = ftpName.replace(filePrefix, "")
        LogUtils.i(shortName, path)
        val ftpFile = allFTPServiceFile.firstOrNull { ftpName == it.name }?:allFTPServiceFile.firstOrNull { shortName == it.name }
        if (ftpFile == null){
            LogUtils.e("未找到同名文件！ $path $shortName")
            FtpEventBus.downloadResult.tryEmit(DownloadResultGson(false,path,"暂未搜索到该文件,请重试~"))
            return
        }

        if (ThreadUtils.isMainThread()) {
            ioScope.launch {
                synchronized(clientLock) { downloadFile(client, ftpFile.path, ftpFile.name, path) }
            }
        } else {
            synchronized(clientLock) { downloadFile(client, ftpFile.path, ftpFile.name, path) }
        }
    }

    /**
     * Builds a new shared client each time, so every setting below belongs to one connection and
     * is applied again after each reconnect.
     */
    private fun initConnect(
        server: String?,
        port: Int,
        username: String?,
        password: String?
    ) {
        client = FTPClient()
        // Milliseconds: 10 s to connect and 15 s for replies; soTimeout below sets 15 s on the
        // connected socket after login.
        client.connectTimeout = 10000
        client.defaultTimeout = 15000
        client.connect(server, port)
        LogUtils.i(TAG, "FTP connect replyCode=${client.replyCode}")
        // A refused greeting or login disconnects first and then throws.
        if (!FTPReply.isPositiveCompletion(client.replyCode)) {
            client.disconnect()
            throw IOException("FTP connect refused, replyCode=${client.replyCode}")
        }
        if (!client.login(username, password)) {
            client.disconnect()
            throw IOException("FTP login failed")
        }
        client.soTimeout = 15000
        client.setKeepAlive(true)
        // Passive mode opens data connections from this side, and binary mode keeps image bytes
        // unchanged.
        client.enterLocalPassiveMode()
        client.setFileType(FTP.BINARY_FILE_TYPE) // 设置为二进制模式
    }

    fun clean() {
        // Separate runCatching blocks, so a dead connection failing logout still gets disconnected
        // and the client replaced.
        runCatching { client.logout() }
        runCatching { client.disconnect() }
        runCatching { client = FTPClient() }
    }

    /**
     * Same name lookup as downloadFile(path); returns the listed size, or -1 when the name is not
     * recorded, e.g. before the walk reaches it.
     */
    fun getExpectedFileSize(fileName: String): Long {
        val ftpName = File(fileName).name
        val shortName = ftpName.replace(filePrefix, "")
        val byNameExact = allFTPServiceFile.firstOrNull { ftpName == it.name }
        val byShortName = allFTPServiceFile.firstOrNull { shortName == it.name }
        val fileInfo = byNameExact ?: byShortName
        return if (fileInfo != null) fileInfo.size else -1L
    }

    /**
     * From the main thread this relaunches itself in ioScope and returns before reconnecting, so
     * the callback later runs on an IO thread. Success reports 200, and any throwable, including
     * one from the optional rewalk, is reported as a failure.
     */
    fun resetClient(
        resetDownload: Boolean = false,
        callback: ((Result<Int>) -> Unit)? = null,
    ) {
        if (ThreadUtils.isMainThread()) {
            ioScope.launch {
                resetClient(resetDownload, callback)
            }
            return
        }

        runCatching {
            clean()
            Thread.sleep(3000)
            initConnect(server, port, username, password)
            if (resetDownload) {
                resumeReadCameraTf()
            }
            callback?.invoke(Result.success(200))
        }.getOrElse { t ->
            callback?.invoke(Result.failure(t))
        }
    }


    /**
     * Rebuilds the file list with a fresh walk, then clears the walk flag and lets waiting
     * requests drain. Returns true at once; when called from the main thread the walk has not yet
     * run at that point.
     */
    fun resumeReadCameraTf():Boolean{
        //下载进度被打断，导致可以继续读取相机中tf卡图片
        if (ThreadUtils.isMainThread()){
            ioScope.launch {
                walkAgain()
                isDownloadAllFileing = false
                //恢复继续访问相机时，处理主线程排队请求
                maybeStartQueuedDownloads()
            }
        }else{
            walkAgain()
            isDownloadAllFileing = false
            //恢复继续访问相机时，处理主线程排队请求
            maybeStartQueuedDownloads()
        }
        return true
    }

    private fun walkAgain() {
        // Queued downloads wait from here, so none looks a file up while the list is rebuilt.
        isDownloadAllFileing = true
        // Clearing and rebuilding under clientLock keeps downloads that take the lock from using
        // the shared client during the walk.
        synchronized(clientLock) {
            allFTPServiceFile.clear()
            cameraImageNum = 0
            cameraImageFileName.clear()
            traverseFiles(remoteDir)
        }
    }

    companion object {
        private const val TAG = "FTPListTaskTextLog"
        /**
         * Added to local thumbnail names and stripped again when a local path is mapped back to a
         * remote name.
         */
        private const val filePrefix = "TF_"
        var current: FTPListTask? = null
        /**
         * client and clientLock are shared by all instances, so every task's FTP commands go
         * through one connection and one lock.
         */
        private var client: FTPClient = FTPClient()
        private val clientLock = Any()
    }
}
