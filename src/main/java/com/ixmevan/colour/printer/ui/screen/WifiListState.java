/*
 * Gives access to the Wi-Fi list and refreshing holders, plus a refresh call.
 */
package com.ixmevan.colour.printer.ui.screen;

import unnamed.ValueHolder3;

public interface WifiListState {
    ValueHolder3 getWifiList();

    ValueHolder3 isRefreshing();

    void refresh();
}
