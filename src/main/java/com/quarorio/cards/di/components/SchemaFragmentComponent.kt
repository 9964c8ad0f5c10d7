/*
 * Declares, under SchemaScope, one entry point that receives a SchemaFragment for injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.SchemaScope
import com.quarorio.cards.presentation.fragments.SchemaFragment

@SchemaScope
interface SchemaFragmentComponent {

   fun injectSchemaFragment(fragment : SchemaFragment)

}
