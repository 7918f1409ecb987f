/*
 * Gives AllGameFragment its search field's text changes, via rxbinding, and its search-icon taps
 * as Rx streams, and hands over the fragment's dispose bag.
 */
package app.game.ui

import app.binding.FragmentAllGameBinding
import app.ui.common.SubjectFactory
import com.evneren.vbnine.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxbinding4.InitialValueObservable
import com.jakewharton.rxbinding4.widget.textChanges

class GameSearchInput(private val fragment: AllGameFragment, private val binding: FragmentAllGameBinding) {

    fun getDisposeBag(): DisposeBag {
        return fragment.getDisposeBag()
    }


    /**
     * This stream is not skipped, so subscribers get the current text first.
     */
    fun searchTextChanges(): InitialValueObservable<CharSequence> {
        return binding.searchGameEditText.textChanges()
    }

    fun gameSearchImageClicks(): Observable<Unit> {
        return SubjectFactory.clicks(binding.gameSearchImageView)
    }

}
