/*
 * Keeps only banks whose name is non-null and at least one character long.
 */
package app.transfer

import com.evneren.vbnine.server.response.Bank

object NonEmptyBankFilter : (Bank) -> Boolean {
    override fun invoke(bank: Bank): Boolean {
        val name = bank.name
        return name != null && name.isNotEmpty()
    }
}
