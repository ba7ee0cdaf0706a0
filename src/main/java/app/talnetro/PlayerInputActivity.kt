/*
 * Collects players one at a time from two text fields into an in-memory list, shows each one as a
 * row in a simple list view, and then forwards the team name and the whole list to MatchActivity.
 * Both inputs are trimmed. A player is added only when neither input is blank, and Done refuses an
 * empty roster.
 */
package app.talnetro

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.talnetro.databinding.ActivityPlayerInputBinding

/**
 * Builds the roster of the team named by the "teamName" extra and hands it to MatchActivity.
 */
class PlayerInputActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPlayerInputBinding
    /**
     * Rows are added in step with this list, so row i of the list view is players[i]. This list,
     * not the adapter, is what reaches MatchActivity.
     */
    private val players = ArrayList<Player>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerInputBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Null when the extra is absent; it is passed on unchanged either way.
        val teamName = intent.getStringExtra("teamName")
        val playersListAdapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1)
        binding.listViewPlayers.adapter = playersListAdapter

        binding.btnAddPlayer.setOnClickListener {
            val number = binding.editPlayerNumber.text.toString().trim()
            val surname = binding.editPlayerSurname.text.toString().trim()
            if (number.isEmpty() || surname.isEmpty()) {
                Toast.makeText(this, "Podaj numer i nazwisko zawodnika", Toast.LENGTH_SHORT).show()
            } else {
                // For inputs " 12 " and " Nowak ", this adds Player("12", "Nowak") and the row "12
                // Nowak", then clears both fields for the next entry.
                players.add(Player(number, surname))
                playersListAdapter.add("$number $surname")
                binding.editPlayerNumber.text.clear()
                binding.editPlayerSurname.text.clear()
            }
        }

        binding.btnDone.setOnClickListener {
            if (players.isEmpty()) {
                Toast.makeText(this, "Dodaj co najmniej jednego zawodnika", Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent(this, MatchActivity::class.java).apply {
                    putExtra("teamName", teamName)
                    // ArrayList is Serializable, so this picks the Serializable overload; the
                    // receiving side reads it back with getSerializableExtra, as SummaryActivity
                    // does.
                    putExtra("players", players)
                }
                startActivity(intent)
            }
        }
    }
}
