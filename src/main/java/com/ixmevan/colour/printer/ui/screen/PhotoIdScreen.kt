package com.ixmevan.colour.printer.ui.screen

import androidx.compose.runtime.Composable
import com.ixmevan.colour.printer.bean.PossPortVisa

@Composable
fun PhotoIdScreen(
    regularSizes: List<PossPortVisa>,
    personSizes: List<PossPortVisa>,
    passportVisaItems: List<PossPortVisa>,
    isBatchMode: Boolean,
    onBack: () -> Unit,
    onPhotoIdNormalSelected: (PossPortVisa) -> Unit,
    onPassportVisaGridSelected: ((PossPortVisa) -> Unit)? = null
) {
}
