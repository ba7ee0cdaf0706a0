/*
 * Shows the start screen. The Next button trims the typed team name, rejects it when it is blank,
 * and otherwise starts PlayerInputActivity with the name attached as an extra. The stats button
 * passes the fixed stats address to openCustomTab. That extension tries a Custom Tab first, falls
 * back to a plain view intent, and shows a toast only when neither route works.
 */
package app.talnetro

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent

internal const val STATS_URL = "https://hoops-data.example/stats/"

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val editTeamName = findViewById<EditText>(R.id.editTeamName)
        val btnNext = findViewById<Button>(R.id.btnNext)
        val btnBrowseStats = findViewById<Button>(R.id.btnBrowseStatsMain)

        btnNext.setOnClickListener {
            val teamName = editTeamName.text.toString().trim()
            // Trimming first means a name made only of spaces is rejected too.
            if (teamName.isEmpty()) {
                Toast.makeText(this, "Podaj nazwę drużyny", Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent(this, PlayerInputActivity::class.java)
                intent.putExtra("teamName", teamName)
                startActivity(intent)
            }
        }

        btnBrowseStats.setOnClickListener {
            openCustomTab(STATS_URL)
        }
    }
}

/** Opens the stats site; the main and the summary screens share it. */
internal fun Activity.openCustomTab(url: String) {
    val builder = CustomTabsIntent.Builder()
    val customTabsIntent = builder.build()
    // Any exception from the Custom Tab launch switches to the fallback below instead of crashing
    // the screen.
    try {
        customTabsIntent.launchUrl(this, Uri.parse(url))
    } catch (e: Exception) {
        Toast.makeText(this, "Nie można otworzyć dedykowanej karty przeglądarki. Otwieranie w standardowy sposób...", Toast.LENGTH_SHORT).show()
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // A null result means no installed app can handle the link, so the user gets a message
            // instead of a failed launch.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(this, "Nie znaleziono aplikacji przeglądarki do otwarcia linku.", Toast.LENGTH_LONG).show()
            }
        } catch (e2: Exception) {
            Toast.makeText(this, "Nie udało się otworzyć linku.", Toast.LENGTH_LONG).show()
        }
    }
}
