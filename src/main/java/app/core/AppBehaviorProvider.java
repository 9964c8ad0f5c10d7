package app.core;

import zone.bi.mobile.fingerprint.api.ParameterType;

/**
 * An app-behaviour parameter (locales, attempts, sessions) that DeviceInfoCollector gathers into
 * one map when its feature is enabled.
 */
public abstract class AppBehaviorProvider extends DataProvider {
    protected AppBehaviorProvider(ParameterType field) {
        super(field);
    }
}
