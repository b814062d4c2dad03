/*
 * FTPListTask listener that does nothing on completion and only prints the stack trace on failure.
 */
package com.ixmevan.colour.printer.activity

import com.ixmevan.colour.printer.utils.FTPListTask

/**
 * FTP 列表监听器：完成时不做处理，失败时打印异常
 */
class DownloadImagesListener : FTPListTask.FTPListListener {
    /**
     * The finished task is not read here, so any listing results are left to other code.
     */
    override fun onFTPListCompleted(task: FTPListTask) {
    }

    override fun onFTPListFailed(e: Exception) {
        e.printStackTrace()
    }
}
