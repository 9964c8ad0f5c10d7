// Stand-in for an R8-merged SDK logic class chosen by kind, which can't be had (the SDK is not public): called members only.
package com.quarorio.cards.data.database

/** A feature's logic over [first] and [second], chosen by [kind]; the SDK's logic can't be had. */
class SwitchingFunction(val kind: Int, val first: Any?, val second: Any?)
