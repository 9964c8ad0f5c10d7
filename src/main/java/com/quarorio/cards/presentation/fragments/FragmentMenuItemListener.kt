/*
 * Handles toolbar menu item clicks for several MvpAppCompatFragment screens, casting the held
 * fragment to the type that the constructor index implies. Indices 1 to 3 read form fields and
 * reject a name that is blank or shorter than three characters after trimming by setting an error
 * on that field. Otherwise they hand trimmed values to the fragment's presenter. Index 0 shows a
 * first-use dialog, 4 refreshes a schema, and 5 or any other index shows an OK-only message
 * dialog. Branches 1 to 4 check their views for null first and skip their work when any is
 * missing.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import com.quarorio.cards.R
import com.quarorio.cards.domain.entities.ClientInfoEntity
import moxy.MvpAppCompatFragment

class FragmentMenuItemListener(val fragment: MvpAppCompatFragment,
                               private val index:Int) : MenuItem.OnMenuItemClickListener {
    /**
     * Index 0 and the dialog branches return true, while 1 to 4 return false even after sending
     * data.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (index) {
            0 -> {
                with(fragment){
                    this as AiFragment
                    showFirstUseDialog()
                    return true
                }
            }
            1 -> {
                with(fragment){
                    this as ClientInfoFragment
                    if (nameEditText != null && emailEditText !=null && phoneEditText != null
                        && birthDateEditText != null && cityEditText != null && sexButton != null
                        && clientId != null){

                        // The name must be non-empty and at least 3 characters long. Both checks
                        // apply to the trimmed text, so "  a" is rejected as too short.
                        if (nameEditText!!.text.toString().trim().isEmpty()){
                            nameEditText!!.error = resources.getString(R.string.enter_name)
                        }else if (nameEditText!!.text.toString().trim().length < 3){
                            nameEditText!!.error = getString(R.string.short_name)
                        }else{
                            // Only an exactly empty field becomes null. A field holding just
                            // spaces is kept and trimmed later, so "  " reaches the entity as "".
                            val email =  if (emailEditText!!.text.toString().isEmpty()){
                                null
                            }else emailEditText!!.text.toString()
                            val phone =  if (phoneEditText!!.text.toString().isEmpty()){
                                null
                            }else phoneEditText!!.text.toString()
                            val city =  if (cityEditText!!.text.toString().isEmpty()){
                                null
                            }else cityEditText!!.text.toString()
                            val birthDate =  if (birthDateEditText!!.text.toString().isEmpty()){
                                null
                            }else birthDateEditText!!.text.toString()
                            // Sex is 1 when the button text equals the male label and 0 for the
                            // female label. It stays null when the text matches neither.
                            var sex:Int?=null
                            if (sexButton!!.text.toString() == getString(R.string.sex_male)){
                                sex = 1
                            }
                            if (sexButton!!.text.toString() == getString(R.string.sex_female)){
                                sex = 0
                            }
                            // The last timestamp argument is the current time in whole seconds, so
                            // 12345 ms becomes 12. The entity also gets nulls in two slots and an
                            // empty map.
                            val clientInfoEntity = ClientInfoEntity(clientId!!, email?.trim(), nameEditText!!.text.toString().trim(),
                                null,sex, phone?.trim(), city?.trim(), null,
                                birthDate?.trim(), (System.currentTimeMillis() / 1000).toInt(),HashMap())
                            // The routing matches ClientsClickListener. "Schema" without a
                            // schemaId saves nothing, and a null screenNavigate reaches the final
                            // branch, whose !! requires it to be set.
                            if (screenNavigate == "Root"){
                                clientInfoPresenter.insertClientInfoEntityFromRoot(clientInfoEntity, screenNavigate!!)
                            }else if (screenNavigate == "Schema"){
                                if (schemaId != null) {
                                    clientInfoPresenter.insertClientInfoEntityFromSchema(
                                        clientInfoEntity,
                                        screenNavigate!!,
                                        schemaId!!
                                    )
                                }
                            }else{
                                clientInfoPresenter.insertClientInfoEntityFromRoot(clientInfoEntity, screenNavigate!!)
                            }

                        }
                    }
                    // The same false is returned whether validation failed, nothing was sent, or
                    // the insert was requested.
                    return false
                }
            }
            2 -> {
                with(fragment){
                    this as CreateSpreadFieldFragment
                    // Only the name field and clientId are checked. schemaId may be null and is
                    // passed on as is.
                    if ( createSpreadNameEt != null && clientId != null){
                        if (createSpreadNameEt!!.text.toString().trim().isEmpty()){
                            createSpreadNameEt!!.error = resources.getString(R.string.enter_name)
                        }else{
                            // With no screenNavigate, a valid name is silently not saved.
                            if (screenNavigate != null) {
                                // A non-empty spreadId means an existing field is being edited, so
                                // it is updated. A null or empty id creates a new field instead.
                                if (spreadId != null && spreadId!!.isNotEmpty()) {
                                    createSpreadFieldPresenter.updateSpreadField(
                                        spreadId!!, createSpreadNameEt!!.text.toString().trim(), screenNavigate!!, clientId!!, schemaId
                                    )
                                } else {
                                    createSpreadFieldPresenter.insertSpreadField(
                                        createSpreadNameEt!!.text.toString().trim(), clientId!!, screenNavigate!!, schemaId
                                    )
                                }
                            }
                        }
                    }
                    return false
                }
            }
            3 ->{
                with(fragment){
                    this as ProfileInfoFragment
                    if (firstNameField != null && lastNameField != null && phoneField != null
                        && birthDateField != null && cityField != null && sexButton != null){
                        // The same name rules as the client form apply, to firstNameField.
                        if (firstNameField!!.text.toString().trim().isEmpty()){
                            firstNameField!!.error = resources.getString(R.string.enter_name)
                        }
                        else if (firstNameField!!.text.toString().trim().length < 3){
                            firstNameField!!.error = getString(R.string.short_name)
                        }else{
                            // Trimming is deferred to the updateUser call, so the stored firstName
                            // keeps its spaces until then.
                            val firstName = firstNameField!!.text.toString()
                            val emailWithoutSpaces =  if (lastNameField!!.text.toString().isEmpty()){
                                null
                            }else lastNameField!!.text.toString()
                            // Empty optional values become null here, and orEmpty below turns them
                            // back into "". updateUser therefore receives non-null strings for
                            // every field except sex.
                            val phone =  if (phoneField!!.text.toString().isEmpty()){
                                null
                            }else phoneField!!.text.toString()
                            val city =  if (cityField!!.text.toString().isEmpty()){
                                null
                            }else cityField!!.text.toString()
                            val birthDate =  if (birthDateField!!.text.toString().isEmpty()){
                                null
                            }else birthDateField!!.text.toString()
                            var sex:Int?=null
                            if (sexButton!!.text.toString() == getString(R.string.sex_male)){
                                sex = 1
                            }
                            if (sexButton!!.text.toString() == getString(R.string.sex_female)){
                                sex = 0
                            }
                            presenter.updateUser(firstName.trim(),emailWithoutSpaces?.trim().orEmpty(), phone?.trim().orEmpty(),city?.trim().orEmpty(),
                                birthDate?.trim().orEmpty(), sex)
                        }
                    }
                    return false
                }
            }
            4->{
                with(fragment){
                    this as SchemaFragment
                    // Both ids are required; without either one the click only returns false.
                    if (schemaId != null && layoutNameResource != null)
                        schemaPresenter.refreshSchema(schemaId!!, layoutNameResource!!)
                    return false
                }
            }
            5->{


                with(fragment){
                    this as SubscriptionFragment
                    val context: Context = requireContext()
                    // The only button has an empty listener, so pressing OK just closes the
                    // dialog. Being cancelable, it also closes on back or an outside tap.
                    val builder = AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
                    builder.setMessage(getString(R.string.are_you_sure_restore_restore))
                    builder.setCancelable(true)
                    builder.setPositiveButton(
                        getString(R.string.ok)
                    ) { _, _ -> }
                    val alert = builder.create()
                    alert.show()
                    // getButton is called after show(), when the dialog's buttons exist, and then
                    // the positive button's text is recolored black.
                    val nbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE)
                    nbutton.setTextColor(Color.BLACK)
                }
            }else->{
                // This fallback casts to SubscriptionsFragment, not SubscriptionFragment, so any
                // index above 5 must hold that fragment type.
                with(fragment){
                    this as SubscriptionsFragment
                    val context: Context = requireContext()
                    val builder = AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
                    builder.setMessage(getString(R.string.are_you_sure_restore_restore))
                    builder.setCancelable(true)
                    builder.setPositiveButton(
                        getString(R.string.ok)
                    ) { _, _ -> }
                    val alert = builder.create()
                    alert.show()
                    val nbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE)
                    nbutton.setTextColor(Color.BLACK)
                }

            }
        }

        // Reached only from index 5 and the fallback, after the dialog is shown.
        return true
    }
}
