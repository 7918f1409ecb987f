package app.login

import app.ui.common.DateSelectListener

/** Stores the date picked in the sign-up birth date picker as the fragment's birth date. */
class DatePickedListener(private val fragment: EmailSignUpFragment) : DateSelectListener {
    override fun onDateSelected(timestamp: Long) {
        fragment.birthDate.onNext(timestamp)
    }
}
