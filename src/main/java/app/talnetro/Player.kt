/*
 * Holds one player's mutable stat counters, which all start at zero. Points, rebounds, the
 * evaluation score and shooting percentages are computed from these counters on each call, so they
 * always match the current counts. Being Serializable lets a Player travel in an Intent or Bundle.
 */
package app.talnetro

import java.io.Serializable

// Data class for a single player's stats
data class Player(
    val number: String,
    val surname: String,
    var twoPointsAttempts: Int = 0,
    var twoPointsMade: Int = 0,
    var threePointsAttempts: Int = 0,
    var threePointsMade: Int = 0,
    var freeThrowAttempts: Int = 0,
    var freeThrowMade: Int = 0,
    var offensiveRebounds: Int = 0,
    var defensiveRebounds: Int = 0,
    var assists: Int = 0,
    var turnovers: Int = 0,
    var steals: Int = 0,
    var blocks: Int = 0,
    var fouls: Int = 0,
    var deflections: Int = 0,
) : Serializable {

    /**
     * Example: 3 made twos, 1 made three and 2 made free throws give 6 + 3 + 2 = 11.
     */
    fun totalPoints(): Int = (this.twoPointsMade * 2) + (this.threePointsMade * 3) + this.freeThrowMade

    fun totalRebounds(): Int = this.offensiveRebounds + this.defensiveRebounds

    fun calculateEval(): Int {
        // Positive stats for evaluation
        val totalPoints = this.totalPoints()
        val totalRebounds = this.totalRebounds()
        val positiveEval = totalPoints + totalRebounds + this.assists + this.steals + this.blocks

        // Negative stats for evaluation
        val missedTwoPoint = (this.twoPointsAttempts - this.twoPointsMade)
        val missedThreePoint = (this.threePointsAttempts - this.threePointsMade)
        val missedFieldGoals = missedTwoPoint + missedThreePoint
        val missedFreeThrows = this.freeThrowAttempts - this.freeThrowMade
        val negativeEval = missedFieldGoals + missedFreeThrows + this.turnovers + this.fouls

        // Example: 11 points, 4 rebounds and 2 assists give 17. Then 2 missed twos, 1 missed
        // three, 1 missed free throw, 1 turnover and 2 fouls give 7, so the eval is 10.
        return positiveEval - negativeEval
    }

    fun calculatePercentage(made: Int, attempted: Int): Int {
        // Zero attempts yield 0 instead of dividing by zero. toInt truncates, so 2 of 3 gives 66,
        // not 67.
        return if (attempted > 0) (made.toDouble() / attempted * 100).toInt() else 0
    }

    val twoPointPercentage: Int
        get() = calculatePercentage(twoPointsMade, twoPointsAttempts)

    val threePointPercentage: Int
        get() = calculatePercentage(threePointsMade, threePointsAttempts)

    val freeThrowPercentage: Int
        get() = calculatePercentage(freeThrowMade, freeThrowAttempts)
}
