/*
 * Tests SummaryActivity's four buttons. summary builds the screen directly from an intent.
 * summaryAfterMatch plays one made two for Kowalski on MatchActivity and ends the match, so a
 * match_stats_ file exists to upload. PDF checks read the text the PdfDocument shadow writes, one
 * line per drawText. Upload checks run against a local UploadServer on a free port, which the code
 * is pointed at through the uploadServer setting.
 */
package app.talnetro

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.UploadServer

@RunWith(RobolectricTestRunner::class)
class SummaryActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Expected totals: 2 made twos and 1 made three give PKT 2·2+3 = 7; 1 offensive plus 2
     * defensive rebounds give ZB 3.
     */
    private val kowalski = Player("7", "Kowalski", twoPointsAttempts = 3, twoPointsMade = 2,
        threePointsAttempts = 2, threePointsMade = 1, offensiveRebounds = 1, defensiveRebounds = 2)

    private fun summary(players: ArrayList<Player>) = Robolectric.buildActivity(SummaryActivity::class.java,
        Intent(app, SummaryActivity::class.java).putExtra("teamName", "Orły").putExtra("players", players)).setup().get()

    /** The summary as the app reaches it: a match played on MatchActivity, then End match. */
    private fun summaryAfterMatch(teamName: String = "Orły"): SummaryActivity {
        val intent = Intent(app, MatchActivity::class.java).putExtra("teamName", teamName)
            .putExtra("players", arrayListOf(Player("7", "Kowalski"), Player("12", "Nowak")))
        val match = Robolectric.buildActivity(MatchActivity::class.java, intent).setup().get()
        match.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.playerRecyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        match.findViewById<View>(R.id.btnAction2ptMade).performClick()
        match.findViewById<View>(R.id.btnEndMatch).performClick()
        return Robolectric.buildActivity(SummaryActivity::class.java, shadowOf(match).nextStartedActivity).setup().get()
    }

    private fun upload(activity: SummaryActivity, server: String): String {
        // commit writes synchronously, so the click below already reads the new server.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("uploadServer", server).commit()
        val status = activity.findViewById<TextView>(R.id.textViewUploadStatus)
        activity.findViewById<View>(R.id.btnUploadJsonSummary).performClick()
        assertEquals("Wysyłanie...", status.text.toString())
        // The upload runs on a real thread, so the loop idles the main looper to run its
        // runOnUiThread post. It polls up to 200 times at 25 ms, about five seconds.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (status.text.toString() != "Wysyłanie...") return status.text.toString()
            Thread.sleep(25)
        }
        throw AssertionError("upload never finished")
    }

    @Test
    fun pdfHoldsEveryPlayersStatsUnderTheTeamName() {
        val activity = summary(arrayListOf(kowalski, Player("12", "Nowak")))
        activity.findViewById<View>(R.id.btnGeneratePdfSummary).performClick()

        // single fails if no file, or more than one, has this prefix.
        val pdf = File(activity.filesDir, "matches").listFiles()!!.single { it.name.startsWith("match_summary_Orły_") }
        assertTrue(pdf.name.endsWith(".pdf"))
        assertEquals("PDF zapisano: ${pdf.absolutePath}", ShadowToast.getTextOfLatestToast())
        val lines = pdf.readLines()
        assertEquals("Orły", lines[0])
        assertTrue(lines[1], lines[1].startsWith("7 Kowalski: PKT 7, ZB 3 "))
        assertTrue(lines[1], lines[1].contains("2PKT 2/3 (66%), 3PKT 1/2 (50%), RW 0/0 (0%)"))
        assertTrue(lines[1], lines[1].endsWith("EVAL 8"))
        assertTrue(lines[2], lines[2].startsWith("12 Nowak: PKT 0, ZB 0 "))
    }

    @Test
    fun teamNameWithSlashStillSavesStatsAndPdf() {
        // The slash must not be taken as a directory in either file name.
        val activity = summaryAfterMatch("KS 1/2")
        activity.findViewById<View>(R.id.btnGeneratePdfSummary).performClick()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("PDF zapisano"))
        // The stats file saved by MatchActivity uses the same '/' to '_' replacement.
        assertEquals(1, File(activity.filesDir, "matches").listFiles()!!.count { it.name.startsWith("match_stats_KS 1_2_") })
    }

    @Test
    fun newMatchAndStatsSiteLeaveTheSummary() {
        val activity = summary(arrayListOf(kowalski))
        activity.findViewById<View>(R.id.btnBrowseStatsSummary).performClick()
        assertEquals(STATS_URL, shadowOf(activity).nextStartedActivity.dataString)

        activity.findViewById<View>(R.id.btnStartNewMatchSummary).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        val clearStack = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Only these two flags are compared; any others set on the intent are ignored.
        assertEquals(clearStack, started.flags and clearStack)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun uploadSendsTheMatchAsPrivateOrPublic() {
        // Port 0 lets the system pick a free port.
        val server = UploadServer(0)
        try {
            val activity = summaryAfterMatch()
            val privateBox = activity.findViewById<CheckBox>(R.id.checkBoxPrivateMatch)

            privateBox.isChecked = true
            val answer = upload(activity, "http://127.0.0.1:${server.port()}")
            // The server echoes team, player count and flag. Its 201 is below 400, so the status
            // gets the success prefix.
            assertEquals("Wysłano: {\"team\":\"Orły\",\"players\":2,\"private\":true}", answer)
            val stored = server.privateMatches.single()
            assertEquals("Orły", stored.getString("teamName"))
            // Kowalski is first and has the one made two from summaryAfterMatch.
            assertEquals(1, stored.getJSONArray("players").getJSONObject(0).getInt("twoPointsMade"))
            assertEquals("Nowak", stored.getJSONArray("players").getJSONObject(1).getString("surname"))

            // The same file sent again without the flag lands in the public list, leaving one
            // match in each.
            privateBox.isChecked = false
            assertTrue(upload(activity, "http://127.0.0.1:${server.port()}").contains("\"private\":false"))
            assertEquals(1, server.publicMatches.size)
            assertEquals(1, server.privateMatches.size)
        } finally {
            server.stop()
        }
    }

    @Test
    fun uploadErrorIsShownAndTheAppGoesOn() {
        // Stopping before use leaves a port with nothing listening, so the connection is refused.
        val stopped = UploadServer(0)
        stopped.stop()
        val activity = summaryAfterMatch()

        // The status holds the exception's toString, which starts with its class name.
        assertTrue(upload(activity, "http://127.0.0.1:${stopped.port()}").startsWith("Błąd wysyłania: java.net.ConnectException"))
        // A failed upload only changes the status text; the screen stays open.
        assertFalse(activity.isFinishing)
    }
}
