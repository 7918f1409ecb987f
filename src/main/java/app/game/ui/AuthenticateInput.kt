package app.game.ui

import app.binding.FragmentAuthenticateGameBinding
import app.ui.common.SubjectFactory
import com.evneren.vbnine.util.DisposeBag
import fh.r_2
import tc.c_2
import ug.d_2

/**
 * Exposes the card, text and click streams of the authenticate screen to AuthenticateGameFragment.
 */
class AuthenticateInput(
    private val fragment: AuthenticateGameFragment,
    private val binding: FragmentAuthenticateGameBinding,
) {
    /**
     * The bag belongs to the fragment, not to this helper.
     */
    fun getDisposeBag(): DisposeBag {
        return fragment.getDisposeBag()
    }

    fun getCardClicks(): r_2 {
        return SubjectFactory.clicks(binding.androidCardView)
    }

    fun getIosCardClicks(): r_2 {
        return SubjectFactory.clicks(binding.iosCardView)
    }

    fun getChangePasswordClicks(): r_2 {
        return SubjectFactory.clicks(binding.changePasswordTextView)
    }

    fun getLoginClicks(): d_2<Unit> {
        return binding.passwordEditText.throttleClick
    }

    fun getSubmitClicks(): d_2<Unit> {
        return binding.usernameEditText.throttleClick
    }


    fun getUsernameChanges(): c_2 {
        return binding.passwordEditText.textChanges()
    }


}
