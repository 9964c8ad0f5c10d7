/*
 * Gathers several small callbacks behind one integer code, plus static cast, type-test and field
 * helpers. The code chooses only which test-event service stub wraps a binder, and the other
 * interface methods ignore it. One method maps a list of WorkSpec.WorkInfoPojo to their a()
 * results, one passes corner sizes to MaskableFrameLayout.a, and one fails a future at once. The
 * static helpers let callers reach newer platform types through Object-typed references.
 */
package androidx.core.view.inputmethod;

import app.collections.CollectionUtils;

import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;
import android.graphics.ImageDecoder;
import android.os.Environment;
import android.os.IBinder;
import android.os.IInterface;
import android.telephony.CellIdentityNr;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.test.internal.events.client.TestEventClientArgs;
import androidx.test.internal.events.client.TestEventServiceConnectionBase;
import androidx.test.services.events.discovery.ITestDiscoveryEvent;
import androidx.test.services.events.platform.ITestPlatformEvent;
import androidx.test.services.events.run.ITestRunEvent;
import androidx.work.impl.model.WorkSpec;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class a_2 implements TestEventServiceConnectionBase.ServiceFromBinder, TestEventClientArgs.ConnectionFactory, CallbackToFutureAdapter.Resolver, Function, ShapeAppearanceModel.CornerSizeUnaryOperator {
    /**
     * Set once at construction, and read only by a(IBinder).
     */
    public final int a;

    public a_2(int value) {
        this.a = value;
    }

    @Override
    public IInterface a(IBinder iBinder) {
        // Code 2 gives the discovery-event stub and 3 the platform-event stub. Any other code, 0
        // included, gives the run-event stub.
        switch (this.a) {
            case 2:
                return ITestDiscoveryEvent.Stub.x0(iBinder);
            case 3:
                return ITestPlatformEvent.Stub.x0(iBinder);
            default:
                return ITestRunEvent.Stub.x0(iBinder);
        }
    }

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        List list2 = (List) obj;
        WorkSpec.Companion companion = WorkSpec.y;
        // A null list gives null rather than an empty list.
        if (list2 == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list2, 10));
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            // Every element must be a WorkInfoPojo or the cast throws, and the output keeps the
            // input's order.
            arrayList.add(((WorkSpec.WorkInfoPojo) it.next()).a());
        }
        return arrayList;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object b(CallbackToFutureAdapter.Completer completer) {
        // The completer fails before the method returns, so anything waiting on the future gets
        // this IllegalStateException. The returned string only labels the future.
        completer.c(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for`getForegroundInfoAsync()`"));
        return "default failing getForegroundInfoAsync";
    }

    public static ImageDecoder.Source d(Object obj) {
        return (ImageDecoder.Source) obj;
    }

    public static CellIdentityNr e(Object obj) {
        return (CellIdentityNr) obj;
    }

    public static CellInfoNr f(Object obj) {
        return (CellInfoNr) obj;
    }

    public static CellInfoTdscdma g(Object obj) {
        return (CellInfoTdscdma) obj;
    }

    /**
     * Lets a caller test for the type before casting it with f, which would throw on other
     * objects.
     */
    public static boolean k(Object obj) {
        return obj instanceof CellInfoNr;
    }

    public static boolean l(Object obj) {
        return obj instanceof CellInfoTdscdma;
    }

    public static SigningInfo c(PackageInfo packageInfo) {
        return packageInfo.signingInfo;
    }

    public static Path j(Object obj) {
        return (Path) obj;
    }

    public static Class h() {
        return Path.class;
    }

    public static String i() {
        return Environment.DIRECTORY_SCREENSHOTS;
    }
}
