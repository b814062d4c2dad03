package com.ixmevan.colour.printer.feature.tfgallery

/**
 * A closed set of four results, each a stateless singleton, so == and equals give the same answer.
 */
sealed interface TfSelectionResult {
    data object InvalidIndex : TfSelectionResult
    data object ReachMaxNine : TfSelectionResult
    data object ReachMaxSelect : TfSelectionResult
    data object Updated : TfSelectionResult
}
