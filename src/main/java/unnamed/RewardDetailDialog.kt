/*
 * Shows the details of a single reward in a fixed-width dialog, either a user badge or an event
 * booth reward. The reward comes in the fragment arguments set by one of the companion factories.
 * onCreateView inflates the binding, and onViewCreated reads the arguments and fills the views
 * through the show helpers, which make otherwise hidden rows visible. The binding is valid only
 * from onCreateView until onDestroyView clears it.
 */
package unnamed

import androidx.core.content.ContextCompat
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import com.elbelia.android.R
import com.elbelia.forum.model.BadgeReward
import com.elbelia.forum.model.EventBoothReward
import com.elbelia.forum.model.ElbeliaPlusReward
import com.elbelia.forum.model.LotteryReward
import com.elbelia.forum.model.StampReward
import com.elbelia.forum.model.UserBadge
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class RewardDetailDialog : BaseDialogFragment() {
    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter throws a
     * NullPointerException if used outside that span.
     */
    private var _binding: DetailDialogBinding? = null
    private val binding get() = _binding!!
    /**
     * Both fields are filled from the arguments in onViewCreated; if both were present, the booth
     * branch runs second and replaces the badge's title and date.
     */
    private var boothReward: EventBoothReward? = null
    private var userBadge: UserBadge? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DetailDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Tapping outside the dialog dismisses it, the same as the close button.
            setCanceledOnTouchOutside(true)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DetailDialogBinding
                .inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // The pending image load must be cleared before _binding is nulled, because the binding
        // getter throws afterwards.
        ImageLoader.with(this).clear(binding.imgIcon)
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Width comes from a dimension resource and height wraps the content; the transparent
        // background means no default window frame is drawn behind the inflated layout.
        val window = dialog!!.window
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(
                resources.getDimensionPixelSize(R.dimen.detail_dialog_width),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        boothReward = arguments.getParcelable(ARGUMENT_EVENT_BOOTH_REWARD)
        userBadge = arguments.getParcelable(ARGUMENT_USER_BADGE)
        // For a badge, the image falls back to the app icon while loading or on error, and the
        // duration row is shown.
        if (userBadge != null) {
            ImageLoader.with(this)
                .load(userBadge!!.image.url)
                .setPlaceholderResource(R.drawable.ic_elbelia)
                .setErrorResource(R.drawable.ic_elbelia)
                .into(binding.imgIcon)

            showTitleAndDate(userBadge!!.eventName, userBadge!!.receivedDate)
            showDuration(userBadge!!.duration)
        }

        val context = requireContext()
        if (boothReward != null) {
            // Copying into a local val-like variable lets each when branch smart-cast it to its
            // subtype, which the mutable property would not allow.
            var boothReward = boothReward!!
            // There is no else branch, so any other EventBoothReward subtype fills nothing here
            // beyond the close button.
            when (boothReward) {
                is LotteryReward -> {
                    binding.imgIcon.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_stamp_blue)
                    )
                    showTitleAndDate(
                        getString(R.string.selection_title_lottery),
                        boothReward.receivedTimestamp
                    )
                    showLotteryList(boothReward)
                    // The count is the number of lottery ids, so three ids show "3".
                    showCount(boothReward.lotteryIds.size)
                }
                is StampReward -> {
                    binding.imgIcon.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_stamp_blue)
                    )
                    showTitleAndDate(
                        getString(R.string.rewarddetail_stamp),
                        boothReward.receivedTimestamp
                    )
                    showCount(boothReward.quantity)
                }
                is BadgeReward -> {
                    ImageLoader.with(this)
                            .load(boothReward.image?.url)
                            .setPlaceholderResource(R.drawable.ic_elbelia)
                            .setErrorResource(R.drawable.ic_elbelia)
                            .into(binding.imgIcon)
                    showTitleAndDate(boothReward.name, boothReward.receivedTimestamp)
                    showDuration(boothReward.duration)
                }
                is ElbeliaPlusReward -> {
                    binding.imgIcon.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_plus)
                    )
                    showTitleAndDate(
                        getString(R.string.rewardsummary_dialog_plus_title),
                        boothReward.receivedTimestamp
                    )
                    showDuration(boothReward.duration)
                }
            }
        }
        binding.btnClose.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                // Dismissing while allowing state loss avoids an IllegalStateException if the
                // click lands after the fragment state was saved.
                dismissAllowingStateLoss()
            }
        })
    }

    private fun showTitleAndDate(title: String, timestamp: Long) {
        binding.txtTitle.text = title
        // The timestamp is read as seconds, not milliseconds, and is formatted with the date
        // format string in the device's default time zone.
        binding.txtTimeReceived.text =
            DateUtils.formatDateInZone(timestamp, TimeUnit.SECONDS, getString(R.string.general_format_date), DefaultLocale.LOCALE, TimeZone.getDefault())
    }

    private fun showDuration(duration: String) {
        // The label and its value are revealed together, so the duration row never shows one
        // without the other.
        binding.lblDuration.visibility = View.VISIBLE
        binding.txtDuration.visibility = View.VISIBLE
        binding.txtDuration.text = duration
    }

    private fun showLotteryList(lotteryReward: LotteryReward) {
        // The ids are joined with comma and space, so [12, 40, 7] becomes "12, 40, 7".
        binding.txtLotteryNumber.text =
            lotteryReward.lotteryIds.joinToString(", ")

        // Once laid out, cap the list height and show the divider lines when the content overflows
        binding.containerLotteryNumber.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first so it runs once; the height change below
                // triggers another layout pass that would otherwise call it again.
                binding.containerLotteryNumber.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Example: with a maximum of 120px, content measuring 200px is clamped to 120px
                // with both divider lines shown and the white space gone, while content of 80px
                // keeps wrap-content with no lines.
                val contentLotteryHeight = binding.containerLotteryNumber.measuredHeight
                val maxLotteryHeight = resources.getDimensionPixelSize(R.dimen.reward_summary_dialog_lottery_list_height)
                val layoutParam = binding.containerHeader.layoutParams as ViewGroup.MarginLayoutParams
                // The header's bottom margin is set the same way in both cases.
                layoutParam.bottomMargin = resources.getDimensionPixelSize(R.dimen.space_normal)
                if(contentLotteryHeight > maxLotteryHeight) {

                    binding.topLine.root.visibility = View.VISIBLE
                    binding.bottomLine.root.visibility = View.VISIBLE
                    binding.whiteSpace.visibility = View.GONE
                    binding.containerLotteryNumber.layoutParams.height = maxLotteryHeight
                }else {
                    binding.topLine.root.visibility = View.GONE
                    binding.bottomLine.root.visibility = View.GONE
                    binding.whiteSpace.visibility = View.VISIBLE
                    binding.containerLotteryNumber.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

        })

       // The container is made visible after the listener is registered, so the next layout pass
       // measures it at its full height.
       binding.containerLotteryNumber.visibility = View.VISIBLE
    }

    private fun showCount(quantity: Int) {
        // Like showDuration, this reveals the label and value together.
        binding.lblQuantity.visibility = View.VISIBLE
        binding.txtQuantity.visibility = View.VISIBLE
        binding.txtQuantity.text = quantity.toString()
    }

    companion object {
        private const val ARGUMENT_EVENT_BOOTH_REWARD = "ARGUMENT_EVENT_BOOTH_REWARD"
        private const val ARGUMENT_USER_BADGE = "ARGUMENT_USER_BADGE"

        /**
         * Only this factory is exposed as a static method to Java; newBoothInstance must be
         * reached through Companion from Java.
         */
        @JvmStatic
        fun newBadgeInstance(userBadge: UserBadge): RewardDetailDialog {
            val fragment = RewardDetailDialog()

            val args = Bundle()
            // Only the badge key is set, so onViewCreated's booth branch stays skipped.
            args.putParcelable(ARGUMENT_USER_BADGE, userBadge)

            fragment.arguments = args
            return fragment
        }

        fun newBoothInstance(boothReward: EventBoothReward): RewardDetailDialog {
            val fragment = RewardDetailDialog()

            val args = Bundle()
            // Only the booth key is set, so onViewCreated takes the booth branch alone.
            args.putParcelable(ARGUMENT_EVENT_BOOTH_REWARD, boothReward)

            fragment.arguments = args
            return fragment
        }
    }
}
