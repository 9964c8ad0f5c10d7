package com.quarorio.cards.domain.entities

/**
 * Marker interface with no members; implementers share only this type.
 */
interface Expiration
