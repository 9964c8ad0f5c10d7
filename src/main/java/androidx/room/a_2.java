/*
 * Runs one of many no-argument actions, chosen by an integer code fixed at construction. Codes 2
 * and 3 use reflection. Code 2 finds SQLiteDatabase's non-public getThreadSession method. Code 3
 * takes a lazily computed Method from FrameworkSQLiteDatabase.e and looks for a beginTransaction
 * overload on that method's return type. The other codes call a static helper and return its
 * result unchanged, and any reflection failure comes back as null, not an exception.
 */
package androidx.room;

import core.LazyValue;
import core.Unit;
import functions.ActionCallback;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.lang.reflect.Method;

import ru.evtatia.sdk.auth.ConfigKt;
import ru.evtatia.sdk.auth.LocationProvider;
import ru.evtatia.sdk.auth.EvtaTiaAuth;
import ru.evtatia.sdk.auth.acceptTerms.presentation.AcceptTermsScreenPreviewKt;
import ru.evtatia.sdk.auth.api.crypt.CryptUtils;
import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenIssueControllerKt;
import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenIssueScreenPreviewKt;
import ru.evtatia.sdk.auth.confirmationHelp.presentation.ConfirmationHelpScreenPreviewKt;
import ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmControllerKt;
import ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmScreenPreviewKt$a;

public final class a_2 implements ActionCallback {
    /**
     * Chooses the action in invoke, and the InvalidationTracker constructor sets it to 0.
     */
    public final int a_3;

    public a_2(int value) {
        this.a_3 = value;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        Method method;
        switch (this.a_3) {
            case 0:
                // Code 0 does nothing and returns Unit.
                return Unit.INSTANCE;
            case 1:
                // Reading the companion does not change the result, so code 1 always returns TRUE.
                TriggerBasedInvalidationTracker.Companion companion = TriggerBasedInvalidationTracker.l;
                return Boolean.TRUE;
            case 2:
                // Hidden SQLiteDatabase API, looked up by reflection
                FrameworkSQLiteDatabase.Companion companion2 = FrameworkSQLiteDatabase.b_2;
                try {
                    // getDeclaredMethod finds non-public members, and setAccessible allows calling
                    // them. Any Throwable, for example the method being absent on this platform,
                    // yields null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            case 3:
                try {
                    FrameworkSQLiteDatabase.b_2.getClass();
                    Method method2 = (Method) ((LazyValue) FrameworkSQLiteDatabase.e).getValue();
                    // With no session accessor there is no type to search, so the beginTransaction
                    // lookup is skipped.
                    if (method2 == null) {
                        return null;
                    }
                    Class<?> returnType = method2.getReturnType();
                    // The parameters must match exactly: int, SQLiteTransactionListener, int,
                    // CancellationSignal. If no such method exists, the lookup throws and the
                    // catch turns that into null.
                    method = returnType == null ? null : returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                } catch (Throwable unused2) {
                    method = null;
                }
                // Callers must handle null from codes 2 and 3.
                return method;
            case 4:
                // Codes 4 to 28 each map to one helper. Any code above 28, or any negative code,
                // falls to the default call.
                return ConfigKt.a();
            case 5:
                return LocationProvider.a();
            case 6:
                return EvtaTiaAuth.a();
            case 7:
                return AcceptTermsScreenPreviewKt.e();
            case 8:
                return AcceptTermsScreenPreviewKt.a();
            case 9:
                return AcceptTermsScreenPreviewKt.f();
            case 10:
                return AcceptTermsScreenPreviewKt.c();
            case 11:
                return CryptUtils.a();
            case 12:
                return AuxTokenIssueControllerKt.d();
            case 13:
                return AuxTokenIssueScreenPreviewKt.a();
            case 14:
                return AuxTokenIssueScreenPreviewKt.p();
            case 15:
                return AuxTokenIssueScreenPreviewKt.h();
            case 16:
                return AuxTokenIssueScreenPreviewKt.d();
            case 17:
                return AuxTokenIssueScreenPreviewKt.j();
            case 18:
                return AuxTokenIssueScreenPreviewKt.f();
            case 19:
                return AuxTokenIssueScreenPreviewKt.o();
            case 20:
                return AuxTokenIssueScreenPreviewKt.b();
            case 21:
                return AuxTokenIssueScreenPreviewKt.c();
            case 22:
                return AuxTokenIssueScreenPreviewKt.e();
            case 23:
                return AuxTokenIssueScreenPreviewKt.l();
            case 24:
                return AuxTokenIssueScreenPreviewKt.m();
            case 25:
                return ConfirmationHelpScreenPreviewKt.b();
            case 26:
                return ConfirmationHelpScreenPreviewKt.a();
            case 27:
                return EmailConfirmControllerKt.h();
            case 28:
                return EmailConfirmScreenPreviewKt$a.a();
            default:
                return EmailConfirmScreenPreviewKt$a.e();
        }
    }

    /**
     * The tracker argument is not kept, and this builds the code-0 action that returns Unit.
     */
    public a_2(InvalidationTracker tracker) {
        this.a_3 = 0;
    }
}
