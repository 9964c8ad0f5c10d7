// Stand-in for the payment SDK's tokenize screen (R8-named tokenize.ui.d_2), which can't be had: a
// fragment only, for its view-model store. Billing is not rebuilt: it tokenizes nothing.
package ru.evtatia.sdk.kassa.payments.tokenize.ui

import androidx.fragment.app.Fragment

@Suppress("ClassName")
class d_2 : Fragment()
