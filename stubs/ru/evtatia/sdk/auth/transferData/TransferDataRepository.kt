// Stand-in for the auth SDK's transfer data repository, which can't be had; type only (what
// checkout.spay.ServiceFactory2 casts to). A sign-in stand-in: it holds no data.
package ru.evtatia.sdk.auth.transferData

/** The repository of data handed over by sign-in. */
open class TransferDataRepository
