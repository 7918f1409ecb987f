/*
 * Shows a verification reward offer with email and mobile cards and routes its behaviour through
 * VerifyRewardViewModel. onCreate stores the VerifyReward argument in rewardSubject. onViewCreated
 * binds the view model, pushes that reward into rewardData and turns card and close clicks into
 * view-model events. It then observes the resulting events to update text, close the dialog, show
 * alerts or run each card's handler.
 */
package app.dialog2

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.VerifyRewardViewModel
import app.binding.CardInfoBinding
import app.home2.ObserverDispatcher
import app.quickaction.QuickActionHandler
import app.ui.BaseFragment
import app.ui.common.behaviorSubject
import subjects.StateSubject
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.VerifyReward
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyRewardDialog : BaseFragment() {

    companion object {
        private const val ZERO = 0
    }

    private lateinit var binding: CardInfoBinding

    private val viewModel: VerifyRewardViewModel by viewModel()

    private val rewardSubject: StateSubject<VerifyReward> = behaviorSubject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Same API 33 split as in the other dialogs: the typed getSerializable on newer
            // versions and a cast on older ones. A missing reward leaves rewardSubject empty.
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("OBJECT", VerifyReward::class.java)
            } else {
                @Suppress("DEPRECATION")
                (it.getSerializable("OBJECT") as? VerifyReward)
            } ?: return@let
            rewardSubject.accept(data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupDialogWindow()
        binding = CardInfoBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside touches no longer close the dialog, so it closes only through
        // the observed back, dismiss and success events.
        isCancelable = false

        bindViewModel(viewModel)
        val events = RewardDialogEvents(this, binding)
        viewModel.run {
            // Gives the view model the fragment's dispose bag, taken through events, ahead of the
            // subscriptions below.
            disposeBag.accept(events.disposeBag)
            initSubject.subscribeWithConsumer {

            }

            rewardSubject.subscribeWithConsumer { data ->
                rewardData.accept(data)
            }

            events.emailVerificationClicks().subscribeWithConsumer { emailVerificationCardView.accept(it) }
            events.mobileVerificationClicks().subscribeWithConsumer { mobileVerificationCardView.accept(it) }
            events.closeClicks().subscribeWithConsumer { backEvent.accept(Unit) }

            observe(rewardData, ::getData)
            observe(backEvent, ::backFragment)
            observe(dismissEvent, ::dismissDialog)
            observe(messageEvent, ::alert)
            observe(successEvent, ::dismissDialog)
            // Each card opens its own verification dialog.
            observe(emailVerificationCardView, QuickActionHandler(29, this@VerifyRewardDialog))
            observe(mobileVerificationCardView, ObserverDispatcher(26, this@VerifyRewardDialog))

            // Fired last, after every subscription and observer is attached, so nothing listening
            // on initSubject misses the signal.
            initSubject.onNext(Unit)
        }
    }

    private fun getData(data: VerifyReward?) {
        data?.let {
            binding.thirdText.text = getString(R.string.free_reward_with_param, it.verifyReward)
        }
    }
}
