/*
 * Returns true for any position except -1, e.g. 0 passes.
 */
package app.transfer

object NotMinusOneIntPredicate : Function1<Int, Boolean> {
    override fun invoke(currentDepositPosition: Int): Boolean {
        return currentDepositPosition != -1
    }
}
