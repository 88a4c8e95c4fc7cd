/*
 * Row holder for a profile menu list: it finds the ProfileButton and the badge image once, and
 * each setter passes its value straight to one of them.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import com.elbelia.forum.feature.profile.ProfileButton

class ProfileMenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val menuButton: ProfileButton = view.findViewById(R.id.btn_profile_menu)
    private val newBadge: ImageView = view.findViewById(R.id.img_new)

    fun setIcon(icon: Int) {
        menuButton.setIcon(icon)
    }

    fun setText(text: Int) {
        menuButton.setText(text)
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun setNewVisibility(visibility: Int) {
        newBadge.visibility = visibility
    }
}
