package app.dialog2

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.VerifyRewardViewModel
import app.binding.CardInfoBinding
import app.ui.BaseFragment
import app.ui.common.behaviorSubject
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.VerifyReward
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyRewardDialog : BaseFragment() {

    companion object {
        private const val ZERO = 0
    }

    private lateinit var binding: CardInfoBinding

    private val viewModel: VerifyRewardViewModel by viewModel()

    private val rewardSubject: nh.a_2<VerifyReward> = behaviorSubject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The typed getSerializable overload exists only from API 33; older releases use the
            // deprecated one with a safe cast.
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("OBJECT", VerifyReward::class.java)
            } else {
                @Suppress("DEPRECATION")
                (it.getSerializable("OBJECT") as? VerifyReward)
            } ?: return@let
            rewardSubject.f(data)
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

        // Back presses and outside taps no longer dismiss it.
        isCancelable = false

        bindViewModel(viewModel)
        val events = RewardDialogEvents(this, binding)
        viewModel.run {
            disposeRelay.f(events.disposeBag)
            subscribeWithConsumer(initSubject) {

            }

            subscribeWithConsumer(rewardSubject) { data ->
                rewardData.f(data)
            }

            subscribeWithConsumer(events.emailVerificationClicks()) { emailVerificationCardView.f(it) }
            subscribeWithConsumer(events.mobileVerificationClicks()) { mobileVerificationCardView.f(it) }
            subscribeWithConsumer(events.closeClicks()) { onBackPressed() }

            observe(rewardData, ::getData)
            observe(backEvent, ::backFragment)
            observe(dismissEvent, ::dismissDialog)
            observe(messageEvent, ::alert)
            // Success closes the dialog the same way an explicit dismiss event does.
            observe(successEvent, ::dismissDialog)

            // Runs last, so every subscription and observer above is already registered.
            initSubject.f(Unit)
        }
    }

    /**
     * Null data leaves the reward text as laid out.
     */
    private fun getData(data: VerifyReward?) {
        data?.let {
            binding.verifyAccountRewardTextView.text = getString(R.string.free_reward_with_param, it.amount)
        }
    }
}
