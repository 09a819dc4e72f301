package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GoogleCertificatesApiStub extends BinderStub implements CertificatesApi {
  /** Returns the local implementation behind the binder, or a proxy to a remote one; null for a null binder. */
  public static CertificatesApi asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }

    // A hit means the implementation lives in this process, so it is used directly.
    IInterface iface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
    if (iface instanceof CertificatesApi) {
        return (CertificatesApi)iface;
    }

    // Any other binder is wrapped so calls go through a proxy.
    return new CertificatesApiProxy(binder);
  }

  protected GoogleCertificatesApiStub() {
    super(null);
  }
}
