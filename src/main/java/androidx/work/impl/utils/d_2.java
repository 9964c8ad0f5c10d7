/*
 * ActionCallback whose invoke dispatches on the int given at construction and casts its three
 * stored objects to that mode's argument types. Mode 0 records progress: it logs the request,
 * passes the UUID's string to z().j and, when the returned WorkSpec is RUNNING, inserts a
 * WorkProgress row built from the id and data. Otherwise it logs a warning. Modes 1 to 7 and the
 * default forward the three objects unchanged to a static function and return its result, while
 * mode 0 returns null.
 */
package androidx.work.impl.utils;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;

import flow.EffectFlow;

import functions.ActionCallback;

import java.util.List;
import java.util.UUID;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

import org.threeten.bp.OffsetDateTime;

import ru.evtatia.sdk.auth.api.model.CountryCallingCode;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterControllerKt;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetKt$a;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterControllerKt;
import ru.evtatia.sdk.auth.utils.CipherChaCha20Poly1305Kt;
import ru.evtatia.sdk.march.l_2;
import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointInteractor;
import ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.EntryPointControllerKt;

public final class d_2 implements ActionCallback {
    /**
     * Mode selector: 0 is the progress update, 1 to 7 are the listed delegations, and anything
     * else takes the default branch.
     */
    public final int a_3;
    public final Object b;
    public final Object c;
    public final Object d;

    public d_2(Object obj, Object obj2, Object obj3, int i) {
        this.a_3 = i;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.a_3) {
            case 0:
                WorkProgressUpdater workProgressUpdater = (WorkProgressUpdater) this.b;
                UUID uuid = (UUID) this.c;
                Data data = (Data) this.d;
                String tag = WorkProgressUpdater.TAG;
                // The UUID's string form is both the lookup argument and the id stored in the
                // WorkProgress row.
                String workSpecId = uuid.toString();
                Logger logger = Logger.get();
                String logTag = WorkProgressUpdater.TAG;
                logger.a(logTag, "Updating progress for " + uuid + " (" + data + ")");
                WorkDatabase workDatabase = workProgressUpdater.mWorkDatabase;
                // c() is called before the try and g() runs in finally, so g() follows c() on
                // every exit path, including the throw below. r() is reached only when a spec was
                // returned.
                workDatabase.c();
                try {
                    WorkSpec workSpec = workDatabase.z().j(workSpecId);
                    if (workSpec != null) {
                        // Progress for a spec in any state other than RUNNING is dropped with a
                        // warning instead of failing, and r() is still called.
                        if (workSpec.state == WorkInfo.State.RUNNING) {
                            workDatabase.y().insert(new WorkProgress(workSpecId, data));
                        } else {
                            Logger.get().h(logTag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                        }
                        workDatabase.r();
                    } else {
                        // A null spec is reported as an illegal state. The catch below logs it and
                        // rethrows it to the caller.
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                } catch (Throwable th) {
                    Logger.get().d(logTag, "Error updating Worker progress", th);
                    // The original Throwable is rethrown after logging, so callers see the same
                    // exception.
                    throw th;
                } finally {
                    workDatabase.g();
                }
                return null;
            case 1:
                return CertificatePinner.a((CertificatePinner) this.b, (List) this.c, (String) this.d);
            case 2:
                return ConnectPlan.a((CertificatePinner) this.b, (Handshake) this.c, (Address) this.d);
            case 3:
                return LoginEnterControllerKt.b((l_2) this.b, (String) this.c, (OffsetDateTime) this.d);
            case 4:
                return EmailTechnicalSupportBottomSheetKt$a.a((ActionCallback) this.b, (Context) this.c, (EffectFlow) this.d);
            case 5:
                return PhoneEnterControllerKt.l((l_2) this.b, (CountryCallingCode) this.c, (MutableState) this.d);
            case 6:
                return CipherChaCha20Poly1305Kt.e((String) this.b, (String) this.c, (String) this.d);
            case 7:
                return CipherChaCha20Poly1305Kt.d((String) this.b, (byte[]) this.c, (byte[]) this.d);
            default:
                return EntryPointControllerKt.a((Config) this.b, (EntryPointInteractor) this.c, (Context) this.d);
        }
    }
}
