/*
 * Builds one space-separated string of the app label, the version name and the primary CPU ABI for
 * the agent-app-info parameter. The label and the version are looked up through the package
 * manager on first use and kept in volatile fields, so later calls reuse them instead of querying
 * again.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;

public final class AppInfoProvider extends DataProvider {
   public final Context context;
   public volatile String appName;
   public volatile String appVersion;

   public AppInfoProvider(Context context) {
      super(ParameterType.AgentAppInfo);
      this.context = context;
   }

   @Override
   public final Serializable collectValue() {
      StringBuilder builder = new StringBuilder();
      String name = this.appName;
      String version = null;
      if(name == null) {
         Context context = this.context;

         try {
            ApplicationInfo info = context.getApplicationInfo();
            int labelRes = info.labelRes;
            // A labelRes of zero means there is no string resource for the label, so the package
            // manager supplies the label text instead.
            if(labelRes == 0) {
               name = context.getPackageManager().getApplicationLabel(info).toString();
            } else {
               name = context.getString(labelRes);
            }
         } catch (Exception e) {
            // A failed lookup stores null, so the next call tries again, and this call appends the
            // text "null".
            name = null;
         }

         this.appName = name;
      }

      builder.append(this.appName).append(" ");
      if(this.appVersion == null) {
         Context context = this.context;

         try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
         } catch (PackageManager.NameNotFoundException e) {
            // An unknown package caches an empty version; other failures leave null, so the lookup
            // is retried on the next call.
            version = "";
         } catch (Exception e) {
            version = null;
         }

         this.appVersion = version;
      }

      // Example: label "Shop", version "2.1" on an arm64-v8a device gives "Shop 2.1 arm64-v8a".
      builder.append(this.appVersion).append(" ").append(Build.CPU_ABI);
      return builder.toString();
   }
}
