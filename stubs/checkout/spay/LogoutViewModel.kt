// Stand-in for the bank pay SDK class checkout.spay.LogoutViewModel, which can't be had: the key its
// component files the screen's view model factory under.
package checkout.spay

import androidx.lifecycle.ViewModel

class LogoutViewModel : ViewModel()
