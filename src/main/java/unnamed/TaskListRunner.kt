/*
 * On execute, loads from owner when items is null or empty, and otherwise runs an ItemsRunBlock
 * through owner's versionProvider; either result is published to owner.latest.
 */
package unnamed

internal class TaskListRunner(
    val owner: VersionRepository,
    items: List<Any?>?,
) : TaskBase() {

    var items: MutableList<Any?>? = items.copyNullable()

    override suspend fun execute() {
        val targets = items
        val result = if (targets.isNullOrEmpty()) owner.load(false)
        else owner.versionProvider().runBlock(
            ItemsRunBlock(owner, this, null)
        )
        owner.latest.publish(result)
    }
}
