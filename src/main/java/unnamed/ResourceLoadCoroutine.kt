/*
 * Gets the resource's key from CompositionLocalRegistry, loads it with the reader and density, and
 * returns the loaded value.
 */
package unnamed

private suspend fun ResourceScope.loadResourceCoroutine(resource:ResourceDescriptor ,resourceReader: ResourceReader,density: DensityScope):Any?{
    val key = CompositionLocalRegistry.keyOf(resource, this).key
    val loader= CompositionLocalRegistry.load(key,key, resourceReader, SwitchLambda(12, density))
    return loader.value
}
