/*
 * Emits the slider's fraction divided by the owner's max range, but only while the emitter is not
 * already emitting.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SliderFractionUpdater(
    private val owner: SliderOwner,
) {

    suspend fun CoroutineScope.updateFraction() {
        if (!owner.controller.emitter.isEmitting()) {
            val ratio = owner.slider.fraction() / owner.maxRange()

            owner.controller.emitter.emit(ratio)
        }
    }
}
