package com.ixmevan.colour.printer.ui.screen

/** 引导的状态变量 */
data class GuideState(
    val showGuide: Boolean = false,
    val guideStep: Int = 0
)
