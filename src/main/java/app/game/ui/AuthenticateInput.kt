/*
 * Turns the authenticate screen's views into Rx streams for AuthenticateGameFragment: card and
 * change-password taps come via SubjectFactory.clicks, login and submit taps from the edit fields'
 * throttleClick, and username text via rxbinding's textChanges. The dispose bag comes from the
 * fragment.
 */
package app.game.ui

import app.binding.FragmentAuthenticateGameBinding
import app.ui.common.SubjectFactory
import com.evneren.vbnine.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxbinding4.InitialValueObservable
import com.jakewharton.rxbinding4.widget.textChanges

class AuthenticateInput(
    private val fragment: AuthenticateGameFragment,
    private val binding: FragmentAuthenticateGameBinding,
) {
    fun getDisposeBag(): DisposeBag {
        return fragment.getDisposeBag()
    }

    fun getCardClicks(): Observable<Unit> {
        return SubjectFactory.clicks(binding.androidCardView)
    }

    fun getIosCardClicks(): Observable<Unit> {
        return SubjectFactory.clicks(binding.iosCardView)
    }

    fun getChangePasswordClicks(): Observable<Unit> {
        return SubjectFactory.clicks(binding.changePasswordTextView)
    }

    fun getLoginClicks(): Observable<Unit> {
        return binding.passwordEditText.throttleClick
    }

    fun getSubmitClicks(): Observable<Unit> {
        return binding.usernameEditText.throttleClick
    }


    /**
     * An InitialValueObservable emits the current text on subscribe, before any edits;
     * skipInitialValue would drop that first item.
     */
    fun getUsernameChanges(): InitialValueObservable<CharSequence> {
        return binding.usernameEditText.textChanges()
    }


}
