/*
 * Contract for reading stored virtual spreads, one by id or all at once, and for refreshing them.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.domain.entities.VirtualSpreadEntity

interface VirtualSpreadsProvider {

    suspend fun getVirtualSpreadsEntity(id: String): VirtualSpreadEntity?

    suspend fun checkVirtualSpreadEntity()

    suspend fun getAllVirtualSpreadsEntities(): List<VirtualSpreadEntity>?
}
