/*
 * Shows a category strip and a paged message list, wired to MessageCenterViewModel through Rx
 * subjects. onCreate builds both adapters. bindViewModel then sends the activity's subjects and
 * the view events to consumers built on the view model. bindViews sends the view model's
 * observables to consumers built on the activity or the binding. The binding has to be set before
 * either bind step, because both read it, and the first backPressedSubject emission comes last so
 * its consumer is already subscribed when it fires.
 */
package com.evneren.vbnine.module.main.ui.activity

import adapter.CategoryAdapter
import adapter.MessageAdapter
import android.os.Bundle
import app.ui.BaseActivity
import app.ui.ItemListAdapter as BaseCustomAdapter
import app.handler.MessageCenterConsumer
import app.handler.MessageDeleteViewRefs
import app.handler.MessageDetailConsumer
import app.handler.MessageDialogConsumer
import callback.MessageItemClickListener
import app.handler.MessageRemovalConsumer
import app.callbacks2.CallbackDispatcher
import app.callbacks2.CallbackDispatcher2
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.MessageData
import app.binding.IconListBinding2
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import app.ui.listeners.LoadMoreScrollListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.common.SubjectFactory
import app.drawer.MessageActionConsumer
import app.drawer.MessageCenterViewModel
import viewmodel.MessageEventConsumer
import viewmodel.MessageItemConsumer
import viewmodel.MessageSelectionConsumer

/**
 * Inbox screen listing messages by category.
 */
class MessageCenterActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: IconListBinding2
    val viewModel: MessageCenterViewModel by viewModel()

    // Subjects
    val itemsSubject: BehaviorSubject<CategoryAdapter> = SubjectFactory.createBehaviorSubjectWithDefault(CategoryAdapter())
    val adapterSubject: BehaviorSubject<MessageAdapter> = SubjectFactory.createBehaviorSubject()
    /**
     * Category, delete and message-selection relays: bindViewModel subscribes each one to a
     * consumer built on the view model with index 1.
     */
    val categorySelectionRelay: PublishSubject<Int> = SubjectFactory.createPublishSubject()
    val deleteClickRelay: PublishSubject<Int> = SubjectFactory.createPublishSubject()
    val messageSelectionRelay: PublishSubject<Int> = SubjectFactory.createPublishSubject()
    val messagesSubject: BehaviorSubject<ArrayList<MessageData>> = SubjectFactory.createBehaviorSubject()
    /** Asks for the next page of messages, when the list is scrolled to its end. */
    val languageChangeSubject: PublishSubject<Unit> = SubjectFactory.createPublishSubject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // itemsSubject was created with a default CategoryAdapter, so its value is non-null when
        // the category list takes it here.
        val inflatedBinding = IconListBinding2.inflate(layoutInflater).apply {
            categoryRecyclerView.adapter = itemsSubject.value

            // adapterSubject has no value until this push, so it has to come before the scroll
            // listener is made, or adapterSubject.value below would be null.
            adapterSubject.onNext(
                MessageAdapter(MessageItemClickListener(this@MessageCenterActivity))
            )

            // Requests the next page when the list is scrolled to its end
            messageRecyclerView.addOnScrollListener(
                LoadMoreScrollListener(
                    adapterSubject.value as BaseCustomAdapter<MessageData?>,
                    languageChangeSubject
                )
            )
            // The message list is given the same adapter instance that was handed to the scroll
            // listener.
            messageRecyclerView.adapter = adapterSubject.value
        }

        initLayout(inflatedBinding)
        // Set before bindViewModel and bindViews, which both read binding; reading this lateinit
        // property any earlier would throw UninitializedPropertyAccessException.
        binding = inflatedBinding

        // Bind viewmodel
        viewModel.bindViewModel()

        // Bind views
        binding.bindViews()

        // Pageload
        backPressedSubject.onNext(Unit)
    }

    override fun shouldShowHomeAsUp(): Boolean = true

    override fun getToolbarTitle(): String = getString(R.string.inbox)

    /**
     * Inside this extension, this is the view model, so every consumer and CallbackDispatcher2 is
     * built on it. Global streams get index 0 and view streams index 1 of the same four consumer
     * classes.
     */
    private fun MessageCenterViewModel.bindViewModel() {
        registerViewModel(this)

        val input = MessageDeleteViewRefs(this@MessageCenterActivity, binding)
        // The view refs' dispose bag is published on disposeBagSubject before any subscription
        // below is made.
        disposeBagSubject.onNext(input.disposeBag())

        // Global events
        subscribeWithConsumer(backPressedSubject, MessageActionConsumer(this, 0))
        subscribeWithConsumer(permissionResultSubject, MessageItemConsumer(this, 0))
        subscribeWithConsumer(settingsResultSubject, MessageSelectionConsumer(this, 0))
        subscribeWithConsumer(input.deleteEvent(), MessageEventConsumer(this, 0))
        // The scroll listener's emissions on languageChangeSubject go to CallbackDispatcher2 with
        // code 15, built on the view model.
        subscribeWithConsumer(languageChangeSubject, CallbackDispatcher2(15, this))

        // Binding Views events
        subscribeWithConsumer(input.deleteClick(), MessageActionConsumer(this, 1))
        subscribeWithConsumer(categorySelectionRelay, MessageItemConsumer(this, 1))
        subscribeWithConsumer(deleteClickRelay, MessageSelectionConsumer(this, 1))
        subscribeWithConsumer(messageSelectionRelay, MessageEventConsumer(this, 1))
    }

    /**
     * Here this is the binding, so CallbackDispatcher gets the binding itself, while the consumers
     * that take the activity name it explicitly as this@MessageCenterActivity.
     */
    private fun IconListBinding2.bindViews() {
        // Binding Views observables
        bindUntilEvent(viewModel.categories, MessageCenterConsumer(this@MessageCenterActivity, 0))
        bindUntilEvent(viewModel.selectedCategoryPosition, MessageRemovalConsumer(this@MessageCenterActivity, 0))
        bindUntilEvent(viewModel.hasMessages, CallbackDispatcher(11, this))
        bindUntilEvent(viewModel.newMessages, MessageDialogConsumer(this@MessageCenterActivity, 0))
        bindUntilEvent(viewModel.messagesPage, MessageDetailConsumer(this@MessageCenterActivity, 0))
        bindUntilEvent(viewModel.isRefreshing, MessageCenterConsumer(this@MessageCenterActivity, 1))
        bindUntilEvent(viewModel.removedPosition, MessageRemovalConsumer(this@MessageCenterActivity, 1))
        bindUntilEvent(viewModel.readPosition, MessageDetailConsumer(this@MessageCenterActivity, 1))

        // ViewModel observables
        bindUntilEvent(viewModel.messageDeleted, MessageDialogConsumer(this@MessageCenterActivity, 1))
        bindUntilEvent(viewModel.messageRead, MessageRemovalConsumer(this@MessageCenterActivity, 1))
        bindUntilEvent(viewModel.messageCountUpdated, MessageCenterConsumer(this@MessageCenterActivity, 2))
    }
}
