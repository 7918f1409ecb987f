/*
 * Shows a dialog of announcements and relays its user input to AnnouncementsViewModel. onCreate
 * reads the serialized "LIST" argument and pushes it into announcementsSubject. onViewCreated then
 * hands that subject to the view model, along with close clicks, changes to the "do not show"
 * check and a close stream taken from DialogInputs. It also observes the view model's
 * announcements, selectedTabEvent and refreshEvent streams back into the fragment. The subjects
 * carry state between lifecycle callbacks, so the list parsed in onCreate is already held when
 * onViewCreated subscribes.
 */
package app.home

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.adapter.AnnouncementAdapter
import app.home2.AnnouncementsViewModel
import app.quickaction.QuickActionHandler as IndexedCallback
import app.home.AnnouncementDialogConsumer as IndexedListener
import com.evneren.vbnine.databinding.DialogFragmentAnnouncementBinding
import com.evneren.vbnine.server.response.Announcements
import app.ui.common.SubjectFactory
import app.callbacks2.CallbackDispatcher as IndexedConsumer
import app.callback.CallbackDispatcher as IndexedHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BaseDialogFragment
import java.util.ArrayList

class AnnouncementDialogFragment : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, or no "LIST" entry, or an entry that is not an ArrayList, nothing is
        // emitted and announcementsSubject stays without a value.
        arguments?.let {
            // The typed lookup is only available from API 33
            val list = (if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("LIST", ArrayList::class.java)
            } else {
                it.getSerializable("LIST") as? ArrayList<*>
            }) ?: return@let
            // The elements are not checked here; the unchecked cast only fixes the generic type
            // the subject expects.
            announcementsSubject.onNext(list as ArrayList<Announcements>)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        prepareDialog()
        // binding is assigned only here, so onViewCreated and onDestroy rely on onCreateView
        // having run first.
        return DialogFragmentAnnouncementBinding.inflate(layoutInflater).also { binding = it }.root
    }

    val viewModel: AnnouncementsViewModel by viewModel()

    lateinit var binding: DialogFragmentAnnouncementBinding

    val announcementsSubject = SubjectFactory.createSubject<ArrayList<Announcements>>()
    val adapterSubject = SubjectFactory.createSubjectWithDefault(AnnouncementAdapter())
    val pageChangeListenerSubject = SubjectFactory.createSubject<ViewPager2.OnPageChangeCallback>()
    /**
     * Starts at INITIAL_PAGE, 0, so the first page counts as selected until a new value is
     * emitted.
     */
    val selectedPageSubject = SubjectFactory.createSubjectWithDefault(INITIAL_PAGE)

    /**
     * listener reads and writes this same value, so either name replaces the other's callback.
     */
    var onDismissListener: (() -> Unit)? = null

    /** The dismiss listener, under the name the home screen sets. */
    var listener: (() -> Unit)?
        get() = onDismissListener
        set(value) { onDismissListener = value }

    companion object {
        private const val INITIAL_PAGE = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // A callback is unregistered only when one has been stored in pageChangeListenerSubject;
        // without a stored value there is nothing to remove.
        if (pageChangeListenerSubject.value != null) {
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeListenerSubject.value!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is the default created with adapterSubject, one instance per fragment
        // object.
        binding.announcementTabRecyclerView.adapter = adapterSubject.value

        bindViewModel(viewModel)

        viewModel.apply {
            val input = DialogInputs(this@AnnouncementDialogFragment, binding)
            // The dispose bag from DialogInputs reaches the view model before any of the four
            // input streams below is subscribed.
            disposeBagSubject.onNext(input.getDisposeBag())
            // Forwards the list parsed in onCreate to the view model.
            subscribeWithConsumer(announcementsSubject, IndexedConsumer(5, this))
            subscribeWithConsumer(input.closeClicks(), IndexedCallback(2, this))
            subscribeWithConsumer(input.doNotShowCheckedChanges(), IndexedListener(29, this))
            subscribeWithConsumer(input.closeSubject(), IndexedHandler(28, this))
        }

        // The view model's outputs are observed only after all of its inputs are wired above.
        observe(viewModel.announcements, IndexedListener(28, this))
        observe(viewModel.selectedTabEvent, IndexedConsumer(3, this))
        observe(viewModel.refreshEvent, IndexedCallback(1, this))
    }
}
