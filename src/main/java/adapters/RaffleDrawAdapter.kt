/*
 * Lists raffles with a ListAdapter, so the screen submits new lists and DIFF decides which rows
 * move or rebind. Each bind fills the texts, the image and the action button. A tap first disables
 * the button, then passes the item and that button to one of two listeners, chosen by the button's
 * label.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.raffledraw.RaffleDrawItem

/**
 * The member's raffles (item_raffle_draw): image, name, instruction, draw date, entries and the
 * raffle's button. The button is disabled while it acts: "View" goes to the item listener, any
 * other enabled button (e.g. "Join") to the join listener; the screen enables it again.
 */
class RaffleDrawAdapter : ListAdapter<RaffleDrawItem, RaffleDrawAdapter.ViewHolder>(DIFF) {

    /**
     * Both listeners are null until set. A tap then still disables the button but calls nothing.
     */
    private var onJoinClickListener: ((RaffleDrawItem, Button) -> Unit)? = null
    private var onItemClickListener: ((RaffleDrawItem, Button) -> Unit)? = null

    fun setOnJoinClickListener(listener: (RaffleDrawItem, Button) -> Unit) {
        onJoinClickListener = listener
    }

    fun setOnItemClickListener(listener: (RaffleDrawItem, Button) -> Unit) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_raffle_draw, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        holder.title.text = item.title
        holder.description.text = item.description
        // The draw date's 'T' separator becomes a space, so a value with a date part, a T and a
        // time part reads as the date followed by the time.
        holder.drawDate.text = "${context.getString(R.string.raffle_draw_date_with_c)} ${item.drawDate.replace('T', ' ')}"
        holder.entries.text = "${context.getString(R.string.raffle_entries)}: ${item.entries}"
        // An empty URL sets the placeholder directly, without a Glide load.
        if (item.imageUrl.isEmpty()) {
            holder.image.setImageResource(R.drawable.placeholder)
        } else {
            Glide.with(holder.image).load(item.imageUrl).placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder).into(holder.image)
        }
        holder.button.text = item.button
        // An empty label hides the button; its click listener is still set, but a GONE button
        // cannot be tapped.
        holder.button.visibility = if (item.button.isEmpty()) View.GONE else View.VISIBLE
        // Every bind resets the enabled state from the item, so a button disabled by a tap stays
        // disabled only until the row is bound again with buttonEnabled true.
        holder.button.isEnabled = item.buttonEnabled
        holder.button.setOnClickListener {
            val button = it as Button
            button.isEnabled = false
            // Only the exact label "View" goes to the item listener. Any other label, including
            // "view" in another case, goes to the join listener.
            if (item.button == "View") onItemClickListener?.invoke(item, button)
            else onJoinClickListener?.invoke(item, button)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = ViewCompat.requireViewById(view, R.id.imgRaffle)
        val title: TextView = ViewCompat.requireViewById(view, R.id.tvRaffleTitle)
        val description: TextView = ViewCompat.requireViewById(view, R.id.tvRaffleDescription)
        val drawDate: TextView = ViewCompat.requireViewById(view, R.id.tvRaffleDrawDate)
        val entries: TextView = ViewCompat.requireViewById(view, R.id.tvRaffleEntries)
        val button: Button = ViewCompat.requireViewById(view, R.id.btnRaffle)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<RaffleDrawItem>() {
            // Rows are matched by entitlementId, so two raffles with the same id are treated as
            // the same row.
            override fun areItemsTheSame(oldItem: RaffleDrawItem, newItem: RaffleDrawItem) =
                oldItem.entitlementId == newItem.entitlementId

            // Compares all seven fields that binding displays, so a change to any of them rebinds
            // the row.
            override fun areContentsTheSame(oldItem: RaffleDrawItem, newItem: RaffleDrawItem) =
                oldItem.title == newItem.title && oldItem.entries == newItem.entries &&
                    oldItem.button == newItem.button && oldItem.buttonEnabled == newItem.buttonEnabled &&
                    oldItem.description == newItem.description && oldItem.drawDate == newItem.drawDate &&
                    oldItem.imageUrl == newItem.imageUrl
        }
    }
}
