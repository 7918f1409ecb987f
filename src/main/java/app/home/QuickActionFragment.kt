/*
 * Hosts the quick-actions list and connects it to a HomeViewModel provided by Koin. newInstance
 * stores the list under "LIST" and the announcement flag under "BOOLEAN", and onCreate pushes them
 * into quickActionsSubject and loadingSubject. onViewCreated creates and attaches the adapter,
 * subscribes the fragment's streams to the view model through numbered consumers, and registers
 * observers for the view model's events. It then emits on reloadSubject, only after all of that
 * wiring is in place.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.QuickActions
import app.adapter.QuickActionsAdapter
import app.binding.DualListBinding
import app.callbacks2.CallbackDispatcher
import app.callbacks2.CallbackDispatcher2
import app.home2.HomeViewModel
import app.home2.ObserverDispatcher
import app.quickaction.QuickActionHandler
import app.ui.BaseFragment2
import app.ui.common.SubjectFactory
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuickActionFragment : BaseFragment2() {
    lateinit var binding: DualListBinding

    val viewModel: HomeViewModel by viewModel()
    /**
     * Holds the list from the arguments, and stays empty when "LIST" is missing.
     */
    val quickActionsSubject: BehaviorSubject<ArrayList<QuickActions>> = SubjectFactory.createSubject()
    val adapterSubject: BehaviorSubject<QuickActionsAdapter> = SubjectFactory.createSubject()

    /**
     * Starts at false so it has a value even without arguments, and onCreate overwrites it with
     * the flag.
     */
    val loadingSubject: BehaviorSubject<Boolean> = SubjectFactory.createSubjectWithDefault(false)
    /**
     * A PublishSubject, so only subscribers present at the moment of an emission receive it. It is
     * subscribed in onViewCreated.
     */
    val clickSubject: PublishSubject<Unit> = SubjectFactory.createPublishSubject()

    companion object {

        fun newInstance(
            arrayList: ArrayList<QuickActions?>,
            isAnnouncementOpen: Boolean,
        ): QuickActionFragment {
            val fragment = QuickActionFragment()
            // bundleOf stores the ArrayList as a Serializable, which is how onCreate reads it
            // back.
            fragment.arguments = bundleOf(
                "LIST" to arrayList,
                "BOOLEAN" to isAnnouncementOpen
            )

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the package-level getSerializable helper, which checks only that the value is an
        // ArrayList.
        arguments?.let { args ->
            args.getSerializable<ArrayList<QuickActions>>("LIST")
                ?.let { quickActionsSubject.onNext(it) }

            // getBoolean returns false when the key is missing.
            args.getBoolean("BOOLEAN").let {
                loadingSubject.onNext(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? = layoutInflater.inflate(R.layout.fragment_quick_action, null, false).apply {
        binding = DualListBinding.bind(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is created on every view creation and replaces the previous one in the
        // subject.
        adapterSubject.onNext(QuickActionsAdapter(false))

        val adapter = adapterSubject.value
        binding.secondList.adapter = adapter

        bindViewModel(viewModel)
        // QuickActionInputs reads adapterSubject.value with !!, so it must come after the adapter
        // is pushed above.
        val input = QuickActionInputs(this)

        viewModel.run {
            // The dispose bag is handed to the view model before any subscription is made.
            disposeBagSubject.onNext(input.getDisposeBag())
            subscribeWithConsumer(quickActionsSubject, CallbackDispatcher(6, viewModel))
            subscribeWithConsumer(loadingSubject, QuickActionHandler(4, viewModel))
            subscribeWithConsumer(reloadSubject, ObserverDispatcher(1, viewModel))
            subscribeWithConsumer(input.getItemClickSubject(), QuickActionHandler(5, viewModel))
            subscribeWithConsumer(clickSubject, CallbackDispatcher2(3, viewModel))

            // Each observer receives this fragment and an int that selects its action.
            // NavigationConsumer is used with kinds 2, 3, 0 and 1 for openGameType, openBlog,
            // openSettings and showVendorNotFound.
            observe(quickActions, HomeEventObserver2(this@QuickActionFragment,4))
            observe(showPopularGames, HomeEventObserver2(this@QuickActionFragment,0))
            observe(showWalletTransfer, HomeEventHandler(this@QuickActionFragment,2))
            observe(showDeposit, HomeEventListener(this@QuickActionFragment,2))
            observe(showWithdraw, HomeEventReceiver(this@QuickActionFragment,2))
            observe(openGameType, NavigationConsumer(this@QuickActionFragment,2))
            observe(favoriteGameEvent, HomeEventObserver2(this@QuickActionFragment,3))
            observe(gameCodeEvent, HomeEventHandler(this@QuickActionFragment,3))
            observe(openProfile, HomeEventListener(this@QuickActionFragment,3))
            observe(openLogout, HomeEventReceiver(this@QuickActionFragment,3))
            observe(openBlog, NavigationConsumer(this@QuickActionFragment,3))
            observe(showLogin,  HomeEventHandler(this@QuickActionFragment,0))
            observe(showWalletEvent,  HomeEventListener(this@QuickActionFragment,0))
            observe(popularGamesEvent, HomeEventReceiver(this@QuickActionFragment,0))
            observe(openSettings, NavigationConsumer(this@QuickActionFragment,0))
            observe(showPromotions, HomeEventObserver2(this@QuickActionFragment,1))
            observe(showHistory, HomeEventHandler(this@QuickActionFragment,1))
            observe(showBonus,  HomeEventListener(this@QuickActionFragment,1))
            observe(showSupport,  HomeEventReceiver(this@QuickActionFragment,1))
            observe(showVendorNotFound, NavigationConsumer(this@QuickActionFragment,1))
            observe(showAlerts, HomeEventObserver2(this@QuickActionFragment,2))

            // Emitted last, after the reloadSubject consumer on the lines above is already
            // registered.
            reloadSubject.onNext(Unit)
        }
    }


}
