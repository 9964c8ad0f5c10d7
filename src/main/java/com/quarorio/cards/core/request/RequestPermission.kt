package com.quarorio.cards.core.request

//What permission the feature is requesting
interface RequestPermission {
}
