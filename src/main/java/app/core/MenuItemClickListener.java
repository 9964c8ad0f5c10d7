package app.core;

import java.util.HashSet;

/**
 * Supplies the package names of the installed VPN apps that VpnAppsSignal reports.
 */
public interface MenuItemClickListener {
    HashSet getApps();
}
