package app.talnetro

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.talnetro.databinding.ListItemPlayerBinding

class PlayerAdapter(
    private val context: Context,
    private val players: List<Player>,
    private val onPlayerClickListener: (Int) -> Unit // Callback to communicate selection
) : RecyclerView.Adapter<PlayerAdapter.PlayerViewHolder>() {

    // This is the single source of truth for the currently selected position
    var selectedPosition: Int = RecyclerView.NO_POSITION
        private set // Private setter, modified only through setSelectedPosition or onClick

    inner class PlayerViewHolder(val binding: ListItemPlayerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(player: Player, isSelected: Boolean) {
            binding.tvPlayerNumber.text = player.number
            binding.tvPlayerSurname.text = player.surname
            binding.root.isSelected = isSelected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder {
        val binding = ListItemPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlayerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        val player = players[position]
        holder.bind(player, position == selectedPosition)

        holder.binding.root.setOnClickListener {
            val previousSelectedPosition = selectedPosition
            // The position is read at click time because items may have moved since this holder
            // was bound.
            val currentPosition = holder.bindingAdapterPosition // Use bindingAdapterPosition for safety

            // NO_POSITION means the item is being removed or is not laid out yet, so the click is
            // ignored.
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener

            // Toggle selection: if already selected, unselect; otherwise, select the new one.
            selectedPosition = if (selectedPosition == currentPosition) {
                RecyclerView.NO_POSITION
            } else {
                currentPosition
            }

            // Efficiently update only the changed items
            if (previousSelectedPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(previousSelectedPosition)
            }
            // Always notify for the new selection (even if it's NO_POSITION to deselect)
            notifyItemChanged(selectedPosition)

            // The listener receives NO_POSITION when a click deselects the current player.
            onPlayerClickListener(selectedPosition) // Notify listener
        }
    }

    override fun getItemCount(): Int = players.size

    /**
     * This updates the highlight only and never calls onPlayerClickListener, so setting the
     * selection in code does not trigger the callback.
     */
    fun setSelectedPosition(position: Int) {
        val previousSelected = selectedPosition
        selectedPosition = position

        // Efficiently update only the changed items
        if (previousSelected != RecyclerView.NO_POSITION) {
            notifyItemChanged(previousSelected)
        }
        if (selectedPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(selectedPosition)
        }
    }
}
