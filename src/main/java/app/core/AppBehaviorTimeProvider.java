package app.core;

import zone.bi.mobile.fingerprint.api.ParameterType;

/**
 * The app-behaviour time parameter that DeviceInfoCollector gathers with the others.
 */
public abstract class AppBehaviorTimeProvider extends DataProvider {
    protected AppBehaviorTimeProvider(ParameterType field) {
        super(field);
    }
}
