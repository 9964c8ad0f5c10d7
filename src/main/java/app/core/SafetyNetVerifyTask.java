/*
 * Asks the SafetyNet client whether Verify Apps is enabled and records the answer in the
 * AdIdPayload as 1 for enabled or 0 for disabled.
 */
package app.core;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.Task;

public final class SafetyNetVerifyTask extends BackgroundTask {
    public final AdIdPayload safetyNetHolder;

    public SafetyNetVerifyTask(AdIdPayload safetyNetHolder) {
        this.safetyNetHolder = safetyNetHolder;
    }

    public final void onVerifyResult(Task task) {
        // A failed task or a null result leaves the holder at the null that run stored, so null
        // marks an unknown answer.
        if (task.isSuccessful() && task.getResult() != null) {
            boolean isVerifyAppsEnabled = ((SafetyNetApi.VerifyAppsUserResponse) task.getResult()).isVerifyAppsEnabled();
            Integer res = isVerifyAppsEnabled ? 1 : 0;
            safetyNetHolder.setResult(res);
            return;
        }
    }

    @Override
    public final void run() {
        AdIdPayload adId = safetyNetHolder;
        // Clearing first means a reader of the holder sees null until this run completes, not a
        // previous answer.
        adId.setResult(null);
        Task isVerifyAppsEnabled = SafetyNet.getClient(adId.context).isVerifyAppsEnabled();
        isVerifyAppsEnabled.addOnFailureListener(new SafetyNetFailureListener(SafetyNetVerifyTask.this));
        // Completion is delivered on TaskSource.executor, and each listener gets its own
        // SafetyNetFailureListener instance.
        isVerifyAppsEnabled.addOnCompleteListener(TaskSource.executor, new SafetyNetFailureListener(SafetyNetVerifyTask.this));
    }
}
