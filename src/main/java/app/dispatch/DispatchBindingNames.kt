package app.dispatch

import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.binding.ActivityDepositBinding
import app.binding.ActivityHistoryBinding
import app.binding.ButtonFormBinding
import app.binding.CheckoutFormBinding2
import app.binding.DashboardGridBinding
import app.binding.DrawerBinding2
import app.core.ResourceProvider
import app.ui.BaseFragment2
import com.evneren.vbnine.module.profile.ui.activity.ProfileActivity
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

// Names the dispatchers in this package use for views and helpers that the bindings and screens
// hold under other names.

/** The change-password popup reports its password error on the password field. */
val ButtonFormBinding.firstInput get() = passwordEditText

/** My-profile form: email is the third field and mobile the sixth (see MyProfileBindings). */
val CheckoutFormBinding2.emailEditText get() = thirdInput
val CheckoutFormBinding2.mobileEditText get() = sixthInput

/**
 * Profile screen: the first card is the email verification card, the second the mobile one. The
 * title text shows the username, so the email card's label is a view of its own.
 */
val DashboardGridBinding.emailVerificationCardView: MaterialCardView get() = firstCard
val DashboardGridBinding.emailVerificationText: MaterialTextView get() = root.findViewById<MaterialTextView>(com.evneren.vbnine.R.id.emailVerificationText)!!
val DashboardGridBinding.emailVerificationImageView: ImageView get() = iconImage
val DashboardGridBinding.mobileVerificationCardView: MaterialCardView get() = secondCard
val DashboardGridBinding.mobileVerificationText: MaterialTextView get() = secondTitle
val DashboardGridBinding.mobileVerificationImageView: ImageView get() = secondIcon

/** Deposit screen: the payment type list is shown in the type option list. */
val ActivityDepositBinding.typeOptionsLayout get() = typeOptionRecyclerView

/** History screen: the detail header the dispatcher fills is the history detail layout. */
val ActivityHistoryBinding.navHeader get() = historyDetailLayout

/** The drawer wrapping the history header. */
val DrawerBinding2.innerDrawer: DrawerLayout get() = rootDrawer

/** Closes the drawer that slides in from the end edge. */
fun DrawerLayout.closeDrawer() = closeDrawer(GravityCompat.END)

/** The resource provider a [BaseFragment2] screen holds. */
val BaseFragment2.account: ResourceProvider get() = getAccount()

/** Restyles a verification card through the profile screen's member extension. */
fun ProfileActivity.updateVerificationStyle(
    card: MaterialCardView,
    title: MaterialTextView,
    icon: ImageView,
    isVerified: Boolean,
) = card.updateVerificationStyle(title, icon, isVerified)

/** App update dialog: the line that reports the download status. */
val app.binding.LottieBinding.messageText get() = locationEdit
