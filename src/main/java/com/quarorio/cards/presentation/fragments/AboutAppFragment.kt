package com.quarorio.cards.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quarorio.cards.R
import com.quarorio.cards.presentation.core.ActionClickListener
import com.quarorio.cards.presentation.presenters.AboutAppPresenter
import com.quarorio.cards.presentation.views.AboutAppView
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

/**
 * The "about the app" screen, opened from the drawer and from the root toolbar menu. It shows the
 * app's name and version and the support address; tapping the address copies it to the clipboard.
 * AboutAppPresenter has no dependencies, so Moxy builds it directly and there is no component.
 */
class AboutAppFragment : MvpAppCompatFragment(), AboutAppView {
    @InjectPresenter
    lateinit var presenter: AboutAppPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_about_app, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.title_about_app)
        view.requireViewById<TextView>(R.id.about_app_title).text = getString(R.string.app_name)
        // The version comes from the installed package; a package manager that knows no version
        // name leaves the line empty.
        val packageInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
        view.requireViewById<TextView>(R.id.about_app_version).text = packageInfo.versionName ?: ""
        view.requireViewById<TextView>(R.id.about_app_support_email).setOnClickListener(ActionClickListener(this, 1))
    }
}
