/*
 * Acts as a function object whose input type must match kind: kind 0 needs a SQLiteConnection and
 * returns Unit, and other kinds need a Context and return the view, so a mismatched input throws
 * ClassCastException at the cast.
 */
package com.quarorio.cards.data.database

import android.content.Context
import androidx.sqlite.SQLiteConnection
import ru.evtatia.sdk.kassa.payments.ui.view.BankCardView

// Kind 0 deletes the spread fields of a client; any other kind builds a read-only bank card view.
class SpreadFieldsBlock(private val arg1: String?, private val arg2: String?, private val kind: Int) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        return when (kind){
            0 ->{
                (input as SQLiteConnection).prepare("DELETE FROM SpreadFields WHERE clientId = ? AND spreadId = ?").use { stmt ->
                    if (arg1 == null) stmt.bindNull(1)
                    else stmt.bindText(1, arg1)
                    if (arg2 == null) stmt.bindNull(2)
                    else stmt.bindText(2, arg2)
                    // One step runs the delete, and use closes the statement afterwards even if
                    // step throws.
                    stmt.step()
                }
                Unit
            }
            else ->{
                val context = input as Context
                val view = BankCardView(context)
                view.isClickable = false
                view.setChangeCardAvailable(false)
                view.showBankLogo(arg1)
                view.setCardData(arg1, arg2)
                view.hideAdditionalInfo()
                view
            }
        }
    }

}
