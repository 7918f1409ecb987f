package app.binding

/** The referral bonus dialog's binding (ReferralBonusFragment), named ReferralBonusBinding by ActivityActionConsumer. */
typealias ReferralBonusBinding = SpinnerFormBinding
