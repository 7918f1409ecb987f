/*
 * Routes values from DepositViewModel's streams by a fixed index. Index 0 takes an ActionIntent.
 * For a spinner selection, it reads a SpinnerOutputModel from the intent's "OBJECT" extra and
 * pushes it to paymentResult. Any other index takes a nullable form index, stores it in
 * selectedFormIndex and then calls refreshForm.
 */
package app.transfer

import android.os.Build
import app.core.ActionIntent
import app.core.EventType
import app.ui.SpinnerOutputModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles activity results and form selection of [DepositViewModel]; [index] picks the action.
 */
internal class ActivityResultHandler(private val index: Int, private val owner: DepositViewModel) : Consumer<Any?> {
    override fun accept(item: Any?) {
        when (index) {
            0 -> {
                (item as ActionIntent).also {
                    when (it.action) {
                        EventType.SPINNER_SELECTION -> {
                            it.intent?.also {
                                // On API 33 and up, the typed getSerializableExtra overload is
                                // used; older versions use the untyped call with a safe cast. In
                                // both cases a missing or mismatched extra returns from accept
                                // without emitting.
                                val result = if (Build.VERSION.SDK_INT >= 33) {
                                    it.getSerializableExtra("OBJECT", SpinnerOutputModel::class.java) ?: return
                                } else {
                                    (it.getSerializableExtra("OBJECT") as? SpinnerOutputModel) ?: return
                                }
                                owner.paymentResult.onNext(result)
                            }
                        }

                        else -> {
                        }
                    }.let {}
                }
            }

            else -> {
                (item as Int?).also {
                    owner.selectedFormIndex.onNext(it)
                    owner.refreshForm()
                }
            }
        }
    }
}
