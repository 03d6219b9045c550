// Stand-in for Poolakey's configuration (see ir/cafebazaar/poolakey/Payment.kt): the stand-in
// checks no signatures, so it keeps nothing.
package ir.cafebazaar.poolakey.config

class PaymentConfiguration(val localSecurityCheck: SecurityCheck)

sealed class SecurityCheck {
    object Disable : SecurityCheck()
}
