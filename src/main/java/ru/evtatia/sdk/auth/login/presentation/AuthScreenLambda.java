/*
 * Packs the arguments for one of three composable calls into a single object that is invoked later
 * with a Composer and an Integer. The constructor chosen fixes variant at 0, 1 or 2. invoke
 * switches on it, casts the shared Object fields back to that variant's types and forwards them to
 * the login enter controller or to one of two phone entry screen functions. The config, process
 * type, skip flag, callbacks and changed value go along with them. Every field is final and is set
 * once by a constructor.
 */
package ru.evtatia.sdk.auth.login.presentation;

import functions.ConnectionBlock;
import functions.SuspendFunction2;

import androidx.compose.runtime.Composer;

import org.threeten.bp.OffsetDateTime;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.OauthResult;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterScreenKt;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterUiState;
import ru.evtatia.sdk.auth.utils.ResourceMapper;
import ru.evtatia.sdk.march.StateStore;

public final class AuthScreenLambda implements SuspendFunction2 {
    /**
     * Each constructor sets this to a fixed value, 0, 1 or 2, and invoke uses it to choose its
     * branch.
     */
    public final int variant;
    /**
     * Holds a StateStore in variant 0 and a PhoneEnterUiState.Content in variants 1 and 2.
     */
    public final Object content;
    /**
     * Holds a String in variants 0 and 1 but an ActionCallback in variant 2, so a type mismatch
     * only surfaces as a ClassCastException when invoke runs.
     */
    public final Object text;
    // Holds a ResourceMapper in variant 0 and an OauthLinkStatus otherwise
    public final Object oauthStatus;
    /**
     * Holds an OffsetDateTime in variant 0 and a ConnectionBlock in variants 1 and 2.
     */
    public final Object extra;
    public final Config config;
    public final ProcessType processType;
    /**
     * Passed unchanged to whichever function invoke calls.
     */
    public final int changed;
    public final functions.ActionCallback handler;
    public final ConnectionBlock navigator;
    public final boolean skipStep;

    /**
     * Variant 0: the ResourceMapper goes into oauthStatus and the OffsetDateTime into extra, so
     * these slots carry different types here than in the other variants.
     */
    public AuthScreenLambda(StateStore stateStore, Config config, ResourceMapper resourceMapper, String text, OffsetDateTime offsetDateTime, ProcessType processType, boolean skipStep, functions.ActionCallback handler, ConnectionBlock navigator, int changed) {
        this.variant = 0;
        this.content = stateStore;
        this.config = config;
        this.oauthStatus = resourceMapper;
        this.text = text;
        this.extra = offsetDateTime;
        this.processType = processType;
        this.skipStep = skipStep;
        this.handler = handler;
        this.navigator = navigator;
        this.changed = changed;
    }

    /**
     * Variant 1: the second ConnectionBlock is kept in extra, apart from navigator. invoke passes
     * navigator before handler and then extra, which matches this parameter order.
     */
    public AuthScreenLambda(PhoneEnterUiState.Content content, String text, boolean skipStep, Config config, ProcessType processType, OauthResult.OauthLinkStatus oauthLinkStatus, ConnectionBlock navigator, functions.ActionCallback handler, ConnectionBlock extra, int changed) {
        this.variant = 1;
        this.content = content;
        this.text = text;
        this.skipStep = skipStep;
        this.config = config;
        this.processType = processType;
        this.oauthStatus = oauthLinkStatus;
        this.navigator = navigator;
        this.handler = handler;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Variant 2 takes two ActionCallbacks: handler keeps its own field and textCallback goes into
     * text, which holds a String in the other variants.
     */
    public AuthScreenLambda(PhoneEnterUiState.Content content, Config config, ProcessType processType, OauthResult.OauthLinkStatus oauthLinkStatus, boolean skipStep, functions.ActionCallback handler, ConnectionBlock navigator, functions.ActionCallback textCallback, ConnectionBlock extra, int changed) {
        this.variant = 2;
        this.content = content;
        this.config = config;
        this.processType = processType;
        this.oauthStatus = oauthLinkStatus;
        this.skipStep = skipStep;
        this.handler = handler;
        this.navigator = navigator;
        this.text = textCallback;
        this.extra = extra;
        this.changed = changed;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                StateStore state = (StateStore) this.content;
                ResourceMapper resourceMapper = (ResourceMapper) this.oauthStatus;
                String text = (String) this.text;
                OffsetDateTime offsetDateTime = (OffsetDateTime) this.extra;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return LoginEnterControllerKt.updateLoginEnterController(state, this.config, resourceMapper, text, offsetDateTime, this.processType, this.skipStep, this.handler, this.navigator, this.changed, composer, intValue);
            case 1:
                PhoneEnterUiState.Content content = (PhoneEnterUiState.Content) this.content;
                String inputText = (String) this.text;
                OauthResult.OauthLinkStatus oauthStatus = (OauthResult.OauthLinkStatus) this.oauthStatus;
                ConnectionBlock connectionBlock = (ConnectionBlock) this.extra;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return PhoneEnterScreenKt.invokeButtonBlock(content, inputText, this.skipStep, this.config, this.processType, oauthStatus, this.navigator, this.handler, connectionBlock, this.changed, composer2, intValue2);
            default:
                PhoneEnterUiState.Content content2 = (PhoneEnterUiState.Content) this.content;
                OauthResult.OauthLinkStatus oauthStatus2 = (OauthResult.OauthLinkStatus) this.oauthStatus;
                functions.ActionCallback actionCallback = (functions.ActionCallback) this.text;
                ConnectionBlock connectionBlock2 = (ConnectionBlock) this.extra;
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                // Unlike variant 1, handler is passed before navigator here, and the callback held
                // in text follows them.
                return PhoneEnterScreenKt.invokeContentState(content2, this.config, this.processType, oauthStatus2, this.skipStep, this.handler, this.navigator, actionCallback, connectionBlock2, this.changed, composer3, intValue3);
        }
    }
}
