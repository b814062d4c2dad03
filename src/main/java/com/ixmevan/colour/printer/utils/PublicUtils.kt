/*
 * Gathers app-level helpers for the photo printer: opening the print screen and the UCrop cropper,
 * finding a gallery app, turning numeric print-state and print-result codes into localized text,
 * and setting up and showing a shared confirmation dialog. Companion members are static. The rest
 * belong to one lazily created instance from getInstance, which also owns the single cached
 * PubPopup reused by showDialogContent. That field is built on first use and reset to null when
 * the dialog closes or its Activity is gone, so the next call builds a new dialog for the context
 * it is given.
 */
package com.ixmevan.colour.printer.utils

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.Window
import com.ixmevan.colour.printer.R
import com.ixmevan.colour.printer.bean.PhotoInfo
import com.ixmevan.colour.printer.platform.PrinterModel
import com.ixmevan.colour.printer.platform.getCurrentPrinterModel
import com.ixmevan.colour.printer.ui.view.PubPopup
import com.blankj.utilcode.util.StringUtils
import com.yalantis.ucrop.UCrop
import java.io.File
import unnamed.StringResourceIds

/**
 * 公共工具
 */
class PublicUtils {

    companion object {
        /**
         *
         * 描述：单例的 PublicUtils
         */
        private var inst: PublicUtils? = null

        @JvmStatic
        fun getInstance(): PublicUtils {
            // The instance is made on the first call and then reused, so every caller of
            // getInstance shares the same cached dialog field.
            if (inst == null) {
                inst = PublicUtils()
            }
            return inst as PublicUtils
        }

        /**
         * 从可处理该 Intent 的应用中找出图库应用的包名，没有则返回 null
         */
        @JvmStatic
        fun getChooseImgPkg(context: Context, intent: Intent): String? {
            // Only these package names count as gallery apps; the order of this list does not
            // affect which one is returned.
            val pkgList = listOf(
                "com.android.gallery3d",          // 标准
                "com.google.android.gallery3d",   // Google
                "com.android.gallery",
                "com.huawei.gallery",             // HUAWEI / Honor 系列
                "com.miui.gallery",               // Xiaomi
                "com.coloros.gallery3d",          // OPPO
                "com.oppo.gallery3d",             // OPPO
                "com.vivo.gallery",               // vivo
                "com.samsung.android.gallery",    // Samsung
                "com.hihonor.gallery",            // 荣耀
                "com.realme.gallery",
                "com.oneplus.gallery",
                "com.meizu.gallery",
                "com.google.android.apps.photos"  // Google Photos
            )

            // 获取所有符合 Intent 的选择器目标
            val resInfos = context.packageManager.queryIntentActivities(
                intent, 0
            )
            // When several listed apps can handle the intent, the one that appears first in the
            // queryIntentActivities result wins. The result is null when none match, for example
            // when only a file manager resolves the intent.
            for (res in resInfos) {
                val pkg = res.activityInfo.packageName
                if (pkgList.contains(pkg)) {
                    return pkg
                }
            }
            return null
        }
    }

    /**
     * 通用弹窗
     */
    private var mPubDialog: PubPopup? = null

    /**
     * 跳转到打印页面并传入图片信息
     */
    fun goPhotoPage(context: Context, photo: PhotoInfo?) {
        val intent = Intent()
        // The target activity is addressed by a class-name string inside this app's package, so
        // renaming that class is not checked at compile time.
        intent.setComponent(
            ComponentName(
                context.packageName, "com.ixmevan.colour.printer.activity.PrintActivity"
            )
        )
        // NEW_TASK allows this call to start the activity from a non-Activity context such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The receiving activity must read the key "photoInfo"; a null photo is put as it is.
        intent.putExtra("photoInfo", photo)
        context.startActivity(intent)
    }

    /**
     * 打开 UCrop 裁剪图片，未指定比例时使用当前打印机的宽高比
     */
    fun goUcropActivity(uri: Uri, activity: Activity, x: Float? = null, y: Float? = null) {
        // Falls back to D2 when no model is current, so the crop ratio always has both sides.
        val printerModel = getCurrentPrinterModel() ?: PrinterModel.D2
        try {
            // The crop is written to a fixed file name under the default image path, so each crop
            // replaces the previous one. Each side of the ratio falls back on its own: if the
            // model were 1024×640 and only x = 1f were passed, the ratio would be 1:640.
            UCrop.of(uri, Uri.fromFile(File(FilePathUtils.getDefaultImageFilePath() + "_uCrop_.jpg")))
                .withAspectRatio(
                    x ?: (printerModel.widthPx * 1.0f),
                    y ?: (printerModel.heightPx * 1.0f)
                )
                .start(activity)
        } catch (e: Exception) {
            // Any failure to build or start UCrop is only printed, so no crop result will come
            // back to the activity.
            e.printStackTrace()
        }
    }


    /**
     * 判断是否是可以检测出结果
     */
    fun isCheckPrintState(printState: Int): Boolean {
        // States 1 to 9 are the ones printProcessMessage gives a specific message for; -1, 0 and
        // any other value return false.
        return (printState in 1..9)
    }


    // 打印过程信息
    /**
     * 描述：根据当前打印状态获取相关信息
     */
    fun printProcessMessage(printState: Int): String {
        val message: String
        // State -1 means a device or connection problem. Any unlisted state gets the generic
        // unknown-error text with the raw code added after a space, e.g. state 12 gives that text
        // followed by " 12".
        when (printState) {
            -1 -> message = StringUtils.getString(StringResourceIds.str_please_check_that_the_device_is_correct_and_connect_to_print)
            1 -> message = StringUtils.getString(StringResourceIds.str_printhead_is_being_inspected)
            2 -> message = StringUtils.getString(StringResourceIds.str_the_camera_is_sending_print_data_to_the_printhead)
            3 -> message = StringUtils.getString(StringResourceIds.str_start_printing)
            4 -> message = StringUtils.getString(StringResourceIds.str_print_in_yellow)
            5 -> message = StringUtils.getString(StringResourceIds.str_print_in_red)
            6 -> message = StringUtils.getString(StringResourceIds.str_print_in_blue)
            7 -> message = StringUtils.getString(StringResourceIds.str_printed_and_under_plastic)
            8 -> message = StringUtils.getString(StringResourceIds.str_preheating)
            9 -> message = StringUtils.getString(StringResourceIds.str_please_wait_its_just_overheating_protection)
            else -> message = StringUtils.getString(StringResourceIds.str_unknown_error_please_check_that_the_device_is_correct_and_connect_to_print) +" " + printState
        }
        return message
    }

    /**
     * 描述：根据打印结果获取相关信息
     */
    fun resultMessage(resultCode: Int): String {
        // Code 0 is success. Codes 1 to 38 and 100 to 110 each have their own string. Any other
        // code, e.g. 39 or 111, gives the generic device-detection error with the code added
        // directly and no space, unlike printProcessMessage.
        return when (resultCode) {
            0 -> StringUtils.getString(StringResourceIds.str_print_successfully)
            1 -> StringUtils.getString(StringResourceIds.str_equipment_is_busy)
            2 -> StringUtils.getString(StringResourceIds.str_integrated_ribbon_box_not_installed)
            3 -> StringUtils.getString(StringResourceIds.str_camera_is_out_of_paper)
            4 -> StringUtils.getString(StringResourceIds.str_number_of_rfid_pictures_is_zero)
            5 -> StringUtils.getString(StringResourceIds.str_data_transfer_error)
            6 -> StringUtils.getString(StringResourceIds.str_camera_jam)
            7 -> StringUtils.getString(StringResourceIds.str_camera_print_error)
            8 -> StringUtils.getString(StringResourceIds.str_camera_ribbon_abnormality)
            9 -> StringUtils.getString(StringResourceIds.str_camera_tph_overtemperature)
            10 -> StringUtils.getString(StringResourceIds.str_camera_carbon_belt_error)
            11 -> StringUtils.getString(StringResourceIds.str_paper_not_taken_away_after_printing)
            12 -> StringUtils.getString(StringResourceIds.str_camera_lacks_ribbon)
            13 -> StringUtils.getString(StringResourceIds.str_camera_printer_printing)
            14 -> StringUtils.getString(StringResourceIds.str_camera_waits_for_imagedata_from_app_to_time_out)
            15 -> StringUtils.getString(StringResourceIds.str_camera_fails_to_receive_image_data_from_app)
            16 -> StringUtils.getString(StringResourceIds.str_camera_hardware_errors)
            17 -> StringUtils.getString(StringResourceIds.str_camera_fails_to_send_data_to_the_printhead)
            18 -> StringUtils.getString(StringResourceIds.str_camera_and_printhead_serial_communication_failed)
            19 -> StringUtils.getString(StringResourceIds.str_waiting_for_printing_results_to_time_out)
            20 -> StringUtils.getString(StringResourceIds.str_failed_to_get_print_status)
            21 -> StringUtils.getString(StringResourceIds.str_data_acquisition_failed)
            22 -> StringUtils.getString(StringResourceIds.str_data_image_acquisition_failed)
            23 -> StringUtils.getString(StringResourceIds.str_insufficient_thread_pool_resources)
            24 -> StringUtils.getString(StringResourceIds.str_insufficient_memory)
            25 -> StringUtils.getString(StringResourceIds.str_width_out_of_range)
            26 -> StringUtils.getString(StringResourceIds.str_height_out_of_range)
            27 -> StringUtils.getString(StringResourceIds.str_px_width_out_of_range)
            28 -> StringUtils.getString(StringResourceIds.str_format_wrong)
            29 -> StringUtils.getString(StringResourceIds.str_writing_to_flash_failed)
            30 -> StringUtils.getString(StringResourceIds.str_insufficient_power)
            31 -> StringUtils.getString(StringResourceIds.str_requested_parameter_error)
            32 -> StringUtils.getString(StringResourceIds.str_printhead_selftest_failed)
            33 -> StringUtils.getString(StringResourceIds.str_image_decoding_failed)
            34 -> StringUtils.getString(StringResourceIds.str_failed_to_convert_print_data)
            35 -> StringUtils.getString(StringResourceIds.str_the_size_of_the_image_to_be_printed_is_out_of_range)
            36 -> StringUtils.getString(StringResourceIds.str_the_resolution_to_print_the_image_must_be_1024_640)
            37 -> StringUtils.getString(StringResourceIds.str_the_file_is_too_large_and_out_of_scope)
            38 -> StringUtils.getString(StringResourceIds.str_the_resolution_to_print_the_image_must_be_852_640)
            100 -> StringUtils.getString(StringResourceIds.str_an_error_ink_cartridge_not_installed)
            101 -> StringUtils.getString(StringResourceIds.str_an_error_paper_jam)
            102 -> StringUtils.getString(StringResourceIds.str_an_error_no_image_data)
            103 -> StringUtils.getString(StringResourceIds.str_an_error_out_of_paper)
            104 -> StringUtils.getString(StringResourceIds.str_an_error_printing_motor_abnormality)
            105 -> StringUtils.getString(StringResourceIds.str_an_error_encoder_error)
            106 -> StringUtils.getString(StringResourceIds.str_last_time_not_taken_away)
            107 -> StringUtils.getString(StringResourceIds.str_paper_removed_during_printing)
            108 -> StringUtils.getString(StringResourceIds.str_cover_not_closed)
            109 -> StringUtils.getString(StringResourceIds.str_uart_communication_timeout)
            110 -> StringUtils.getString(StringResourceIds.str_paper_jam_in_printer)
            else -> StringUtils.getString(StringResourceIds.str_an_error_occurred_when_the_device_side_detection) + resultCode
        }
    }


    /**
     * 设置对话框窗口的暗色级别、背景余暗、
     */
    fun setDialogDim(dialog: Dialog) {
        // The !! throws if the dialog has no window, so call this only on a dialog that has one.
        val window = dialog.window
        //取得窗口的layoutparams
        val layoutParams = window!!.attributes
        val outValue = TypedValue()
        // The dimen is read through TypedValue and used as a float, so the resource must hold a
        // float value in the 0 (no dimming) to 1 (fully dark) range that dimAmount expects.
        dialog.context.resources.getValue(R.dimen.dialog_dim, outValue, true)
        //背景昏暗度
        layoutParams.dimAmount = outValue.float
        // Assigning the attributes back is what applies the new dim amount; changing the copy
        // alone has no effect.
        window.attributes = layoutParams
        //点击屏幕外不取消Dialog
        dialog.setCanceledOnTouchOutside(false)
        //设置是否可取消(false 手机返回键无效)
        dialog.setCancelable(false)
        // After the two cancel settings, neither an outside touch nor the back key closes the
        // dialog, so only the dialog's own controls can dismiss it.
        hideNavigationBar(dialog.window!!)
    }

    private fun hideNavigationBar(window: Window) {
        try {
            val decorView = window.decorView
            // HIDE_NAVIGATION together with IMMERSIVE keeps the navigation bar hidden until the
            // user swipes from the screen edge, instead of showing it again on the first touch.
            val option = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏导航栏
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
            decorView.systemUiVisibility = option
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 安全地显示弹窗功能
     */
    fun showDialogContent(context: Context, content: String?) {
        // These strings are fetched on every call, but they are used only when a new dialog is
        // built; a cached dialog keeps its first title, content and button texts.
        val title: String = context.resources.getString(StringResourceIds.dialog_title)
        val cancel = context.resources.getString(StringResourceIds.cancel)
        val confirm = context.resources.getString(StringResourceIds.ok)
        if (mPubDialog == null) {
            // The callback is the only place where the cached field is reset, which lets the next
            // call build a new dialog for a new context and content.
            mPubDialog = PubPopup(context, title, content, cancel, confirm) { dialog, _ ->
                // 检查上下文是否仍然有效
                if (context is Activity && (context.isFinishing || context.isDestroyed)) {
                    // When the owning Activity is finishing or destroyed, the dialog is only
                    // dropped, not dismissed.
                    mPubDialog = null
                    return@PubPopup
                }
                try {
                    // 安全地关闭对话框
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // 记录异常日志，但不抛出异常，防止影响用户体验
                }
                // 清理资源
                mPubDialog = null
            }
        }
        // A dialog that is already showing is left alone, so repeated calls while it is visible do
        // nothing.
        if (mPubDialog != null && mPubDialog?.isShowing == false) {
            // 页面已关闭时不显示
            if (context is Activity && (context.isFinishing || context.isDestroyed)) {
                // Showing a dialog on a finishing or destroyed Activity would fail because its
                // window is gone, so the call returns without showing it.
                return
            }
            try {
                mPubDialog!!.show()
            } catch (e: Exception) {
                // Errors from show are only printed, and the cached dialog stays set.
                e.printStackTrace()
            }
        }
    }

}
