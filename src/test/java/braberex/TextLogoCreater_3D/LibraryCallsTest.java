/*
 * Robolectric tests for helpers in the unnamed package. They cover the flag readers, binder
 * proxies and a stub driven through a fake remote Binder, ObjectWrapper, PackageInfoHolder,
 * Preconditions, the easing curves and AnimatorBuilder chaining. RemoteSide answers each proxy
 * call with a value computed from the request, so each assertion checks that the arguments crossed
 * the parcel in the expected order.
 */
package braberex.TextLogoCreater_3D;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import unnamed.AdvertisingIdInterface;
import unnamed.AdvertisingIdProxy;
import unnamed.AdvertisingIdStub;
import unnamed.AnimatorBuilder;
import unnamed.BooleanFlagUtils;
import unnamed.CertData;
import unnamed.CertDataStub;
import unnamed.EaseBase;
import unnamed.FlagProviderProxy;
import unnamed.IntegerFlagUtils;
import unnamed.LongFlagUtils;
import unnamed.ObjectWrapper;
import unnamed.PackageInfoHolder;
import unnamed.Preconditions;
import unnamed.SharedPrefsHolder;
import unnamed.StringFlagUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void flagReadsGiveTheStoredValueOrTheDefault() throws Exception {
        SharedPreferences prefs = SharedPrefsHolder.getPreferences(context);
        // The holder hands back the same instance each time: the app's "google_sdk_flags" file in
        // mode 0.
        assertSame(prefs, SharedPrefsHolder.getPreferences(context));
        assertSame(context.getSharedPreferences("google_sdk_flags", 0), prefs);
        prefs.edit().putBoolean("b", true).putInt("i", 7).putLong("l", 9L).putString("s", "x").commit();

        assertTrue(BooleanFlagUtils.getBooleanFlag(prefs, "b", false));
        assertEquals(7, (int) IntegerFlagUtils.getIntFlag(prefs, "i", 1));
        assertEquals(9L, (long) LongFlagUtils.getLongFlag(prefs, "l", 1L));
        assertEquals("x", StringFlagUtils.getStringFlag(prefs, "s", "d"));
        assertEquals("d", StringFlagUtils.getStringFlag(prefs, "missing", "d"));

        // Each read below asks for a key stored with another type. The helper is expected to
        // return the default and log once each time, which gives four entries under
        // "FlagDataUtils".
        assertFalse(BooleanFlagUtils.getBooleanFlag(prefs, "s", false));
        assertEquals(1, (int) IntegerFlagUtils.getIntFlag(prefs, "s", 1));
        assertEquals(2L, (long) LongFlagUtils.getLongFlag(prefs, "b", 2L));
        assertEquals("d", StringFlagUtils.getStringFlag(prefs, "i", "d"));
        assertEquals(4, ShadowLog.getLogsForTag("FlagDataUtils").size());
    }

    /** A remote side for the proxies: it answers every call with a value built from the request. */
    static class RemoteSide extends Binder {
        final String descriptor;

        RemoteSide(String descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Fails the call unless the proxy wrote this descriptor as its interface token first.
            data.enforceInterface(descriptor);
            // Each reply starts with the no-exception header that AIDL-style readers check with
            // readException.
            reply.writeNoException();
            // Advertising-id calls: code 1 answers "ad-id"; any other code answers the inverse of
            // the int it received. So setAdTrackingLimited(true), sent as 1, comes back false.
            if (descriptor.endsWith("IAdvertisingIdService")) {
                if (code == 1) reply.writeString("ad-id");
                else reply.writeInt(data.readInt() == 0 ? 1 : 0);
                return true;
            }
            if (code == 1) {
                reply.writeInt(data.readStrongBinder() == null ? 0 : 1);
                return true;
            }
            // Flag calls send the name, then the default, then one more int. Codes 2 and 3 answer
            // the name length plus the int default, code 4 does the same with longs, and code 5
            // answers the name followed by the string default. Example: getIntFlagValue("abc", 4,
            // 9) gets 3 + 4 = 7, and getBooleanFlagValue("a", false, 9) gets 1 + 0 = 1, read back
            // as true.
            String name = data.readString();
            if (code == 2) reply.writeInt(name.length() + data.readInt());
            if (code == 3) reply.writeInt(name.length() + data.readInt());
            if (code == 4) reply.writeLong(name.length() + data.readLong());
            if (code == 5) reply.writeString(name + data.readString());
            // The call counts as handled only when that last int is 9, the value every flag call
            // in the test passes.
            return data.readInt() == 9;
        }
    }

    @Test
    public void binderProxiesAndTheCertDataStubCarryCallsOverTheBinder() throws RemoteException {
        assertNull(AdvertisingIdStub.asInterface(null));
        AdvertisingIdInterface proxy = AdvertisingIdStub.asInterface(new RemoteSide("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService"));
        assertTrue(proxy instanceof AdvertisingIdProxy);
        assertEquals("ad-id", proxy.getId());
        assertFalse(proxy.setAdTrackingLimited(true));
        Binder holder = new Binder();
        // Once the interface is attached, queryLocalInterface finds it, and asInterface returns
        // that same object instead of a new proxy.
        holder.attachInterface(proxy, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        assertSame(proxy, AdvertisingIdStub.asInterface(holder));

        FlagProviderProxy flags = new FlagProviderProxy(new RemoteSide("com.google.android.gms.flags.IFlagProvider"));
        flags.init(ObjectWrapper.wrap("x"));
        assertTrue(flags.getBooleanFlagValue("a", false, 9));
        assertEquals(7, flags.getIntFlagValue("abc", 4, 9));
        assertEquals(8L, flags.getLongFlagValue("ab", 6L, 9));
        assertEquals("ab", flags.getStringFlagValue("a", "b", 9));

        // Local stub whose two methods are answered over transact: code 1 returns the wrapped cert
        // as a binder, and code 2 returns the version.
        CertDataStub stub = new CertDataStub() {
            @Override
            public CertData getCertData() {
                return ObjectWrapper.wrap("cert");
            }

            @Override
            public int getVersion() {
                return 12;
            }
        };
        for (int code = 1; code <= 2; code++) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.common.internal.ICertData");
            assertTrue(stub.transact(code, data, reply, 0));
            reply.readException();
            if (code == 1) {
                IBinder cert = reply.readStrongBinder();
                // The binder read back in the same process is cast to CertData and unwrapped to
                // the original string.
                assertEquals("cert", ObjectWrapper.unwrap((CertData) cert));
            } else {
                assertEquals(12, reply.readInt());
            }
        }
    }

    /**
     * A Stub subclass with exactly one declared field; unwrap is expected to return that field's
     * value.
     */
    static class OneField extends CertData.Stub {
        private final String secret = "inside";
    }

    @Test
    public void objectWrapperUnwrapsWhatWasWrappedAndChecksForeignBinders() {
        Object value = new Object();
        assertSame(value, ObjectWrapper.unwrap(ObjectWrapper.wrap(value)));
        assertEquals("inside", ObjectWrapper.unwrap(new OneField()));
        try {
            // Two declared fields give unwrap no single value to return, so it must throw
            // IllegalArgumentException.
            ObjectWrapper.unwrap(new CertData.Stub() {
                private final int a = 1;
                private final int b = 2;
            });
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void packageInfoHolderAndPreconditions() throws Exception {
        // get returns the same holder on repeated calls; getAppInfo finds the app's own package
        // and throws NameNotFoundException for an unknown one.
        assertSame(PackageInfoHolder.get(context), PackageInfoHolder.get(context));
        assertEquals(context.getPackageName(), PackageInfoHolder.get(context).getAppInfo(context.getPackageName(), 0).packageName);
        try {
            PackageInfoHolder.get(context).getAppInfo("no.such.app", 0);
            fail();
        } catch (PackageManager.NameNotFoundException expected) {
        }

        assertEquals("a", Preconditions.checkNotNull("a"));
        try {
            Preconditions.checkNotNull(null);
            fail();
        } catch (NullPointerException expected) {
        }
        try {
            // From the test thread this check is expected to fail, with its argument as the
            // message.
            Preconditions.checkState("on the main thread");
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("on the main thread", expected.getMessage());
        }
        Preconditions.checkArgument(true, "fine");
        try {
            Preconditions.checkArgument(false, "bad");
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("bad", expected.getMessage());
        }
    }

    @Test
    public void easingCurvesStartAtStartAndEndAtStartPlusEnd() throws Exception {
        // Each name is loaded by reflection, so every curve needs a public no-argument
        // constructor.
        String[] curves = {"EaseNone", "EaseInQuad", "EaseOutQuad", "EaseInOutQuad", "EaseInCubic", "EaseOutCubic", "EaseInOutCubic",
                "EaseInQuint", "EaseOutQuint", "EaseInOutQuint", "EaseInSine", "EaseOutSine", "EaseInOutSine", "EaseInExpo",
                "EaseOutExpo", "EaseInOutExpo", "EaseInElastic", "EaseOutElastic"};
        for (String name : curves) {
            EaseBase curve = (EaseBase) Class.forName("unnamed." + name).newInstance();
            // With start 10, change 30 and duration 2, time 0 must give 10, and time 2 must give
            // 10 + 30 = 40.
            assertEquals(name, 10f, curve.evaluate(0, 10, 30, 2), 0.001f);
            assertEquals(name, 40f, curve.evaluate(2, 10, 30, 2), 0.001f);
        }
    }

    private static void advance(int millis) {
        // Moves the main looper's clock 10 ms at a time, so posted frame work runs at each step
        // rather than once at the end.
        for (int step = 0; step < millis; step += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void chainStartsTheNextSetWhenTheFirstEnds() {
        ShadowChoreographer.setPaused(true);
        View view = new View(context);
        AnimatorBuilder first = AnimatorBuilder.with(view).scaleXY(1, 2).accelerate();
        first.setDuration(100);
        // then(view) starts the builder for the second set, and start is called on that builder.
        // Even so, the first set is expected to run first and the second only after it ends.
        first.then(view).scaleXY(2, 3).accelerate().setDuration(100).start();

        advance(80);
        // At 80 ms the first 100 ms set is under way, so the scale is between 1 and 2.
        assertTrue(view.getScaleX() > 1 && view.getScaleX() < 2);
        advance(60);
        // At 140 ms the first set has ended at 2, and the second is running from 2 toward 3.
        assertTrue(view.getScaleX() >= 2 && view.getScaleX() < 3);
        advance(300);
        assertEquals(3f, view.getScaleX(), 0.001f);
    }
}
