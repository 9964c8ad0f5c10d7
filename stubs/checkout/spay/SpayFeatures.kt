// Stand-ins for the bank pay SDK's feature-toggle and logging types (checkout.spay), which can't be
// had: only the members the SDK's files call.
package checkout.spay

/** A state a feature flag is asked about. */
interface FlagState

/** An event that changes a feature flag. */
interface FlagEvent

abstract class FlagChange : FlagEvent

class IsEnabledByMerch(@JvmField val value: Boolean) : FlagChange()

class IsEnabledByUser(@JvmField val value: Boolean) : FlagChange()

enum class FlagKind : FlagState { BY_MERCHANT_AND_BANK, BY_USER }

class FlagEventType : FlagEvent

object FlagConstants {
    @JvmField val firstFlagEvent = FlagEventType()
    @JvmField val secondFlagEvent = FlagEventType()
}

enum class ConditionValue : FlagState { YES, NO, OR, AND }

class UnknownFlagException(message: String) : IllegalStateException(message)

/** Where a feature is switched on. */
interface FeatureContext

enum class FeatureSource : FeatureContext { BY_SYSTEM, BY_MERCHANT, BY_USER }

enum class FeatureTag { S_BONUSES, S_BONUSES_PAYMENT, S_BONUSES_PAYMENT_V2, BNPL }

/** A rule of the remote config: answers whether a feature is on in the given context or mode. */
fun interface FeatureRule {
    fun evaluate(context: Any?): Any?
}

/** Feature toggles of the remote config; with none received, every feature is off. */
open class FeatureToggles(val features: MutableMap<FeatureTag, FeatureRule?> = mutableMapOf())

/** Maps one value to another. */
interface Mapper<I, O> {
    fun map(input: I): O
}

/** Gives the SDK its shared preferences, retrying when the platform fails to open them. */
interface SharedPreferencesProvider {
    /** Suffix of the preferences file name, after the package name. */
    fun nameSuffix(): String

    fun getSharedPreferencesWithRetry(
        context: android.content.Context,
        count: Int,
        block: () -> android.content.SharedPreferences?,
    ): android.content.SharedPreferences?
}
