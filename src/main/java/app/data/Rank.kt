package app.data

/** One row of the ranking: the player, their coins (points), avatar index and a label (may be empty). */
data class Rank(
    @JvmField val username: String,
    @JvmField val points: String,
    @JvmField val iconIndex: String,
    @JvmField val label: String,
)
