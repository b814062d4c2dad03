/*
 * Bundles an image resource, title, detail text, PhotoSize and PhotoIdType into one immutable
 * value.
 */
package com.ixmevan.colour.printer.bean

import com.ixmevan.colour.printer.platform.ImageResource

data class PossPortVisa(
    val imageResource: ImageResource,    // 图片资源
    val title: String,                   // 标题
    val details: String,                 // 详情
    val size: PhotoSize,                // 尺寸
    val photoIdType: PhotoIdType        // 照片类型
)
