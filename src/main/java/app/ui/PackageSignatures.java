/*
 * Computes a SHA-1 digest of the signing certificate of an installed package, or returns null when
 * no digest can be made.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class PackageSignatures {
    public static byte[] getSignatureSha1(Context context, String pkg) throws PackageManager.NameNotFoundException {
        PackageInfo pi = PackageManagers.of(context).getPackageInfo(pkg, 64);

        byte[] rv = null;
        // A digest is made only when exactly one signature is present; a package with none or with
        // several yields null.
        if(pi.signatures != null && pi.signatures.length == 1) {
            MessageDigest md = getMessageDigest("SHA1");

            if(md != null) {
                rv = md.digest(pi.signatures[0].toByteArray());
            }
        }

        return rv;
    }

    public static MessageDigest getMessageDigest(String algorithm) {
        // Up to two attempts; if both throw NoSuchAlgorithmException or give null, the method
        // returns null instead of throwing.
        for(int i = 0; i < 2; ++i) {
            try {
                MessageDigest e = MessageDigest.getInstance(algorithm);

                if(e != null) {
                    return e;
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }

        return null;
    }
}
