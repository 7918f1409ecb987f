/*
 * Shows one referral bonus record in a dialog-style fragment: username, creation time, total and
 * target deposit, expected commission and status. onCreate pulls a ReferralBonusRecordsData from
 * the "OBJECT" argument into referralBonusSubject. onViewCreated then reads that stored value to
 * fill the text views.
 */
package app.dialog2

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.TextGroupBinding
import app.ui.BaseFragment
import app.ui.common.behaviorSubject
import subjects.StateSubject
import app.ui.common.setSafeOnClickListener
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.ReferralBonusRecordsData

class ReferralBonusDialog : BaseFragment() {

    private lateinit var binding: TextGroupBinding

    private val referralBonusSubject: StateSubject<ReferralBonusRecordsData> = behaviorSubject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The class-typed getSerializable overload exists only from API 33, so older versions
            // use the untyped call with a safe cast. On both paths a missing or wrongly typed
            // argument yields null, and then nothing is stored.
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("OBJECT", ReferralBonusRecordsData::class.java)
            } else {
                @Suppress("DEPRECATION")
                (it.getSerializable("OBJECT") as? ReferralBonusRecordsData)
            } ?: return@let
            referralBonusSubject.accept(data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setupDialogWindow()
        binding = TextGroupBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includedBinding.closeImageView.setSafeOnClickListener(null as String?) {
            dismiss()
        }

        // With no record stored, the method returns early and the fields keep their layout text;
        // the close button is already wired by this point.
        with(referralBonusSubject.value ?: return) {
            binding.textSix.text = username
            binding.textTwo.text = createdAt
            binding.textFive.text = getString(R.string.total_deposit_with_param, totalDeposit.toString())
            binding.textFour.text = getString(R.string.target_deposit_with_param, targetDeposit.toString())
            binding.textThree.text = getString(R.string.expected_commission_with_param, commission.toString())
            binding.textOne.text = getString(R.string.commission_status_with_param, status)
        }

    }
}
