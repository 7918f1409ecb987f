/*
 * Keeps an entry only when its name is non-null and has characters.
 */
package app.transfer

import com.evneren.vbnine.server.response.CryptoConversionData

object CryptoNameFilter : Function1<CryptoConversionData, Boolean> {
    override fun invoke(content: CryptoConversionData): Boolean = content.name.orEmpty().isNotEmpty()
}
