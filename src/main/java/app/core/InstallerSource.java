/*
 * Reports the package name of the app's installer as the InstallationSource parameter. It asks the
 * package manager only until it gets a non-null answer, then keeps that answer in a volatile field
 * so later calls skip the lookup.
 */
package app.core;

import android.content.Context;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;

public final class InstallerSource extends DataProvider {
    public volatile String installerPackage;
    public final Context context;

    public InstallerSource(final Context context) {
        super(ParameterType.InstallationSource);
        this.context = context;
    }

    @Override
    public final Serializable collectValue() {
        try {
            // A null answer is never stored, so while no installer is recorded every call repeats
            // the lookup and throws a ProbeException.
            if (installerPackage == null) {
                String pkg = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (pkg == null) {
                    throw new ProbeException("pkg == null", 1);
                } else {
                    installerPackage = pkg;
                }
            }
            return installerPackage;
        } catch (Throwable t) {
            // Any failure, the ProbeException included, leaves this method as the same throwable
            // rather than wrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
