/*
 * Collects page numbers from a flow, writing each one into the shared int state and then notifying
 * the callback.
 */
package com.ixmevan.colour.printer.ui.screen

import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.MutableIntState

/**
 * Stores each emitted page and forwards it to [onPageChanged].
 */
internal class LookAtPageCollector(
    private val onPageChanged: (Int) -> Unit,
    private val currentPage: MutableIntState
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The state is written first, so the callback already sees the new page there.
        currentPage.setLookAtImageCurrentPage(value)
        onPageChanged(value)
    }

    private fun MutableIntState.setLookAtImageCurrentPage(value: Int) {
        this.value = value
    }
}
