package app.drawer

import app.core.AppEvent
import app.core.EventType
import app.core.FileStorageManager
import app.ui.BaseViewModel
import app.ui.common.ValidationError
import com.evneren.vbnine.server.response.RootResponse
import io.reactivex.rxjava3.core.Observer
import java.io.File

// The names the drawer's handlers use for members that are called otherwise.

/** The event's type, as the update handlers read it. */
val AppEvent.eventType: EventType get() = action

/**
 * [BaseViewModel.handleRootResponse] as the message and promotion handlers call it: errors are
 * always shown ([showError]), and [hasSuccessMsg] also posts the server's message on success.
 */
fun BaseViewModel.checkResponse(
    rootResponse: RootResponse?,
    showError: Boolean = true,
    hasSuccessMsg: Boolean = false,
): Boolean = handleRootResponse(rootResponse, showMessage = hasSuccessMsg)

/** [BaseViewModel.handleRootResponse]; a success sets the view state, which hides the loading view. */
fun BaseViewModel.handleRootResponse(rootResponse: RootResponse?, hideLoading: Boolean): Boolean =
    handleRootResponse(rootResponse, updateState = hideLoading)

/** Posts the first of [messages] to [field] as its error; an empty list posts nothing. */
fun BaseViewModel.Companion.setFieldError(field: Observer<ValidationError>, messages: ArrayList<String>?) =
    postListError(field, messages)

/** The app folder's name, under the name the download task reads it by. */
val FileStorageManager.getAppDirName: String get() = appDirName

/**
 * The app folder: [isCreate] creates it when missing, [isCache] deletes what is there first (a
 * cache is thrown away).
 */
fun FileStorageManager.getAppDir(fileDir: String, isCache: Boolean, isCreate: Boolean): File =
    getAppDir(fileDir, canCreate = isCreate, deleteExist = isCache)
