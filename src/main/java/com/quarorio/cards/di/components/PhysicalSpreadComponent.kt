/*
 * Declares an empty interface under PhysicalSpreadScope that has no entry points.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.PhysicalSpreadScope

@PhysicalSpreadScope
interface PhysicalSpreadComponent {
}
