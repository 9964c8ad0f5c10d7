/*
 * Bundles the arguments for one of ten composable calls into one object that is invoked later with
 * a Composer and an Integer. The calls cover the nickname, phone confirm, country picker, QR info,
 * message dialog, bank list, payment model, tokenize and SMS confirm screens. Each constructor
 * fills the same five Object slots plus senary and changed, and invoke switches on variant to cast
 * each slot back to the type its branch expects. A slot's meaning therefore depends on variant:
 * the same field holds a String in one branch and a callback or SheetState in another. Branches
 * 0–4 and 9 return their target's result; branches 5–8 return Unit.INSTANCE.
 */
package ru.evtatia.sdk.auth.nickname.presentation;

import base.Unit;

import functions.ConnectionBlock;
import functions.SuspendFunction2;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModelProvider;

import com.lormero.sdk.core.SerialEncoder;
import com.lormero.sdk.core.RecognizeFragmentResultCallback;

import java.util.List;

import screen.ScreenOptions;

import ru.evtatia.sdk.auth.QrAuthConfig;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.model.CountryCallingCode;
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmScreenKt;
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmUiState;
import ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesBottomSheetKt;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoControllerKt;
import ru.evtatia.sdk.auth.utils.ResourceMapper;
import ru.evtatia.sdk.kassa.payments.model.PaymentModel;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.ImageRequest;
import ru.evtatia.sdk.kassa.payments.payment.tokenize.DatabaseDialogClickListener;
import ru.evtatia.sdk.march.StateStore;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmScreenKt;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmUiState;

import sbp.LoadState;

public final class NicknameScreenLambda implements SuspendFunction2 {
    /**
     * The typed constructors set this to 0 or to 3–9, and the generic constructor takes it as a
     * parameter. invoke sends every value outside 0–8 to the SMS confirm branch.
     */
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * quinary and quaternary are declared in this order but filled independently. Each constructor
     * decides which argument lands in which slot, so read the constructor, not the declaration
     * order.
     */
    public final Object quinary;
    public final Object quaternary;
    /**
     * This is the only field typed as a callback. Every branch passes it to its target, at a
     * position that differs from branch to branch.
     */
    public final functions.ActionCallback senary;
    /**
     * Branches 0–4 and 9 pass this to their targets as is. Branches 5–8 set its lowest bit and run
     * it through Compose's updateChangedFlags.
     */
    public final int changed;

    /**
     * Variant 0: the two strings go into tertiary and quinary. invoke passes them in that order
     * after the ResourceMapper, then the ConnectionBlock, then senary.
     */
    public NicknameScreenLambda(StateStore stateStore, ResourceMapper resourceMapper, String text, String secondText, ConnectionBlock connectionBlock, functions.ActionCallback actionCallback, int changed) {
        this.variant = 0;
        this.primary = stateStore;
        this.secondary = resourceMapper;
        this.tertiary = text;
        this.quinary = secondText;
        this.quaternary = connectionBlock;
        this.senary = actionCallback;
        this.changed = changed;
    }

    /**
     * Generic constructor for variants 1 and 2. Its parameters put senary before quinary, and
     * invoke passes senary to the target before the callback held in quinary. Nothing checks the
     * variant value; invoke casts the slots to whatever types the chosen branch expects.
     */
    public NicknameScreenLambda(Object primary, Object secondary, Object tertiary, ConnectionBlock quaternary, functions.ActionCallback senary, functions.ActionCallback quinary, int changed, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.senary = senary;
        this.quinary = quinary;
        this.changed = changed;
    }

    /**
     * Variant 3: the country list goes into secondary and the SheetState into quinary. invoke
     * passes list, code, block, sheet state and then the callback.
     */
    public NicknameScreenLambda(ViewModelProvider.Factory factory, List list, CountryCallingCode countryCallingCode, ConnectionBlock connectionBlock, SheetState sheetState, functions.ActionCallback actionCallback, int changed) {
        this.variant = 3;
        this.primary = factory;
        this.secondary = list;
        this.tertiary = countryCallingCode;
        this.quaternary = connectionBlock;
        this.quinary = sheetState;
        this.senary = actionCallback;
        this.changed = changed;
    }

    /**
     * Variant 4 fills its slots out of declaration order: text goes in tertiary, QrAuthConfig in
     * quinary and ResourceMapper in secondary. invoke reads them back so the controller receives
     * state, text, config, mapper, callback, then block. Unlike variant 0, the callback comes
     * before the ConnectionBlock.
     */
    public NicknameScreenLambda(StateStore stateStore, String text, QrAuthConfig qrAuthConfig, ResourceMapper resourceMapper, functions.ActionCallback actionCallback, ConnectionBlock connectionBlock, int changed) {
        this.variant = 4;
        this.primary = stateStore;
        this.tertiary = text;
        this.quinary = qrAuthConfig;
        this.secondary = resourceMapper;
        this.senary = actionCallback;
        this.quaternary = connectionBlock;
        this.changed = changed;
    }

    /**
     * Variant 5: the first callback goes into senary and the second into quinary. invoke places
     * senary between the second text and the String, matching this parameter order.
     */
    public NicknameScreenLambda(CharSequence firstText, CharSequence secondText, functions.ActionCallback actionCallback, String text, functions.ActionCallback secondCallback, CharSequence thirdText, int changed) {
        this.variant = 5;
        this.primary = firstText;
        this.secondary = secondText;
        this.senary = actionCallback;
        this.tertiary = text;
        this.quinary = secondCallback;
        this.quaternary = thirdText;
        this.changed = changed;
    }

    /**
     * Variant 6: the second callback is stored in quaternary, which holds a ConnectionBlock or
     * CharSequence in other variants. It is passed right after senary.
     */
    public NicknameScreenLambda(ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListModel bankListModel, ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter errorFormatter, ImageRequest imageRequest, ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListHandler bankListHandler, functions.ActionCallback actionCallback, functions.ActionCallback secondCallback, int changed) {
        this.variant = 6;
        this.primary = bankListModel;
        this.secondary = errorFormatter;
        this.tertiary = imageRequest;
        this.quinary = bankListHandler;
        this.senary = actionCallback;
        this.quaternary = secondCallback;
        this.changed = changed;
    }

    /**
     * Variant 7: the two Integer values are kept in secondary and tertiary and are passed on as
     * Integer objects.
     */
    public NicknameScreenLambda(PaymentModel paymentModel, Integer firstValue, Integer secondValue, functions.ActionCallback actionCallback, functions.ActionCallback secondCallback, ConnectionBlock connectionBlock, int changed) {
        this.variant = 7;
        this.primary = paymentModel;
        this.secondary = firstValue;
        this.tertiary = secondValue;
        this.senary = actionCallback;
        this.quinary = secondCallback;
        this.quaternary = connectionBlock;
        this.changed = changed;
    }

    /**
     * Variant 8: the StateStore goes into primary and the ErrorFormatter into secondary, the
     * reverse of the parameter order. invoke swaps them back, so TokenizeScreen gets the formatter
     * first. Both SuspendFunction2 arguments are passed on without being invoked here.
     */
    public NicknameScreenLambda(ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter errorFormatter, StateStore stateStore, DatabaseDialogClickListener databaseDialogClickListener, functions.ActionCallback actionCallback, SuspendFunction2 firstContent, SuspendFunction2 secondContent, int changed) {
        this.variant = 8;
        this.secondary = errorFormatter;
        this.primary = stateStore;
        this.tertiary = databaseDialogClickListener;
        this.senary = actionCallback;
        this.quinary = firstContent;
        this.quaternary = secondContent;
        this.changed = changed;
    }

    /**
     * Variant 9: the first callback goes into senary and the second into tertiary. invoke passes
     * senary, tertiary, the ConnectionBlock and the third callback, which restores the parameter
     * order.
     */
    public NicknameScreenLambda(SmsConfirmUiState smsConfirmUiState, ScreenOptions screenOptions, functions.ActionCallback actionCallback, functions.ActionCallback secondCallback, ConnectionBlock connectionBlock, functions.ActionCallback thirdCallback, int changed) {
        this.variant = 9;
        this.primary = smsConfirmUiState;
        this.secondary = screenOptions;
        this.senary = actionCallback;
        this.tertiary = secondCallback;
        this.quaternary = connectionBlock;
        this.quinary = thirdCallback;
        this.changed = changed;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                StateStore state = (StateStore) this.primary;
                ResourceMapper resourceMapper = (ResourceMapper) this.secondary;
                String text = (String) this.tertiary;
                String secondText = (String) this.quinary;
                ConnectionBlock connectionBlock = (ConnectionBlock) this.quaternary;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return NicknameControllerKt.recomposeNicknameController(state, resourceMapper, text, secondText, connectionBlock, this.senary, this.changed, composer, intValue);
            case 1:
                NicknameUiState.Content content = (NicknameUiState.Content) this.primary;
                ScreenOptions screenOptions = (ScreenOptions) this.secondary;
                String nicknameText = (String) this.tertiary;
                ConnectionBlock connectionBlock2 = (ConnectionBlock) this.quaternary;
                functions.ActionCallback actionCallback = (functions.ActionCallback) this.quinary;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return NicknameScreenKt.recomposeNicknameScreen(content, screenOptions, nicknameText, connectionBlock2, this.senary, actionCallback, this.changed, composer2, intValue2);
            case 2:
                ScrollState scrollState = (ScrollState) this.primary;
                PhoneConfirmUiState.Content content2 = (PhoneConfirmUiState.Content) this.secondary;
                ProcessType processType = (ProcessType) this.tertiary;
                ConnectionBlock connectionBlock3 = (ConnectionBlock) this.quaternary;
                functions.ActionCallback actionCallback2 = (functions.ActionCallback) this.quinary;
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                return PhoneConfirmScreenKt.recomposePhoneConfirmScreen(scrollState, content2, processType, connectionBlock3, this.senary, actionCallback2, this.changed, composer3, intValue3);
            case 3:
                ViewModelProvider.Factory factory = (ViewModelProvider.Factory) this.primary;
                return PhoneCountriesBottomSheetKt.recomposePhoneCountriesBottomSheet(factory, (List) this.secondary, (CountryCallingCode) this.tertiary, (ConnectionBlock) this.quaternary, (SheetState) this.quinary, this.senary, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                StateStore state2 = (StateStore) this.primary;
                String qrText = (String) this.tertiary;
                QrAuthConfig qrAuthConfig = (QrAuthConfig) this.quinary;
                ResourceMapper resourceMapper2 = (ResourceMapper) this.secondary;
                ConnectionBlock connectionBlock4 = (ConnectionBlock) this.quaternary;
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                return QrAuthInfoControllerKt.recomposeQrAuthInfoController(state2, qrText, qrAuthConfig, resourceMapper2, this.senary, connectionBlock4, this.changed, composer4, intValue4);
            case 5:
                // The int passed here is changed with its lowest bit set, run through Compose's
                // updateChangedFlags, rather than obj2. For changed = 4, 4 | 1 = 5 goes in.
                // Unit.INSTANCE is returned whatever the call does.
                RecognizeFragmentResultCallback.MessageDialog((CharSequence) this.primary, (CharSequence) this.secondary, this.senary, (String) this.tertiary, (functions.ActionCallback) this.quinary, (CharSequence) this.quaternary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListModel bankListModel = (ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListModel) this.primary;
                ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter errorFormatter = (ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter) this.secondary;
                ImageRequest imageRequest = (ImageRequest) this.tertiary;
                ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListHandler bankListHandler = (ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListHandler) this.quinary;
                functions.ActionCallback actionCallback3 = (functions.ActionCallback) this.quaternary;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Uses the same flag handling as variant 5: changed | 1 goes through
                // updateChangedFlags.
                LoadState.BankList(bankListModel, errorFormatter, imageRequest, bankListHandler, this.senary, actionCallback3, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                RecognizeFragmentResultCallback.PaymentModelContent((PaymentModel) this.primary, (Integer) this.secondary, (Integer) this.tertiary, this.senary, (functions.ActionCallback) this.quinary, (ConnectionBlock) this.quaternary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                SerialEncoder.TokenizeScreen((ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter) this.secondary, (StateStore) this.primary, (DatabaseDialogClickListener) this.tertiary, this.senary, (SuspendFunction2) this.quinary, (SuspendFunction2) this.quaternary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // This default branch handles variant 9 and any value not matched above. It casts
                // primary to SmsConfirmUiState, so any other variant value that reaches it throws
                // a ClassCastException here.
                SmsConfirmUiState smsConfirmUiState = (SmsConfirmUiState) this.primary;
                ScreenOptions screenOptions2 = (ScreenOptions) this.secondary;
                functions.ActionCallback actionCallback4 = (functions.ActionCallback) this.tertiary;
                ConnectionBlock connectionBlock5 = (ConnectionBlock) this.quaternary;
                functions.ActionCallback actionCallback5 = (functions.ActionCallback) this.quinary;
                Composer composer6 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                return SmsConfirmScreenKt.recomposeSmsConfirmScreen(smsConfirmUiState, screenOptions2, this.senary, actionCallback4, connectionBlock5, actionCallback5, this.changed, composer6, intValue5);
        }
    }
}
