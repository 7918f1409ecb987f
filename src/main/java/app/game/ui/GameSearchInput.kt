package app.game.ui

import app.binding.FragmentAllGameBinding
import app.ui.common.SubjectFactory
import com.evneren.vbnine.util.DisposeBag
import fh.r_2
import tc.c_2

/**
 * Groups the search views of one AllGameFragment binding so their streams are wired in one apply
 * block.
 */
class GameSearchInput(private val fragment: AllGameFragment, private val binding: FragmentAllGameBinding) {

    fun getDisposeBag(): DisposeBag {
        return fragment.getDisposeBag()
    }


    fun searchTextChanges(): c_2 {
        return c_2(binding.searchGameEditText)
    }

    fun gameSearchImageClicks(): r_2 {
        return SubjectFactory.clicks(binding.gameSearchImageView)
    }

}
