/*
 * Runs the app-update dialog: it reads a flag and an AppVersionCover from the arguments, feeds
 * them into AppUpdateViewModel along with start, click and downloader events, and renders the view
 * model's outputs into the Lottie layout. onCreate pushes the argument values into subjects before
 * onViewCreated binds them. initSubject fires only after every input and output is wired.
 */
package app.dialog

import adapter.ChangelogAdapter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LottieBinding
import app.core.ActionIntent
import app.core.EventType
import app.drawer.AppUpdateViewModel
import app.ui.BaseFragment
import app.ui.common.createSubject
import app.ui.common.createSubjectWith
import com.evneren.vbnine.server.response.AppVersionCover
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class AppUpdateDialogFragment : BaseFragment() {
    /**
     * Resolved through Koin against this fragment's viewModelStore on first access, which is in
     * onViewCreated; the lazy is not synchronized, so it is read on the main thread only.
     */
    private val viewModel: AppUpdateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            AppUpdateViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            null
        )
    }
    private val booleanSubject = createSubject<Boolean>()
    val coverSubject = createSubject<AppVersionCover>()
    val changeLogAdapter = createSubjectWith(ChangelogAdapter())
    lateinit var binding: LottieBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            val book = requireArguments().getBoolean("BOOLEAN")
            booleanSubject.onNext(book)
            // API 33 and later use the typed getSerializable. Older versions cast the result, so a
            // missing or mismatched OBJECT returns early with the boolean already sent.
            val cover = if (Build.VERSION.SDK_INT >= 33) {
                requireArguments().getSerializable("OBJECT", AppVersionCover::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getSerializable("OBJECT") as? AppVersionCover
            } ?: return
            coverSubject.onNext(cover)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupDialogWindow()
        // AppUpdateEvents reads this lateinit binding, so inputs can only be built after this
        // point.
        binding = LottieBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Publishes APP_UPDATE_RESUME on every resume, not just the first.
        connectivity.value.publish(ActionIntent(EventType.APP_UPDATE_RESUME))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.changeLogRecyclerView.adapter = changeLogAdapter.value
        bindViewModel(viewModel)

        // Inputs: arguments, the start signal and the dialog's clicks
        val input = AppUpdateEvents(this)
        // The fragment's dispose bag reaches the view model before any bind call.
        viewModel.disposeBagSubject.onNext(input.disposeBag())
        viewModel.bind(booleanSubject, viewModel::onBooleanArgument)
        viewModel.bind(coverSubject, viewModel::onAppVersionCover)
        viewModel.bind(initSubject, viewModel::onInit)
        viewModel.bind(input.downloadClicks(), viewModel::onDownloadClick)
        // Cancel-button clicks arrive as retrySignal but go to onCancelClick.
        viewModel.bind(input.retrySignal(), viewModel::onCancelClick)
        viewModel.bind(input.closeClicks(), viewModel::onCloseClick)
        viewModel.bind(viewModel.downloader.events, viewModel::onDownloadEvent)

        // Outputs
        observe(viewModel.downloading) { binding.downloadLayout.visibility = if (it) View.VISIBLE else View.GONE }
        observe(viewModel.logs) { changeLogAdapter.value?.submitList(it) }
        observe(viewModel.downloadStatus) { binding.titleTextView.text = getString(it) }
        observe(viewModel.downloadCompleted) { binding.downloadButton.isEnabled = it }
        observe(viewModel.downloadProgress) { binding.downloadLottieView.progress = it }
        observe(viewModel.installIntent) { startActivity(it) }
        observe(viewModel.finishEvent) { dismiss() }

        // Emitted last, so anything onInit produces already has its observers attached.
        initSubject.onNext(Unit)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
    /** The app's event bus, as the resume notice reaches it. */
    private val connectivity: Lazy<app.core.EventBus> get() = lazyOf(eventManager)
}
