/*
 * Sets the transform first, then runs block with the target's scope as receiver.
 */
package unnamed

private suspend fun ForEachTarget.scopeCollectCoroutine(transform: FloatTransform2, block: suspend TargetScope.() -> Unit){
    this.transform = transform
    block(this.scope)
}
