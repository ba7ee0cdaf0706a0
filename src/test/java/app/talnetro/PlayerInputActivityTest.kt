/*
 * Walks the real hand-offs MainActivity → PlayerInputActivity → MatchActivity. Each next activity
 * is built from the intent the previous one started, so extra keys and value types are checked end
 * to end. It covers the empty-roster refusal, trimming, clearing of the fields after an add,
 * rejection of a blank surname, and the order in which players reach the match grid.
 */
package app.talnetro

import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlayerInputActivityTest {

    @Test
    fun rosterIsEnteredAndHandedToTheMatch() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<EditText>(R.id.editTeamName).setText("Orły")
        main.findViewById<Button>(R.id.btnNext).performClick()
        val input = Robolectric.buildActivity(PlayerInputActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        val number = input.findViewById<EditText>(R.id.editPlayerNumber)
        val surname = input.findViewById<EditText>(R.id.editPlayerSurname)
        val list = input.findViewById<ListView>(R.id.listViewPlayers)
        fun add(playerNumber: String, playerSurname: String) {
            number.setText(playerNumber)
            surname.setText(playerSurname)
            input.findViewById<Button>(R.id.btnAddPlayer).performClick()
        }
        val done = input.findViewById<Button>(R.id.btnDone)

        // An empty roster shows a toast and starts nothing.
        done.performClick()
        assertEquals("Dodaj co najmniej jednego zawodnika", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(input).nextStartedActivity)

        add("7", "Kowalski")
        add(" 12 ", " Nowak ")
        // Both fields are empty after the add, so their concatenation is "".
        assertEquals("", number.text.toString() + surname.text.toString())
        // A surname of only spaces is blank after trim, so this add is rejected and the list stays
        // at two rows.
        add("5", "  ")
        assertEquals("Podaj numer i nazwisko zawodnika", ShadowToast.getTextOfLatestToast())
        // The padded entry shows trimmed, in the order added.
        assertEquals(listOf("7 Kowalski", "12 Nowak"), (0 until list.adapter.count).map { list.adapter.getItem(it) })

        done.performClick()
        val match = Robolectric.buildActivity(MatchActivity::class.java, shadowOf(input).nextStartedActivity)
            .setup().get()
        // MatchActivity builds its title from the team name passed through.
        assertEquals("Statystyki meczu: Orły", match.title)
        val grid = match.findViewById<RecyclerView>(R.id.playerRecyclerView)
        // With two players, both cards are laid out, so childCount covers them all.
        val shown = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.tvPlayerSurname).text.toString() }
        assertEquals(listOf("Kowalski", "Nowak"), shown)
    }
}
