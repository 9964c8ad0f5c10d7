/*
 * Bridges SafetyNet task callbacks back to a SafetyNetVerifyTask: every completed task, successful
 * or not, is handed to onVerifyResult.
 */
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public final class SafetyNetFailureListener implements OnFailureListener, OnCompleteListener {
    public final SafetyNetVerifyTask verifyTask;

    public SafetyNetFailureListener(SafetyNetVerifyTask safetyNetVerifyTask) {
        this.verifyTask = safetyNetVerifyTask;
    }

    @Override
    public void onFailure(Exception e) {
        this.verifyTask.getClass();
    }

    @Override
    public void onComplete(Task task) {
        // Runs on whatever executor this listener was attached with.
        this.verifyTask.onVerifyResult(task);
    }

}
