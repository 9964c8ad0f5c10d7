/*
 * Empty holder type passed to all three alignments factories.
 */
package com.quarorio.cards.di.modules

class AlignmentsModule
