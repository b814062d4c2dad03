package unnamed

class ResetSuspendLambda(private val owner: ResetOwner) {
    suspend operator fun invoke(scope: CoroutineContextHolder) {
        val state = owner.animationState
        // The animation state is driven back to zero with the spring spec below.
        val target = 0.0f
        // mask 1: the first argument falls back to its default
        val spec = ExceptionUtils.spring(0.0f, 400f, 0.5f, 1)

        ComposeUtils.animateTargetFloat(state, target, spec, true, ResetLambda())
    }
}
