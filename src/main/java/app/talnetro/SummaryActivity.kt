/*
 * Reads the team name and the player list from the launching intent and wires four buttons. The
 * PDF button draws each player's stats as one text line on a single page and saves it under
 * filesDir/matches. The upload button POSTs the team's newest match_stats_ JSON file to a server
 * on a background thread and shows the outcome in a status text. The other two buttons open the
 * stats site and restart at MainActivity. The PDF uses the players from the intent, while the
 * upload uses the saved file, so the two can differ.
 */
package app.talnetro

import android.content.Intent
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.talnetro.databinding.ActivitySummaryBinding
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * The end of a match: the PDF summary, the upload of the match JSON, the stats site and a new
 * match.
 */
class SummaryActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySummaryBinding
    private lateinit var teamName: String
    private lateinit var players: ArrayList<Player>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The fallback name is used when the extra is absent.
        teamName = intent.getStringExtra("teamName") ?: "Drużyna"
        // The safe cast gives null, not an exception, when the extra is missing or is not an
        // ArrayList, and the list then falls back to empty. Element types are not checked here.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        players = intent.getSerializableExtra("players") as? ArrayList<Player> ?: arrayListOf()
        title = "Podsumowanie meczu: $teamName"

        binding.btnGeneratePdfSummary.setOnClickListener { generatePdf() }
        binding.btnUploadJsonSummary.setOnClickListener { uploadJson() }
        binding.btnBrowseStatsSummary.setOnClickListener { openCustomTab(STATS_URL) }
        binding.btnStartNewMatchSummary.setOnClickListener {
            // A new task drops the finished match's screens from the back stack.
            val intent = Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Everything goes on one page: the title at y=40, then player k at 40+16k, so the 30th player
     * is drawn at y=520.
     */
    private fun generatePdf() {
        val document = PdfDocument()
        try {
            // A4 landscape, in points, so that a player's whole line fits.
            val page = document.startPage(PdfDocument.PageInfo.Builder(842, 595, 1).create())
            val titlePaint = Paint().apply { textSize = 16f; isFakeBoldText = true }
            val paint = Paint().apply { textSize = 9f }
            var y = 40f
            page.canvas.drawText(teamName, 30f, y, titlePaint)
            for (p in players) {
                y += 16f
                // Percentages and totals come from Player. For example, a player with 2 of 3 twos
                // prints "2/3 (66%)", as the summary test expects.
                val line = "${p.number} ${p.surname}: PKT ${p.totalPoints()}, ZB ${p.totalRebounds()} " +
                    "(atak ${p.offensiveRebounds}, obrona ${p.defensiveRebounds}), " +
                    "2PKT ${p.twoPointsMade}/${p.twoPointsAttempts} (${p.twoPointPercentage}%), " +
                    "3PKT ${p.threePointsMade}/${p.threePointsAttempts} (${p.threePointPercentage}%), " +
                    "RW ${p.freeThrowMade}/${p.freeThrowAttempts} (${p.freeThrowPercentage}%), " +
                    "AS ${p.assists}, PRZ ${p.steals}, BL ${p.blocks}, STR ${p.turnovers}, F ${p.fouls}, " +
                    "DEFL ${p.deflections}, EVAL ${p.calculateEval()}"
                page.canvas.drawText(line, 30f, y, paint)
            }
            document.finishPage(page)
            // A second-resolution time stamp gives each save its own name, and the names sort in
            // time order.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val directory = File(filesDir, "matches")
            if (!directory.exists()) directory.mkdirs()
            // A '/' would be read as a directory separator, so "KS 1/2" becomes "KS 1_2".
            // uploadJson applies the same replacement when it looks for the stats file.
            val file = File(directory, "match_summary_${teamName.replace('/', '_')}_${timeStamp}.pdf")
            // use closes the stream even if writeTo throws.
            FileOutputStream(file).use { document.writeTo(it) }
            Toast.makeText(this, "PDF zapisano: ${file.absolutePath}", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Błąd zapisu PDF: ${e.message}", Toast.LENGTH_LONG).show()
        } finally {
            // Runs on both paths, so the document is released whether or not the file was written.
            document.close()
        }
    }

    /**
     * Sends the team's newest match JSON to the stats site's server, or to the one the
     * "uploadServer" setting names, off the main thread.
     */
    private fun uploadJson() {
        // The checkbox is read here, on the main thread, before the worker starts. Changing it
        // later does not affect this upload.
        val isPrivate = binding.checkBoxPrivateMatch.isChecked
        // Without the setting, only the scheme and host of STATS_URL are kept; any path and port
        // are dropped.
        val server = getSharedPreferences("settings", MODE_PRIVATE).getString("uploadServer", null)
            ?: Uri.parse(STATS_URL).let { "${it.scheme}://${it.host}" }
        // Set before the thread starts. The final status text replaces it, which is what the tests
        // wait for.
        binding.textViewUploadStatus.text = "Wysyłanie..."
        // Network I/O runs off the main thread. Every outcome, including a missing file, bad JSON,
        // a refused connection or a server error, becomes one status string.
        Thread {
            val status = try {
                // Time stamps in the names sort in time order.
                val file = File(filesDir, "matches").listFiles()
                    ?.filter { it.name.startsWith("match_stats_${teamName.replace('/', '_')}_") }?.maxByOrNull { it.name }
                    ?: throw FileNotFoundException("brak pliku meczu drużyny $teamName")
                // The saved file must hold a JSON array; its elements are sent unchanged as
                // "players".
                val body = JSONObject().put("teamName", teamName).put("private", isPrivate)
                    .put("players", JSONArray(file.readText()))
                val connection = URL("$server/api/matches").openConnection() as HttpURLConnection
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
                // Reading responseCode sends the request and waits for the reply.
                val code = connection.responseCode
                // Codes of 400 and up are read from errorStream, which may be null, so answer can
                // come out as "null".
                val answer = (if (code < 400) connection.inputStream else connection.errorStream)
                    ?.bufferedReader()?.use { it.readText() }
                if (code < 400) "Wysłano: $answer" else "Błąd serwera ($code): $answer"
            } catch (e: Exception) {
                "Błąd wysyłania: $e"
            }
            // The view is updated only on the UI thread.
            runOnUiThread { binding.textViewUploadStatus.text = status }
        }.start()
    }
}
