/*
 * Declares an interface with no members, so any class can implement it without adding code.
 */
package com.quarorio.cards.core.utils

interface HuaweiPurchaseService {

}
