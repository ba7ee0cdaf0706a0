/*
 * Plays a short match on MatchActivity under Robolectric. An action with no player selected is
 * refused. Tapping a card selects that player and shows the action panel. Three actions are
 * recorded for that player and found in the newest saved match_stats_ file. Tapping the same card
 * again hides the panel. End match hands the updated roster to SummaryActivity and finishes.
 */
package app.talnetro

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MatchActivityTest {

    @Test
    fun actionsCountForTheSelectedPlayerAndAreSaved() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchActivity::class.java)
            .putExtra("teamName", "Orły")
            .putExtra("players", arrayListOf(Player("7", "Kowalski"), Player("12", "Nowak")))
        val activity = Robolectric.buildActivity(MatchActivity::class.java, intent).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.playerRecyclerView)
        val panel = activity.findViewById<View>(R.id.actionsPanel)
        // Clicks run their listeners synchronously.
        fun tap(id: Int) = activity.findViewById<View>(id).performClick()
        fun tapPlayer(position: Int) {
            grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            // Lets main-looper work posted by the click run before the asserts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        // A foul with no one selected only shows a toast.
        tap(R.id.btnActionFoul)
        assertEquals("Wybierz zawodnika", ShadowToast.getTextOfLatestToast())

        // Position 1 is Nowak, the second player in the intent.
        tapPlayer(1)
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals("Akcje dla: 12 Nowak", activity.findViewById<TextView>(R.id.selectedPlayerInfo).text.toString())
        assertTrue(grid.findViewHolderForAdapterPosition(1)!!.itemView.isSelected)

        tap(R.id.btnAction2ptMade)
        assertEquals("Rzut za 2 celny zapisany", ShadowToast.getTextOfLatestToast())
        tap(R.id.btnAction3ptMissed)
        assertEquals("Rzut za 3 niecelny zapisany", ShadowToast.getTextOfLatestToast())
        tap(R.id.btnActionFoul)
        assertEquals("Dodano faul", ShadowToast.getTextOfLatestToast())

        // The newest file by name is taken, since the time stamps in the names sort in time order.
        val saved = File(activity.filesDir, "matches").listFiles()!!
            .filter { it.name.startsWith("match_stats_Orły_") }.maxBy { it.name }
        val nowak = JSONArray(saved.readText()).getJSONObject(1)
        // A made two adds 1 to both twoPointsMade and twoPointsAttempts. A missed three adds only
        // to threePointsAttempts. This gives 1, 1, 0, 1, 1 with the foul.
        assertEquals(listOf(1, 1, 0, 1, 1),
            listOf("twoPointsMade", "twoPointsAttempts", "threePointsMade", "threePointsAttempts", "fouls").map { nowak.getInt(it) })

        // Tapping the selected card again deselects it.
        tapPlayer(1)
        assertEquals(View.GONE, panel.visibility)

        tap(R.id.btnEndMatch)
        val summary = shadowOf(activity).nextStartedActivity
        assertEquals(SummaryActivity::class.java.name, summary.component?.className)
        assertEquals("Orły", summary.getStringExtra("teamName"))
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val players = summary.getSerializableExtra("players") as ArrayList<Player>
        // The handed-over roster carries the same counts for Nowak as the saved file.
        assertEquals(Player("12", "Nowak", twoPointsAttempts = 1, twoPointsMade = 1, threePointsAttempts = 1, fouls = 1), players[1])
        assertTrue(activity.isFinishing)
    }
}
