/*
 * Runs a two-step payment through the Activity Result API. Both launchers are registered while the
 * fragment is constructed, the presenter answers through the SubscriptionView methods, and payment
 * results return through the Receiver methods. The required order is onTokenized, then
 * subscriptionCreated, which stores paymentId and opens the confirmation, then onConfirmed, which
 * needs that paymentId. productId, read from the arguments in onCreate, gates every presenter
 * call, so with it null the screen stays empty. After a payment or a cancellation the product is
 * fetched again, and whichever view method the presenter answers with redraws the screen.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.cards.click.DialogActionListener
import app.cards.click.ScreenClickListener
import app.ui.listeners.ActionClickListener
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.domain.entities.ServerProduct
import com.quarorio.cards.presentation.core.payment.ConfirmationContract
import com.quarorio.cards.presentation.core.payment.CreatePaymentContract
import com.quarorio.cards.presentation.core.payment.PaymentCallback
import com.quarorio.cards.presentation.presenters.SubscriptionPresenter
import com.quarorio.cards.presentation.views.SubscriptionView
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.evtatia.sdk.kassa.payments.TokenizationResult
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters

/**
 * One subscription product (argument productId, Screens.createSubscriptionScreen): its info, the
 * agreement checkbox and the subscribe / cancel actions. Subscribing opens the payment form
 * (createPaymentLauncher); its token goes to SubscriptionPresenter.subscribe, and a payment that
 * needs confirming opens the confirmation (confirmationLauncher) and is then verified. The
 * presenter checks sign-in and the server's verification; this screen grants nothing itself.
 */
class SubscriptionFragment : MvpAppCompatFragment(), SubscriptionView, PaymentCallback.Receiver {
    /**
     * Filled by the purchase component in onAttach. The binder's providePresenter calls get on it.
     */
    @Inject
    lateinit var presenterProvider: Provider<SubscriptionPresenter>

    /**
     * Assigned by Moxy through the binder's bind, using an instance that presenterProvider builds.
     */
    @InjectPresenter
    lateinit var presenter: SubscriptionPresenter

    /**
     * Null when the screen was opened without a product; then nothing can be bought.
     */
    @JvmField
    var productId: String? = null

    /**
     * The payment created by subscribe, kept until its confirmation comes back to be verified.
     */
    var paymentId: String? = null

    /**
     * These are bound in onViewCreated, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iconView: View
    lateinit var titleView: TextView
    lateinit var descriptionView: TextView
    lateinit var priceView: TextView
    lateinit var agreementCheckBox: CheckBox
    lateinit var actionBtn: Button
    lateinit var cancelBtn: Button
    lateinit var progressBar: ProgressBar

    /**
     * Registration happens in a property initializer, so it runs during construction, before the
     * fragment is created, as the Activity Result API requires; registering from a click instead
     * would throw.
     */
    val createPaymentLauncher: ActivityResultLauncher<PaymentParameters> =
        registerForActivityResult(CreatePaymentContract(), SubscriptionResultCallback(this, 0)::onActivityResult)

    /**
     * Launched only from subscriptionCreated, after paymentId has been stored.
     */
    val confirmationLauncher: ActivityResultLauncher<ConfirmationContract.Input> =
        registerForActivityResult(ConfirmationContract(), SubscriptionResultCallback(this, 1)::onActivityResult)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate, where Moxy builds the presenter from presenterProvider.
        App.getInstance().createPurchaseComponent().injectSubscriptionFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves productId null, and every presenter call guarded by it is then
        // skipped.
        productId = arguments?.getString("productId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_subscription, container, false)
    }

    /**
     * The views are bound before the fetch, because the presenter's callbacks write to them. With
     * no productId nothing is fetched and the action button stays disabled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.sub)
        (activity as AppCompatActivity).supportActionBar?.show()
        setHasOptionsMenu(true)
        iconView = view.requireViewById(R.id.subscription_icon)
        titleView = view.requireViewById(R.id.subscription_title)
        descriptionView = view.requireViewById(R.id.subscription_description)
        priceView = view.requireViewById(R.id.subscription_price)
        agreementCheckBox = view.requireViewById(R.id.subscription_agreement_checkbox)
        actionBtn = view.requireViewById(R.id.subscription_action_button)
        cancelBtn = view.requireViewById(R.id.subscription_cancel_button)
        progressBar = view.requireViewById(R.id.progress_bar)
        // The action stays disabled until the terms are accepted.
        agreementCheckBox.setOnClickListener(SubscriptionClickListener(this, 2))
        view.requireViewById<View>(R.id.subscription_agreement_text).setOnClickListener(SubscriptionClickListener(this, 1))
        // Starts disabled, and turnOnSubscribe reads the checkbox again once the product data
        // arrives.
        actionBtn.isEnabled = false
        productId?.let { presenter.fetchSubscriptionInfo(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.subscription_menu, menu)
        menu.findItem(R.id.subs_menu_item).setOnMenuItemClickListener(FragmentMenuItemListener(this, 5))
    }

    /**
     * The price line shows the raw Double: 199.0 with a null currency gives "199.0 ", while the
     * payment itself falls back to RUB and allows only bank card and SBP.
     */
    override fun turnOnSubscribe(
        price: Double,
        title: String?,
        period: String?,
        currency: String?,
        trialPrice: Double,
    ) {
        titleView.text = title ?: ""
        descriptionView.text = period ?: ""
        priceView.text = "$price ${currency ?: ""}"
        cancelBtn.visibility = View.GONE
        actionBtn.visibility = View.VISIBLE
        // Keeps a tick made before the data arrived, so the user does not have to tick again.
        actionBtn.isEnabled = agreementCheckBox.isChecked
        val parameters = PaymentParameters(
            price,
            currency ?: "RUB",
            title ?: "",
            period ?: "",
            setOf(PaymentMethodType.BANK_CARD, PaymentMethodType.SBP),
        )
        // The listener holds these exact parameters, and a later turnOnSubscribe replaces it with
        // a listener built from fresh ones.
        actionBtn.setOnClickListener(ActionClickListener(4, this, parameters))
    }

    /**
     * Fills the screen from ServerProduct instead of from payment details, and viewMessage takes
     * the price line.
     */
    override fun showNotAuth(product: ServerProduct, viewMessage: String?) {
        titleView.text = product.name
        descriptionView.text = product.description
        priceView.text = viewMessage ?: ""
        cancelBtn.visibility = View.GONE
        // Signed out: the action leads to sign-in instead of the payment form.
        actionBtn.setText(R.string.auth)
        // Enabled without regard to the checkbox, so sign-in can be reached before the terms are
        // ticked.
        actionBtn.isEnabled = true
        actionBtn.setOnClickListener(ScreenClickListener(14))
    }

    override fun showAlert() {
        // Because viewMessage is empty, showMessage toasts only the resource text.
        showMessage(R.string.subscription_accept_terms, "")
    }

    /**
     * Shown for a subscription the user already has: both subscribe controls are hidden and only
     * cancellation is offered.
     */
    override fun showSubscriptionInfo(product: ServerProduct) {
        titleView.text = product.name
        descriptionView.text = product.description
        priceView.text = "${product.price} ${product.currency}"
        actionBtn.visibility = View.GONE
        agreementCheckBox.visibility = View.GONE
        // A subscription whose renewal is already cancelled has nothing left to cancel.
        cancelBtn.visibility = if (product.canceled) View.GONE else View.VISIBLE
        // Cancelling asks for confirmation first. Only the yes button's listener carries the
        // cancellation on, and the no button gets a generic dialog action.
        cancelBtn.setOnClickListener {
            val dialog = AlertDialog.Builder(requireContext(), R.style.light_alert_dialog)
                .setMessage(getString(R.string.confirm_cancel_subscription))
                .setPositiveButton(getString(R.string.yes), SubscriptionDialogClickListener(this, 1))
                .setNegativeButton(getString(R.string.no), DialogActionListener(25))
                .create()
            dialog.show()
        }
    }

    override fun showProgressBar(visible: Boolean) {
        progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A msgRes of 0 means there is no resource, and then only viewMessage is shown. Otherwise
     * viewMessage is appended, so a resource reading "Error" plus " 3" gives "Error 3". An empty
     * result shows no toast.
     */
    override fun showMessage(msgRes: Int, viewMessage: String?) {
        val text = if (msgRes != 0) getString(msgRes) + (viewMessage ?: "") else viewMessage ?: ""
        if (text.isNotEmpty()) Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Hides the progress bar and fetches the product again, so the view method the presenter
     * answers with reflects the verified payment.
     */
    override fun paymentComplete() {
        showProgressBar(false)
        productId?.let { presenter.fetchSubscriptionInfo(it) }
    }

    /**
     * Hides cancel at once, before the reload answers, so it cannot be tapped a second time.
     */
    override fun cancelSubscription() {
        cancelBtn.visibility = View.GONE
        productId?.let { presenter.fetchSubscriptionInfo(it) }
    }

    /**
     * Stores the id first, because onConfirmed reads it when the confirmation returns and does
     * nothing while it is null.
     */
    override fun subscriptionCreated(
        subscriptionId: String,
        confirmationToken: String,
        paymentMethodType: PaymentMethodType,
    ) {
        paymentId = subscriptionId
        confirmationLauncher.launch(ConfirmationContract.Input(confirmationToken, paymentMethodType))
    }

    override fun onTokenized(tokenizationResult: TokenizationResult) {
        // With no productId the token is dropped and nothing is bought.
        productId?.let { presenter.subscribe(tokenizationResult, it) }
    }

    override fun onConfirmed() {
        // If subscriptionCreated never stored an id, the confirmation is ignored; when both ids
        // are present, the presenter verifies the payment.
        val payment = paymentId ?: return
        productId?.let { presenter.verifyPayment(payment, it) }
    }

    companion object {

        /** Java callers reach the companion as a field of this name. */

        @JvmField val companion = this

    }
}
