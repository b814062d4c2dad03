/*
 * Suspend adapter that sets MainActivity.currentRoute to HomeRoute each time it is invoked.
 */
package com.ixmevan.colour.printer.activity

import unnamed.HomeRoute

/** 将当前路由设置为首页的适配器。 */
internal class SetHomeRouteAction(
    private val activity: MainActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.currentRoute = HomeRoute
    }
}
