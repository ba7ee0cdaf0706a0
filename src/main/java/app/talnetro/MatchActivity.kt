/*
 * Records live basketball statistics for one team's players during a match and writes them to a
 * JSON file after every change. The team name and player list arrive through the intent, and the
 * players are shown in a four-column grid. The adapter's click callback sets the selected index
 * and shows the actions panel. Each action button updates a counter on the selected Player, shows
 * a toast and rewrites the match file. Ending the match saves once more, passes the updated list
 * to SummaryActivity and finishes this screen.
 */
package app.talnetro

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class MatchActivity : AppCompatActivity() {

    private lateinit var teamName: String
    /**
     * The action handlers increment counters directly on the entries of this list, and the list is
     * given both to the adapter and to the summary intent.
     */
    private lateinit var players: ArrayList<Player>
    private lateinit var playerAdapter: PlayerAdapter

    private lateinit var playerRecyclerView: RecyclerView
    private lateinit var actionsPanel: LinearLayout
    private lateinit var selectedPlayerInfo: TextView
    private lateinit var btnEndMatch: Button
    /**
     * -1 means no player is selected, and it is the only negative value stored. It is set only in
     * handlePlayerSelectionFromAdapter, and both action handlers check it against players.size
     * before indexing.
     */
    private var selectedPlayerIndex: Int = -1
    /**
     * Computed once, when the activity instance is built, so every save from this instance goes to
     * one file name, stamped to the second in the default locale; a new instance of the activity
     * gets a new stamp and so a new file.
     */
    private val matchTimeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())

    private lateinit var btnAction2ptMade: MaterialButton
    private lateinit var btnAction2ptMissed: MaterialButton
    private lateinit var btnAction3ptMade: MaterialButton
    private lateinit var btnAction3ptMissed: MaterialButton
    private lateinit var btnAction1ptMade: MaterialButton
    private lateinit var btnAction1ptMissed: MaterialButton
    private lateinit var btnActionFoul: MaterialButton
    private lateinit var btnActionAssist: MaterialButton
    private lateinit var btnActionBlock: MaterialButton
    private lateinit var btnActionTurnover: MaterialButton
    private lateinit var btnActionSteal: MaterialButton
    private lateinit var btnActionReboundOff: MaterialButton
    private lateinit var btnActionReboundDef: MaterialButton
    private lateinit var btnActionDeflection: MaterialButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_match)

        // If the extra is missing, a default team name is used, and it also ends up in the file
        // name.
        teamName = intent.getStringExtra("teamName") ?: "Drużyna"
        // API 33 and later use the typed overload; older versions use the deprecated untyped one.
        // In both cases the cast checks only that the value is an ArrayList, because the element
        // type is erased, and a missing or mismatched extra gives an empty list.
        @Suppress("DEPRECATION")
        players = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra("players", ArrayList::class.java) as? ArrayList<Player> ?: arrayListOf()
        else
            intent.getSerializableExtra("players") as? ArrayList<Player> ?: arrayListOf()

        title = "Statystyki meczu: $teamName"

        playerRecyclerView = findViewById(R.id.playerRecyclerView)
        actionsPanel = findViewById(R.id.actionsPanel)
        selectedPlayerInfo = findViewById(R.id.selectedPlayerInfo)
        btnEndMatch = findViewById(R.id.btnEndMatch)

        // Buttons must be bound before setupActionListeners runs, since it reads the lateinit
        // button fields, which would throw if still unset.
        initializeActionButtons()
        setupRecyclerView()
        setupActionListeners()

        // Saving before navigating makes the file hold the final counters. finish() takes this
        // screen off the back stack, so Back from the summary does not reopen a running match.
        btnEndMatch.setOnClickListener {
            saveJson()
            val intent = Intent(this, SummaryActivity::class.java).apply {
                putExtra("teamName", teamName)
                putExtra("players", players)
            }
            startActivity(intent)
            finish()
        }
    }

    private fun initializeActionButtons() {
        btnAction2ptMade = findViewById(R.id.btnAction2ptMade)
        btnAction2ptMissed = findViewById(R.id.btnAction2ptMissed)
        btnAction3ptMade = findViewById(R.id.btnAction3ptMade)
        btnAction3ptMissed = findViewById(R.id.btnAction3ptMissed)
        btnAction1ptMade = findViewById(R.id.btnAction1ptMade)
        btnAction1ptMissed = findViewById(R.id.btnAction1ptMissed)
        btnActionFoul = findViewById(R.id.btnActionFoul)
        btnActionAssist = findViewById(R.id.btnActionAssist)
        btnActionReboundOff = findViewById(R.id.btnActionReboundOff)
        btnActionReboundDef = findViewById(R.id.btnActionReboundDef)
        btnActionBlock = findViewById(R.id.btnActionBlock)
        btnActionTurnover = findViewById(R.id.btnActionTurnover)
        btnActionSteal = findViewById(R.id.btnActionSteal)
        btnActionDeflection = findViewById(R.id.btnActionDeflection)
    }

    // Ta metoda jest wywoływana przez callback z PlayerAdapter
    private fun handlePlayerSelectionFromAdapter(adapterPosition: Int) {
        // Ten kod odpowiada za aktualizację UI po wybraniu/odwybraniu gracza
        Log.d("MatchActivity", "Player selection callback: position=$adapterPosition")
        // The action handlers also pass NO_POSITION here to clear the selection.
        if (adapterPosition == RecyclerView.NO_POSITION) { // Odwybiór
            // With the index reset, the action handlers treat any later tap as "no player" and
            // only show the prompt toast.
            selectedPlayerIndex = -1
            actionsPanel.visibility = View.GONE
            selectedPlayerInfo.text = ""
        } else { // Wybór
            selectedPlayerIndex = adapterPosition
            // Range check so that a position from the adapter that no longer fits the list cannot
            // cause an IndexOutOfBounds in the action handlers.
            if (selectedPlayerIndex >= 0 && selectedPlayerIndex < players.size) { // Dodatkowe sprawdzenie granic
                val player = players[selectedPlayerIndex]
                selectedPlayerInfo.text = "Akcje dla: ${player.number} ${player.surname}"
                actionsPanel.visibility = View.VISIBLE
            } else {
                // Na wszelki wypadek
                Log.e("MatchActivity", "Invalid selected index from adapter: $selectedPlayerIndex")
                selectedPlayerIndex = -1
                actionsPanel.visibility = View.GONE
                // Clears the highlight in the adapter too, so the grid and selectedPlayerIndex
                // agree that nothing is selected.
                playerAdapter.setSelectedPosition(RecyclerView.NO_POSITION) // Dodatkowy reset adaptera
            }
        }
    }

    private fun setupRecyclerView() {
        // Clicks in the grid report an adapter position that is used directly as an index into
        // players, so the adapter's order must match the list's order.
        playerAdapter = PlayerAdapter(
            context = this, // Przekazujemy kontekst
            players = players,
            onPlayerClickListener = { position -> // Przekazujemy lambdę obsługującą callback
                handlePlayerSelectionFromAdapter(position)
            }
        )
        // Four columns, for example eight players fill two rows.
        playerRecyclerView.layoutManager = GridLayoutManager(this, 4)
        playerRecyclerView.adapter = playerAdapter
    }

    private fun setupActionListeners() {
        // The shot-type strings must be one of the three branch keys in handleShotAction; any
        // other string would change no counter but still show a toast and save.
        btnAction2ptMade.setOnClickListener { handleShotAction("2", true) }
        btnAction2ptMissed.setOnClickListener { handleShotAction("2", false) }
        btnAction3ptMade.setOnClickListener { handleShotAction("3", true) }
        btnAction3ptMissed.setOnClickListener { handleShotAction("3", false) }
        btnAction1ptMade.setOnClickListener { handleShotAction("1", true) }
        btnAction1ptMissed.setOnClickListener { handleShotAction("1", false) }
        // Each lambda increments one counter on the selected player and returns the toast text;
        // handleSimpleAction supplies the player and does the shared checking and saving.
        btnActionFoul.setOnClickListener { handleSimpleAction { p -> p.fouls++; "Dodano faul" } }
        btnActionAssist.setOnClickListener { handleSimpleAction { p -> p.assists++; "Dodano asystę" } }
        btnActionBlock.setOnClickListener { handleSimpleAction { p -> p.blocks++; "Dodano blok" } }
        btnActionTurnover.setOnClickListener { handleSimpleAction { p -> p.turnovers++; "Dodano stratę" } }
        btnActionSteal.setOnClickListener { handleSimpleAction { p -> p.steals++; "Dodano przechwyt" } }
        btnActionReboundOff.setOnClickListener { handleSimpleAction { p -> p.offensiveRebounds++; "Dodano zbiórkę w ataku" } }
        btnActionReboundDef.setOnClickListener { handleSimpleAction { p -> p.defensiveRebounds++; "Dodano zbiórkę w obronie" } }
        btnActionDeflection.setOnClickListener { handleSimpleAction { p -> p.deflections++; "Dodano deflection" } }
    }

    /**
     * An index of -1 only shows the prompt. An index past the end of the list also clears the
     * adapter and the UI through the NO_POSITION path, so the next tap starts from a clean state.
     */
    private fun handleSimpleAction(updateStat: (Player) -> String) {
        if (selectedPlayerIndex != -1 && selectedPlayerIndex < players.size) {
            val player = players[selectedPlayerIndex]
            // Example: tapping foul with index 2 selected increments players[2].fouls, shows
            // "Dodano faul" and rewrites the whole file with every player.
            val message = updateStat(player)
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            saveJson()
        } else {
            Toast.makeText(this, "Wybierz zawodnika", Toast.LENGTH_SHORT).show()
            if (selectedPlayerIndex != -1) {
                Log.e("MatchActivity", "handleSimpleAction: Invalid index $selectedPlayerIndex")
                playerAdapter.setSelectedPosition(RecyclerView.NO_POSITION) // Reset adaptera
                handlePlayerSelectionFromAdapter(RecyclerView.NO_POSITION) // Reset UI
            }
        }
    }

    private fun handleShotAction(shotType: String, made: Boolean) {
        if (selectedPlayerIndex != -1 && selectedPlayerIndex < players.size) {
            val player = players[selectedPlayerIndex]
            // An attempt is always counted and a make only when made is true. For example, ("3",
            // false) raises threePointsAttempts by one and leaves threePointsMade unchanged.
            when (shotType) {
                "1" -> { player.freeThrowAttempts++; if (made) player.freeThrowMade++ }
                "2" -> { player.twoPointsAttempts++; if (made) player.twoPointsMade++ }
                "3" -> { player.threePointsAttempts++; if (made) player.threePointsMade++ }
            }
            // For example, ("1", true) gives "Rzut za 1 celny zapisany".
            val message = "Rzut za $shotType ${if (made) "celny" else "niecelny"} zapisany"
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            saveJson()
        } else {
            Toast.makeText(this, "Wybierz zawodnika", Toast.LENGTH_SHORT).show()
            if (selectedPlayerIndex != -1) {
                Log.e("MatchActivity", "handleShotAction: Invalid index $selectedPlayerIndex")
                playerAdapter.setSelectedPosition(RecyclerView.NO_POSITION) // Reset adaptera
                handlePlayerSelectionFromAdapter(RecyclerView.NO_POSITION) // Reset UI
            }
        }
    }

    /**
     * Serializes every player with all sixteen fields and overwrites the match file. Any exception
     * is caught and reported with a long toast, so a failed save never interrupts recording.
     */
    private fun saveJson() {
        try {
            val jsonArray = JSONArray()
            for (p in players) {
                val obj = JSONObject().apply {
                    put("number", p.number)
                    put("surname", p.surname)
                    put("twoPointsMade", p.twoPointsMade)
                    put("twoPointsAttempts", p.twoPointsAttempts)
                    put("threePointsMade", p.threePointsMade)
                    put("threePointsAttempts", p.threePointsAttempts)
                    put("freeThrowMade", p.freeThrowMade)
                    put("freeThrowAttempts", p.freeThrowAttempts)
                    put("fouls", p.fouls)
                    put("assists", p.assists)
                    put("blocks", p.blocks)
                    put("turnovers", p.turnovers)
                    put("steals", p.steals)
                    put("offensiveRebounds", p.offensiveRebounds)
                    put("defensiveRebounds", p.defensiveRebounds)
                    put("deflections", p.deflections)
                }
                jsonArray.put(obj)
            }
            // The time stamp is the match's start, so every save overwrites the one file of this
            // match; a slash in the team name would name a subdirectory, so it becomes "_".
            val matchFileName = "match_stats_${teamName.replace('/', '_')}_${matchTimeStamp}.json"
            val directory = File(filesDir, "matches")
            // The "matches" folder in internal app storage is created on the first save.
            if (!directory.exists()) directory.mkdirs()
            val file = File(directory, matchFileName)
            // FileOutputStream truncates any earlier content, so the file holds only the latest
            // snapshot. The use blocks close the writer and the stream even if writing throws, and
            // toString(4) writes the JSON indented by four spaces.
            FileOutputStream(file).use { fos -> OutputStreamWriter(fos, Charsets.UTF_8).use { writer -> writer.write(jsonArray.toString(4)) } }
        } catch (e: Exception) { e.printStackTrace(); Toast.makeText(this, "Błąd zapisu statystyk: ${e.message}", Toast.LENGTH_LONG).show() }
    }
}
