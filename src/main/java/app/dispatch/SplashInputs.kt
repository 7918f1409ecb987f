package app.dispatch

import app.auth.SplashViewModel
import com.evneren.vbnine.module.authenticate.ui.activity.CustomSplashScreenActivity

/**
 * What the custom splash feeds its view model: resumes, the start, the key once the notification
 * permission is answered, the end of the remote config fetch (backPressedSubject) and retries.
 */
class SplashInputs(activity: CustomSplashScreenActivity) : SplashViewModel.SplashInputs {
    override val disposeBag = activity.disposeBag
    override val backTrigger = activity.backPressedSubject
    override val skipTrigger = activity.getKeyTrigger
    override val startTrigger = activity.initTrigger
    override val retryTrigger = activity.viewModel.retryEvent
    override val resumeTrigger = activity.resumeSubject
}
