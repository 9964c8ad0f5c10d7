// Stand-ins for the bank pay SDK's fragment base and component holder (checkout.spay), which
// can't be had: only the members the SDK's screens call.
package checkout.spay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Base of the SDK's screens: injects, inflates the binding, gets the view model from the
 * injected factory (the default one while no component is set), then wires listeners and state.
 */
abstract class BaseFragment2<VM : ViewModel, B : ViewBinding> : SpayScreen() {
    var viewModelFactory: ViewModelProvider.Factory? = null

    /** Set between onCreateView and onDestroyView. */
    var binding: B? = null

    /** The binding under the name some screens read it by. */
    val _binding: B? get() = binding

    val viewModel: VM by lazy {
        ViewModelProvider(this, viewModelFactory ?: defaultViewModelProviderFactory)[getViewModelType()]
    }

    /** The session state taken from the SDK's component when the screen restores its session. */
    var sessionState: SessionState? = null

    /** The session state under the name some screens set it by. */
    var session: SessionState?
        get() = sessionState
        set(value) { sessionState = value }

    /** The view model's class; screens name it by either hook. */
    open fun getViewModelType(): Class<VM> = getViewModelClass()

    open fun getViewModelClass(): Class<VM> = getBindingClass()

    open fun getBindingClass(): Class<VM> = viewModelClass()

    open fun viewModelClass(): Class<VM> = throw UnsupportedOperationException("no view model class")

    fun requireViewModel(): VM = viewModel

    /** The view model, under the name the app's merged click listeners call it by. */
    fun Z0(): VM = viewModel

    /** Hands a screen action to the view model, when it takes actions. */
    fun processAction(action: Any) {
        (viewModel as? ActionProcessor)?.processAction(action)
    }

    /** Inflates the screen's binding; screens name it by either hook. */
    open fun createBinding(): ViewBinding = inflateBinding()!!

    open fun inflateBinding(): ViewBinding? = createViewBinding()

    open fun createViewBinding(): ViewBinding = throw UnsupportedOperationException("no binding")

    /** By default the screen restores its session from the SDK's component. */
    open fun injectDependencies() = restoreSession()

    open fun restoreSession() = loadSession()

    open fun loadSession() = loadCachedData()

    open fun loadCachedData() = clearSession()

    open fun clearSession() = Unit

    /** Screens that play a sound when they show an alert. */
    open fun playAlertSound() = Unit

    open fun setupListeners() = initListeners()

    open fun initListeners() = setupClickListeners()

    open fun setupClickListeners() = bindListeners()

    open fun bindListeners() = Unit

    /** Screens that set their listeners again once the view is back in front. */
    open fun onViewReady() = refreshListeners()

    open fun refreshListeners() = Unit

    /** Screens that set up their views once the binding exists. */
    open fun initViews() = setupViews()

    open fun setupViews() = Unit

    /** Screens that set their listeners themselves, after the view is created. */
    open fun setListeners() = Unit

    /** Screens name the collecting of their view model's state by either hook. */
    open fun observeState() = observeViewModel()

    open fun observeViewModel() = bindViewModelObservers()

    open fun bindViewModelObservers() = Unit

    /** Screens with lists set them up once the binding exists. */
    open fun setupRecyclerViews() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        injectDependencies()
        @Suppress("UNCHECKED_CAST")
        return createBinding().also { binding = it as B }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupRecyclerViews()
        setupListeners()
        observeState()
    }

    override fun onResume() {
        super.onResume()
        onViewReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

/** What the SDK's screens take from its component. */
interface PayComponentApi {
    fun viewModelFactory(): ViewModelProvider.Factory

    /** The state of the SDK's session, shared by its screens. */
    fun provideSessionState(): SessionState = SessionState()

    /** The SDK's image loader; the image service can't be had. */
    fun imageLoaderProvider(): Any? = null
}

/** Holds the SDK's component while a payment runs; null before the SDK starts. */
object ComponentHolder {
    @JvmStatic
    var payComponent: PayComponentApi? = null

    /** The component itself; read only while one is set (see LoadState.componentHolder). */
    val component: PayComponentApi get() = payComponent ?: throw IllegalStateException("no component")
}

/** A view model that takes its screen's actions. */
interface ActionProcessor {
    fun processAction(action: Any)
}

/** Stand-in: a screen of the SDK with retry/success actions, sent to its view model. */
abstract class ActionFragment : Fragment() {
    abstract val viewModel: ActionViewModel
}

/** Stand-in: the view model behind ActionFragment; it takes the screen's actions. */
open class ActionViewModel : ViewModel() {
    open fun onEvent(action: ViewActionType) {}
}
