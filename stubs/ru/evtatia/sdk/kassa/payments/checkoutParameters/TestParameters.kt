// Stand-in for the payment SDK's test parameters, which can't be had (the bank pay SDK is not public): called members only.
package ru.evtatia.sdk.kassa.payments.checkoutParameters

/** The parameters for testing the SDK. */
class TestParameters(val hostParameters: HostParameters = HostParameters()) {
    /** A mock payment's set-up; none is given, so payments are never mocked through. */
    val mockConfiguration: MockConfiguration? = null
}
