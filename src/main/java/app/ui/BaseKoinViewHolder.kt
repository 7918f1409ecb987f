/*
 * Base RecyclerView holder built on a view binding's root that, as a KoinComponent, resolves a
 * SessionManager and a ResourceProvider on first read and reports its adapter position as
 * nullable.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.core.ResourceProvider
import app.core.SessionManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.mp.KoinPlatformTools

abstract class BaseKoinViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root),
    KoinComponent {
    /**
     * Lazy, so creating a holder does not touch Koin; once resolved, the same instance is kept for
     * this holder.
     */
    val sessionManager: SessionManager by lazy(KoinPlatformTools.defaultLazyMode()) { get<SessionManager>() }
    val resourceProvider: ResourceProvider by lazy(KoinPlatformTools.defaultLazyMode()) { get<ResourceProvider>() }

    @JvmName("balanceServiceOfHolder")
    fun getBalanceService(): ResourceProvider = resourceProvider

    /** The holder's position in its adapter, or null while it has none (RecyclerView.NO_POSITION). */
    val positionOrNull: Int?
        get() = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
}
